/*
 * Connects SupportActivity's annotated fields and click handler to its views. The constructor
 * finds each required view by id under the source view and casts it to the field's type. For Tback
 * and Ttitle it also adds a debouncing listener that forwards to target.onClick and keeps the view
 * so unbind can detach it. unbind clears every field and listener and may run only once.
 */
package com.solmetia.vts;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SupportActivity_ViewBinding implements Unbinder {
    private SupportActivity target;

    private View view7f090045;
    private View view7f09004a;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * when this runs.
     */
    public SupportActivity_ViewBinding(SupportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SupportActivity_ViewBinding(final SupportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and its message names both
        // the field and the method that needed the view.
        view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
        target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
        view7f090045 = view;
        // DebouncingOnClickListener ignores further clicks until the first one has been handled,
        // so a rapid double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Ttitle, "field 'Ttitle' and method 'onClick'");
        target.Ttitle = Utils.castView(view, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
        view7f09004a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.Tmenu1 = Utils.findRequiredViewAsType(source, R.id.Tmenu1, "field 'Tmenu1'", AppCompatImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        SupportActivity target = this.target;
        // A second unbind call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Tback = null;
        target.Ttitle = null;
        target.Tmenu1 = null;
        target.webView = null;

        // Removing the listeners stops the kept views from holding the activity through the
        // anonymous listener objects.
        view7f090045.setOnClickListener(null);
        view7f090045 = null;
        view7f09004a.setOnClickListener(null);
        view7f09004a = null;
    }
}
