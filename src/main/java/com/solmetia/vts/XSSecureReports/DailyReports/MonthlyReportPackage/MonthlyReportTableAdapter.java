package com.solmetia.vts.XSSecureReports.DailyReports.MonthlyReportPackage;

import MYView.TView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.solmetia.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Columnheader;
import com.solmetia.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Rowheader;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

/**
 * The monthly report table: headings across, one day per row, the day's figures in the cells. A
 * place cell (start, end, max-speed place) shows its address, looked up from its location.
 */
public class MonthlyReportTableAdapter extends AbstractTableAdapter<Columnheader, Rowheader, CellModel> {

    public MonthlyReportTableAdapter(Context context) {
        super(context);
    }

    @Override
    public View onCreateColumnHeaderView(ViewGroup parent, Columnheader item, int column) {
        TextView view = (TextView) super.onCreateColumnHeaderView(parent, item, column);
        view.setText(item.getColumnData());
        return view;
    }

    @Override
    public View onCreateRowHeaderView(ViewGroup parent, Rowheader item, int row) {
        TextView view = (TextView) super.onCreateRowHeaderView(parent, item, row);
        view.setText(item.getRowData());
        return view;
    }

    @Override
    public View onCreateCellView(ViewGroup parent, CellModel item, int column, int row) {
        if (item.start != null) {
            TView place = new TView(mContext, null);
            place.setMaxWidth((int) (200 * mContext.getResources().getDisplayMetrics().density));
            P.getAddressFromLocation(item.start, mContext, new P.GeocoderHandler(place));
            return place;
        }
        TextView view = (TextView) super.onCreateCellView(parent, item, column, row);
        view.setText(item.value);
        return view;
    }
}
