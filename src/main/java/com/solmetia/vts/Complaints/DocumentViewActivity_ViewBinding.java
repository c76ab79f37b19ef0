/*
 * Wires DocumentViewActivity's tab layout, view pager, header layout, toolbar and back-arrow image
 * to views found under a root view. The one-argument constructor takes the activity's decor view
 * as that root. Only the arrow gets a click listener, and it calls the activity's onClick with no
 * argument. unbind clears every field and that listener and may run only once.
 */
package com.solmetia.vts.Complaints;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solmetia.vts.R;

public class DocumentViewActivity_ViewBinding implements Unbinder {
  private DocumentViewActivity target;

  private View view7f090431;

  public DocumentViewActivity_ViewBinding(DocumentViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocumentViewActivity_ViewBinding(final DocumentViewActivity target, View source) {
    this.target = target;

    View view;
    target.tabsMyjobs = Utils.findRequiredViewAsType(source, R.id.tabs_myjobs, "field 'tabsMyjobs'", TabLayout.class);
    target.viewpagerMyjobs = Utils.findRequiredViewAsType(source, R.id.viewpager_myjobs, "field 'viewpagerMyjobs'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.image_arrow_myjobs, "field 'imageArrowMyjobs' and method 'onClick'");
    target.imageArrowMyjobs = Utils.castView(view, R.id.image_arrow_myjobs, "field 'imageArrowMyjobs'", AppCompatImageView.class);
    view7f090431 = view;
    // Clicks arriving in quick succession are collapsed by the debouncing listener before reaching
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.myorderHeader = Utils.findRequiredViewAsType(source, R.id.myorder_header, "field 'myorderHeader'", RelativeLayout.class);
    target.toolbarMyjobs = Utils.findRequiredViewAsType(source, R.id.toolbar_myjobs, "field 'toolbarMyjobs'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DocumentViewActivity target = this.target;
    // Nulling target first makes any repeated unbind throw IllegalStateException rather than clear
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabsMyjobs = null;
    target.viewpagerMyjobs = null;
    target.imageArrowMyjobs = null;
    target.myorderHeader = null;
    target.toolbarMyjobs = null;

    // The stored arrow reference is the only way left to reach the view, since the field was
    // nulled above.
    view7f090431.setOnClickListener(null);
    view7f090431 = null;
  }
}
