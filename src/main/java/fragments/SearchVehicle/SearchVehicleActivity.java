/*
 * Searches the vehicles stored in VehicleDatabase in one of two ways. Typing runs
 * SearchVehicleAdapter's filter, and choosing a group from a popup menu reloads the adapter with
 * only that group's vehicles. ISGROUPFILTERAPPLIED switches between the modes: while it is true,
 * the box shows the group name, is disabled and does not feed the filter, and the sort button
 * shows a cross that clears the group. The adapter reports text-search outcomes through showError
 * and hideError.
 */
package fragments.SearchVehicle;

import MYView.EView;
import MYView.TView;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.GroupTable;
import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;

import java.util.List;

public class SearchVehicleActivity extends AppCompatActivity {

    @BindView(R.id.edtSearchVehicle)
    EView edtSearchVehicle;
    @BindView(R.id.cardSearch)
    CardView cardSearch;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.sort)
    ImageView sort;

    private SearchVehicleAdapter adapter;
    private Activity activity;
    private VehicleDatabase database;
    /**
     * True while a group from the popup limits the list; it gates the text watcher and decides
     * what the sort button does.
     */
    private boolean ISGROUPFILTERAPPLIED;

    /**
     * Set from the boolean extra "forResult", which defaults to false when the extra is absent.
     */
    public boolean isActivityForResult = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_vehicle);
        ButterKnife.bind(this);

        activity = this;
        database = VehicleDatabase.getInstance(this);
        isActivityForResult = getIntent().getBooleanExtra("forResult", false);
        // null selects the full vehicle list; the adapter must exist before the watcher below can
        // fire.
        setAdapterVehicle(null);

        P.downView(activity, cardSearch);

        errorExit.setVisibility(View.GONE);
        errorTryAgain.setVisibility(View.GONE);

        edtSearchVehicle.setHint(P.Lng("TXT_SEARCH"));

        edtSearchVehicle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skipped during a group filter, so writing the group name into the box in the
                // menu handler does not also run it as a text search.
                if (!ISGROUPFILTERAPPLIED)
                    adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ISGROUPFILTERAPPLIED = false;
        sort.setImageResource(R.drawable.vc_sortsearch);
        edtSearchVehicle.setEnabled(true);
    }


    @OnClick({R.id.back, R.id.sort})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.back:
                finish();
                break;
            case R.id.sort:
                // The same button either clears an applied group or opens the group picker,
                // depending on the flag.
                if (ISGROUPFILTERAPPLIED) {
                    setAdapterVehicle(null);
                    sort.setImageResource(R.drawable.vc_sortsearch);
                    ISGROUPFILTERAPPLIED = false;
                    // The flag is already false here, so the empty text triggers onTextChanged,
                    // which filters the new full-list adapter.
                    edtSearchVehicle.setText("");
                    edtSearchVehicle.setEnabled(true);
                } else {
                    showGroupFilter(sort);
                }
                break;
        }
    }


    private void setAdapterVehicle(String group_id) {

        List<VehicleTable> list;
        // When group_id passes P.isOk, only that group's vehicles are loaded; otherwise the full
        // list is loaded.
        if (P.isOk(group_id)) {
            list = database.getVehiclesListByGroupID(group_id);
        } else {
            list = database.getVehiclesList();
        }
        recycleView.setLayoutManager(new LinearLayoutManager(activity));

        // A new adapter replaces the old one on every call, so earlier filter results are dropped
        // with it.
        adapter = new SearchVehicleAdapter(activity, list);

        recycleView.setAdapter(adapter);
    }

    public void showError(String msg) {
        errorLayout.setVisibility(View.VISIBLE);
        errorMessage.setText(P.Lng("ASSET_NOT_FOUND_WITH_NAME") + " " + msg);
    }

    public void hideError() {
        errorLayout.setVisibility(View.GONE);
    }


    private void showGroupFilter(View anchor) {

        PopupMenu popupMenu = new PopupMenu(activity, anchor);

        List<GroupTable> list = database.getVehicleGroups();

        for (int i = 0; i < list.size(); i++) {
            // Items carry only the group name, so the click handler maps the title back to an id
            // through getGroupID.
            popupMenu.getMenu().add(list.get(i).groupname);
        }

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String selected = item.getTitle().toString();

                sort.setImageResource(R.drawable.ic_cross_dark);
                // The flag is set before setText so the watcher ignores the group name written
                // into the box.
                ISGROUPFILTERAPPLIED = true;
                edtSearchVehicle.setText(selected);
                edtSearchVehicle.setEnabled(false);
                setAdapterVehicle(database.getGroupID(selected));
                // Clears any error card left by a text search that matched nothing.
                hideError();
                return false;
            }
        });
        popupMenu.show();
    }

}
