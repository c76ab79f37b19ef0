/*
 * Adapter for a list of FakeModel entries that shows each entry's title and subtitle in an
 * item_fake row. Recycled rows are reused through a holder kept in the row's tag, so the view
 * lookups run only once per row.
 */
package com.solmetia.vts._HubTracking;

import MYView.TView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solmetia.vts.R;

import java.util.List;

public class FakeAdapter extends BaseAdapter {

    /**
     * The list is held by reference, and getCount reads its size on every call.
     */
    private List<FakeModel> data;
    private LayoutInflater inflater;

    FakeAdapter(Context context, List<FakeModel> data) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FakeHolder holder;

        // A new row is inflated against the parent but not attached to it, because the list
        // attaches rows itself; the holder caches both text views.
        if (convertView == null) {

            holder = new FakeHolder();
            convertView = inflater.inflate(R.layout.item_fake, parent, false);

            holder.title = (TView) convertView.findViewById(R.id.fakeTitle);
            holder.subTitle = (TView) convertView.findViewById(R.id.fakeSubTitle);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder set when the row was first created.
            holder = (FakeHolder) convertView.getTag();
        }

        // The position must be less than data.size(), or get throws.
        FakeModel model = data.get(position);

        holder.title.setText(model.title);
        holder.subTitle.setText(model.subTitle);

        return convertView;
    }

    class FakeHolder {
        TView title;
        TView subTitle;
    }
}
