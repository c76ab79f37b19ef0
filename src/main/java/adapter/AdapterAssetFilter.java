package adapter;

import fragments.HomeVehicle.Database.VehicleTable;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * One text row per item for the list of vehicles to pick from in a dialog.
 */
public class AdapterAssetFilter extends BaseAdapter {
    private final Activity activity;
    private final List<VehicleTable> data;

    public AdapterAssetFilter(Activity activity, List<VehicleTable> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public VehicleTable getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(data.get(position).assetName);
        return convertView;
    }
}
