package adapter;

import fragments.HomeVehicle.Database.GroupTable;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * One text row per item for the list of vehicle groups to pick from in a dialog.
 */
public class AdapterVehicleFilter extends BaseAdapter {
    private final Activity activity;
    private final List<GroupTable> data;

    public AdapterVehicleFilter(Activity activity, List<GroupTable> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public GroupTable getItem(int position) {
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
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(data.get(position).groupname);
        return convertView;
    }
}
