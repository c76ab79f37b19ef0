package com.solmetia.vts.XSSecureReports.LiveTracking.Streetview;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

/**
 * Binds the street view screen's title and routes the back view's click to onClick(). The class
 * names its views by numeric id; these are R.id.Ttitle and R.id.Tback.
 */
public class StreetviewActivity_ViewBinding implements Unbinder {
  private StreetviewActivity target;

  private View TbackView;

  public StreetviewActivity_ViewBinding(StreetviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StreetviewActivity_ViewBinding(final StreetviewActivity target, View source) {
    this.target = target;

    View view;
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    view = Utils.findRequiredView(source, R.id.Tback, "method 'onClick'");
    TbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    StreetviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ttitle = null;

    TbackView.setOnClickListener(null);
    TbackView = null;
  }
}
