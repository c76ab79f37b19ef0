package fragments.infoTabs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.solmetia.vts.AppDriver;
import com.solmetia.vts.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/** The drawer's extra information: yesterday's figures of each vehicle, one tab a figure. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InfoTabsMainTest {

    private StandInServer backend;

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theVehiclesFiguresStayThroughARotation() throws Exception {
        backend = AppDriver.backend();
        AppDriver.loggedInFleetOwner(backend);
        Activity main = AppDriver.next(AppDriver.launch());
        ((NavigationView) main.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(R.id.item_extra_info, 0);
        Intent[] open = new Intent[1];
        AppDriver.waitFor("the extra information", () -> (open[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<InfoTabsMain> info = Robolectric.buildActivity(InfoTabsMain.class, open[0]).setup();
        AppDriver.waitFor("the vehicles' rows", () -> rows(info.get()) > 0);

        info.recreate(); // the device is turned
        AppDriver.waitFor("the vehicles' rows again", () -> rows(info.get()) > 0);
        assertTrue(info.get().findViewById(R.id.infoRecycleview).isShown());
    }

    private static int rows(Activity info) {
        RecyclerView list = info.findViewById(R.id.infoRecycleview);
        return list == null ? 0 : list.getChildCount();
    }
}
