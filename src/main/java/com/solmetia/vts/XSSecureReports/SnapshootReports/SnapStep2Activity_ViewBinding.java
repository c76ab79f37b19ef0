/*
 * Wires the fields of SnapStep2Activity to views inside a root view. Each required view is found
 * by id, checked for type and stored, and errorTryAgain, errorExit and back get debounced
 * listeners that forward to onViewClicked. The one-argument constructor takes the window's decor
 * view as the root, so the layout must already be set. unbind clears the target, every field and
 * each listener, and rejects a second call.
 */
package com.solmetia.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class SnapStep2Activity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; once it is null, the binding counts as already released.
     */
    private SnapStep2Activity target;

    /**
     * These hold errorTryAgain, errorExit and back respectively, only so that unbind can detach
     * their listeners.
     */
    private View view2132017301527;
    private View view2132017171527;
    private View view7f090339;

    /**
     * Must run after setContentView, because the lookups search the decor view for the layout's
     * views.
     */
    public SnapStep2Activity_ViewBinding(SnapStep2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SnapStep2Activity_ViewBinding(final SnapStep2Activity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException with the quoted field description if the id is
        // absent or has another type. A layout missing any of these views therefore fails here,
        // not on first use.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TView.class);
        target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
        target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
        // errorTryAgain serves as both a field and a click target, so it is found once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
        target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
        view2132017301527 = view;
        // Debouncing collapses rapid repeated taps into a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
        target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
        view2132017171527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtTitleReport = Utils.findRequiredViewAsType(source, R.id.txtTitleReport, "field 'txtTitleReport'", TView.class);
        target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
        // back has no field in the activity, only a click binding, so no cast is done.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SnapStep2Activity target = this.target;
        // Calling unbind twice throws rather than clearing everything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtSubTitle = null;
        target.recycleView = null;
        target.errorTitle = null;
        target.errorMessage = null;
        target.errorLayout = null;
        target.cardProgressBar = null;
        target.errorTryAgain = null;
        target.errorExit = null;
        target.txtTitleReport = null;
        target.txtProgressLoading = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        view2132017301527.setOnClickListener(null);
        view2132017301527 = null;
        view2132017171527.setOnClickListener(null);
        view2132017171527 = null;
        view7f090339.setOnClickListener(null);
        view7f090339 = null;
    }
}
