/*
 * Connects CheckVoucherActivity's annotated fields to the views in its layout and sends clicks on
 * the change-profile, retry and exit buttons to onViewClicked. The constructor fills every field
 * and keeps the three button views, and unbind clears the fields and removes the listeners again.
 * The lookups fail when an id is missing from the layout, and the description strings name the
 * field in that error.
 */
package com.solmetia.vts._HubTracking;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class CheckVoucherActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null and uses that null as its guard against a
     * second call.
     */
    private CheckVoucherActivity target;

    /**
     * These button views are kept only so that unbind can remove their click listeners.
     */
    private View btnChangeProfileView;
    private View btnRetryView;
    private View btnExitView;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set; CheckVoucherActivity calls setContentView before binding.
     */
    public CheckVoucherActivity_ViewBinding(CheckVoucherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckVoucherActivity_ViewBinding(final CheckVoucherActivity target, View source) {
        this.target = target;

        target.veImage = Utils.findRequiredViewAsType(source, R.id.veImage, "field 'veImage'", AppCompatImageView.class);
        target.veTitle = Utils.findRequiredViewAsType(source, R.id.veTitle, "field 'veTitle'", TView.class);
        // The lookup and the cast are done separately so that the same View can be both stored and
        // given the listener; the description names the field and the method for error messages.
        View view = Utils.findRequiredView(source, R.id.btnChangeProfile, "field 'btnChangeProfile' and method 'onViewClicked'");
        target.btnChangeProfile = Utils.castView(view, R.id.btnChangeProfile, "field 'btnChangeProfile'", TView.class);
        btnChangeProfileView = view;
        // The debouncing listener drops a click that comes right after another, so a fast double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.headingloadingconfig = Utils.findRequiredViewAsType(source, R.id.heading_loadingconfig, "field 'headingloadingconfig'", TView.class);
        view = Utils.findRequiredView(source, R.id.btnRetry, "field 'btnRetry' and method 'onViewClicked'");
        target.btnRetry = Utils.castView(view, R.id.btnRetry, "field 'btnRetry'", TView.class);
        btnRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnExit, "field 'btnExit' and method 'onViewClicked'");
        target.btnExit = Utils.castView(view, R.id.btnExit, "field 'btnExit'", TView.class);
        btnExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.veLayout = Utils.findRequiredViewAsType(source, R.id.veLayout, "field 'veLayout'", RelativeLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TView.class);
        target.bottomConfigLayout = Utils.findRequiredViewAsType(source, R.id.bottomConfigLayout, "field 'bottomConfigLayout'", LinearLayout.class);
    }

    /**
     * Calling this a second time throws. It clears every bound field and removes the click
     * listeners so that no references to the views are left.
     */
    @Override
    public void unbind() {
        CheckVoucherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.veImage = null;
        target.veTitle = null;
        target.btnChangeProfile = null;
        target.headingloadingconfig = null;
        target.btnRetry = null;
        target.btnExit = null;
        target.veLayout = null;
        target.txtTitle = null;
        target.bottomConfigLayout = null;

        btnChangeProfileView.setOnClickListener(null);
        btnChangeProfileView = null;
        btnRetryView.setOnClickListener(null);
        btnRetryView = null;
        btnExitView.setOnClickListener(null);
        btnExitView = null;
    }
}
