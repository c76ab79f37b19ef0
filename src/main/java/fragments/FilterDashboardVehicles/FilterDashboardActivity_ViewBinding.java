/*
 * Wires FilterDashboardActivity's annotated fields and its click handler to the views of an
 * inflated layout, and undoes that wiring on unbind. The constructor looks up each id in the
 * source view, checks its type, and stores it in the matching field of the target. btnApply and
 * backBtn also get click listeners that forward to target.onViewClicked. unbind clears the target
 * reference, nulls every field the constructor set and detaches both listeners, and it may be
 * called only once per instance.
 */
package fragments.FilterDashboardVehicles;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class FilterDashboardActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is what makes a second unbind throw.
     */
    private FilterDashboardActivity target;

    /**
     * Kept only so unbind can remove the click listeners it set on these views.
     */
    private View btnApplyView;
    private View backBtnView;

    public FilterDashboardActivity_ViewBinding(FilterDashboardActivity target) {
        // Used for an activity. It binds against the window's decor view, which holds the layout
        // set by setContentView, so that call must come first.
        this(target, target.getWindow().getDecorView());
    }

    public FilterDashboardActivity_ViewBinding(final FilterDashboardActivity target, View source) {
        this.target = target;

        View view;
        // The description string only names the field and method in the error Utils raises when
        // the id is missing from source. The lookup fails instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onViewClicked'");
        // castView checks the found view against TView and raises an error naming the field if the
        // type does not match.
        target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", TView.class);
        btnApplyView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced click
        // has been handled, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Typed fields use findRequiredViewAsType, which finds the view and checks its type in one
        // step. Fields declared as plain View use findRequiredView and skip the type check.
        target.cardTop = Utils.findRequiredViewAsType(source, R.id.cardTop, "field 'cardTop'", CardView.class);
        target.hintVehicleGroup = Utils.findRequiredViewAsType(source, R.id.hintVehicleGroup, "field 'hintVehicleGroup'", TView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.carGroup = Utils.findRequiredViewAsType(source, R.id.carGroup, "field 'carGroup'", CardView.class);
        target.hintStatus = Utils.findRequiredViewAsType(source, R.id.hintStatus, "field 'hintStatus'", TView.class);
        target.viewMoving = Utils.findRequiredView(source, R.id.viewMoving, "field 'viewMoving'");
        target.txtMoving = Utils.findRequiredViewAsType(source, R.id.txtMoving, "field 'txtMoving'", TView.class);
        target.chkMoving = Utils.findRequiredViewAsType(source, R.id.chkMoving, "field 'chkMoving'", AppCompatCheckBox.class);
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        target.viewStopped = Utils.findRequiredView(source, R.id.viewStopped, "field 'viewStopped'");
        target.txtParked = Utils.findRequiredViewAsType(source, R.id.txtParked, "field 'txtParked'", TView.class);
        target.chkParked = Utils.findRequiredViewAsType(source, R.id.chkParked, "field 'chkParked'", AppCompatCheckBox.class);
        target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
        target.viewTow = Utils.findRequiredView(source, R.id.viewTow, "field 'viewTow'");
        target.txtTow = Utils.findRequiredViewAsType(source, R.id.txtTow, "field 'txtTow'", TView.class);
        target.chkTow = Utils.findRequiredViewAsType(source, R.id.chkTow, "field 'chkTow'", AppCompatCheckBox.class);
        target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
        target.viewUnreachable = Utils.findRequiredView(source, R.id.viewUnreachable, "field 'viewUnreachable'");
        target.txtUnreachable = Utils.findRequiredViewAsType(source, R.id.txtUnreachable, "field 'txtUnreachable'", TView.class);
        target.chkUnreachable = Utils.findRequiredViewAsType(source, R.id.chkUnreachable, "field 'chkUnreachable'", AppCompatCheckBox.class);
        target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
        target.cardVehicleStatus = Utils.findRequiredViewAsType(source, R.id.cardVehicleStatus, "field 'cardVehicleStatus'", CardView.class);
        target.hintTravelled = Utils.findRequiredViewAsType(source, R.id.hintTravelled, "field 'hintTravelled'", TView.class);
        target.chkDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.chkDistanceTravelled, "field 'chkDistanceTravelled'", AppCompatCheckBox.class);
        target.txtDistanceHint = Utils.findRequiredViewAsType(source, R.id.txtDistanceHint, "field 'txtDistanceHint'", TView.class);
        target.seekDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.seekDistanceTravelled, "field 'seekDistanceTravelled'", AppCompatSeekBar.class);
        target.llDistLayout = Utils.findRequiredViewAsType(source, R.id.llDistLayout, "field 'llDistLayout'", LinearLayout.class);
        target.cardDistanceTraveled = Utils.findRequiredViewAsType(source, R.id.cardDistanceTraveled, "field 'cardDistanceTraveled'", CardView.class);
        target.hintOverSpeed = Utils.findRequiredViewAsType(source, R.id.hintOverSpeed, "field 'hintOverSpeed'", TView.class);
        target.chkOverSpeed = Utils.findRequiredViewAsType(source, R.id.chkOverSpeed, "field 'chkOverSpeed'", AppCompatCheckBox.class);
        target.txtOverSpeedHint = Utils.findRequiredViewAsType(source, R.id.txtOverSpeedHint, "field 'txtOverSpeedHint'", TView.class);
        target.seekOverSpeed = Utils.findRequiredViewAsType(source, R.id.seekOverSpeed, "field 'seekOverSpeed'", AppCompatSeekBar.class);
        target.llOverSpeed = Utils.findRequiredViewAsType(source, R.id.llOverSpeed, "field 'llOverSpeed'", LinearLayout.class);
        target.cardOverspeed = Utils.findRequiredViewAsType(source, R.id.cardOverspeed, "field 'cardOverspeed'", CardView.class);
        target.viewIDLE = Utils.findRequiredView(source, R.id.viewIDLE, "field 'viewIDLE'");
        target.txtIDLE = Utils.findRequiredViewAsType(source, R.id.txtIDLE, "field 'txtIDLE'", TView.class);
        target.chekIDLE = Utils.findRequiredViewAsType(source, R.id.chekIDLE, "field 'chekIDLE'", AppCompatCheckBox.class);
        target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl5, "field 'rl5'", RelativeLayout.class);
        target.rlIgnore = Utils.findRequiredViewAsType(source, R.id.rlIgnore, "field 'rlIgnore'", RelativeLayout.class);
        // backBtn has no field in the activity, only the onViewClicked handler, so the found view
        // is kept here in backBtnView.
        view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FilterDashboardActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first so this binding no longer holds the activity.
        this.target = null;

        // Nulling the fields stops the activity from holding views of a finished layout. Code that
        // touches them afterwards gets a NullPointerException.
        target.btnApply = null;
        target.cardTop = null;
        target.hintVehicleGroup = null;
        target.recycleView = null;
        target.carGroup = null;
        target.hintStatus = null;
        target.viewMoving = null;
        target.txtMoving = null;
        target.chkMoving = null;
        target.rl1 = null;
        target.viewStopped = null;
        target.txtParked = null;
        target.chkParked = null;
        target.rl2 = null;
        target.viewTow = null;
        target.txtTow = null;
        target.chkTow = null;
        target.rl3 = null;
        target.viewUnreachable = null;
        target.txtUnreachable = null;
        target.chkUnreachable = null;
        target.rl4 = null;
        target.cardVehicleStatus = null;
        target.hintTravelled = null;
        target.chkDistanceTravelled = null;
        target.txtDistanceHint = null;
        target.seekDistanceTravelled = null;
        target.llDistLayout = null;
        target.cardDistanceTraveled = null;
        target.hintOverSpeed = null;
        target.chkOverSpeed = null;
        target.txtOverSpeedHint = null;
        target.seekOverSpeed = null;
        target.llOverSpeed = null;
        target.cardOverspeed = null;
        target.viewIDLE = null;
        target.txtIDLE = null;
        target.chekIDLE = null;
        target.rl5 = null;
        target.rlIgnore = null;

        // Removing the listeners breaks the link from each view back to the target captured by the
        // anonymous listeners.
        btnApplyView.setOnClickListener(null);
        btnApplyView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
