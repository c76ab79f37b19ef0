package fragments.assetinfo.driver.associate;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.AppDriver;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import Utils.SessionPraference;
import standin.StandInServer;

/**
 * The associated drivers, a paged list: once page 1 is shown the list asks for page 2 at once, and
 * the stand-in's "no more" answer leaves each driver listed once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AssociatedDriverPagesTest {

    private StandInServer backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void secondPageAddsNoRowTwice() throws Exception {
        backend = AppDriver.backend();
        SessionPraference session = SessionPraference.getIns(RuntimeEnvironment.getApplication());
        session.storeStringData("hostname", "http://127.0.0.1:" + backend.port());
        GlobalApp.setRestAdapter(session.getStringData("hostname"));
        session.storeStringData("accountID", "10");

        Activity drivers = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), AssociatedDriverListActivity.class));
        RecyclerView list = drivers.findViewById(R.id.recycle_viewJobList);
        AppDriver.waitFor("page 1", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        AppDriver.idle();
        AppDriver.waitFor("page 2 asked for", () -> pages().contains("2"));
        AppDriver.idle();

        // each row as the list binds it
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getItemCount(); i++) {
            RecyclerView.ViewHolder row = rows.createViewHolder(list, rows.getItemViewType(i));
            rows.bindViewHolder(row, i);
            names.add(((TextView) row.itemView.findViewById(R.id.txtDriverNme)).getText().toString());
        }
        assertEquals("[1, 2]", pages().toString());
        assertEquals("[Alex Driver, Jo Driver]", names.toString());
        AppDriver.show(drivers, "associated-drivers");
    }

    private List<String> pages() {
        return backend.calls().stream().filter(c -> c.method.equals("getAssociatedDriverList"))
                .map(c -> c.fields.get("page").get(0)).collect(Collectors.toList());
    }
}
