package adapter;

import fragments.HomeVehicle.Database.VehicleTable;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists assets by name in a ListView pick dialog.
 */
public class AdapterAssetFilter extends ArrayAdapter<String> {

    public AdapterAssetFilter(Context context, List<VehicleTable> list) {
        super(context, android.R.layout.simple_list_item_1, names(list));
    }

    /**
     * One row per item, in list order, so a row position indexes the caller's list.
     */
    private static List<String> names(List<VehicleTable> list) {
        List<String> names = new ArrayList<>();
        for (VehicleTable item : list) names.add(item.assetName);
        return names;
    }
}
