/*
 * Shows a list of strings as one text row per entry, using the priority_item layout. getCount and
 * getItem read the wrapped list directly, and getView fills each row from it. A ViewHolder kept in
 * the row's tag lets reused rows skip the view lookup.
 */
package com.solmetia.vts.jobPlan.Assignjob.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.solmetia.vts.R;

import java.util.List;

public class PriorityAdapter extends BaseAdapter {
    private List<String> listpriority;
    private Context context;

    public PriorityAdapter(Context context, List<String> list) {
        this.context = context;
        listpriority = list;
    }

    @Override
    public int getCount() {
        return listpriority.size();
    }

    @Override
    public Object getItem(int i) {
        return listpriority.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the index of the first equal string, so duplicates share an id: for
        // ["High","Low","High"], item 2 gets id 0, not 2.
        return listpriority.indexOf(getItem(i));
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A row is inflated and its holder stored only when no reusable view is passed in;
        // otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.priority_item, null);
            viewHolder = new ViewHolder();
            viewHolder.texttypp = (AppCompatTextView) convertView.findViewById(R.id.text_typ);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.texttypp.setText(listpriority.get(i));
        return convertView;
    }

    private class ViewHolder {
        AppCompatTextView texttypp;

    }
}
