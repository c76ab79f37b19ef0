package com.solmetia.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.StartupLogin.ServiceSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import Utils.SessionPraference;
import fragments.HomeVehicle.VehicleUpdateService;
import standin.StandInServer;

/**
 * E-mail login from the app's start (host already set as the host-name screen stores it): an empty
 * e-mail is refused before any call, a good login leads through the service selection to the fleet
 * owner's main screen with the stand-in's vehicles listed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginActivityTest {

    /** The login screen, as the app opens it once the host is set as the host-name screen stores it. */
    private static Activity loginScreen(StandInServer backend) throws Exception {
        SessionPraference session = SessionPraference.getIns(org.robolectric.RuntimeEnvironment.getApplication());
        session.storeBoolenData("IsSetHost", true);
        session.storeStringData("hostname", "http://127.0.0.1:" + backend.port());
        GlobalApp.setRestAdapter(session.getStringData("hostname"));
        Activity login = AppDriver.next(AppDriver.launch());
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    @Test
    public void emailLoginReachesTheFleetOwnersVehicleList() throws Exception {
        StandInServer backend = AppDriver.backend();
        try {
            Activity login = loginScreen(backend);
            int calls = backend.calls().size();
            login.findViewById(R.id.submit).performClick();
            AppDriver.idle();
            assertEquals(calls, backend.calls().size());

            ((EditText) login.findViewById(R.id.userid)).setText("owner@example.com");
            ((EditText) login.findViewById(R.id.userpass)).setText("secret");
            login.findViewById(R.id.submit).performClick();
            Activity services = AppDriver.next(login);
            assertTrue(services instanceof ServiceSelectionActivity);

            services.findViewById(R.id.modeXssecure).performClick();
            Activity main = AppDriver.next(services);
            assertTrue(main instanceof MainActivity);
            AppDriver.runService(VehicleUpdateService.class);
            RecyclerView list = main.findViewById(R.id.recycleView);
            AppDriver.waitFor("the vehicle rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
            AppDriver.idle();
            assertEquals("Van 1", ((TextView) list.getChildAt(0).findViewById(R.id.txtAssetName)).getText().toString());
            AppDriver.show(main, "3-vehicle-list");
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theShowPasswordControlHidesThePasswordAtTheFirstTapAndShowsItAtTheNext() throws Exception {
        StandInServer backend = AppDriver.backend();
        try {
            Activity login = loginScreen(backend);
            EditText password = login.findViewById(R.id.userpass);
            login.findViewById(R.id.btnPasswordVisible).performClick();
            assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
            AppDriver.show(login, "login-password-hidden");

            AppDriver.idle();
            login.findViewById(R.id.btnPasswordVisible).performClick();
            assertNull(password.getTransformationMethod());
            AppDriver.show(login, "login-password-shown");
        } finally {
            backend.stop();
        }
    }
}
