/*
 * Connects ManualTripFragment's annotated fields to views in its inflated layout and sends clicks
 * on fabAddDate, cardSearch and startTrip to its onViewClicked. The constructor looks up each view
 * as required and fails with the quoted description if one is absent or of the wrong type. It
 * keeps the three clickable views so unbind can detach them. unbind nulls the fragment's view
 * fields, which is why the fragment's network callbacks check swipe for null.
 */
package fragments.tripmanager.manual;

import MYView.TView;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.R;

public class ManualTripFragment_ViewBinding implements Unbinder {
    private ManualTripFragment target;

    /**
     * These clickable views are held only so unbind can remove their listeners.
     */
    private View view7f090321;
    private View view7f0901af;
    private View view7f090827;

    public ManualTripFragment_ViewBinding(final ManualTripFragment target, View source) {
        this.target = target;

        View view;
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
        target.headingStartTrip = Utils.findRequiredViewAsType(source, R.id.headingStartTrip, "field 'headingStartTrip'", TView.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
        target.errorTryAgain = Utils.findRequiredViewAsType(source, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
        target.errorExit = Utils.findRequiredViewAsType(source, R.id.errorExit, "field 'errorExit'", TView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
        // fabAddDate is both a bound field and a click source, so it is found once and then cast,
        // and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.fabAddDate, "field 'fabAddDate' and method 'onViewClicked'");
        target.fabAddDate = Utils.castView(view, R.id.fabAddDate, "field 'fabAddDate'", FloatingActionButton.class);
        view7f090321 = view;
        // DebouncingOnClickListener forwards clicks to doClick, and the fragment's switch on the
        // view id decides the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtVehicleName = Utils.findRequiredViewAsType(source, R.id.txtVehicleName, "field 'txtVehicleName'", TView.class);
        view = Utils.findRequiredView(source, R.id.cardSearch, "field 'cardSearch' and method 'onViewClicked'");
        target.cardSearch = Utils.castView(view, R.id.cardSearch, "field 'cardSearch'", CardView.class);
        view7f0901af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // startTrip gets a click listener but has no matching field in the fragment.
        view = Utils.findRequiredView(source, R.id.startTrip, "method 'onViewClicked'");
        view7f090827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ManualTripFragment target = this.target;
        // target is nulled right after this check, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.swipe = null;
        target.errorTitle = null;
        target.headingStartTrip = null;
        target.errorMessage = null;
        target.errorTryAgain = null;
        target.errorExit = null;
        target.errorLayout = null;
        target.fabAddDate = null;
        target.txtVehicleName = null;
        target.cardSearch = null;

        // Clearing the listeners drops each view's reference to the fragment held by the click
        // handlers.
        view7f090321.setOnClickListener(null);
        view7f090321 = null;
        view7f0901af.setOnClickListener(null);
        view7f0901af = null;
        view7f090827.setOnClickListener(null);
        view7f090827 = null;
    }
}
