/*
 * Sets the holder's image field to the required R.id.image view inside the item view and nulls it
 * on unbind. A second unbind throws because target is already cleared.
 */
package com.solmetia.vts.StartupLogin;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class ViewPagerAdapter$ViewSliderHolder_ViewBinding implements Unbinder {
  private ViewPagerAdapter.ViewSliderHolder target;

  public ViewPagerAdapter$ViewSliderHolder_ViewBinding(ViewPagerAdapter.ViewSliderHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ViewPagerAdapter.ViewSliderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
