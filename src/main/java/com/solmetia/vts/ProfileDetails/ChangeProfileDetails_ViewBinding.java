/*
 * Connects ChangeProfileDetails to its layout. The constructor looks up each annotated view by ID
 * and assigns it to the activity's field with a type check. It also routes clicks on back and save
 * to the activity's onClick through debouncing listeners. The back and save views are kept so that
 * unbind can remove their listeners later. unbind clears every bound field and the held views, and
 * it can succeed only once per binding.
 */
package com.solmetia.vts.ProfileDetails;

import MYView.EView;
import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class ChangeProfileDetails_ViewBinding implements Unbinder {
    private ChangeProfileDetails target;

    private View backView;
    private View saveView;

    /**
     * Searches from the window's decor view, so this must run after the activity has called
     * setContentView.
     */
    public ChangeProfileDetails_ViewBinding(ChangeProfileDetails target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangeProfileDetails_ViewBinding(final ChangeProfileDetails target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when the ID is missing from the
        // layout. castView then checks the type, so a layout missing back, or holding another view
        // type there, fails at bind time.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", AppCompatImageView.class);
        backView = view;
        // The debouncing listener ignores repeat taps until the current click has been posted
        // through, so rapid taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtHeading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txtHeading'", AppCompatTextView.class);
        target.toolbarProfile = Utils.findRequiredViewAsType(source, R.id.toolbarProfile, "field 'toolbarProfile'", Toolbar.class);
        target.hfirstname = Utils.findRequiredViewAsType(source, R.id.hfirstname, "field 'hfirstname'", TView.class);
        target.efirstname = Utils.findRequiredViewAsType(source, R.id.efirstname, "field 'efirstname'", EView.class);
        target.hlastname = Utils.findRequiredViewAsType(source, R.id.hlastname, "field 'hlastname'", TView.class);
        target.elasttname = Utils.findRequiredViewAsType(source, R.id.elasttname, "field 'elasttname'", EView.class);
        target.hcurrntpass = Utils.findRequiredViewAsType(source, R.id.hcurrntpass, "field 'hcurrntpass'", TView.class);
        target.vcurrntpass = Utils.findRequiredViewAsType(source, R.id.vcurrntpass, "field 'vcurrntpass'", TView.class);
        target.hpassword = Utils.findRequiredViewAsType(source, R.id.hpassword, "field 'hpassword'", TView.class);
        target.epassword = Utils.findRequiredViewAsType(source, R.id.epassword, "field 'epassword'", EView.class);
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", TView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeProfileDetails target = this.target;
        // Because target is cleared on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.txtHeading = null;
        target.toolbarProfile = null;
        target.hfirstname = null;
        target.efirstname = null;
        target.hlastname = null;
        target.elasttname = null;
        target.hcurrntpass = null;
        target.vcurrntpass = null;
        target.hpassword = null;
        target.epassword = null;
        target.save = null;

        // Removing the listeners drops their references to the activity, which were captured when
        // the listeners were created.
        backView.setOnClickListener(null);
        backView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
