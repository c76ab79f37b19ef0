package com.solmetia.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.solmetia.vts.StartupLogin.StartupLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import Utils.SessionPraference;
import standin.StandInServer;

/**
 * Logout from the fleet owner's main screen (reached from the app's start with the session an
 * e-mail login stores): the settings page's logout, once confirmed, clears the session and opens
 * the login screen. The toolbar's navigation button, tapped where it shows, opens the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void logoutClearsTheSessionAndOpensTheLogin() throws Exception {
        StandInServer backend = AppDriver.backend();
        try {
            SessionPraference session = AppDriver.loggedInFleetOwner(backend);

            Activity main = AppDriver.next(AppDriver.launch());
            assertTrue(main instanceof MainActivity);
            ((NavigationView) main.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(R.id.item_settings, 0);
            AppDriver.idle();
            main.findViewById(R.id.logout).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            Activity login = AppDriver.next(main);
            assertTrue(login instanceof StartupLoginActivity);
            assertFalse(session.getBoolenData("IsLoggedIn"));
            assertEquals("", session.getStringData("xssecure_userid"));
            assertEquals("", session.getStringData("SR_VOUCHER_TYPE"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aTapOnTheToolbarsMenuButtonOpensTheDrawer() throws Exception {
        StandInServer backend = AppDriver.backend();
        try {
            AppDriver.loggedInFleetOwner(backend);
            Activity main = AppDriver.next(AppDriver.launch());
            ArrayList<View> found = new ArrayList<>();
            main.findViewById(R.id.toolbar).findViewsWithText(found, "Menu", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            assertEquals(1, found.size());
            View menu = found.get(0);
            assertTrue(menu.isShown() && menu.getWidth() > 0);

            AppDriver.tap(main.getWindow().getDecorView(), menu);
            AppDriver.show(main, "main-drawer"); // the drawer slides in as the screen is drawn

            assertTrue(((DrawerLayout) main.findViewById(R.id.drawerLayout)).isDrawerVisible(GravityCompat.START));
        } finally {
            backend.stop();
        }
    }
}
