package fragments.assetinfo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.HashMap;
import java.util.List;

/**
 * Asset groups with their assets: one group row per name ("name (count)"), its assets as child
 * rows. Only the first group starts expanded.
 */
public class ExpandableAdapter extends BaseExpandableListAdapter {

    private final Activity activity;
    private final List<String> groupNames;
    private final HashMap<String, List<VehicleTable>> children;

    public ExpandableAdapter(Activity activity, List<String> groupNames, HashMap<String, List<VehicleTable>> children, ExpandableListView listView) {
        this.activity = activity;
        this.groupNames = groupNames;
        this.children = children;
        listView.post(() -> {
            if (getGroupCount() > 0) listView.expandGroup(0);
        });
    }

    @Override
    public int getGroupCount() {
        return groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroup(groupPosition).size();
    }

    @Override
    public List<VehicleTable> getGroup(int groupPosition) {
        return children.get(groupNames.get(groupPosition));
    }

    @Override
    public VehicleTable getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(activity).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(groupNames.get(groupPosition) + " (" + getChildrenCount(groupPosition) + ")");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getChild(groupPosition, childPosition).assetName);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
