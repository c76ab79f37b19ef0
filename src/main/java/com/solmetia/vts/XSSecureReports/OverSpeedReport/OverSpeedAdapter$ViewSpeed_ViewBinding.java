/*
 * Fills the view fields of one over-speed list row holder and later clears them. The constructor
 * looks up each view by id inside the row's root view and casts it to the field's type. unbind
 * nulls the same fields and may run only once.
 */
package com.solmetia.vts.XSSecureReports.OverSpeedReport;

import MYView.TView;

import Utils.DottedLine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class OverSpeedAdapter$ViewSpeed_ViewBinding implements Unbinder {
    private OverSpeedAdapter.ViewSpeed target;

    public OverSpeedAdapter$ViewSpeed_ViewBinding(OverSpeedAdapter.ViewSpeed target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
        target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
        target.txtDeviceAddress = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress, "field 'txtDeviceAddress'", TView.class);
        target.txtDistanceSpeed = Utils.findRequiredViewAsType(source, R.id.txtDistanceSpeed, "field 'txtDistanceSpeed'", TView.class);
        target.dottedView = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView'", DottedLine.class);
        // txtCount is looked up under the imgFirstStart id, the same id its @BindView names.
        target.txtCount = Utils.findRequiredViewAsType(source, R.id.imgFirstStart, "field 'txtCount'", TView.class);
    }

    @Override
    public void unbind() {
        OverSpeedAdapter.ViewSpeed target = this.target;
        if (target == null) {
            // Because this.target is set to null just below, a second unbind call throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.txtDeviceTime = null;
        target.txtDistanceTravelled = null;
        target.txtDeviceAddress = null;
        target.txtDistanceSpeed = null;
        target.dottedView = null;
        target.txtCount = null;
    }
}
