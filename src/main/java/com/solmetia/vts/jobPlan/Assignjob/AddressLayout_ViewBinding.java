/*
 * Connects AddressLayout's annotated view fields to views looked up by id, forwards clicks on the
 * address field and the save button to its onClick, and undoes all of this in unbind.
 */
package com.solmetia.vts.jobPlan.Assignjob;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class AddressLayout_ViewBinding implements Unbinder {
  private AddressLayout target;

  /**
   * Holds the address field so unbind can detach its click listener.
   */
  private View view2131296977;

  /**
   * Holds the save button for the same reason.
   */
  private View view2131296620;

  @UiThread
  public AddressLayout_ViewBinding(AddressLayout target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressLayout_ViewBinding(final AddressLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the text names the field in that error.
    target.imageMapPinAddressLayout = Utils.findRequiredViewAsType(source, R.id.image_mapPin_AddressLayout, "field 'imageMapPinAddressLayout'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.edit_address_AddressLayout, "field 'editAddressAddressLayout' and method 'onClick'");
    target.editAddressAddressLayout = Utils.castView(view, R.id.edit_address_AddressLayout, "field 'editAddressAddressLayout'", AppCompatEditText.class);
    view2131296977 = view;
    // The debouncing listener drops a click that follows another too quickly, then calls the
    // activity's onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    target.cardviewAddressLayout = Utils.findRequiredViewAsType(source, R.id.cardview_addressLayout, "field 'cardviewAddressLayout'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_SaveAddress_AddressLayout, "field 'btnSaveAddressAddressLayout' and method 'onClick'");
    target.btnSaveAddressAddressLayout = Utils.castView(view, R.id.btn_SaveAddress_AddressLayout, "field 'btnSaveAddressAddressLayout'", AppCompatButton.class);
    view2131296620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.coordinareAddress = Utils.findRequiredViewAsType(source, R.id.coordinareAddress, "field 'coordinareAddress'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressLayout target = this.target;
    // A second unbind fails here rather than touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMapPinAddressLayout = null;
    target.editAddressAddressLayout = null;
    target.layoutAddress = null;
    target.cardviewAddressLayout = null;
    target.btnSaveAddressAddressLayout = null;
    target.coordinareAddress = null;

    // Listeners are cleared so the views stop holding the activity through them.
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
  }
}
