/*
 * Connects OBDInfoActivity's annotated fields to real views and wires up its back button. The
 * single-argument constructor searches the activity's whole window. The two-argument constructor
 * finds each id under the given root, stores the view in the target's field, and attaches a
 * debounced listener that calls onViewClicked. unbind reverses this by clearing every field and
 * removing the listener, and it may run only once per binding.
 */
package com.solmetia.vts.XSSecureReports;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class OBDInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private OBDInfoActivity target;

    /**
     * Kept only so unbind can detach the back button's listener, because the activity has no field
     * for that view.
     */
    private View view2131296325;

    public OBDInfoActivity_ViewBinding(OBDInfoActivity target) {
        // The decor view is the root of the window, so every view in the content layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    public OBDInfoActivity_ViewBinding(final OBDInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException, naming the field from the given description,
        // if the id is absent under the root or the view is not of the requested class, so a
        // layout missing any of these views fails at bind time.
        target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
        target.txtOBD = Utils.findRequiredViewAsType(source, R.id.txtOBD, "field 'txtOBD'", TView.class);
        target.txtCalculateValueLoad = Utils.findRequiredViewAsType(source, R.id.txtCalculateValueLoad, "field 'txtCalculateValueLoad'", TView.class);
        target.txtControlModelVoltage = Utils.findRequiredViewAsType(source, R.id.txtControlModelVoltage, "field 'txtControlModelVoltage'", TView.class);
        target.txtCoolentTemp = Utils.findRequiredViewAsType(source, R.id.txtCoolentTemp, "field 'txtCoolentTemp'", TView.class);
        target.txtEngineSpeed = Utils.findRequiredViewAsType(source, R.id.txtEngineSpeed, "field 'txtEngineSpeed'", TView.class);
        target.txtFuelPressure = Utils.findRequiredViewAsType(source, R.id.txtFuelPressure, "field 'txtFuelPressure'", TView.class);
        target.txtInstantFuelCm = Utils.findRequiredViewAsType(source, R.id.txtInstantFuelCm, "field 'txtInstantFuelCm'", TView.class);
        target.txtIntelTemp = Utils.findRequiredViewAsType(source, R.id.txtIntelTemp, "field 'txtIntelTemp'", TView.class);
        target.txtThrottle = Utils.findRequiredViewAsType(source, R.id.txtThrottle, "field 'txtThrottle'", TView.class);
        target.txtThrottleAP = Utils.findRequiredViewAsType(source, R.id.txtThrottleAP, "field 'txtThrottleAP'", TView.class);


        target.hintOBDSpeed = Utils.findRequiredViewAsType(source, R.id.hintOBDSpeed, "field 'hintOBDSpeed'", TView.class);
        target.hintCalculateValueLoad = Utils.findRequiredViewAsType(source, R.id.hintCalculateValueLoad, "field 'hintCalculateValueLoad'", TView.class);
        target.hintControlModelVoltage = Utils.findRequiredViewAsType(source, R.id.hintControlModelVoltage, "field 'hintControlModelVoltage'", TView.class);
        target.hintCoolentTemp = Utils.findRequiredViewAsType(source, R.id.hintCoolentTemp, "field 'hintCoolentTemp'", TView.class);
        target.hintEngineSpeed = Utils.findRequiredViewAsType(source, R.id.hintEngineSpeed, "field 'hintEngineSpeed'", TView.class);
        target.hintFuelPressure = Utils.findRequiredViewAsType(source, R.id.hintFuelPressure, "field 'hintFuelPressure'", TView.class);
        target.hintInstantFuelCm = Utils.findRequiredViewAsType(source, R.id.hintInstantFuelCm, "field 'hintInstantFuelCm'", TView.class);
        target.hintIntelTemp = Utils.findRequiredViewAsType(source, R.id.hintIntelTemp, "field 'hintIntelTemp'", TView.class);
        target.hintThrottle = Utils.findRequiredViewAsType(source, R.id.hintThrottle, "field 'hintThrottle'", TView.class);
        target.hintThrottleAP = Utils.findRequiredViewAsType(source, R.id.hintThrottleAP, "field 'hintThrottleAP'", TView.class);





        // No type check is needed here, because only the click listener is attached to this view.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296325 = view;
        // The debouncing listener drops taps that arrive before the main thread runs the re-enable
        // step queued by the first tap, so a fast double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        OBDInfoActivity target = this.target;
        // A null target means unbind already ran, and calling it twice is treated as an error
        // rather than a no-op.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so they are not held or
        // used after teardown.
        target.Ttitle = null;
        target.txtOBD = null;
        target.txtCalculateValueLoad = null;
        target.txtControlModelVoltage = null;
        target.txtCoolentTemp = null;
        target.txtEngineSpeed = null;
        target.txtFuelPressure = null;
        target.txtInstantFuelCm = null;
        target.txtIntelTemp = null;
        target.txtThrottle = null;
        target.txtThrottleAP = null;

        target.hintOBDSpeed  = null;
        target.hintCalculateValueLoad = null;
        target.hintControlModelVoltage  = null;
        target.hintCoolentTemp  = null;
        target.hintEngineSpeed  = null;
        target.hintFuelPressure  = null;
        target.hintInstantFuelCm  = null;
        target.hintIntelTemp  = null;
        target.hintThrottle  = null;
        target.hintThrottleAP  = null;



        // Removing the listener breaks the link from the view back to the activity through the
        // anonymous listener that captured it.
        view2131296325.setOnClickListener(null);
        view2131296325 = null;
    }
}
