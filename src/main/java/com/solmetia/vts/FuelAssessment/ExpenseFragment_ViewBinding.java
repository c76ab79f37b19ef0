/*
 * Binds ExpenseFragment's RecyclerView and no-data label from its inflated view. Taps on the add
 * button are debounced and routed to the fragment's no-argument onClick. unbind nulls those fields
 * and detaches the listener, and throws if called a second time.
 */
package com.solmetia.vts.FuelAssessment;

import MYView.TView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class ExpenseFragment_ViewBinding implements Unbinder {
  private ExpenseFragment target;

  /**
   * Kept only so unbind can remove the listener, since the fragment has no field for this button.
   */
  private View fabAddExpenseView;

  public ExpenseFragment_ViewBinding(final ExpenseFragment target, View source) {
    this.target = target;

    target.expanserv = Utils.findRequiredViewAsType(source, R.id.expanserv, "field 'expanserv'", RecyclerView.class);
    target.nodataExpense = Utils.findRequiredViewAsType(source, R.id.nodataExpense, "field 'nodataExpense'", TView.class);
    View view = Utils.findRequiredView(source, R.id.fabAddExpense, "method 'onClick'");
    fabAddExpenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ExpenseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check above.
    this.target = null;

    target.expanserv = null;
    target.nodataExpense = null;

    fabAddExpenseView.setOnClickListener(null);
    fabAddExpenseView = null;
  }
}
