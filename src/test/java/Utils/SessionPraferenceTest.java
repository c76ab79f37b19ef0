package Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings store the splash, P.ttf and logout decide on. */
@RunWith(RobolectricTestRunner.class)
public class SessionPraferenceTest {

    @Test
    public void missingKeysReadAsNotSet() {
        SessionPraference session = SessionPraference.getIns(RuntimeEnvironment.getApplication());
        assertEquals("NA", session.getStringData("TXT_OK")); // P.ttf then shows "TXT OK"
        assertEquals("", session.get("CURRENT_SELECTED_MODE")); // switched on without a null check
        assertFalse(session.getBoolenData("IsSetHost")); // splash opens the host screen
        assertEquals(0, session.getIntdata("refreshduration")); // services fall back to 15 s
        // one store behind every accessor
        session.save("ischathead", true);
        assertTrue(session.getB("ischathead"));
        session.save("hostname", "http://127.0.0.1:8080");
        assertEquals("http://127.0.0.1:8080", new SessionPraference(RuntimeEnvironment.getApplication()).getStringData("hostname"));
    }

    @Test
    public void logoutKeepsTheHostWhileChangingHostResetsAll() {
        SessionPraference session = SessionPraference.getIns(RuntimeEnvironment.getApplication());
        session.storeBoolenData("IsSetHost", true);
        session.storeStringData("hostname", "http://127.0.0.1:8080");
        session.storeBoolenData("IsLoggedIn", true);
        session.storeStringData("xssecure_userid", "42");

        // what P.clearData (logout) does to this store
        session.storeBoolenData("IsLoggedIn", false);
        session.storeStringData("xssecure_userid", "");
        assertFalse(session.getBoolenData("IsLoggedIn"));
        assertEquals("", session.getStringData("xssecure_userid"));
        assertTrue(session.getBoolenData("IsSetHost"));
        assertEquals("http://127.0.0.1:8080", session.get("hostname"));

        session.clearhost();
        assertFalse(session.getBoolenData("IsSetHost"));
        assertEquals("NA", session.getStringData("hostname"));
    }
}
