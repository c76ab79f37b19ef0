/*
 * Connects SnapShootStep1Activity to the views of its layout. The two-argument constructor looks
 * up each required view in the given root, stores it in the activity's matching field, and
 * attaches debounced click listeners to errorTryAgain, errorExit and back that all forward to
 * onViewClicked. The one-argument constructor uses the window's decor view as that root. unbind
 * reverses this work by clearing the fields and removing the listeners, and it may only be called
 * once.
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

public class SnapShootStep1Activity_ViewBinding implements Unbinder {
    /**
     * Set to null at the start of unbind; the null check there is what detects a second call.
     */
    private SnapShootStep1Activity target;

    /**
     * These hold errorExit, errorTryAgain and back respectively, so that unbind can remove their
     * listeners.
     */
    private View view2132017171527;
    private View view2132017301527;
    private View view7f090339;

    /**
     * Must be called after setContentView, because the decor view has to contain the layout's
     * views already for the lookups to succeed.
     */
    public SnapShootStep1Activity_ViewBinding(SnapShootStep1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SnapShootStep1Activity_ViewBinding(final SnapShootStep1Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id
        // is missing from source or the view has another type.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
        target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TView.class);
        target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TView.class);
        target.txtTitleReport = Utils.findRequiredViewAsType(source, R.id.txtTitleReport, "field 'txtTitleReport'", TView.class);
        // errorTryAgain is both a field and a click target. It is found once, cast for the field,
        // and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
        target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
        view2132017301527 = view;
        // DebouncingOnClickListener collapses rapid repeated taps into a single onViewClicked
        // call.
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
        target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
        // back is only a click target with no field in the activity, so it is found but never
        // cast.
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
        SnapShootStep1Activity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.errorTitle = null;
        target.errorMessage = null;
        target.errorLayout = null;
        target.cardProgressBar = null;
        target.txtTitle = null;
        target.txtSubTitle = null;
        target.txtTitleReport = null;
        target.errorTryAgain = null;
        target.errorExit = null;
        target.txtProgressLoading = null;

        // The listeners are removed so the views no longer reference the activity through the
        // anonymous listener classes.
        view2132017301527.setOnClickListener(null);
        view2132017301527 = null;
        view2132017171527.setOnClickListener(null);
        view2132017171527 = null;
        view7f090339.setOnClickListener(null);
        view7f090339 = null;
    }
}
