package fragments.assetinfo.validtill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import Utils.SessionPraference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.MyAccountPack.WebBill;
import com.solmetia.vts.R;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.solmetia.vts.AppDriver;
import standin.StandInServer;

/** Renewal: an expired asset opens the asset picker, the picked assets go to the packages, paying orders them all. */
@RunWith(RobolectricTestRunner.class)
public class RenewalFlowTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StandInServer backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    private void reply(String method, String json) throws Exception {
        Files.write(new File(data.getRoot(), method + ".json").toPath(), json.getBytes("UTF-8"));
    }

    /** The list's rows once the reply has arrived, laid out so they can be tapped. */
    private static RecyclerView rows(Activity screen, int id) throws InterruptedException {
        RecyclerView list = screen.findViewById(id);
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        return list;
    }

    /** My assets on the sample data: the Expired filter lists the expired vehicle only. */
    @Test
    public void expiredListsOnlyTheExpiredVehicle() throws Exception {
        backend = AppDriver.backend();
        AppDriver.loggedInFleetOwner(backend).storeStringData("accountID", "10");
        AllAssetsActivity assets = Robolectric.buildActivity(AllAssetsActivity.class).setup().get();
        RecyclerView list = rows(assets, R.id.rvAllAssets);
        AppDriver.waitFor("the first loads", () -> backend.calls().size() == 2);
        ((Spinner) assets.findViewById(R.id.spinner)).setSelection(1);
        AppDriver.waitFor("the expired assets", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("[EXPIRED]", String.valueOf(backend.calls().get(2).fields.get("type")));
        assertEquals("Truck 1", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void expiredAssetsArePaidForInOneOrder() throws Exception {
        reply("getAllAssetsWithValidity", "{\"code\":1001,\"message\":\"OK\",\"data\":["
                + "{\"assetID\":\"A1\",\"assetName\":\"Van 1\",\"assetSubType\":\"Van\",\"assetIcon\":\"v.png\",\"subscriptionTill\":\"2020-01-31 00:00:00\"},"
                + "{\"assetID\":\"A2\",\"assetName\":\"Van 2\",\"assetSubType\":\"Van\",\"assetIcon\":\"v.png\",\"subscriptionTill\":\"2020-02-29 00:00:00\"}]}");
        reply("getPackages", "{\"code\":1001,\"message\":\"OK\",\"data\":[{\"packageID\":\"P12\",\"packageName\":\"Yearly\","
                + "\"billingCycle\":\"365\",\"rate\":\"1500\",\"description\":\"One year\"}]}");
        reply("placeOrderWithAssets", "{\"code\":1001,\"message\":\"OK\",\"data\":{\"paymentURL\":\"http://127.0.0.1/pay/O9\","
                + "\"orderID\":\"O9\",\"key\":\"K9\"}}");
        backend = AppDriver.backend(data.getRoot());
        SessionPraference session = SessionPraference.getIns(RuntimeEnvironment.getApplication());
        session.storeStringData("hostname", "http://127.0.0.1:" + backend.port());
        session.storeStringData("accountID", "AC5");
        GlobalApp.setRestAdapter(session.getStringData("hostname"));

        AllAssetsActivity assets = Robolectric.buildActivity(AllAssetsActivity.class).setup().get();
        rows(assets, R.id.rvAllAssets).getChildAt(0).findViewById(R.id.layoutItem).performClick();
        Intent picker = shadowOf(assets).getNextStartedActivity();
        assertEquals(SelectAssetsActivity.class.getName(), picker.getComponent().getClassName());

        SelectAssetsActivity select = Robolectric.buildActivity(SelectAssetsActivity.class, picker).setup().get();
        rows(select, R.id.rvSelectAssets);
        ((CompoundButton) select.findViewById(R.id.checkboxSelectAll)).setChecked(true);
        select.findViewById(R.id.tvSelectPkg).performClick();
        Intent packages = shadowOf(select).getNextStartedActivity();
        Bundle chosen = packages.getBundleExtra("data");
        assertEquals("2", chosen.getString("count"));
        assertEquals("A1, A2", chosen.getString("assetIDs"));

        PackagesActivity pay = Robolectric.buildActivity(PackagesActivity.class, packages).setup().get();
        RecyclerView offers = rows(pay, R.id.rvPkgs);
        AppDriver.tap(offers, offers.getChildAt(0));
        pay.findViewById(R.id.tvPay).performClick();
        Intent bill = null;
        for (int i = 0; i < 200 && bill == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            bill = shadowOf(pay).getNextStartedActivity();
        }
        assertNotNull("no payment page opened", bill);
        assertEquals(WebBill.class.getName(), bill.getComponent().getClassName());
        assertEquals("http://127.0.0.1/pay/O9", bill.getStringExtra("url"));
        List<StandInServer.Call> calls = backend.calls();
        Map<String, List<String>> order = calls.get(calls.size() - 1).fields;
        assertEquals("placeOrderWithAssets", calls.get(calls.size() - 1).method);
        assertEquals("P12", order.get("packageID").get(0));
        assertEquals("A1, A2", order.get("assetIDs").get(0));
        assertEquals("2", order.get("count").get(0));
        assertEquals("0", order.get("orderID").get(0)); // a new order
    }
}
