/*
 * Connects ReportsActivity's annotated fields to its views and routes six clickable views to one
 * handler. The constructor finds each id under the given root and stores the views in the target's
 * fields. Five views are both fields and click targets, so each is found once, cast for its field,
 * and given a debounced listener; the back view only gets a listener. Every listener calls
 * target.onViewClicked with the clicked view, and unbind clears all seventeen fields and all six
 * listeners, once only.
 */
package com.solmetia.vts.XSSecureReports;

import MYView.TView;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class ReportsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null so that a second call is caught.
     */
    private ReportsActivity target;

    /**
     * Each of these six fields holds one clickable view so that unbind can detach its listener;
     * for the back view this is the only reference kept.
     */
    private View view2131298244;

    private View view2131298245;

    private View view2131296385;

    private View view2131298459;

    private View view2131297969;

    private View view2131296325;

    public ReportsActivity_ViewBinding(ReportsActivity target) {
        // Uses the window's decor view as the search root, which covers every view the activity
        // has set as its content.
        this(target, target.getWindow().getDecorView());
    }

    public ReportsActivity_ViewBinding(final ReportsActivity target, View source) {
        this.target = target;

        View view;
        target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
        target.reportsRecycleView = Utils.findRequiredViewAsType(source, R.id.reportsRecycleView, "field 'reportsRecycleView'", RecyclerView.class);
        target.reportName = Utils.findRequiredViewAsType(source, R.id.reportName, "field 'reportName'", TView.class);
        target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
        target.txtFromTime = Utils.findRequiredViewAsType(source, R.id.txtFromTime, "field 'txtFromTime'", TView.class);
        // findRequiredView fetches the view untyped, and castView checks that it is a
        // LinearLayout. The same reference then goes to the field, to the saved listener slot and
        // to the listener.
        view = Utils.findRequiredView(source, R.id.selectFromTime, "field 'selectFromTime' and method 'onViewClicked'");
        target.selectFromTime = Utils.castView(view, R.id.selectFromTime, "field 'selectFromTime'", LinearLayout.class);
        view2131298244 = view;
        // Each listener passes the clicked view on, because one onViewClicked handles all six
        // sources; the debounce drops repeat taps that arrive before the first tap is let through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtToTime = Utils.findRequiredViewAsType(source, R.id.txtToTime, "field 'txtToTime'", TView.class);
        view = Utils.findRequiredView(source, R.id.selectToTime, "field 'selectToTime' and method 'onViewClicked'");
        target.selectToTime = Utils.castView(view, R.id.selectToTime, "field 'selectToTime'", LinearLayout.class);
        view2131298245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cardDateTimeSelection = Utils.findRequiredViewAsType(source, R.id.cardDateTimeSelection, "field 'cardDateTimeSelection'", CardView.class);
        target.llTimeSelection = Utils.findRequiredViewAsType(source, R.id.llTimeSelection, "field 'llTimeSelection'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.actionApplyDate, "field 'actionApplyDate' and method 'onViewClicked'");
        // Here the cast is to TView rather than LinearLayout, so the apply action must have that
        // type in the layout or binding throws IllegalStateException.
        target.actionApplyDate = Utils.castView(view, R.id.actionApplyDate, "field 'actionApplyDate'", TView.class);
        view2131296385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dateHint = Utils.findRequiredViewAsType(source, R.id.dateHint, "field 'dateHint'", TView.class);
        target.hintOverSpeed = Utils.findRequiredViewAsType(source, R.id.hintOverSpeed, "field 'hintOverSpeed'", TView.class);
        target.actionTimeSlot = Utils.findRequiredViewAsType(source, R.id.actionTimeSlot, "field 'actionTimeSlot'", TView.class);
        view = Utils.findRequiredView(source, R.id.timSlotRl, "field 'timSlotRl' and method 'onViewClicked'");
        target.timSlotRl = Utils.castView(view, R.id.timSlotRl, "field 'timSlotRl'", LinearLayout.class);
        view2131298459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtOverSpeedSlot = Utils.findRequiredViewAsType(source, R.id.edtOverSpeedSlot, "field 'edtOverSpeedSlot'", TView.class);
        view = Utils.findRequiredView(source, R.id.overSpeedSlotRl, "field 'overSpeedSlotRl' and method 'onViewClicked'");
        target.overSpeedSlotRl = Utils.castView(view, R.id.overSpeedSlotRl, "field 'overSpeedSlotRl'", LinearLayout.class);
        view2131297969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back view has no field, so it is fetched without a cast and only its listener is
        // kept.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReportsActivity target = this.target;
        if (target == null) {
            // Throws if the bindings were already cleared, so each binding can be unbound only
            // once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields keeps the activity from reaching released views after teardown.
        target.Ttitle = null;
        target.reportsRecycleView = null;
        target.reportName = null;
        target.datePicker = null;
        target.txtFromTime = null;
        target.selectFromTime = null;
        target.txtToTime = null;
        target.selectToTime = null;
        target.cardDateTimeSelection = null;
        target.llTimeSelection = null;
        target.actionApplyDate = null;
        target.dateHint = null;
        target.hintOverSpeed = null;
        target.actionTimeSlot = null;
        target.timSlotRl = null;
        target.edtOverSpeedSlot = null;
        target.overSpeedSlotRl = null;

        // Each listener is removed, breaking the link from the view back to the activity, before
        // its slot is cleared. The slots are never null here, because the constructor either fills
        // all of them or throws.
        view2131298244.setOnClickListener(null);
        view2131298244 = null;
        view2131298245.setOnClickListener(null);
        view2131298245 = null;
        view2131296385.setOnClickListener(null);
        view2131296385 = null;
        view2131298459.setOnClickListener(null);
        view2131298459 = null;
        view2131297969.setOnClickListener(null);
        view2131297969 = null;
        view2131296325.setOnClickListener(null);
        view2131296325 = null;
    }
}
