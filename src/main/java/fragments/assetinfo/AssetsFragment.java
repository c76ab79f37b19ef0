/*
 * Lists the account's vehicles grouped under their group names in an expandable list. Text links
 * and floating buttons open driver management, driver association and barcode-based device adding.
 * onCreate binds the views, wires the text links and opens the vehicle database, then sets the
 * toolbar and button labels from translated strings. The list is rebuilt from the database on
 * every onResume, so changes made in the opened screens appear on return.
 */
package fragments.assetinfo;

import Utils.SessionPraference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionButton;
import com.solmetia.vts.AddDevice.ScanBarCodeActivity;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.GroupTable;
import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;
import fragments.assetinfo.driver.associate.AssociatedDriverListActivity;
import fragments.assetinfo.driver.manage.DriverListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AssetsFragment extends AppCompatActivity {

    @BindView(R.id.fabManagedriver)
    FloatingActionButton fabManagedriver;
    @BindView(R.id.fabAssodriver)
    FloatingActionButton fabAssodriver;
    @BindView(R.id.fabAdddevice)
    FloatingActionButton fabAdddevice;

    private VehicleDatabase database;
    private Activity activity;
    private ExpandableListView expandablelist;
    private TextView manageDriver;
    private TextView associateDriver;
    private RelativeLayout layAlert;
    private HashMap<String, List<VehicleTable>> listDataChilda;
    private LinearLayout lbManageDriver;
    private SessionPraference session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_assets);
        ButterKnife.bind(this);

        // activity must be assigned before init, which uses it for the alert layout lookup and the
        // click intents.
        activity = this;
        init();
        // session is created after init, so init must not use it.
        session = new SessionPraference(this);
        View root = findViewById(android.R.id.content).getRootView();
        lbManageDriver = root.findViewById(R.id.lbManageDriver);
        // The toolbar title is the stored TXT_MY_ASSETS text converted to upper case.
        session.doToolbar(session.getStringData("TXT_MY_ASSETS").toUpperCase(), root);
        fabManagedriver.setLabelText(P.Lng("MANAGE_DRIVER"));
        fabAssodriver.setLabelText(P.Lng("ASSOCIATE_DRIVER"));
        fabAdddevice.setLabelText(P.Lng("ADD_DEVICE"));

    }

    @Override
    protected void onResume() {
        super.onResume();
        setAdapter();
    }

    private void init() {

        expandablelist = findViewById(R.id.asset_list);
        manageDriver = (TextView) findViewById(R.id.manageDriver);
        manageDriver.setText(P.Lng("MANAGE_DRIVER"));
        associateDriver = (TextView) findViewById(R.id.associateDriver);
        associateDriver.setText(P.Lng("ASSOCIATE_DRIVER"));
        layAlert = (RelativeLayout) activity.findViewById(R.id.lay_mainalert);
        // Passing null removes the default expand and collapse arrow from group rows.
        expandablelist.setGroupIndicator(null);

        // Keeps the database instance that setAdapter queries on each resume.
        database = VehicleDatabase.getInstance(this);

        //Manage Driver
        manageDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, DriverListActivity.class);
                startActivity(intent);
            }
        });

        //Associate Driver
        associateDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AssociatedDriverListActivity.class);
                startActivity(intent);
            }
        });
    }

    private void appModeInit() {
        // The manage-driver label is made visible only when app_mode is 3; other modes leave its
        // visibility unchanged.
        if (session.getInt("app_mode") == 3) {
            lbManageDriver.setVisibility(View.VISIBLE);
        }
    }

    private void setAdapter() {

        // A fresh map is built on each call, so groups deleted since the last resume do not
        // linger.
        listDataChilda = new HashMap<>();
        List<String> listgroupId = new ArrayList<>();
        List<String> groupnameList = new ArrayList<>();
        List<GroupTable> attr = database.getVehicleGroups();
        // When there are no groups, the list keeps its previous adapter, or has none on the first
        // resume.
        if (attr.size() > 0) {

            for (int i = 0; i < attr.size(); i++) {
                listgroupId.add(attr.get(i).assetGroupID);
                groupnameList.add(attr.get(i).groupname);
            }
            for (int i = 0; i < listgroupId.size(); i++) {

                // Children are keyed by group name, so two groups sharing a name keep only the
                // later group's vehicles. Example: groups (id 5, "North") and (id 9, "North") both
                // write the key "North", and the list for id 9 wins.
                listDataChilda.put("" + groupnameList.get(i), database.getVehiclesListByGroupID("" + listgroupId.get(i)));
            }

            // The ordered name list and the name-keyed map are passed together, so every name in
            // the list has a matching key in the map.
            expandablelist.setAdapter(new ExpandableAdapter(activity, groupnameList, listDataChilda, expandablelist));

        }


    }


    /**
     * Each floating button opens its own screen. The two driver buttons open the same screens as
     * the text links wired in init, and add-device goes through P.open with false as its third
     * argument.
     */
    @OnClick({R.id.fabManagedriver, R.id.fabAssodriver, R.id.fabAdddevice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fabManagedriver:
                startActivity(new Intent(activity, DriverListActivity.class));
                break;
            case R.id.fabAssodriver:
                startActivity(new Intent(activity, AssociatedDriverListActivity.class));
                break;
            case R.id.fabAdddevice:
                P.open(activity, ScanBarCodeActivity.class, false);
                break;
        }
    }
}
