package com.solmetia.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import AldeRia.AssetsDetailResponse;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.solmetia.vts.XSSecureReports.TripReports.TripReportActivity;

import fragments.HomeVehicle.VehicleDatabase;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Spoken commands: a known phrase with a vehicle name opens that report; anything else says so. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCommandTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StandInServer backend;
    private VoiceCommand screen;

    @Before
    public void openWithOneVehicle() throws Exception {
        Files.write(new File(data.getRoot(), "checkAccountUpdate.json").toPath(),
                "{\"success\":1001,\"message\":\"OK\"}".getBytes());
        backend = AppDriver.backend(data.getRoot());
        GlobalApp.setRestAdapter("http://127.0.0.1:" + backend.port());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VehicleDatabase.getInstance(app).saveVehicleInformation(Arrays.asList(new Gson().fromJson(
                "[{\"assetID\":\"A7\",\"assetName\":\"Bus 4521\"}]", AssetsDetailResponse[].class)));
        screen = Robolectric.buildActivity(VoiceCommand.class).setup().get();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private void say(String words) {
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList(words)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
    }

    @Test
    public void aKnownPhraseOpensItsReportForTheNamedVehicle() {
        say("trip report of bus 4521");

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(TripReportActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("A7", opened.getStringExtra("assetid"));
    }

    @Test
    public void anUnknownPhraseSaysThereIsNoResult() {
        say("sing me a song");

        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("No result found", ShadowToast.getTextOfLatestToast());
    }
}
