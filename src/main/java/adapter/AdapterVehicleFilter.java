package adapter;

import fragments.HomeVehicle.Database.GroupTable;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists asset groups by name in a ListView pick dialog.
 */
public class AdapterVehicleFilter extends ArrayAdapter<String> {

    public AdapterVehicleFilter(Context context, List<GroupTable> list) {
        super(context, android.R.layout.simple_list_item_1, names(list));
    }

    /**
     * One row per item, in list order, so a row position indexes the caller's list.
     */
    private static List<String> names(List<GroupTable> list) {
        List<String> names = new ArrayList<>();
        for (GroupTable item : list) names.add(item.groupname);
        return names;
    }
}
