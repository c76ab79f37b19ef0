package com.solmetia.vts.jobPlan.Assignjob.Adapter;

import AldeRia.PojoAssignJob.PdCategoryType;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists job categories by name in a ListView pick dialog.
 */
public class CategoryAdapter extends ArrayAdapter<String> {

    public CategoryAdapter(Context context, List<PdCategoryType> list) {
        super(context, android.R.layout.simple_list_item_1, names(list));
    }

    /**
     * One row per item, in list order, so a row position indexes the caller's list.
     */
    private static List<String> names(List<PdCategoryType> list) {
        List<String> names = new ArrayList<>();
        for (PdCategoryType item : list) names.add(item.getCategoryName());
        return names;
    }
}
