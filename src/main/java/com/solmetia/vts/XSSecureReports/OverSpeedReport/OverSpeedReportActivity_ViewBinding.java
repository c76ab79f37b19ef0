/*
 * Binds OverSpeedReportActivity's views into its fields, routes clicks on six views to
 * onViewClicked, and undoes both on unbind. The one-argument constructor uses the window's decor
 * view as the root for every lookup. Each clickable view is kept in a field of its own, so unbind
 * can detach its listener after nulling the target's view fields. unbind may run only once.
 */
package com.solmetia.vts.XSSecureReports.OverSpeedReport;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class OverSpeedReportActivity_ViewBinding implements Unbinder {
    private OverSpeedReportActivity target;
    /**
     * Each of these six fields holds a view that received a click listener below, for unbind to
     * detach.
     */
    private View view7f090134;
    private View view7f090b93;
    private View view7f090302;
    private View view7f0902f9;
    private View view7f09010f;
    private View view7f09076c;

    public OverSpeedReportActivity_ViewBinding(OverSpeedReportActivity target) {
        // Looking up from the decor view lets ids anywhere in the window's layout resolve.
        this(target, target.getWindow().getDecorView());
    }

    public OverSpeedReportActivity_ViewBinding(final OverSpeedReportActivity target, View source) {
        this.target = target;
        // Plain views are looked up and cast in one step with findRequiredViewAsType.
        target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
        // Some lookups pass a numeric id in place of an R.id constant; they resolve the same way.
        target.errorLayout = Utils.findRequiredViewAsType(source, 2131297019, "field 'errorLayout'", CardView.class);
        target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
        target.txtAssetTimeRange = Utils.findRequiredViewAsType(source, R.id.txtAssetTimeRange, "field 'txtAssetTimeRange'", TView.class);
        target.txtAssetDate = Utils.findRequiredViewAsType(source, R.id.txtAssetDate, "field 'txtAssetDate'", TView.class);
        target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.txtBTime = Utils.findRequiredViewAsType(source, 2131298711, "field 'txtBTime'", TView.class);
        target.txtBValue = Utils.findRequiredViewAsType(source, R.id.txtBValue, "field 'txtBValue'", TView.class);
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and the method in that error.
        View view = Utils.findRequiredView(source, R.id.bottomClose, "field 'bottomClose' and method 'onViewClicked'");
        // castView checks the found view against ImageView before it is assigned.
        target.bottomClose = Utils.castView(view, R.id.bottomClose, "field 'bottomClose'", ImageView.class);
        this.view7f090134 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks, then forwards the view to
        // onViewClicked, which dispatches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The sheet's own container is both a field and a click target.
        View view2 = Utils.findRequiredView(source, R.id.viewBottomSheet, "field 'viewBottomSheet' and method 'onViewClicked'");
        target.viewBottomSheet = Utils.castView(view2, R.id.viewBottomSheet, "field 'viewBottomSheet'", LinearLayout.class);
        this.view7f090b93 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.errorMessage = Utils.findRequiredViewAsType(source, 2131297021, "field 'errorMessage'", TView.class);
        target.txtReportType = Utils.findRequiredViewAsType(source, R.id.txtReportType, "field 'txtReportType'", TView.class);
        // errorTryAgain and errorExit are both fields and click targets, looked up by numeric id.
        View view3 = Utils.findRequiredView(source, 2131297026, "field 'errorTryAgain' and method 'onViewClicked'");
        target.errorTryAgain = Utils.castView(view3, 2131297026, "field 'errorTryAgain'", TView.class);
        this.view7f090302 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, 2131297017, "field 'errorExit' and method 'onViewClicked'");
        target.errorExit = Utils.castView(view4, 2131297017, "field 'errorExit'", TView.class);
        this.view7f0902f9 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
        // backImage and rlBotm have no field in the activity; only a listener is attached, and the
        // view is kept here.
        View backImage = Utils.findRequiredView(source, R.id.backImage, "method 'onViewClicked'");
        this.view7f09010f = backImage;
        backImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View rlBotm = Utils.findRequiredView(source, R.id.rlBotm, "method 'onViewClicked'");
        this.view7f09076c = rlBotm;
        rlBotm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OverSpeedReportActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;
        // Nulls every view field set in the constructor, the same set in the same order.
        target.errorTitle = null;
        target.errorLayout = null;
        target.txtAssetName = null;
        target.txtAssetTimeRange = null;
        target.txtAssetDate = null;
        target.cardProgressBar = null;
        target.recycleView = null;
        target.txtBTime = null;
        target.txtBValue = null;
        target.bottomClose = null;
        target.viewBottomSheet = null;
        target.errorMessage = null;
        target.txtReportType = null;
        target.errorTryAgain = null;
        target.errorExit = null;
        target.txtProgressLoading = null;
        // Each listener holds a reference to target, so it is removed from its view before the
        // reference field is dropped.
        this.view7f090134.setOnClickListener(null);
        this.view7f090134 = null;
        this.view7f090b93.setOnClickListener(null);
        this.view7f090b93 = null;
        this.view7f090302.setOnClickListener(null);
        this.view7f090302 = null;
        this.view7f0902f9.setOnClickListener(null);
        this.view7f0902f9 = null;
        this.view7f09010f.setOnClickListener(null);
        this.view7f09010f = null;
        this.view7f09076c.setOnClickListener(null);
        this.view7f09076c = null;
    }
}
