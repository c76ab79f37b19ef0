/*
 * Connects CreatedRouteActivity's fields and clicks to its inflated views in ButterKnife's
 * generated form. The constructor looks up each id under the source view, casts it into the
 * activity's field, and for clickable views attaches a DebouncingOnClickListener that forwards to
 * onViewClicked, keeping each such view so unbind can detach it. unbind clears the target, every
 * bound field and every stored listener view, and refuses a second call. Binding has to happen
 * after the layout is set, because lookups of absent ids fail.
 */
package fragments.route_association;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.R;

public class CreatedRouteActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private CreatedRouteActivity target;

  /**
   * Views that received click listeners, held only so unbind can remove those listeners later.
   */
  private View errorTryAgainView;
  private View errorExitView;
  private View fabAddRouteView;

  private View txtHeaderView;
  private View txtSelectAssetView;
  private View txtApplyAssignView;
  private View tbackView;
  private View txtSelectToView;
  private View txtSelectFromTimeView;
  private View txtSelectToTimeView;
  private View txtSelectFromView;

  public CreatedRouteActivity_ViewBinding(CreatedRouteActivity target) {
    // Activity form: searches from the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CreatedRouteActivity_ViewBinding(final CreatedRouteActivity target, View source) {
    this.target = target;

    // Plain fields are found and cast in one call; the description string names the field in the
    // error raised when the id is missing or has another type.
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipeView, "field 'swipeView'", SwipeRefreshLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    // Clickable fields take two steps: a required lookup whose description names both field and
    // handler, then a cast into the field.
    View view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    errorTryAgainView = view;
    // Each listener passes the clicked view to onViewClicked, which switches on its id; the
    // debouncing base suppresses repeat clicks that arrive together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    target.errorExit = Utils.castView(view1, R.id.errorExit, "field 'errorExit'", TView.class);
    errorExitView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The error and assignment cards are bound without listeners; only their child labels carry
    // clicks.
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    View view2 = Utils.findRequiredView(source, R.id.fabAddRoute, "field 'fabAddRoute' and method 'onViewClicked'");
    target.fabAddRoute = Utils.castView(view2, R.id.fabAddRoute, "field 'fabAddRoute'", FloatingActionButton.class);
    fabAddRouteView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.txtHeader, "field 'txtHeader' and method 'onViewClicked'");
    target.txtHeader = Utils.castView(view3, R.id.txtHeader, "field 'txtHeader'", TView.class);
    txtHeaderView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.txtSelectAsset, "field 'txtSelectAsset' and method 'onViewClicked'");
    target.txtSelectAsset = Utils.castView(view4, R.id.txtSelectAsset, "field 'txtSelectAsset'", TView.class);
    txtSelectAssetView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSelectAssetHint = Utils.findRequiredViewAsType(source, R.id.txtSelectAssetHint, "field 'txtSelectAssetHint'", TView.class);
    View view5 = Utils.findRequiredView(source, R.id.txtApplyAssign, "field 'txtApplyAssign' and method 'onViewClicked'");
    target.txtApplyAssign = Utils.castView(view5, R.id.txtApplyAssign, "field 'txtApplyAssign'", TView.class);
    txtApplyAssignView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cardAssign is only shown and hidden by the activity, so it needs a field but no listener.
    target.cardAssign = Utils.findRequiredViewAsType(source, R.id.cardAssign, "field 'cardAssign'", CardView.class);
    View view6 = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onViewClicked'");
    target.Tback = Utils.castView(view6, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    tbackView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSelectFromHint = Utils.findRequiredViewAsType(source, R.id.txtSelectFromHint, "field 'txtSelectFromHint'", TView.class);
    View view7 = Utils.findRequiredView(source, R.id.txtSelectTo, "field 'txtSelectTo' and method 'onViewClicked'");
    target.txtSelectTo = Utils.castView(view7, R.id.txtSelectTo, "field 'txtSelectTo'", TView.class);
    txtSelectToView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSelectToHint = Utils.findRequiredViewAsType(source, R.id.txtSelectToHint, "field 'txtSelectToHint'", TView.class);
    View view8 = Utils.findRequiredView(source, R.id.txtSelectFromTime, "field 'txtSelectFromTime' and method 'onViewClicked'");
    target.txtSelectFromTime = Utils.castView(view8, R.id.txtSelectFromTime, "field 'txtSelectFromTime'", TView.class);
    txtSelectFromTimeView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view9 = Utils.findRequiredView(source, R.id.txtSelectToTime, "field 'txtSelectToTime' and method 'onViewClicked'");
    target.txtSelectToTime = Utils.castView(view9, R.id.txtSelectToTime, "field 'txtSelectToTime'", TView.class);
    txtSelectToTimeView = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkOverride = Utils.findRequiredViewAsType(source, R.id.checkOverride, "field 'checkOverride'", AppCompatCheckBox.class);
    // txtSelectFrom gets a listener but no field assignment here; the activity fills that field
    // itself with findViewById, which is also why unbind does not null it.
    View view10 = Utils.findRequiredView(source, R.id.txtSelectFrom, "method 'onViewClicked'");
    txtSelectFromView = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    CreatedRouteActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views so the activity no longer holds them after unbinding.
    target.Ttitle = null;
    target.recycleView = null;
    target.swipeView = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.errorLayout = null;
    target.fabAddRoute = null;
    target.txtHeader = null;
    target.txtSelectAsset = null;
    target.txtSelectAssetHint = null;
    target.txtApplyAssign = null;
    target.cardAssign = null;
    target.Tback = null;
    target.txtSelectFromHint = null;
    target.txtSelectTo = null;
    target.txtSelectToHint = null;
    target.txtSelectFromTime = null;
    target.txtSelectToTime = null;
    target.checkOverride = null;

    // Each listener is removed before its reference is dropped, because the listener refers to the
    // activity and would otherwise keep it reachable from the view.
    errorTryAgainView.setOnClickListener(null);
    errorTryAgainView = null;
    errorExitView.setOnClickListener(null);
    errorExitView = null;
    fabAddRouteView.setOnClickListener(null);
    fabAddRouteView = null;
    txtHeaderView.setOnClickListener(null);
    txtHeaderView = null;
    txtSelectAssetView.setOnClickListener(null);
    txtSelectAssetView = null;
    txtApplyAssignView.setOnClickListener(null);
    txtApplyAssignView = null;
    tbackView.setOnClickListener(null);
    tbackView = null;
    txtSelectToView.setOnClickListener(null);
    txtSelectToView = null;
    txtSelectFromTimeView.setOnClickListener(null);
    txtSelectFromTimeView = null;
    txtSelectToTimeView.setOnClickListener(null);
    txtSelectToTimeView = null;
    txtSelectFromView.setOnClickListener(null);
    txtSelectFromView = null;

  }
}
