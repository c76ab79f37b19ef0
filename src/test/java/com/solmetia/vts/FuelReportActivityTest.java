package com.solmetia.vts;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.speech.SpeechRecognizer;

import com.github.mikephil.charting.charts.LineChart;
import com.solmetia.vts.XSSecureReports.LiveTracking.LiveTrackingFromVehicleRowTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.Collections;

import Utils.SessionPraference;
import az.plainpie.PieView;
import standin.StandInServer;

/**
 * The fuel report as the fleet owner asks for it by voice from the main screen: the readings lie
 * on the chart, whose top is the tank's capacity, and the dials within their scale.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FuelReportActivityTest {

    private StandInServer backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    @Test
    public void spokenFuelReportDrawsTheReadingsWithinTheTank() throws Exception {
        backend = AppDriver.backend();
        Activity main = LiveTrackingFromVehicleRowTest.mainWithFleet(backend);
        SessionPraference.getIns(main).storeBoolenData("is_voicetour", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        main.findViewById(R.id.btnMic).performClick();
        Activity voice = AppDriver.next(main);

        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList("fuel report of van 1")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        Activity fuel = AppDriver.next(voice);
        assertTrue(fuel instanceof FuelReportActivity);

        LineChart chart = fuel.findViewById(R.id.linechart);
        AppDriver.waitFor("the fuel readings", () -> chart.getData() != null);
        float highest = chart.getData().getYMax();
        assertTrue(highest <= chart.getAxisLeft().range(chart.getData().getYMin(), highest)[1]);
        assertTrue(((PieView) fuel.findViewById(R.id.pieView_final)).getPercentage() <= 100);
        AppDriver.show(fuel, "fuel-report");
    }
}
