/*
 * Binds TrackAllFragment's views for ButterKnife. The constructor looks up each required view by
 * id, stores it in the fragment's field and fails if it is missing or of the wrong type. Three
 * clickable views send their clicks to onViewClicked, and unbind later clears the fields and
 * listeners.
 */
package fragments.AllOnMap;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

/**
 * Keeps the target and the three clickable views so unbind can detach their listeners.
 */
public class TrackAllFragment_ViewBinding implements Unbinder {
  private TrackAllFragment target;

  private View view7f0905e3;

  private View view7f09059a;

  private View view7f090755;

  public TrackAllFragment_ViewBinding(final TrackAllFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is absent or of another type; the quoted text names the field in that
    // error.
    target.bottomRecycleView = Utils.findRequiredViewAsType(source, R.id.bottomRecycleView, "field 'bottomRecycleView'", RecyclerView.class);
    target.mapRecycleView = Utils.findRequiredViewAsType(source, R.id.mapRecycleView, "field 'mapRecycleView'", RecyclerView.class);
    target.mapTitle = Utils.findRequiredViewAsType(source, R.id.mapTitle, "field 'mapTitle'", TView.class);
    target.mapStrip = Utils.findRequiredView(source, R.id.mapStrip, "field 'mapStrip'");
    view = Utils.findRequiredView(source, R.id.mapScreen, "field 'mapScreen' and method 'onViewClicked'");
    target.mapScreen = Utils.castView(view, R.id.mapScreen, "field 'mapScreen'", LinearLayout.class);
    view7f0905e3 = view;
    // The debouncing listener passes each accepted click to onViewClicked, which tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listTitle = Utils.findRequiredViewAsType(source, R.id.listTitle, "field 'listTitle'", TView.class);
    target.listStrip = Utils.findRequiredView(source, R.id.listStrip, "field 'listStrip'");
    view = Utils.findRequiredView(source, R.id.listScreen, "field 'listScreen' and method 'onViewClicked'");
    target.listScreen = Utils.castView(view, R.id.listScreen, "field 'listScreen'", LinearLayout.class);
    view7f09059a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomCard = Utils.findRequiredViewAsType(source, R.id.bottomCard, "field 'bottomCard'", CardView.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'tvreset' and method 'onViewClicked'");
    target.tvreset = Utils.castView(view, R.id.reset, "field 'tvreset'", TView.class);
    view7f090755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrackAllFragment target = this.target;
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomRecycleView = null;
    target.mapRecycleView = null;
    target.mapTitle = null;
    target.mapStrip = null;
    target.mapScreen = null;
    target.listTitle = null;
    target.listStrip = null;
    target.listScreen = null;
    target.bottomCard = null;
    target.tvreset = null;

    // Removing the listeners keeps the views from holding on to the fragment.
    view7f0905e3.setOnClickListener(null);
    view7f0905e3 = null;
    view7f09059a.setOnClickListener(null);
    view7f09059a = null;
    view7f090755.setOnClickListener(null);
    view7f090755 = null;
  }
}
