/*
 * Binds JobListActivity's tab bar, pager, arrow image, header and toolbar to its fields, sending
 * clicks on the arrow and the header to the activity's onClick. unbind nulls those fields and
 * removes both listeners, and it may succeed only once.
 */
package com.solmetia.vts.jobPlan;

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

public class JobListActivity_ViewBinding implements Unbinder {
  private JobListActivity target;

  /**
   * Both Bound fields keep the views that got listeners so unbind can detach them.
   */
  private View imageArrowMyjobsBound;

  private View myorderHeaderBound;

  public JobListActivity_ViewBinding(JobListActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JobListActivity_ViewBinding(final JobListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing or has another type.
    target.tabsMyjobs = Utils.findRequiredViewAsType(source, R.id.tabs_myjobs, "field 'tabsMyjobs'", TabLayout.class);
    target.viewpagerMyjobs = Utils.findRequiredViewAsType(source, R.id.viewpager_myjobs, "field 'viewpagerMyjobs'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.image_arrow_myjobs, "field 'imageArrowMyjobs' and method 'onClick'");
    target.imageArrowMyjobs = Utils.castView(view, R.id.image_arrow_myjobs, "field 'imageArrowMyjobs'", AppCompatImageView.class);
    imageArrowMyjobsBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myorder_header, "field 'myorderHeader' and method 'onClick'");
    target.myorderHeader = Utils.castView(view, R.id.myorder_header, "field 'myorderHeader'", RelativeLayout.class);
    myorderHeaderBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarMyjobs = Utils.findRequiredViewAsType(source, R.id.toolbar_myjobs, "field 'toolbarMyjobs'", Toolbar.class);
  }

  @Override
  public void unbind() {
    JobListActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabsMyjobs = null;
    target.viewpagerMyjobs = null;
    target.imageArrowMyjobs = null;
    target.myorderHeader = null;
    target.toolbarMyjobs = null;

    // Removing the listeners stops the stored views from calling the activity after unbinding.
    imageArrowMyjobsBound.setOnClickListener(null);
    imageArrowMyjobsBound = null;
    myorderHeaderBound.setOnClickListener(null);
    myorderHeaderBound = null;
  }
}
