// Stand-in for TableView (not served by any registry): a grid that scrolls both ways: a first row of
// a corner and the column headers, then one row per row header followed by that row's cells, all
// made by the AbstractTableAdapter from the lists given to setAllItems.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;

import java.util.List;

public class TableView extends FrameLayout {
    private final TableLayout table;
    private AbstractTableAdapter adapter;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView vertical = new ScrollView(context);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        table = new TableLayout(context);
        horizontal.addView(table);
        vertical.addView(horizontal);
        addView(vertical);
    }

    public void setAdapter(AbstractTableAdapter adapter) {
        this.adapter = adapter;
        adapter.setTableView(this);
        layoutItems();
    }

    /** Rebuilds the grid from the adapter's lists. */
    @SuppressWarnings("unchecked")
    public void layoutItems() {
        table.removeAllViews();
        if (adapter == null) return;
        List<Object> columns = adapter.getColumnHeaderItems();
        List<Object> rows = adapter.getRowHeaderItems();
        List<List<Object>> cells = adapter.getCellItems();
        TableRow header = new TableRow(getContext());
        header.addView(adapter.onCreateCornerView(header));
        for (int c = 0; c < columns.size(); c++) header.addView(adapter.onCreateColumnHeaderView(header, columns.get(c), c));
        table.addView(header);
        for (int r = 0; r < Math.max(rows.size(), cells.size()); r++) {
            TableRow row = new TableRow(getContext());
            row.addView(r < rows.size() ? adapter.onCreateRowHeaderView(row, rows.get(r), r) : adapter.onCreateCornerView(row));
            if (r < cells.size()) {
                List<Object> line = cells.get(r);
                for (int c = 0; c < line.size(); c++) row.addView(adapter.onCreateCellView(row, line.get(c), c, r));
            }
            table.addView(row);
        }
    }
}
