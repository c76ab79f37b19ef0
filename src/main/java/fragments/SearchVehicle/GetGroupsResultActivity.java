/*
 * Lets the user pick one vehicle group from the local database and return it to the caller.
 * onCreate loads every group from VehicleDatabase into a SearchGroupsAdapter, and each keystroke
 * in the search box runs that adapter's filter. The filter reports back through showError or
 * hideError, depending on whether any group name matched. Tapping a row ends the activity with the
 * chosen group as its result.
 */
package fragments.SearchVehicle;

import MYView.EView;
import MYView.TView;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.GroupTable;
import fragments.HomeVehicle.VehicleDatabase;

import java.util.List;

public class GetGroupsResultActivity extends AppCompatActivity {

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

    private SearchGroupsAdapter adapter;
    private Activity activity;
    private VehicleDatabase database;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_vehicle);
        // Binding must follow setContentView so the annotated views exist; every view field is
        // null until this call.
        ButterKnife.bind(this);

        activity = this;
        database = VehicleDatabase.getInstance(this);
        // The adapter is built before the text watcher is attached, because onTextChanged
        // dereferences adapter.
        setAdapterVehicle();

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
                // The whole current text is filtered each time, not just the change; Filter runs
                // performFiltering off the UI thread and delivers publishResults back on it.
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        sort.setImageResource(R.drawable.vc_sortsearch);
        // The sort icon is set but hidden, and nothing in this class shows it again.
        sort.setVisibility(View.GONE);
        edtSearchVehicle.setEnabled(true);
    }


    @OnClick({R.id.back})
    public void onClick(View view) {
        finish();
    }


    private void setAdapterVehicle() {
        List<GroupTable> list = database.getVehicleGroups();
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SearchGroupsAdapter(activity, list);
        recycleView.setAdapter(adapter);
    }

    public void showError(String msg) {
        errorLayout.setVisibility(View.VISIBLE);
        // msg is the lowercased search text from the filter, so typing "Depot" with no match shows
        // the localized prefix followed by " depot".
        errorMessage.setText(P.Lng("ASSET_NOT_FOUND_WITH_NAME") + " " + msg);
    }

    public void hideError() {
        errorLayout.setVisibility(View.GONE);
    }
}
