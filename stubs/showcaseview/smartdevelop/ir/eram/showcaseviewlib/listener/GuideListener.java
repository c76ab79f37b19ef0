// Stand-in for ShowCaseView's GuideView (not served by any registry): told when a guide closes.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {
    /** {@code view} is the guide's target view. */
    void onDismiss(View view);
}
