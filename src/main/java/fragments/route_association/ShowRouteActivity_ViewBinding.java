/*
 * Binds ShowRouteActivity's views by id from a root view. It wires eight clickable views to the
 * activity's single onClick(View) through debouncing listeners, so the activity must tell clicks
 * apart by the view it receives. Each clickable view is also kept in a private field so that
 * unbind can detach its listener. unbind clears every bound field of the activity and throws if it
 * is called a second time. The one-argument constructor uses the window's decor view as the root,
 * so the activity's content view must already be set.
 */
package fragments.route_association;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class ShowRouteActivity_ViewBinding implements Unbinder {
  private ShowRouteActivity target;

  /**
   * There is one field per clickable view. They exist only so unbind can remove the listeners,
   * including the scroll-up view, which has no field on the activity.
   */
  private View backClickView;
  private View updateRouteClickView;
  private View tryAgainClickView;
  private View exitClickView;
  private View createClickView;
  private View sourceClickView;
  private View destClickView;
  private View scrollUpClickView;

  /**
   * If setContentView has not run yet, the decor view lacks these ids and the first required
   * lookup throws.
   */
  public ShowRouteActivity_ViewBinding(ShowRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowRouteActivity_ViewBinding(final ShowRouteActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and type check are split into two steps so that the same View object can be stored on
    // the activity and also receive the click listener. The message names both the field and the
    // method for the error text.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops a second click that arrives before the previous one has been
    // reset, so a rapid double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into this one method, so the activity must branch on p0's
        // id.
        target.onClick(p0);
      }
    });
    target.routename = Utils.findRequiredViewAsType(source, R.id.routename, "field 'routename'", TView.class);
    target.distancetravelled = Utils.findRequiredViewAsType(source, R.id.distancetravelled, "field 'distancetravelled'", TView.class);
    view = Utils.findRequiredView(source, R.id.btnupdateroute, "field 'btnupdateroute' and method 'onClick'");
    target.btnupdateroute = Utils.castView(view, R.id.btnupdateroute, "field 'btnupdateroute'", TView.class);
    updateRouteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", CardView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TView.class);
    // Ids and field names differ from here on (error_retry becomes errorTryAgain), so searching
    // the layout by field name will not find the view.
    view = Utils.findRequiredView(source, R.id.error_retry, "field 'errorTryAgain' and method 'onClick'");
    target.errorTryAgain = Utils.castView(view, R.id.error_retry, "field 'errorTryAgain'", TView.class);
    tryAgainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.error_exit, "field 'errorExit' and method 'onClick'");
    target.errorExit = Utils.castView(view, R.id.error_exit, "field 'errorExit'", TView.class);
    exitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomsheetHeadingWaypoints = Utils.findRequiredViewAsType(source, R.id.bottomsheetHeadingWaypoints, "field 'bottomsheetHeadingWaypoints'", TView.class);
    // The bottom-sheet ids carry a _bottomsheet suffix but fill the plain txtSourceAddress and
    // txtDestinationAddress fields.
    target.txtSourceAddress = Utils.findRequiredViewAsType(source, R.id.txtSourceAddress_bottomsheet, "field 'txtSourceAddress'", TView.class);
    target.txtDestinationAddress = Utils.findRequiredViewAsType(source, R.id.txtDestinationAddress_bottomsheet, "field 'txtDestinationAddress'", TView.class);
    // rv maps to recycleView and rl1 maps to rlMap; the layout ids and the activity names do not
    // match.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recycleView'", RecyclerView.class);
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", RelativeLayout.class);
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rlMap'", RelativeLayout.class);
    target.cardsrc = Utils.findRequiredViewAsType(source, R.id.cardsrc, "field 'cardsrc'", CardView.class);
    target.carddest = Utils.findRequiredViewAsType(source, R.id.carddest, "field 'carddest'", CardView.class);
    view = Utils.findRequiredView(source, R.id.newtvcreate, "field 'newtvcreate' and method 'onClick'");
    target.newtvcreate = Utils.castView(view, R.id.newtvcreate, "field 'newtvcreate'", TView.class);
    createClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tooltitle = Utils.findRequiredViewAsType(source, R.id.tooltitle, "field 'tooltitle'", TView.class);
    // newtvsource maps to newtvsrc, unlike the matching newtvdest.
    target.newtvsrc = Utils.findRequiredViewAsType(source, R.id.newtvsource, "field 'newtvsrc'", TView.class);
    target.newtvdest = Utils.findRequiredViewAsType(source, R.id.newtvdest, "field 'newtvdest'", TView.class);
    target.centrepin = Utils.findRequiredViewAsType(source, R.id.centrepin, "field 'centrepin'", ImageView.class);
    target.newtvsrcaddress = Utils.findRequiredViewAsType(source, R.id.newtvsourceaddress, "field 'newtvsrcaddress'", TView.class);
    target.newdistance = Utils.findRequiredViewAsType(source, R.id.newdistance, "field 'newdistance'", TView.class);
    target.newtvdestaddress = Utils.findRequiredViewAsType(source, R.id.newtvdestaddress, "field 'newtvdestaddress'", TView.class);
    // The view under id llsource is both stored as llsrc and made clickable.
    view = Utils.findRequiredView(source, R.id.llsource, "field 'llsrc' and method 'onClick'");
    target.llsrc = Utils.castView(view, R.id.llsource, "field 'llsrc'", LinearLayout.class);
    sourceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lldest, "field 'lldest' and method 'onClick'");
    target.lldest = Utils.castView(view, R.id.lldest, "field 'lldest'", LinearLayout.class);
    destClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // scrollup has no activity field; only its listener is attached. The view is remembered here
    // so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.scrollup, "method 'onClick'");
    scrollUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShowRouteActivity target = this.target;
    // target is nulled first, so a repeated unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.routename = null;
    target.distancetravelled = null;
    target.btnupdateroute = null;
    target.errorLayout = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.bottomsheetHeadingWaypoints = null;
    target.txtSourceAddress = null;
    target.txtDestinationAddress = null;
    target.recycleView = null;
    target.layoutBottomSheet = null;
    target.rlMap = null;
    target.cardsrc = null;
    target.carddest = null;
    target.newtvcreate = null;
    target.tooltitle = null;
    target.newtvsrc = null;
    target.newtvdest = null;
    target.centrepin = null;
    target.newtvsrcaddress = null;
    target.newdistance = null;
    target.newtvdestaddress = null;
    target.llsrc = null;
    target.lldest = null;

    // Each anonymous listener captured the final target, so removing the listeners stops these
    // views from keeping the activity reachable after unbind.
    backClickView.setOnClickListener(null);
    backClickView = null;
    updateRouteClickView.setOnClickListener(null);
    updateRouteClickView = null;
    tryAgainClickView.setOnClickListener(null);
    tryAgainClickView = null;
    exitClickView.setOnClickListener(null);
    exitClickView = null;
    createClickView.setOnClickListener(null);
    createClickView = null;
    sourceClickView.setOnClickListener(null);
    sourceClickView = null;
    destClickView.setOnClickListener(null);
    destClickView = null;
    scrollUpClickView.setOnClickListener(null);
    scrollUpClickView = null;
  }
}
