/*
 * Fills the fragment's annotated view fields from its inflated layout and connects seven clickable
 * views to the fragment's onViewClicked. The constructor finds each required view by id and casts
 * it to the field's type. For each clickable view it keeps a reference so unbind can detach the
 * listener later. unbind nulls every field and listener and may run only once; a second call
 * throws IllegalStateException.
 */
package fragments.HomeVehicle;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.R;

public class VehicleListFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private VehicleListFragment target;

  /**
   * These view references exist only so unbind can remove their click listeners.
   */
  private View filterImageClickView;
  private View imgSoundClickView;
  private View filterCardClickView;
  private View errorLayoutClickView;
  private View fabSortClickView;
  private View layoutAddDeviceClickView;
  private View filterDashboardCardClickView;

  /**
   * Each description string names the field and method; it is used in the error raised when the
   * layout lacks a required view.
   */
  public VehicleListFragment_ViewBinding(final VehicleListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.filterIMage, "field 'filterIMage' and method 'onViewClicked'");
    target.filterIMage = Utils.castView(view, R.id.filterIMage, "field 'filterIMage'", AppCompatImageView.class);
    filterImageClickView = view;
    // A debouncing listener drops a tap that follows another one too quickly, so one quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", LinearLayout.class);
    target.filterGroupName = Utils.findRequiredViewAsType(source, R.id.filterGroupName, "field 'filterGroupName'", TView.class);
    target.filterSpeedValue = Utils.findRequiredViewAsType(source, R.id.filterSpeedValue, "field 'filterSpeedValue'", TView.class);
    // The layout id soslayout is bound to the field layoutSos.
    target.layoutSos = Utils.findRequiredViewAsType(source, R.id.soslayout, "field 'layoutSos'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgSound, "field 'imgSound' and method 'onViewClicked'");
    target.imgSound = Utils.castView(view, R.id.imgSound, "field 'imgSound'", ImageView.class);
    imgSoundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fltLLSpeed = Utils.findRequiredViewAsType(source, R.id.fltLLSpeed, "field 'fltLLSpeed'", LinearLayout.class);
    target.filterDistanceValue = Utils.findRequiredViewAsType(source, R.id.filterDistanceValue, "field 'filterDistanceValue'", TView.class);
    target.fltLLDistance = Utils.findRequiredViewAsType(source, R.id.fltLLDistance, "field 'fltLLDistance'", LinearLayout.class);
    target.filterLLMeasurement = Utils.findRequiredViewAsType(source, R.id.filterLLMeasurement, "field 'filterLLMeasurement'", LinearLayout.class);
    // These status markers are bound as plain View, so no cast is needed.
    target.vMoving = Utils.findRequiredView(source, R.id.vMoving, "field 'vMoving'");
    target.vParking = Utils.findRequiredView(source, R.id.vParking, "field 'vParking'");
    target.vTow = Utils.findRequiredView(source, R.id.vTow, "field 'vTow'");
    target.vIdle = Utils.findRequiredView(source, R.id.vIdle, "field 'vIdle'");
    target.vUnreachable = Utils.findRequiredView(source, R.id.vUnreachable, "field 'vUnreachable'");
    view = Utils.findRequiredView(source, R.id.filterCardView, "field 'filterCardView' and method 'onViewClicked'");
    target.filterCardView = Utils.castView(view, R.id.filterCardView, "field 'filterCardView'", CardView.class);
    filterCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    view = Utils.findRequiredView(source, R.id.errorLayout, "field 'errorLayout' and method 'onViewClicked'");
    target.errorLayout = Utils.castView(view, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
    errorLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fabSort, "field 'fabSort' and method 'onViewClicked'");
    target.fabSort = Utils.castView(view, R.id.fabSort, "field 'fabSort'", FloatingActionButton.class);
    fabSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAddDevice, "field 'layoutAddDevice' and method 'onViewClicked'");
    target.layoutAddDevice = Utils.castView(view, R.id.layoutAddDevice, "field 'layoutAddDevice'", ImageView.class);
    layoutAddDeviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipeView, "field 'swipeView'", SwipeRefreshLayout.class);
    target.filterText = Utils.findRequiredViewAsType(source, R.id.filterText, "field 'filterText'", TView.class);
    // filterDashboardCard has no field; only its click is bound, and onViewClicked handles it by
    // its id.
    view = Utils.findRequiredView(source, R.id.filterDashboardCard, "method 'onViewClicked'");
    filterDashboardCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleListFragment target = this.target;
    // Guards against a second unbind after the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a destroyed layout.
    target.filterIMage = null;
    target.filterLayout = null;
    target.filterGroupName = null;
    target.filterSpeedValue = null;
    target.layoutSos = null;
    target.imgSound = null;
    target.fltLLSpeed = null;
    target.filterDistanceValue = null;
    target.fltLLDistance = null;
    target.filterLLMeasurement = null;
    target.vMoving = null;
    target.vParking = null;
    target.vTow = null;
    target.vIdle = null;
    target.vUnreachable = null;
    target.filterCardView = null;
    target.errorTitle = null;
    target.errorLayout = null;
    target.recycleView = null;
    target.fabSort = null;
    target.layoutAddDevice = null;
    target.swipeView = null;
    target.filterText = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    filterImageClickView.setOnClickListener(null);
    filterImageClickView = null;
    imgSoundClickView.setOnClickListener(null);
    imgSoundClickView = null;
    filterCardClickView.setOnClickListener(null);
    filterCardClickView = null;
    errorLayoutClickView.setOnClickListener(null);
    errorLayoutClickView = null;
    fabSortClickView.setOnClickListener(null);
    fabSortClickView = null;
    layoutAddDeviceClickView.setOnClickListener(null);
    layoutAddDeviceClickView = null;
    filterDashboardCardClickView.setOnClickListener(null);
    filterDashboardCardClickView = null;
  }
}
