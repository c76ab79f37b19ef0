/*
 * Wires MyAssetActivity's annotated view fields and its onClick handler to views in the activity's
 * layout. The constructor looks up each id and stores the view in the matching field. For Tback,
 * addOrder and addAsset it also installs a debouncing listener that forwards to target.onClick.
 * Those three views are kept so unbind can detach their listeners. unbind nulls every field and
 * listener, and a second call throws.
 */
package com.solmetia.vts.MyAccountPack;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.R;

public class MyAssetActivity_ViewBinding implements Unbinder {
  private MyAssetActivity target;

  /**
   * These three fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View view2131296325;

  private View view2131296419;

  private View view2131296413;

  public MyAssetActivity_ViewBinding(MyAssetActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyAssetActivity_ViewBinding(final MyAssetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView then throws if
    // the view has another type.
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    view2131296325 = view;
    // DebouncingOnClickListener swallows rapid repeat clicks, then passes the clicked view to
    // onClick, whose switch picks the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addOrder, "field 'addOrder' and method 'onClick'");
    target.addOrder = Utils.castView(view, R.id.addOrder, "field 'addOrder'", FloatingActionButton.class);
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addAsset, "field 'addAsset' and method 'onClick'");
    target.addAsset = Utils.castView(view, R.id.addAsset, "field 'addAsset'", CardView.class);
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAssetActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Tback = null;
    target.Ttitle = null;
    target.toolbar = null;
    target.recycleView = null;
    target.swipe = null;
    target.errorText = null;
    target.errorLayout = null;
    target.addOrder = null;
    target.addAsset = null;

    // Listeners are removed as well, so the views stop holding the activity through the anonymous
    // listener classes.
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
  }
}
