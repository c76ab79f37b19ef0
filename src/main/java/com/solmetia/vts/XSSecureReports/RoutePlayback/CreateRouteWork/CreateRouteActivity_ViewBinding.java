/*
 * Connects CreateRouteActivity's annotated fields to the views in its layout and routes clicks on
 * six views to its onClick, as the Butter Knife binding that ButterKnife.bind creates for that
 * activity. The constructor looks up each view under the given root, stores it in the activity's
 * field and keeps every clicked view; unbind later clears the fields and detaches those listeners.
 * A binding can be unbound only once.
 */
package com.solmetia.vts.XSSecureReports.RoutePlayback.CreateRouteWork;

import MYView.EView;
import MYView.TView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class CreateRouteActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private CreateRouteActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View viewTxtSource;
  private View viewTxtDestination;
  private View viewBtnCreateRoute;
  private View viewEtRouteName;
  private View viewBack;
  private View viewRefresh;

  public CreateRouteActivity_ViewBinding(CreateRouteActivity target) {
    // Binds against the activity window's decor view, so each id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CreateRouteActivity_ViewBinding(final CreateRouteActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is absent or the view has
    // another type.
    target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tvAssetName, "field 'tvAssetName'", TView.class);
    target.tvTravelled = Utils.findRequiredViewAsType(source, R.id.tvTravelled, "field 'tvTravelled'", TView.class);
    target.hsrc = Utils.findRequiredViewAsType(source, R.id.hsrc, "field 'hsrc'", TView.class);
    target.hdest = Utils.findRequiredViewAsType(source, R.id.hdest, "field 'hdest'", TView.class);
    view = Utils.findRequiredView(source, R.id.txtSource, "field 'txtSource' and method 'onClick'");
    target.txtSource = Utils.castView(view, R.id.txtSource, "field 'txtSource'", TView.class);
    viewTxtSource = view;
    // The debouncing listener drops a click arriving before the main thread has handled the
    // previous one, so a fast double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtDestination, "field 'txtDestination' and method 'onClick'");
    target.txtDestination = Utils.castView(view, R.id.txtDestination, "field 'txtDestination'", TView.class);
    viewTxtDestination = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotalStoppages = Utils.findRequiredViewAsType(source, R.id.tvTotalStoppages, "field 'tvTotalStoppages'", TView.class);
    view = Utils.findRequiredView(source, R.id.btnCreateRoute, "field 'btnCreateRoute' and method 'onClick'");
    target.btnCreateRoute = Utils.castView(view, R.id.btnCreateRoute, "field 'btnCreateRoute'", TView.class);
    viewBtnCreateRoute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etRouteName, "field 'etRouteName' and method 'onClick'");
    target.etRouteName = Utils.castView(view, R.id.etRouteName, "field 'etRouteName'", EView.class);
    viewEtRouteName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.waypointRecycle, "field 'recyclerView'", RecyclerView.class);
    // The back and refresh views have no field; only their listener is set.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onClick'");
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateRouteActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAssetName = null;
    target.tvTravelled = null;
    target.hsrc = null;
    target.hdest = null;
    target.txtSource = null;
    target.txtDestination = null;
    target.tvTotalStoppages = null;
    target.btnCreateRoute = null;
    target.etRouteName = null;
    target.recyclerView = null;

    // Listeners are removed so the views no longer call back into the activity.
    viewTxtSource.setOnClickListener(null);
    viewTxtSource = null;
    viewTxtDestination.setOnClickListener(null);
    viewTxtDestination = null;
    viewBtnCreateRoute.setOnClickListener(null);
    viewBtnCreateRoute = null;
    viewEtRouteName.setOnClickListener(null);
    viewEtRouteName = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
