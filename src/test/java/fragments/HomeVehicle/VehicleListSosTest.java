package fragments.HomeVehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.AppDriver;
import com.solmetia.vts.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.StandInServer;

/** The owner's vehicle list when a vehicle's device raises SOS (its fourth raw input is 1). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VehicleListSosTest {

    private StandInServer backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    @Test
    public void aRefreshWithVan1sSosShowsTheSosBoxAndTheRowsSos() throws Exception {
        backend = AppDriver.backend(AppDriver.sampleDataWith("111004C9", "111104C9", "getAllAssetsLiveData.json"));
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo()); // the alarm plays as on a device
        Activity main = AppDriver.mainWithFleet(backend);
        AppDriver.idle(); // the refreshed list laid out
        ViewGroup box = main.findViewById(R.id.soslayout);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertTrue(box.getHeight() > 0);
        assertEquals("SOS", ((TextView) box.getChildAt(0)).getText().toString());
        RecyclerView list = main.findViewById(R.id.recycleView);
        TextView sos = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtsos);
        assertEquals(View.VISIBLE, sos.getVisibility());
        assertEquals("SOS", sos.getText().toString());
        AppDriver.show(main, "vehicle-list-sos");

        FragmentManager pages = ((FragmentActivity) main).getSupportFragmentManager();
        pages.beginTransaction().setMaxLifecycle(pages.findFragmentById(R.id.containerView), Lifecycle.State.CREATED)
                .commitNow(); // the list stopped as leaving it stops it: the alarm and the refresh service end
    }
}
