/*
 * Wires UserTypeActivity's annotated fields and click method to views found under a root view, and
 * undoes that wiring in unbind. A required lookup throws an exception naming the field when an id
 * is missing or the view has the wrong type. The two clickable views are kept so their listeners
 * can be removed later.
 */
package dalvolia;

import MYView.TView;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class UserTypeActivity_ViewBinding implements Unbinder {
  private UserTypeActivity target;

  private View view2131296325;

  private View view2131298422;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public UserTypeActivity_ViewBinding(UserTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserTypeActivity_ViewBinding(final UserTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onViewClicked'");
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    view2131296325 = view;
    // The debouncing listener drops repeated taps that arrive before the main thread's next pass,
    // then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.Tmenu1 = Utils.findRequiredViewAsType(source, R.id.Tmenu1, "field 'Tmenu1'", AppCompatImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.test, "field 'test' and method 'onViewClicked'");
    target.test = Utils.castView(view, R.id.test, "field 'test'", TextView.class);
    view2131298422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserTypeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Tback = null;
    target.Ttitle = null;
    target.Tmenu1 = null;
    target.viewPager = null;
    target.test = null;

    view2131296325.setOnClickListener(null);
    view2131296325 = null;
    view2131298422.setOnClickListener(null);
    view2131298422 = null;
  }
}
