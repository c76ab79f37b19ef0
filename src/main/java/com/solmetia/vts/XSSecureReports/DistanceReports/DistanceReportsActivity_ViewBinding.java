/*
 * Connects DistanceReportsActivity's annotated fields and its click handler to the layout, and
 * later undoes that. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each id, stores the typed views in the activity's fields, and
 * attaches listeners that forward clicks to onViewClicked. Three clickable views are kept here, so
 * unbind can remove their listeners after it has cleared every activity field.
 */
package com.solmetia.vts.XSSecureReports.DistanceReports;

import MYView.TView;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class DistanceReportsActivity_ViewBinding implements Unbinder {
    private DistanceReportsActivity target;

    /**
     * These hold the back, try-again and exit views in that order. Each is assigned once in the
     * constructor and is the only reference unbind uses to detach its listener.
     */
    private View view2131296524;
    private View view2131297026;
    private View view2131297017;

    public DistanceReportsActivity_ViewBinding(DistanceReportsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DistanceReportsActivity_ViewBinding(final DistanceReportsActivity target, View source) {
        this.target = target;

        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TView.class);
        target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
        target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
        target.txtTitleReport = Utils.findRequiredViewAsType(source, R.id.txtTitleReport, "field 'txtTitleReport'", TView.class);
        // One lookup serves both the field and the click listener, and the description names both,
        // so a missing id reports what needed it.
        view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
        target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
        view2131297026 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not resend
        // the request or finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
        target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
        view2131297017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
        // The back view has no field in the activity, only a click binding, so it is looked up
        // without a cast.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DistanceReportsActivity target = this.target;
        // Throws on a second call, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtSubTitle = null;
        target.recycleView = null;
        target.errorTitle = null;
        target.errorMessage = null;
        target.errorLayout = null;
        target.cardProgressBar = null;
        target.txtTitleReport = null;
        target.errorTryAgain = null;
        target.errorExit = null;
        target.txtProgressLoading = null;

        // Listeners are removed through the stored views because the activity's own fields have
        // already been set to null above.
        view2131297026.setOnClickListener(null);
        view2131297026 = null;
        view2131297017.setOnClickListener(null);
        view2131297017 = null;
        view2131296524.setOnClickListener(null);
        view2131296524 = null;
    }
}
