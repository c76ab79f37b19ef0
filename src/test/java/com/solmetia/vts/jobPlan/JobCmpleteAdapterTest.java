package com.solmetia.vts.jobPlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solmetia.vts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import AldeRia.PdMyJobs;

/** The job history's rows: a row reused for a job of another status shows that job's, not the last one's. */
@RunWith(RobolectricTestRunner.class)
public class JobCmpleteAdapterTest {

    @Test
    public void aRejectedJobInAReusedRowShowsNoStatusOrDuration() throws Exception {
        Gson gson = new Gson();
        JsonObject job = gson.fromJson(new String(Files.readAllBytes(new File("stubs/server/data/backend/getJobs.HISTORY.json").toPath()), "UTF-8"),
                JsonObject.class).getAsJsonArray("data").get(0).getAsJsonObject();
        PdMyJobs completed = gson.fromJson(job, PdMyJobs.class);
        job.addProperty("status", "REJECTED");
        PdMyJobs rejected = gson.fromJson(job, PdMyJobs.class);
        JobCmpleteAdapter adapter = new JobCmpleteAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(completed, rejected));

        JobCmpleteAdapter.ViewHolder row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(row, 0);
        assertNotNull(((ImageView) row.itemView.findViewById(R.id.imgJobStatus)).getDrawable());
        adapter.bindViewHolder(row, 1);
        assertNull(((ImageView) row.itemView.findViewById(R.id.imgJobStatus)).getDrawable());
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.txtdurC)).getText().toString());
    }
}
