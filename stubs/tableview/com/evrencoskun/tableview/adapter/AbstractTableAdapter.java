// Stand-in for TableView's AbstractTableAdapter (not served by any registry): holds the column
// headers, row headers and rows of cells of a TableView and makes a view for each of them; the
// default views are text views showing String.valueOf(item); subclasses override onCreate*View.
package com.evrencoskun.tableview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrencoskun.tableview.TableView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTableAdapter<CH, RH, C> {
    protected final Context mContext;
    private List<CH> columnHeaders = new ArrayList<>();
    private List<RH> rowHeaders = new ArrayList<>();
    private List<List<C>> cells = new ArrayList<>();
    private TableView tableView;

    public AbstractTableAdapter(Context context) {
        mContext = context;
    }

    /** Called by TableView.setAdapter. */
    public void setTableView(TableView tableView) {
        this.tableView = tableView;
    }

    /** Replaces the table's contents: cells.get(row).get(column). */
    public void setAllItems(List<CH> columnHeaders, List<RH> rowHeaders, List<List<C>> cells) {
        this.columnHeaders = columnHeaders == null ? new ArrayList<CH>() : columnHeaders;
        this.rowHeaders = rowHeaders == null ? new ArrayList<RH>() : rowHeaders;
        this.cells = cells == null ? new ArrayList<List<C>>() : cells;
        if (tableView != null) tableView.layoutItems();
    }

    public List<CH> getColumnHeaderItems() {
        return columnHeaders;
    }

    public List<RH> getRowHeaderItems() {
        return rowHeaders;
    }

    public List<List<C>> getCellItems() {
        return cells;
    }

    public View onCreateCornerView(ViewGroup parent) {
        return text("");
    }

    public View onCreateColumnHeaderView(ViewGroup parent, CH item, int column) {
        return text(String.valueOf(item));
    }

    public View onCreateRowHeaderView(ViewGroup parent, RH item, int row) {
        return text(String.valueOf(item));
    }

    public View onCreateCellView(ViewGroup parent, C item, int column, int row) {
        return text(String.valueOf(item));
    }

    private TextView text(String s) {
        TextView view = new TextView(mContext);
        int pad = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setText(s);
        return view;
    }
}
