package adapter;

import AldeRia.PdPreferAddrss;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's preferred addresses in a ListView pick dialog.
 */
public class AddressAdapter extends ArrayAdapter<String> {

    public AddressAdapter(Context context, List<PdPreferAddrss> list) {
        super(context, android.R.layout.simple_list_item_1, names(list));
    }

    /**
     * One row per item, in list order, so a row position indexes the caller's list.
     */
    private static List<String> names(List<PdPreferAddrss> list) {
        List<String> names = new ArrayList<>();
        for (PdPreferAddrss item : list) names.add(item.getAddress());
        return names;
    }
}
