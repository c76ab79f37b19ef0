/*
 * Finds the six views that GpsServicesFragment uses by id in the fragment's inflated view: the
 * list, the error text and its container, the voucher card, the add button and the refresh layout.
 * unbind sets them all back to null. GpsServicesFragment keeps this object as the Unbinder
 * returned by ButterKnife.bind and calls unbind from onDestroyView.
 */
package com.solmetia.vts.MyAccountPack;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.R;

public class GpsServicesFragment_ViewBinding implements Unbinder {
  private GpsServicesFragment target;

  @UiThread
  public GpsServicesFragment_ViewBinding(GpsServicesFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
    target.addVoucherCard = Utils.findRequiredViewAsType(source, R.id.addVoucherCard, "field 'addVoucherCard'", CardView.class);
    target.addOrder = Utils.findRequiredViewAsType(source, R.id.addOrder, "field 'addOrder'", FloatingActionButton.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GpsServicesFragment target = this.target;
    // The target is cleared before the fields, so each bind allows exactly one unbind and any
    // repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.errorText = null;
    target.errorLayout = null;
    target.addVoucherCard = null;
    target.addOrder = null;
    // After this line swipe is null, and the fragment's network callbacks test for that to skip
    // work on a destroyed view.
    target.swipe = null;
  }
}
