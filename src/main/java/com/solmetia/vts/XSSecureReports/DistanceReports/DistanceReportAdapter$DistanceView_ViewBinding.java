/*
 * Connects a DistanceReportAdapter.DistanceView holder to the views in its row layout, and later
 * disconnects them. ButterKnife.bind in the holder's constructor creates this object. The
 * constructor looks up each id in the row view and stores the view, cast to its type, in the
 * matching holder field. No click listeners are attached, so unbind only clears those fields, and
 * it may run once.
 */
package com.solmetia.vts.XSSecureReports.DistanceReports;

import MYView.TView;

import Utils.DottedLine;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class DistanceReportAdapter$DistanceView_ViewBinding implements Unbinder
{
    private DistanceReportAdapter.DistanceView target;

    public DistanceReportAdapter$DistanceView_ViewBinding(DistanceReportAdapter.DistanceView target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.dottedView = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView'", DottedLine.class);
        target.imgFirstStart = Utils.findRequiredViewAsType(source, R.id.imgFirstStart, "field 'imgFirstStart'", AppCompatImageView.class);
        target.imgLastStop = Utils.findRequiredViewAsType(source, R.id.imgLastStop, "field 'imgLastStop'", AppCompatImageView.class);
        target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
        target.txtDeviceAddress1 = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress1, "field 'txtDeviceAddress1'", TView.class);
        target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
        target.txtTimeTaken = Utils.findRequiredViewAsType(source, R.id.txtTimeTaken, "field 'txtTimeTaken'", TView.class);
        target.txtDeviceAddress2 = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress2, "field 'txtDeviceAddress2'", TView.class);
        target.txtDeviceTime2 = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime2, "field 'txtDeviceTime2'", TView.class);
    }

    @Override
    public void unbind()
    {
        DistanceReportAdapter.DistanceView target = this.target;
        // A second call finds target already cleared and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dottedView = null;
        target.imgFirstStart = null;
        target.imgLastStop = null;
        target.txtDeviceTime = null;
        target.txtDeviceAddress1 = null;
        target.txtDistanceTravelled = null;
        target.txtTimeTaken = null;
        target.txtDeviceAddress2 = null;
        target.txtDeviceTime2 = null;
    }
}
