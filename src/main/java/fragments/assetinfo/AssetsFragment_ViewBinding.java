/*
 * Attaches the three floating action buttons of the assets screen to the activity's fields and
 * routes each click to the activity's onClick. Each view is first found as a plain View, then cast
 * to FloatingActionButton, and kept in its own field so unbind can detach its listener. The
 * debouncing listener filters out rapid repeated clicks before they reach onClick.
 */
package fragments.assetinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.solmetia.vts.R;

public class AssetsFragment_ViewBinding implements Unbinder {
  private AssetsFragment target;

  private View viewManageDriver;

  private View viewAssociateDriver;

  private View viewAddDevice;

  public AssetsFragment_ViewBinding(AssetsFragment target) {
    // Without an explicit source, lookups run against the window's decor view, which contains the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AssetsFragment_ViewBinding(final AssetsFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.fabManagedriver, "field 'fabManagedriver' and method 'onClick'");
    target.fabManagedriver = Utils.castView(view, R.id.fabManagedriver, "field 'fabManagedriver'", FloatingActionButton.class);
    viewManageDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabAssodriver, "field 'fabAssodriver' and method 'onClick'");
    target.fabAssodriver = Utils.castView(view, R.id.fabAssodriver, "field 'fabAssodriver'", FloatingActionButton.class);
    viewAssociateDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabAdddevice, "field 'fabAdddevice' and method 'onClick'");
    target.fabAdddevice = Utils.castView(view, R.id.fabAdddevice, "field 'fabAdddevice'", FloatingActionButton.class);
    viewAddDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssetsFragment target = this.target;
    // Calling unbind a second time fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabManagedriver = null;
    target.fabAssodriver = null;
    target.fabAdddevice = null;

    // Listeners are removed from the stored views so they stop calling into the released activity.
    viewManageDriver.setOnClickListener(null);
    viewManageDriver = null;
    viewAssociateDriver.setOnClickListener(null);
    viewAssociateDriver = null;
    viewAddDevice.setOnClickListener(null);
    viewAddDevice = null;
  }
}
