/*
 * Connects PlacePickerActivity's annotated fields to views found under a root view, and sends
 * clicks on back, txtAddress and btnPickAddress to its onViewClicked. The constructor does every
 * lookup and listener setup at once. unbind undoes them and may run only once, because target is
 * cleared on the first call.
 */
package com.solmetia.vts._HubTracking.PlacePicker;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class PlacePickerActivity_ViewBinding implements Unbinder {
  private PlacePickerActivity target;

  private View txtAddressView;

  private View btnPickAddressView;

  private View backView;

  /**
   * Searches for the ids under the activity window's decor view, which covers the whole content
   * layout.
   */
  public PlacePickerActivity_ViewBinding(PlacePickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlacePickerActivity_ViewBinding(final PlacePickerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the expected type, with the field name in
    // the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.centerImage = Utils.findRequiredViewAsType(source, R.id.centerImage, "field 'centerImage'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.txtAddress, "field 'txtAddress' and method 'onViewClicked'");
    target.txtAddress = Utils.castView(view, R.id.txtAddress, "field 'txtAddress'", TView.class);
    txtAddressView = view;
    // Rapid repeated taps are filtered by the debouncing listener before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPickAddress, "field 'btnPickAddress' and method 'onViewClicked'");
    target.btnPickAddress = Utils.castView(view, R.id.btnPickAddress, "field 'btnPickAddress'", TView.class);
    btnPickAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    // back has no field and only gets a click listener. Its view is kept in backView so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlacePickerActivity target = this.target;
    // A second unbind fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.card = null;
    target.centerImage = null;
    target.txtAddress = null;
    target.btnPickAddress = null;
    target.bottomLayout = null;

    // Removing the listeners keeps the views from holding a reference to the activity after
    // unbind.
    txtAddressView.setOnClickListener(null);
    txtAddressView = null;
    btnPickAddressView.setOnClickListener(null);
    btnPickAddressView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
