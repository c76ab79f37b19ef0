package fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.solmetia.vts.AppDriver;
import com.solmetia.vts.MyFirebaseMessagingService;
import com.solmetia.vts.NotificationService.NotificationJobService;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.realm.RealmController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import Utils.SessionPraference;
import standin.StandInServer;

/**
 * The inbox as the drawer opens it, on the messages the backend sends: a text message's row hides
 * its media area with the image in it, and an image message's row shows its image inside that area.
 * A later sync adds only newer messages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InboxFragmentMediaTest {

    private StandInServer backend;
    private Activity main;

    @After
    public void stop() {
        backend.stop();
    }

    /** The inbox from the drawer, once the app's notification service has stored the messages. */
    private RecyclerView inbox() throws Exception {
        backend = AppDriver.backend();
        AppDriver.loggedInFleetOwner(backend);
        main = AppDriver.next(AppDriver.launch());
        AppDriver.runService(NotificationJobService.class);
        AppDriver.waitFor("the messages stored", () -> RealmController.getInstance(main).getAll("ALL").size() >= 3);
        ((NavigationView) main.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(R.id.item_inbox, 0);
        RecyclerView[] list = new RecyclerView[1];
        AppDriver.waitFor("the inbox rows", () -> (list[0] = main.findViewById(R.id.recycle_inbox)) != null
                && row(list[0], "Truck 1 at the loading bay") != null);
        return list[0];
    }

    @Test
    public void theMediaAreaHoldsTheImageAndHidesForText() throws Exception {
        RecyclerView list = inbox();
        AppDriver.show(main, "inbox");

        View text = row(list, "Truck 1 battery is low");
        assertEquals(View.GONE, text.findViewById(R.id.inbox_rel2).getVisibility());
        assertTrue(inside(text.findViewById(R.id.inboxImage), text.findViewById(R.id.inbox_rel2)));
        assertFalse(text.findViewById(R.id.inboxImage).isShown());

        View image = row(list, "Truck 1 at the loading bay");
        assertTrue(inside(image.findViewById(R.id.inboxImage), image.findViewById(R.id.inbox_rel2)));
        assertTrue(image.findViewById(R.id.inboxImage).isShown());
    }

    @Test
    public void theFilterShowsTheMessagesOfTheChosenSender() throws Exception {
        RecyclerView list = inbox();
        main.findViewById(R.id.btn_filtermessages).performClick();
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.listfilter);
        assertEquals("Admin", choices.getAdapter().getItem(1));

        choices.performItemClick(null, 2, 2); // Alerts: the sample messages all come from the admin
        assertEquals(View.VISIBLE, main.findViewById(R.id.lay_nomessage).getVisibility());
        assertEquals(null, list.getAdapter());

        main.findViewById(R.id.btn_filtermessages).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listfilter)).performItemClick(null, 1, 1);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void theNextSyncStoresNoMessageAgain() throws Exception {
        RecyclerView list = inbox();
        SessionPraference session = SessionPraference.getIns(main);
        session.storeInt("notification", -1); // the service stores how many messages a reply brought
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(new Bundle())); // a push starts the sync again
        AppDriver.runService(NotificationJobService.class); // asks for messages after the newest it holds
        AppDriver.waitFor("the second sync's reply", () -> session.getInt("notification") != -1);
        AppDriver.idle(); // the inbox reloads on the service's broadcast
        assertEquals(3, RealmController.getInstance(main).getAll("ALL").size());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    private static View row(RecyclerView list, String message) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.inbox_textmsg);
            if (message.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean inside(View view, View container) {
        assertNotNull(container);
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() == container) {
                return true;
            }
        }
        return false;
    }
}
