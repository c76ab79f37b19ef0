/*
 * Assigns AutoTripFragment's annotated fields from the fragment's inflated view, and routes clicks
 * on the add button and the search card to onViewClicked; unbind reverses both. Every lookup is
 * required, so a missing view or one of the wrong type makes the constructor fail. unbind nulls
 * each field, including swipe, which AutoTripFragment's response callback checks to detect that
 * its view is gone.
 */
package fragments.tripmanager.auto;

import MYView.TView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.R;

public class AutoTripFragment_ViewBinding implements Unbinder {
  private AutoTripFragment target;
  private View fabAddDateView;
  private View cardSearchView;

  /**
   * Only the view-based constructor exists, because the fragment binds against the view it
   * inflated rather than a window.
   */
  @UiThread
  public AutoTripFragment_ViewBinding(final AutoTripFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorTryAgain = Utils.findRequiredViewAsType(source, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    target.errorExit = Utils.findRequiredViewAsType(source, R.id.errorExit, "field 'errorExit'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    // fabAddDate and cardSearch are fetched once as plain views, kept in fields so unbind can
    // detach their listeners, and then cast to the field type.
    View view = Utils.findRequiredView(source, R.id.fabAddDate, "field 'fabAddDate' and method 'onViewClicked'");
    target.fabAddDate = Utils.castView(view, R.id.fabAddDate, "field 'fabAddDate'", FloatingActionButton.class);
    fabAddDateView = view;
    // Both listeners forward to onViewClicked, which picks the action by view id; the debouncing
    // listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtVehicleName = Utils.findRequiredViewAsType(source, R.id.txtVehicleName, "field 'txtVehicleName'", TView.class);
    view = Utils.findRequiredView(source, R.id.cardSearch, "field 'cardSearch' and method 'onViewClicked'");
    target.cardSearch = Utils.castView(view, R.id.cardSearch, "field 'cardSearch'", CardView.class);
    cardSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // startTrip is bound without a listener; the fragment only hides it.
    target.startTrip = Utils.findRequiredViewAsType(source, R.id.startTrip, "field 'startTrip'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoTripFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipe = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.errorLayout = null;
    target.fabAddDate = null;
    target.txtVehicleName = null;
    target.cardSearch = null;
    target.startTrip = null;

    fabAddDateView.setOnClickListener(null);
    fabAddDateView = null;
    cardSearchView.setOnClickListener(null);
    cardSearchView = null;
  }
}
