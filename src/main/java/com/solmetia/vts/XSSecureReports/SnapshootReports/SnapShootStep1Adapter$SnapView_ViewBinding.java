/*
 * Binds the two time labels of one hour-slot cell. The constructor finds txtFromTime and txtToTime
 * inside the cell's view and stores them on the holder. unbind clears both fields and throws if it
 * is called a second time.
 */
package com.solmetia.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class SnapShootStep1Adapter$SnapView_ViewBinding implements Unbinder {
    private SnapShootStep1Adapter.SnapView target;

    public SnapShootStep1Adapter$SnapView_ViewBinding(SnapShootStep1Adapter.SnapView target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the cell layout lacks the id or uses a
        // different view type.
        target.txtFromTime = Utils.findRequiredViewAsType(source, R.id.txtFromTime, "field 'txtFromTime'", TView.class);
        target.txtToTime = Utils.findRequiredViewAsType(source, R.id.txtToTime, "field 'txtToTime'", TView.class);
    }

    @Override
    public void unbind() {
        SnapShootStep1Adapter.SnapView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtFromTime = null;
        target.txtToTime = null;
    }
}
