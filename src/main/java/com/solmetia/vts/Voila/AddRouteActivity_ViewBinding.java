/*
 * Binds an AddRouteActivity's fields to the views in its layout and later releases them. The
 * constructor looks up each view by id under a source view and assigns it to the matching activity
 * field. For three views (trackMainPanel, trackStart_mapTracking and trackFinish_mapTracking) it
 * also attaches a click listener that forwards the clicked view to the activity's onClick. It
 * keeps its own references to those three views so that unbind can detach their listeners. unbind
 * nulls every bound field and may run only once.
 */
package com.solmetia.vts.Voila;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class AddRouteActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private AddRouteActivity target;

    /**
     * Kept only so unbind can remove the click listener from each view; views bound without a
     * listener need no such reference here.
     */
    private View trackMainPanelView;
    private View trackStartMapTrackingView;
    private View trackFinishMapTrackingView;

    public AddRouteActivity_ViewBinding(AddRouteActivity target) {
        // Searches from the window's decor view, so any id in the activity's content layout can be
        // found; the content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AddRouteActivity_ViewBinding(final AddRouteActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found or the view is not of the given
        // class; the quoted text names the field in that error.
        target.jobAllIMage = Utils.findRequiredViewAsType(source, R.id.jobAllIMage, "field 'jobAllIMage'", AppCompatImageView.class);
        target.jobAll = Utils.findRequiredViewAsType(source, R.id.jobAll, "field 'jobAll'", AppCompatTextView.class);
        // stripJobAll is bound as a plain View with no cast.
        target.stripJobAll = Utils.findRequiredView(source, R.id.stripJobAll, "field 'stripJobAll'");
        target.trackAddRoute = Utils.findRequiredViewAsType(source, R.id.trackAddRoute, "field 'trackAddRoute'", LinearLayout.class);
        View view;
        // The lookup and the cast are split so the raw view can also be stored for unbind and
        // given a listener; the description names both the field and onClick, so a missing view
        // reports both bindings.
        view = Utils.findRequiredView(source, R.id.trackMainPanel, "field 'trackMainPanel' and method 'onClick'");
        target.trackMainPanel = Utils.castView(view, R.id.trackMainPanel, "field 'trackMainPanel'", LinearLayout.class);
        trackMainPanelView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so rapid taps do not call onClick twice; the clicked view is passed
        // through, letting the shared onClick see which view fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.warnText = Utils.findRequiredViewAsType(source, R.id.warnText, "field 'warnText'", AppCompatTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.recycleoffer11 = Utils.findRequiredViewAsType(source, R.id.recycleoffer11, "field 'recycleoffer11'", RecyclerView.class);
        target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
        target.imageMapPinAddressLayout = Utils.findRequiredViewAsType(source, R.id.image_mapPin_AddressLayout, "field 'imageMapPinAddressLayout'", AppCompatImageView.class);
        target.trackSourceMapTracking = Utils.findRequiredViewAsType(source, R.id.track_source_mapTracking, "field 'trackSourceMapTracking'", AppCompatTextView.class);
        target.layoutL1 = Utils.findRequiredViewAsType(source, R.id.layout_l1, "field 'layoutL1'", LinearLayout.class);
        target.wayPointTextMapTracking = Utils.findRequiredViewAsType(source, R.id.wayPointText_mapTracking, "field 'wayPointTextMapTracking'", AppCompatTextView.class);
        target.wayPointLayoutMapTracking = Utils.findRequiredViewAsType(source, R.id.wayPointLayout_mapTracking, "field 'wayPointLayoutMapTracking'", LinearLayout.class);
        target.trackDestinationMapTracking = Utils.findRequiredViewAsType(source, R.id.track_destination_mapTracking, "field 'trackDestinationMapTracking'", AppCompatTextView.class);
        target.layoutL2 = Utils.findRequiredViewAsType(source, R.id.layout_l2, "field 'layoutL2'", LinearLayout.class);
        target.panelLayout = Utils.findRequiredViewAsType(source, R.id.panelLayout, "field 'panelLayout'", LinearLayout.class);
        target.trackDistanceMapTracking = Utils.findRequiredViewAsType(source, R.id.track_distance_mapTracking, "field 'trackDistanceMapTracking'", AppCompatTextView.class);
        target.cardviewAddressLayout = Utils.findRequiredViewAsType(source, R.id.cardview_addressLayout, "field 'cardviewAddressLayout'", CardView.class);
        view = Utils.findRequiredView(source, R.id.trackStart_mapTracking, "field 'trackStartMapTracking' and method 'onClick'");
        target.trackStartMapTracking = Utils.castView(view, R.id.trackStart_mapTracking, "field 'trackStartMapTracking'", AppCompatButton.class);
        trackStartMapTrackingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.trackFinish_mapTracking, "field 'trackFinishMapTracking' and method 'onClick'");
        target.trackFinishMapTracking = Utils.castView(view, R.id.trackFinish_mapTracking, "field 'trackFinishMapTracking'", AppCompatButton.class);
        trackFinishMapTrackingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // trackFinished gets no click listener, unlike trackFinishMapTracking above.
        target.trackFinished = Utils.findRequiredViewAsType(source, R.id.trackFinished, "field 'trackFinished'", AppCompatButton.class);
        target.coordinareAddress = Utils.findRequiredViewAsType(source, R.id.coordinareAddress, "field 'coordinareAddress'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        AddRouteActivity target = this.target;
        // A repeated unbind throws here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the view hierarchy.
        target.jobAllIMage = null;
        target.jobAll = null;
        target.stripJobAll = null;
        target.trackAddRoute = null;
        target.trackMainPanel = null;
        target.warnText = null;
        target.progressBar = null;
        target.recycleoffer11 = null;
        target.bottomSheet = null;
        target.imageMapPinAddressLayout = null;
        target.trackSourceMapTracking = null;
        target.layoutL1 = null;
        target.wayPointTextMapTracking = null;
        target.wayPointLayoutMapTracking = null;
        target.trackDestinationMapTracking = null;
        target.layoutL2 = null;
        target.panelLayout = null;
        target.trackDistanceMapTracking = null;
        target.cardviewAddressLayout = null;
        target.trackStartMapTracking = null;
        target.trackFinishMapTracking = null;
        target.trackFinished = null;
        target.coordinareAddress = null;

        // Removing the listeners drops the views' references to the anonymous listeners, each of
        // which holds the activity; the views are then released too.
        trackMainPanelView.setOnClickListener(null);
        trackMainPanelView = null;
        trackStartMapTrackingView.setOnClickListener(null);
        trackStartMapTrackingView = null;
        trackFinishMapTrackingView.setOnClickListener(null);
        trackFinishMapTrackingView = null;
    }
}
