/*
 * Binds the views of a MyUnitAadpter.ViewH row to their layout ids and later releases them. The
 * constructor fills the holder's fields and unbind nulls them, once only.
 */
package com.solmetia.vts.MyAccountPack.ManageOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class MyUnitAadpter$ViewH_ViewBinding implements Unbinder {
  private MyUnitAadpter.ViewH target;

  @UiThread
  public MyUnitAadpter$ViewH_ViewBinding(MyUnitAadpter.ViewH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or the view has another
    // class, so layout mismatches fail here rather than later.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUnitAadpter.ViewH target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.info = null;
  }
}
