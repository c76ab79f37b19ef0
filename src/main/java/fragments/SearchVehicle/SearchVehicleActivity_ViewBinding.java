/*
 * Connects SearchVehicleActivity's annotated fields to its layout's views and sends clicks on both
 * the sort and back buttons to the activity's single onClick, which tells them apart by view id.
 * The one-argument constructor searches the window's decor view, so the content view must be set
 * before it runs. unbind nulls every field, detaches both listeners, and throws if called a second
 * time.
 */
package fragments.SearchVehicle;

import MYView.EView;
import MYView.TView;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class SearchVehicleActivity_ViewBinding implements Unbinder {
  private SearchVehicleActivity target;

  /**
   * Holds the sort button so unbind can remove its listener.
   */
  private View view2131298285;

  /**
   * Holds the back button for the same reason.
   */
  private View view2131296524;

  public SearchVehicleActivity_ViewBinding(SearchVehicleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchVehicleActivity_ViewBinding(final SearchVehicleActivity target, View source) {
    this.target = target;

    View view;
    target.edtSearchVehicle = Utils.findRequiredViewAsType(source, R.id.edtSearchVehicle, "field 'edtSearchVehicle'", EView.class);
    target.cardSearch = Utils.findRequiredViewAsType(source, R.id.cardSearch, "field 'cardSearch'", CardView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorTryAgain = Utils.findRequiredViewAsType(source, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    target.errorExit = Utils.findRequiredViewAsType(source, R.id.errorExit, "field 'errorExit'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    // One lookup of sort serves both the click binding and the field; castView throws if the view
    // is not an ImageView.
    view = Utils.findRequiredView(source, R.id.sort, "field 'sort' and method 'onClick'");
    target.sort = Utils.castView(view, R.id.sort, "field 'sort'", ImageView.class);
    view2131298285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view local is reused for the back button, which gets a listener but no field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchVehicleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearchVehicle = null;
    target.cardSearch = null;
    target.recycleView = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.errorLayout = null;
    target.sort = null;

    // Detaching the listeners stops these views from calling into the activity after unbinding.
    view2131298285.setOnClickListener(null);
    view2131298285 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
  }
}
