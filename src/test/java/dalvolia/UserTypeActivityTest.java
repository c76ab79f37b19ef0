package dalvolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.solmetia.vts.AppDriver;
import com.solmetia.vts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import Utils.SessionPraference;
import standin.StandInServer;

/**
 * Settings → Change app mode: Proceed on the Intermediate page, then its choose button, stores
 * app_mode 2 (1 basic, 2 intermediate, 3 advance); opened again, the page shows its check mark and
 * the pager goes on to the third page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserTypeActivityTest {

    @Test
    public void choosingIntermediateStoresModeTwoAndThePagerGoesToTheThirdPage() throws Exception {
        StandInServer backend = AppDriver.backend();
        try {
            SessionPraference session = AppDriver.loggedInFleetOwner(backend);
            Activity main = AppDriver.next(AppDriver.launch());
            ((NavigationView) main.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(R.id.item_settings, 0);
            AppDriver.idle();

            main.findViewById(R.id.lay_AppMode).performClick();
            Activity modes = AppDriver.next(main);
            ViewPager pager = modes.findViewById(R.id.viewPager);
            pager.getChildAt(1).findViewById(R.id.btnSelectPlan).performClick(); // pages 0 and 1 are built
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.btnChooseVersion).performClick();
            AppDriver.idle();
            assertEquals(2, session.getInt("app_mode"));
            assertTrue(modes.isFinishing());

            main.findViewById(R.id.lay_AppMode).performClick();
            modes = AppDriver.next(main);
            pager = modes.findViewById(R.id.viewPager);
            assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.imgCheckWhite).getVisibility());
            assertEquals(View.VISIBLE, pager.getChildAt(1).findViewById(R.id.imgCheckWhite).getVisibility());
            pager.setCurrentItem(2, false);
            AppDriver.idle();
            assertEquals(2, pager.getCurrentItem());
        } finally {
            backend.stop();
        }
    }
}
