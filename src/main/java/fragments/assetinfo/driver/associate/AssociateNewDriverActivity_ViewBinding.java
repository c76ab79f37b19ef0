/*
 * Connects AssociateNewDriverActivity to its views. Six activity fields are filled, and the driver
 * label, asset label, add label and back image also get a click listener that forwards to the
 * activity's single onClick. The constructor that takes only the activity reads the window's decor
 * view, so it has to run after setContentView. Clickable views are kept in this object's fields so
 * unbind can remove their listeners. unbind nulls all six activity fields and can run only once.
 */
package fragments.assetinfo.driver.associate;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class AssociateNewDriverActivity_ViewBinding implements Unbinder {
  private AssociateNewDriverActivity target;

  /**
   * Four clickable views, held here so unbind can still reach them after the activity's own fields
   * are cleared.
   */
  private View view2131298708;

  private View view2131298707;

  private View view2131298684;

  private View view2131296325;

  public AssociateNewDriverActivity_ViewBinding(AssociateNewDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssociateNewDriverActivity_ViewBinding(final AssociateNewDriverActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view raises an exception
    // saying which binding failed.
    view = Utils.findRequiredView(source, R.id.txtAssociateDriver, "field 'txtAssociateDriver' and method 'onClick'");
    target.txtAssociateDriver = Utils.castView(view, R.id.txtAssociateDriver, "field 'txtAssociateDriver'", TextView.class);
    view2131298708 = view;
    // Debouncing keeps a quick double tap from calling onClick twice, which would otherwise start
    // two server requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAssociateAsset, "field 'txtAssociateAsset' and method 'onClick'");
    target.txtAssociateAsset = Utils.castView(view, R.id.txtAssociateAsset, "field 'txtAssociateAsset'", TextView.class);
    view2131298707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtADDAssociate, "field 'txtADDAssociate' and method 'onClick'");
    target.txtADDAssociate = Utils.castView(view, R.id.txtADDAssociate, "field 'txtADDAssociate'", TextView.class);
    view2131298684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    view2131296325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and menu views are looked up but get no listener.
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    target.Tmenu1 = Utils.findRequiredViewAsType(source, R.id.Tmenu1, "field 'Tmenu1'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AssociateNewDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAssociateDriver = null;
    target.txtAssociateAsset = null;
    target.txtADDAssociate = null;
    target.Tback = null;
    target.Ttitle = null;
    target.Tmenu1 = null;

    // Listeners are cleared after the activity's fields, using this object's own references to the
    // views.
    view2131298708.setOnClickListener(null);
    view2131298708 = null;
    view2131298707.setOnClickListener(null);
    view2131298707 = null;
    view2131298684.setOnClickListener(null);
    view2131298684 = null;
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
  }
}
