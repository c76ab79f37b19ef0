/*
 * Wires AddLiveAlert's annotated fields and click handler to the views in its layout, following
 * the ButterKnife Unbinder pattern. The constructor looks up each required view by ID and fails
 * with the quoted field description if a view is missing or has the wrong type. It routes the five
 * clickable views to onViewClicked through debouncing listeners. Those clickable views are also
 * kept in private fields so unbind can detach their listeners as well as clear the target's view
 * references.
 */
package fragments.AddAlerts;

import MYView.TView;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class AddLiveAlert_ViewBinding implements Unbinder {
    private AddLiveAlert target;

    /**
     * Views that carry click listeners, retained only so unbind can detach them later.
     */
    private View tryAgainClick;
    private View exitClick;
    private View viewAlertClick;
    private View addAlertClick;
    private View backClick;

    /**
     * Uses the activity's decor view as the lookup root, so the activity's layout must already be
     * set when this runs.
     */
    public AddLiveAlert_ViewBinding(AddLiveAlert target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddLiveAlert_ViewBinding(final AddLiveAlert target, View source) {
        this.target = target;

        target.txtVehicleName = Utils.findRequiredViewAsType(source, R.id.txtVehicleName, "field 'txtVehicleName'", TView.class);
        target.txtVehicleTitle = Utils.findRequiredViewAsType(source, R.id.txtVehicleTitle, "field 'txtVehicleTitle'", TView.class);
        target.cardSearch = Utils.findRequiredViewAsType(source, R.id.cardSearch, "field 'cardSearch'", CardView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
        View view;
        // findRequiredView followed by castView keeps the untyped view for attaching the listener
        // while still type-checking it for the field.
        view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
        target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
        tryAgainClick = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not reach
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
        target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
        exitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
        view = Utils.findRequiredView(source, R.id.viewAlert, "field 'viewAlert' and method 'onViewClicked'");
        target.viewAlert = Utils.castView(view, R.id.viewAlert, "field 'viewAlert'", TView.class);
        viewAlertClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addAlert, "field 'addAlert' and method 'onViewClicked'");
        target.addAlert = Utils.castView(view, R.id.addAlert, "field 'addAlert'", TView.class);
        addAlertClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottomAction = Utils.findRequiredViewAsType(source, R.id.bottomAction, "field 'bottomAction'", RelativeLayout.class);
        target.prgressBar = Utils.findRequiredViewAsType(source, R.id.prgressBar, "field 'prgressBar'", ProgressBar.class);
        target.txtLiveAlertHeading = Utils.findRequiredViewAsType(source, R.id.txtLiveAlertHeading, "field 'txtLiveAlertHeading'", TView.class);
        // Back has a click handler but no annotated field, so only the listener is bound here.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first makes any second unbind fail with the exception below instead of
        // touching cleared fields.
        AddLiveAlert target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtVehicleName = null;
        target.txtVehicleTitle = null;
        target.cardSearch = null;
        target.recycleView = null;
        target.errorMessage = null;
        target.errorTryAgain = null;
        target.errorExit = null;
        target.errorLayout = null;
        target.viewAlert = null;
        target.addAlert = null;
        target.bottomAction = null;
        target.prgressBar = null;
        target.txtLiveAlertHeading = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // listener objects.
        tryAgainClick.setOnClickListener(null);
        tryAgainClick = null;
        exitClick.setOnClickListener(null);
        exitClick = null;
        viewAlertClick.setOnClickListener(null);
        viewAlertClick = null;
        addAlertClick.setOnClickListener(null);
        addAlertClick = null;
        backClick.setOnClickListener(null);
        backClick = null;
    }
}
