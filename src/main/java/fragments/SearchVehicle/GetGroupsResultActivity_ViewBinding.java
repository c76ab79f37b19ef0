/*
 * Connects GetGroupsResultActivity's annotated view fields to the views in its layout and routes
 * clicks on the back button to the activity's onClick. The one-argument constructor looks the
 * views up in the window's decor view, so the content view must already be set. unbind clears
 * every field and the click listener, and it may be called only once.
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

public class GetGroupsResultActivity_ViewBinding implements Unbinder {
  private GetGroupsResultActivity target;

  /**
   * Holds the back button so unbind can detach its listener.
   */
  private View view2131296524;

  public GetGroupsResultActivity_ViewBinding(GetGroupsResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetGroupsResultActivity_ViewBinding(final GetGroupsResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here rather than at first use; the quoted text names the
    // field in that error.
    target.edtSearchVehicle = Utils.findRequiredViewAsType(source, R.id.edtSearchVehicle, "field 'edtSearchVehicle'", EView.class);
    target.cardSearch = Utils.findRequiredViewAsType(source, R.id.cardSearch, "field 'cardSearch'", CardView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorTryAgain = Utils.findRequiredViewAsType(source, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    target.errorExit = Utils.findRequiredViewAsType(source, R.id.errorExit, "field 'errorExit'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296524 = view;
    // DebouncingOnClickListener drops a rapid second click, so a double tap on back reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetGroupsResultActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing fields
    // twice.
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

    view2131296524.setOnClickListener(null);
    view2131296524 = null;
  }
}
