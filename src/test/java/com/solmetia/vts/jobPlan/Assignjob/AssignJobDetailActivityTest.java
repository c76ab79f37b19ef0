package com.solmetia.vts.jobPlan.Assignjob;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.AppDriver;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.StandInServer;

/** Job plan → a job → one of its assignments → Comments: the manager's feedback on the assignment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AssignJobDetailActivityTest {

    @Test
    public void feedbackTheServerNeverGetsIsToldAsAConnectionError() throws Exception {
        File data = AppDriver.sampleDataWith("", "");
        assertTrue(new File(data, "adminFeedback.json").delete()); // the call fails
        StandInServer backend = AppDriver.backend(data);
        try {
            AppDriver.loggedInFleetOwner(backend);
            Activity job = AssignJobTimeTest.firstJob();
            RecyclerView assignments = job.findViewById(R.id.recycle_viewAssignJobList);
            AppDriver.waitFor("the assignments", () -> assignments.getChildCount() > 0);
            assignments.getChildAt(0).findViewById(R.id.infoCard).performClick();
            Activity assignment = AppDriver.next(job);
            assertTrue(assignment instanceof AssignJobDetailActivity);

            AppDriver.idle();
            assignment.findViewById(R.id.layComnt).performClick();
            Dialog comments = ShadowDialog.getLatestDialog();
            comments.findViewById(R.id.fabPlus).performClick();
            ((EditText) comments.findViewById(R.id.edtFeedback)).setText("Reached late twice");
            comments.findViewById(R.id.addFEd).performClick();
            AppDriver.waitFor("the failure told", () -> P.Lng("TXT_INTERNET_CONNECTION_ERROR").equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            backend.stop();
        }
    }
}
