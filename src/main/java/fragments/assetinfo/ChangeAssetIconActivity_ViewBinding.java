/*
 * Finds the views of a ChangeAssetIconActivity, assigns them to the activity's fields, and wires
 * the retry, exit and back views to the activity's onViewClicked. Every lookup is required, and
 * ButterKnife's Utils throws an exception naming the field when a view is missing, so the
 * constructor must run once the activity's layout is in place. Each clickable view is also kept in
 * a field of this object so that unbind can detach its listener and null the activity's view
 * fields; unbind can run only once.
 */
package fragments.assetinfo;

import MYView.TView;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeAssetIconActivity_ViewBinding implements Unbinder {
  private ChangeAssetIconActivity target;

  /**
   * Each of these three fields keeps one clickable view so unbind can remove its listener. The
   * last holds the back view, which the activity has no field for, so this is its only reference.
   */
  private View view2131297026;

  private View view2131297017;

  private View view2131296524;

  public ChangeAssetIconActivity_ViewBinding(ChangeAssetIconActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeAssetIconActivity_ViewBinding(final ChangeAssetIconActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, com.solmetia.vts.R.id.subTitle, "field 'subTitle'", TView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, com.solmetia.vts.R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, com.solmetia.vts.R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, com.solmetia.vts.R.id.errorMessage, "field 'errorMessage'", TView.class);
    view = Utils.findRequiredView(source, com.solmetia.vts.R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, com.solmetia.vts.R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    view2131297026 = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first is handled, so
    // a double tap does not enter onViewClicked twice. All three listeners pass the tapped view,
    // which lets the activity tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.solmetia.vts.R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    target.errorExit = Utils.castView(view, com.solmetia.vts.R.id.errorExit, "field 'errorExit'", TView.class);
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.errorLayout = Utils.findRequiredViewAsType(source, com.solmetia.vts.R.id.errorLayout, "field 'errorLayout'", CardView.class);
    view = Utils.findRequiredView(source, com.solmetia.vts.R.id.back, "method 'onViewClicked'");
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
    ChangeAssetIconActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.recycleView = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.errorLayout = null;

    // Removing the listeners drops the link from these views back to the activity, which each
    // anonymous listener holds through target.
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
  }
}
