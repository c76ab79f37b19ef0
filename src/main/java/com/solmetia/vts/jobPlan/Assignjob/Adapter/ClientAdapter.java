package com.solmetia.vts.jobPlan.Assignjob.Adapter;

import AldeRia.PojoAssignJob.PdSelectClient;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists clients by name in a ListView pick dialog.
 */
public class ClientAdapter extends ArrayAdapter<String> {

    public ClientAdapter(Context context, List<PdSelectClient> list) {
        super(context, android.R.layout.simple_list_item_1, names(list));
    }

    /**
     * One row per item, in list order, so a row position indexes the caller's list.
     */
    private static List<String> names(List<PdSelectClient> list) {
        List<String> names = new ArrayList<>();
        for (PdSelectClient item : list) names.add(item.getName());
        return names;
    }
}
