package com.solmetia.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.Complaints.AddComplaintsActvt;
import com.solmetia.vts.Complaints.ComplaintsAssignToActvity;
import com.solmetia.vts.Complaints.DocComplaintListClass;
import com.solmetia.vts.Complaints.UploadComplaintDocActivity;
import com.solmetia.vts.XSSecureReports.LiveTracking.Areafence.ViewAreafences;
import com.solmetia.vts.XSSecureReports.ReportsOnSampleDataTest;
import com.solmetia.vts.XSSecureReports.TrackCoupon.CreateCouponActivity;
import com.solmetia.vts.XSSecureReports.TrackCoupon.TrackCouponActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import Utils.SessionPraference;
import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;
import fragments.HomeVehicle.VehicleUpdateService;
import standin.StandInServer;

/**
 * Screens whose layouts the code binds by id and type: the area fence list, the complaint card and
 * a new complaint (from the fleet owner's drawer) and the coupon wizard (from a vehicle's coupon
 * list) open, show their content and answer their buttons.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AreafenceCouponComplaintScreensTest {

    @Rule
    public TemporaryFolder couponData = new TemporaryFolder();
    private StandInServer backend;
    private SessionPraference session;

    @Before
    public void loggedInFleetOwner() throws Exception {
        backend = AppDriver.backend();
        session = AppDriver.loggedInFleetOwner(backend);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void areaFencesListTheirFencesAndCloseWithTheBackButton() throws Exception {
        Activity fences = AppDriver.fromDrawer(R.id.item_areafence);
        assertTrue(fences instanceof ViewAreafences);
        RecyclerView list = fences.findViewById(R.id.areafencerv);
        AppDriver.waitFor("the fence rows", () -> list.getAdapter() != null && list.getChildCount() > 0);
        AppDriver.show(fences, "areafences");

        fences.findViewById(R.id.Tback).performClick();
        AppDriver.idle(); // ButterKnife's click debounce is let go on the main looper
        assertTrue(fences.isFinishing());
    }

    @Test
    public void theComplaintCardShowsTheTicketsAssignments() throws Exception {
        Activity complaints = AppDriver.fromDrawer(R.id.item_complaints);
        RecyclerView list = complaints.findViewById(R.id.recycleView);
        AppDriver.waitFor("the complaint rows", () -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.cardInfo).performClick();

        Activity card = AppDriver.next(complaints);
        assertTrue(card instanceof ComplaintsAssignToActvity);
        RecyclerView assignments = card.findViewById(R.id.recycleDooc);
        AppDriver.waitFor("the assignment rows", () -> assignments.getChildCount() > 0);
        assertEquals("Truck 1 (T-1001)", ((TextView) card.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, card.findViewById(R.id.noData).getVisibility());
        assertEquals("T-1001", backend.calls().get(backend.calls().size() - 1).fields.get("complaintID").get(0));
        AppDriver.show(card, "complaint-card");
    }

    @Test
    public void aSignatureFromAComplaintsDocumentsIsFiledUnderTheComplaint() throws Exception {
        Activity docs = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), DocComplaintListClass.class)
                .putExtra("complaintid", "T-1001"));
        docs.findViewById(R.id.btnUpload).performClick();
        RecyclerView[] types = new RecyclerView[1];
        AppDriver.waitFor("the document types", () -> ShadowDialog.getLatestDialog() != null
                && (types[0] = ShadowDialog.getLatestDialog().findViewById(R.id.rcyclJobRuning)) != null && types[0].getChildCount() == 2);
        ReportsOnSampleDataTest.tap(types[0], 1); // "signature"
        Activity sign = AppDriver.next(docs);
        assertTrue(sign instanceof SignatureActivity);

        View pad = ((ViewGroup) sign.findViewById(R.id.signPad)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        sign.findViewById(R.id.signSave).performClick();
        StandInServer.Call upload = AppDriver.firstCall(backend, "uploadComplaintDoc");
        assertEquals("2", upload.fields.get("docID").get(0));
        assertEquals("T-1001", upload.fields.get("complaintID").get(0));
    }

    @Test
    public void takePhotoWithoutTheCameraAsksForItInsteadOfTheCamera() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity upload = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), UploadComplaintDocActivity.class)
                .putExtra("docid", "1").putExtra("complaintid", "T-1001"));
        Object onOpening = shadowOf(upload).getLastRequestedPermission(); // the camera, refused
        upload.findViewById(R.id.frontproof).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 0, 0); // Take Photo
        for (Intent started; (started = shadowOf(upload).getNextStartedActivity()) != null; ) {
            assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.getAction());
        }
        assertTrue(shadowOf(upload).getLastRequestedPermission() != onOpening);
        assertEquals(Manifest.permission.CAMERA, shadowOf(upload).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** A new complaint (from the drawer's complaint list) with its asset, date and text filled in. */
    private Activity newComplaint() throws Exception {
        session.save("slat", "28.61390"); // the account's place, as the login stores it
        session.save("slng", "77.20900");
        Activity complaints = AppDriver.fromDrawer(R.id.item_complaints);
        AppDriver.runService(VehicleUpdateService.class);
        AppDriver.waitFor("the fleet", () -> !VehicleDatabase.getInstance(complaints).getVehiclesList().isEmpty());
        complaints.findViewById(R.id.Fab_AddComplaint).performClick();
        Activity add = AppDriver.next(complaints);
        assertTrue(add instanceof AddComplaintsActvt);

        add.findViewById(R.id.valueSelectAsset).performClick();
        Activity search = AppDriver.next(add);
        ((RecyclerView) search.findViewById(R.id.recycleView)).getChildAt(0).performClick();
        shadowOf(add).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        add.findViewById(R.id.valueSelectDate).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(2026, Calendar.DECEMBER, 10);
        picker.findViewById(R.id.selectDate).performClick();
        ((EditText) add.findViewById(R.id.et_complaint)).setText("Door sensor stuck");
        return add;
    }

    /** Picks the priority with the given label in the priority dialog, as a finger taps its row. */
    private static void pickPriority(Activity add, String label) {
        AppDriver.idle();
        add.findViewById(R.id.valuePriority).performClick();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.groups_rv);
        AppDriver.idle();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (((TextView) row.findViewById(R.id.item_groupTv)).getText().toString().equals(label)) {
                ReportsOnSampleDataTest.tap(rows, rows.getChildAdapterPosition(row));
            }
        }
        assertEquals(label, ((TextView) add.findViewById(R.id.valuePriority)).getText().toString());
    }

    private StandInServer.Call submit(Activity add) throws Exception {
        AppDriver.idle();
        add.findViewById(R.id.btnaddComplaint).performClick();
        return AppDriver.firstCall(backend, "createComplaints");
    }

    @Test
    public void aNewComplaintIsFiledOnThePickedDateWithThePickedPriority() throws Exception {
        Activity add = newComplaint();
        pickPriority(add, "High");
        AppDriver.show(add, "add-complaint");

        StandInServer.Call created = submit(add);
        assertEquals("10-Dec-2026", created.fields.get("complaintDate").get(0));
        assertEquals("0", created.fields.get("priority").get(0));
    }

    @Test
    public void aComplaintNeedsAPriorityAndSendsLowAsLow() throws Exception {
        Activity add = newComplaint();
        AppDriver.idle();
        add.findViewById(R.id.btnaddComplaint).performClick();
        AppDriver.idle();
        assertEquals("Select priority", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.calls().stream().noneMatch(c -> c.method.equals("createComplaints")));

        pickPriority(add, "Low");
        assertEquals("2", submit(add).fields.get("priority").get(0));
    }

    @Test
    public void theCouponWizardOpensFromTheCouponListAndMovesToTheStartDate() throws Exception {
        backend.stop();
        Files.write(new File(couponData.getRoot(), "getAllCoupons.json").toPath(), ("{\"success\":1001,\"message\":\"OK\",\"data\":"
                + "[{\"couponcode\":\"C-7\",\"mobilenumber\":\"5550100\",\"validtill\":\"2026-12-31 10:30:00\",\"status\":\"ACTIVE\"}]}").getBytes());
        backend = AppDriver.backend(couponData.getRoot());
        GlobalApp.setRestAdapter("http://127.0.0.1:" + backend.port());
        VehicleTable van = new VehicleTable();
        van.assetName = "Van 1";
        van.deviceID = "201";
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", van);
        Activity coupons = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), TrackCouponActivity.class).putExtra("data", bundle));
        RecyclerView list = coupons.findViewById(R.id.recycleView);
        AppDriver.waitFor("the coupon rows", () -> list.getChildCount() > 0);

        coupons.findViewById(R.id.fabCreateCoupon).performClick();
        Activity wizard = AppDriver.next(coupons);
        assertTrue(wizard instanceof CreateCouponActivity);
        ((EditText) wizard.findViewById(R.id.edtPhoneNumber)).setText("5550100");
        wizard.findViewById(R.id.next).performClick();
        assertEquals(View.GONE, wizard.findViewById(R.id.numberCard).getVisibility());
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.timeCard).getVisibility());
        AppDriver.show(wizard, "coupon-start-date");

        AppDriver.idle();
        wizard.findViewById(R.id.Tback).performClick();
        AppDriver.idle();
        assertTrue(wizard.isFinishing());
    }
}
