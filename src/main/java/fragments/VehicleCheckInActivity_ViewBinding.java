/*
 * Connects VehicleCheckInActivity's annotated fields to the views found under a root view, routes
 * clicks on three of them to its onClick, and undoes all of this in unbind. The one-argument
 * constructor uses the window's decor view as the root, and each lookup uses the required-view
 * helpers, which fail with the given field text when a view is absent or of another type. The
 * three View fields keep the clickable views so that unbind can detach their listeners; unbind may
 * run once, and a second call throws IllegalStateException.
 */
package fragments;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class VehicleCheckInActivity_ViewBinding implements Unbinder {
  private VehicleCheckInActivity target;

  /**
   * Holds the txtShow view so unbind can remove its click listener.
   */
  private View view2131298886;

  /**
   * Holds the imgBack view for the same reason.
   */
  private View view2131297349;

  /**
   * Holds the imgFilterTrip view for the same reason.
   */
  private View view2131297367;

  public VehicleCheckInActivity_ViewBinding(VehicleCheckInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VehicleCheckInActivity_ViewBinding(final VehicleCheckInActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtShow, "field 'txtShow' and method 'onClick'");
    target.txtShow = Utils.castView(view, R.id.txtShow, "field 'txtShow'", TView.class);
    view2131298886 = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to target.onClick,
    // which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    target.rcyleTripSumary = Utils.findRequiredViewAsType(source, R.id.rcyleTripSumary, "field 'rcyleTripSumary'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    view2131297349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFilterTrip, "field 'imgFilterTrip' and method 'onClick'");
    target.imgFilterTrip = Utils.castView(view, R.id.imgFilterTrip, "field 'imgFilterTrip'", ImageView.class);
    view2131297367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TView.class);
  }

  @Override
  public void unbind() {
    VehicleCheckInActivity target = this.target;
    // Clearing target first makes this check fire on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtShow = null;
    target.noData = null;
    target.rcyleTripSumary = null;
    target.imgBack = null;
    target.imgFilterTrip = null;
    target.swipe = null;
    target.title = null;

    // Detaching the listeners drops their references to target, so the activity is no longer
    // reachable through these views.
    view2131298886.setOnClickListener(null);
    view2131298886 = null;
    view2131297349.setOnClickListener(null);
    view2131297349 = null;
    view2131297367.setOnClickListener(null);
    view2131297367 = null;
  }
}
