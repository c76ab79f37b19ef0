package com.solmetia.vts.XSSecureReports.LiveTracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import Utils.SessionPraference;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;

import com.solmetia.vts.AppDriver;
import com.solmetia.vts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import standin.StandInServer;

/** The video-stream app's download screen (opened from live tracking when that app is missing). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = DownloadApkActivityTest.FrameworkRequest.class)
public class DownloadApkActivityTest {

    /**
     * A download request whose public-directory destination is set by Android's own code, which
     * decides by the app's target SDK and legacy storage; Robolectric's decides by the device's SDK.
     */
    @Implements(DownloadManager.Request.class)
    public static class FrameworkRequest extends ShadowDownloadManager.ShadowRequest {
        @RealObject
        private DownloadManager.Request request;

        @Implementation
        @Override
        protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
            return reflector(RequestReflector.class, request).setDestinationInExternalPublicDir(dirType, subPath);
        }
    }

    @ForType(DownloadManager.Request.class)
    interface RequestReflector {
        @Direct
        DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath);
    }

    @Test
    public void downloadStartsADownloadManagerRequest() throws Exception {
        StandInServer backend = AppDriver.backend();
        try {
            SessionPraference session = SessionPraference.getIns(RuntimeEnvironment.getApplication());
            session.storeStringData("hostname", "http://127.0.0.1:" + backend.port());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ShadowEnvironment.setIsExternalStorageLegacy(true); // as Android keeps it for an app that targets SDK 28

            Activity screen = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), DownloadApkActivity.class));
            AppDriver.show(screen, "download-apk");
            screen.findViewById(R.id.btnDownloadAPK).performClick();

            ShadowDownloadManager downloads = shadowOf(screen.getSystemService(DownloadManager.class));
            assertEquals(1, downloads.getRequestCount());
            ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(((DownloadApkActivity) screen).getDownloadId()));
            assertEquals(session.getStringData("hostname") + "/apk/xssecure_video_cam.apk", request.getUri().toString());
            assertTrue(request.getDestination().toString(), request.getDestination().getPath()
                    .endsWith("/" + screen.getString(R.string.app_name) + "/video.apk"));
        } finally {
            backend.stop();
        }
    }
}
