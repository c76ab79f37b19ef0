/*
 * Binds the title and check views of one AlertAdapter row from the row's own view. unbind nulls
 * both fields and throws if it is called a second time.
 */
package fragments.AddAlerts;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlertAdapter$ViewAd_ViewBinding implements Unbinder {
    private AlertAdapter.ViewAd target;

    public AlertAdapter$ViewAd_ViewBinding(AlertAdapter.ViewAd target, View source) {
        this.target = target;

        // title is resolved through the R class imported in this file, while check uses the app's
        // R explicitly; both IDs must exist in the row layout.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TView.class);
        target.check = Utils.findRequiredViewAsType(source, com.solmetia.vts.R.id.check, "field 'check'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        AlertAdapter.ViewAd target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.check = null;
    }
}
