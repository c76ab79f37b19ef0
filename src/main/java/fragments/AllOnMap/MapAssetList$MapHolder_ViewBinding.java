/*
 * Connects the views of one map list row to the fields of a MapAssetList.MapHolder, and later
 * releases them. The constructor looks up each id in the row view and stops at once if a view is
 * missing or has the wrong type. unbind nulls the same fields so the holder no longer keeps the
 * views alive, and it may be called only once.
 */
package fragments.AllOnMap;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.solmetia.vts.R;

public class MapAssetList$MapHolder_ViewBinding implements Unbinder {
  private MapAssetList.MapHolder target;

  /**
   * Each lookup throws, quoting the field name, when the id is absent from source or the view is
   * not of the given class. The layout and the holder fields must therefore change together.
   */
  public MapAssetList$MapHolder_ViewBinding(MapAssetList.MapHolder target, View source) {
    this.target = target;

    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TView.class);
    target.txtAssetSpeed = Utils.findRequiredViewAsType(source, R.id.txtAssetSpeed, "field 'txtAssetSpeed'", TView.class);
    target.speedLayout = Utils.findRequiredViewAsType(source, R.id.speed_layout, "field 'speedLayout'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
    target.txtSubAssetName = Utils.findRequiredViewAsType(source, R.id.txtSubAssetName, "field 'txtSubAssetName'", TView.class);
    target.txtLiveTime = Utils.findRequiredViewAsType(source, R.id.txtLiveTime, "field 'txtLiveTime'", TView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", TView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'txtStatus'", TView.class);
    target.statusdatetime = Utils.findRequiredViewAsType(source, R.id.statusdatetime, "field 'statusdatetime'", TView.class);
    target.statusimg = Utils.findRequiredViewAsType(source, R.id.statusimg, "field 'statusimg'", ImageView.class);
    target.headingTravelled = Utils.findRequiredViewAsType(source, R.id.headingTravelled, "field 'headingTravelled'", TView.class);
  }

  @Override
  public void unbind() {
    MapAssetList.MapHolder target = this.target;
    // A second call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes the repeat-call check above work.
    this.target = null;

    target.txtDistance = null;
    target.txtAssetSpeed = null;
    target.speedLayout = null;
    target.ll = null;
    target.txtAssetName = null;
    target.txtSubAssetName = null;
    target.txtLiveTime = null;
    target.txtDateTime = null;
    target.txtAddress = null;
    target.mapView = null;
    target.txtStatus = null;
    target.statusdatetime = null;
    target.statusimg = null;
    target.headingTravelled = null;
  }
}
