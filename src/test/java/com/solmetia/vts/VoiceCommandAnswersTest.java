package com.solmetia.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.solmetia.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import Utils.SessionPraference;
import az.plainpie.PieView;
import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;
import fragments.HomeVehicle.VehicleUpdateService;
import standin.OutsideHosts;
import standin.StandInServer;

/**
 * The voice command from the fleet owner's main screen (mic button), with the outside services the
 * app names by host answered by their stand-ins: a travel-time question is answered from the
 * distance matrix, and a vehicle's live tracking shows the weather at its position. A spoken fuel
 * report draws its readings within the tank: the chart's top is the tank's capacity and the dials
 * stay within their scale.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VoiceCommandAnswersTest {

    private StandInServer backend;
    private StandInServer https;
    private Activity voice;

    @Before
    public void openTheVoiceCommand() throws Exception {
        backend = AppDriver.backend();
        https = OutsideHosts.startHttps();
        Application app = RuntimeEnvironment.getApplication();
        SessionPraference session = AppDriver.loggedInFleetOwner(backend);
        session.storeBoolenData("is_voicetour", true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        Activity main = AppDriver.next(AppDriver.launch());
        assertTrue(main instanceof MainActivity);
        AppDriver.runService(VehicleUpdateService.class);
        AppDriver.waitFor("the vehicles stored", () -> VehicleDatabase.getInstance(app).getVehicleCount() > 0);
        main.findViewById(R.id.btnMic).performClick();
        voice = AppDriver.next(main);
        assertTrue(voice instanceof VoiceCommand);
    }

    @After
    public void stop() {
        backend.stop();
        https.stop();
    }

    private static void say(String words) {
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList(words)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
    }

    private static List<StandInServer.Call> calls(StandInServer server, String method) {
        List<StandInServer.Call> found = new ArrayList<>();
        for (StandInServer.Call c : server.calls()) if (c.method.equals(method)) found.add(c);
        return found;
    }

    private static VehicleTable vehicle(String name) {
        for (VehicleTable v : VehicleDatabase.getInstance(RuntimeEnvironment.getApplication()).getVehiclesList()) {
            if (v.assetName.equals(name)) return v;
        }
        throw new AssertionError("no vehicle " + name);
    }

    @Test
    public void aTravelTimeQuestionIsAnsweredFromTheDistanceMatrix() throws Exception {
        say("duration of noida from truck 1");

        TextView answer = voice.findViewById(R.id.tvAssetName_bottomsheet);
        AppDriver.waitFor("the travel time", () -> answer.getText().length() > 0);
        String about = ((TextView) voice.findViewById(R.id.tvAddress_bottomsheet)).getText().toString();
        assertTrue(about, about.startsWith("Truck") && about.endsWith(" from noida"));
        VehicleTable truck = vehicle(about.substring(0, about.indexOf(" from ")));
        String origin = truck.latitude + "," + truck.longitude;
        StandInServer.Call asked = calls(https, "json").get(0);
        assertEquals(origin, asked.fields.get("origins").get(0));
        assertEquals("noida", asked.fields.get("destinations").get(0));
        // the matrix's answer for the same question
        String matrix = new String(new URL("https://maps.googleapis.com/maps/api/distancematrix/json?units=imperial&origins="
                + origin + "&destinations=noida").openStream().readAllBytes(), "UTF-8");
        assertEquals(new JSONObject(matrix).getJSONArray("rows").getJSONObject(0).getJSONArray("elements")
                .getJSONObject(0).getJSONObject("duration").getString("text"), answer.getText().toString());
    }

    @Test
    public void liveTrackingShowsTheWeatherAtTheVehicle() throws Exception {
        say("live tracking of van 1");

        Activity live = AppDriver.next(voice);
        assertTrue(live instanceof VehicleLiveTrackingActivity);
        AppDriver.waitFor("the weather", () -> live.findViewById(R.id.weatherlayout).getVisibility() == View.VISIBLE);
        StandInServer.Call asked = calls(https, "weather").get(0);
        assertEquals("metric", asked.fields.get("units").get(0));
        VehicleTable van = (VehicleTable) live.getIntent().getBundleExtra("data").getSerializable("data");
        assertEquals("Van 1", van.assetName);
        assertEquals(van.latitude, asked.fields.get("lat").get(0));
        assertEquals(van.longitude, asked.fields.get("lon").get(0));
        assertEquals("28 \u2103", ((TextView) live.findViewById(R.id.tvtemp)).getText().toString());
        assertEquals("Clear", ((TextView) live.findViewById(R.id.tvweather)).getText().toString());
        AppDriver.show(live, "live-tracking-weather");
    }

    @Test
    public void spokenFuelReportDrawsTheReadingsWithinTheTank() throws Exception {
        say("fuel report of van 1");

        Activity fuel = AppDriver.next(voice);
        assertTrue(fuel instanceof FuelReportActivity);
        LineChart chart = fuel.findViewById(R.id.linechart);
        AppDriver.waitFor("the fuel readings", () -> chart.getData() != null);
        float highest = chart.getData().getYMax();
        assertTrue(highest <= chart.getAxisLeft().range(chart.getData().getYMin(), highest)[1]);
        assertTrue(((PieView) fuel.findViewById(R.id.pieView_final)).getPercentage() <= 100);
        // 42.5 l of the 80 l tank, shown as the share it is
        assertEquals("53%", ReflectionHelpers.getField(fuel.findViewById(R.id.pieView_initial), "innerText"));
        AppDriver.show(fuel, "fuel-report");
    }
}
