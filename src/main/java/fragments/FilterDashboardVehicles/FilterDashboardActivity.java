/*
 * Edits a dashboard vehicle filter and hands it back to the activity that started it. onCreate
 * takes a ModelFilterDashboard from the intent extra "data", or builds one with every status
 * enabled, and copies its values into the checkboxes, seek bars and hint texts. After that, the
 * checkbox callback, the two seek bar listeners and onGroupSelected all write into that one
 * modelFilter object, which is also handed to the group list adapter. The Apply button returns the
 * same object under "data" with RESULT_OK, and the back button closes the screen without a result.
 */
package fragments.FilterDashboardVehicles;

import MYView.TView;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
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

public class FilterDashboardActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Default selectedPosition for a filter created here, matching no row. It stays until
     * onGroupSelected replaces it.
     */
    public static final int FAKE_POSITION = RecyclerView.NO_POSITION;
    @BindView(R.id.btnApply)
    TView btnApply;
    @BindView(R.id.cardTop)
    CardView cardTop;
    @BindView(R.id.hintVehicleGroup)
    TView hintVehicleGroup;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.carGroup)
    CardView carGroup;
    @BindView(R.id.hintStatus)
    TView hintStatus;
    @BindView(R.id.viewMoving)
    View viewMoving;
    @BindView(R.id.txtMoving)
    TView txtMoving;
    @BindView(R.id.chkMoving)
    AppCompatCheckBox chkMoving;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.viewStopped)
    View viewStopped;
    @BindView(R.id.txtParked)
    TView txtParked;
    @BindView(R.id.chkParked)
    AppCompatCheckBox chkParked;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.viewTow)
    View viewTow;
    @BindView(R.id.txtTow)
    TView txtTow;
    @BindView(R.id.chkTow)
    AppCompatCheckBox chkTow;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.viewUnreachable)
    View viewUnreachable;
    @BindView(R.id.txtUnreachable)
    TView txtUnreachable;
    @BindView(R.id.chkUnreachable)
    AppCompatCheckBox chkUnreachable;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.cardVehicleStatus)
    CardView cardVehicleStatus;
    @BindView(R.id.hintTravelled)
    TView hintTravelled;
    @BindView(R.id.chkDistanceTravelled)
    AppCompatCheckBox chkDistanceTravelled;
    @BindView(R.id.txtDistanceHint)
    TView txtDistanceHint;
    @BindView(R.id.seekDistanceTravelled)
    AppCompatSeekBar seekDistanceTravelled;
    @BindView(R.id.llDistLayout)
    LinearLayout llDistLayout;
    @BindView(R.id.cardDistanceTraveled)
    CardView cardDistanceTraveled;
    @BindView(R.id.hintOverSpeed)
    TView hintOverSpeed;
    @BindView(R.id.chkOverSpeed)
    AppCompatCheckBox chkOverSpeed;
    @BindView(R.id.txtOverSpeedHint)
    TView txtOverSpeedHint;
    @BindView(R.id.seekOverSpeed)
    AppCompatSeekBar seekOverSpeed;
    @BindView(R.id.llOverSpeed)
    LinearLayout llOverSpeed;
    @BindView(R.id.cardOverspeed)
    CardView cardOverspeed;
    @BindView(R.id.viewIDLE)
    View viewIDLE;
    @BindView(R.id.txtIDLE)
    TView txtIDLE;
    @BindView(R.id.chekIDLE)
    AppCompatCheckBox chekIDLE;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.rlIgnore)
    RelativeLayout rlIgnore;
    /**
     * The one filter state this screen edits. The check listener, both seek bar listeners,
     * onGroupSelected and the GroupAdapter all share and change this instance, and Apply returns
     * it as it stands.
     */
    private ModelFilterDashboard modelFilter;
    /**
     * Always this activity, kept so the anonymous listeners and the delayed Runnable can pass it
     * as the context.
     */
    private Activity activity;
    private VehicleDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_filter_dashboard);
        // Must run after setContentView, because it fills every @BindView field from the inflated
        // layout; touching a bound view before this line would hit a null field.
        ButterKnife.bind(this);
        // The light status bar flag exists only from API 23 (M), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        activity = this;
        // The check listener is registered before any setChecked call below. So each of those
        // calls that changes a box's state also runs onCheckedChanged and rewrites the matching
        // modelFilter field.
        chkOverSpeed.setOnCheckedChangeListener(this);
        chkDistanceTravelled.setOnCheckedChangeListener(this);
        chkMoving.setOnCheckedChangeListener(this);
        chkParked.setOnCheckedChangeListener(this);
        chkTow.setOnCheckedChangeListener(this);
        chkUnreachable.setOnCheckedChangeListener(this);
        chekIDLE.setOnCheckedChangeListener(this);

        recycleView.setLayoutManager(new LinearLayoutManager(activity));

        database = VehicleDatabase.getInstance(activity);
        // The caller may pass a previous filter under "data". A null result means none was sent,
        // and a fresh filter with all statuses on is built instead.
        modelFilter = (ModelFilterDashboard) getIntent().getSerializableExtra("data");
        if (modelFilter == null) {
            P.rint("Null Filter");
            modelFilter = new ModelFilterDashboard();
            modelFilter.selectedPosition = FAKE_POSITION;

            // By default every status is checked
            chkTow.setChecked(true);
            chkParked.setChecked(true);
            chekIDLE.setChecked(true);
            chkMoving.setChecked(true);
            chkUnreachable.setChecked(true);
            // These repeat what onCheckedChanged already stored for boxes that flipped to checked.
            // They also cover boxes that were already checked, since setChecked fires no callback
            // when the state does not change.
            modelFilter.isMoving = "MOVING";
            modelFilter.isParked = "PARKED";
            modelFilter.isTow = "TOW";
            modelFilter.isUnreachable = true;
            modelFilter.isIdle = "IDLE";

            // No saved limits exist, so both hints start at 0. The distance and over speed
            // checkboxes are not touched here.
            txtDistanceHint.setText("Travelled more than 0 km");
            txtOverSpeedHint.setText("Over speed more than 0 km/h");

        } else {
            P.rint(modelFilter.overSpeedLimit + " Full Filter " + modelFilter.travelledDistance);
            P.rint(modelFilter.isDistanceTravelledShow + " 1Full Filter1 " + modelFilter.isOverSpeedShow);
            // Saved limits are pushed into the bars and hints only when their section was on;
            // otherwise that bar and hint are not set here.
            if (modelFilter.isDistanceTravelledShow) {
                P.rint("Before " + modelFilter.travelledDistance);
                txtDistanceHint.setText("Travelled more than " + modelFilter.travelledDistance + " km");
                // setProgress runs before the seek bar listener is attached further down, so it
                // does not write back into modelFilter. The bar clamps the value to its own range.
                seekDistanceTravelled.setProgress(modelFilter.travelledDistance);
                P.rint("AFTER " + modelFilter.travelledDistance);
            }
            if (modelFilter.isOverSpeedShow) {
                txtOverSpeedHint.setText("Over speed more than " + modelFilter.overSpeedLimit + " km/h");
                seekOverSpeed.setProgress(modelFilter.overSpeedLimit);
            }
            // P.isOk decides each status box from its string field, while the unreachable box
            // reads its boolean directly.
            chkTow.setChecked(P.isOk(modelFilter.isTow));
            chkParked.setChecked(P.isOk(modelFilter.isParked));
            chekIDLE.setChecked(P.isOk(modelFilter.isIdle));
            chkMoving.setChecked(P.isOk(modelFilter.isMoving));
            chkUnreachable.setChecked(modelFilter.isUnreachable);
            // When these flip to checked, onCheckedChanged reads the limit back from the bar that
            // was just set above. The saved value therefore survives unless the bar clamped it to
            // its range.
            chkOverSpeed.setChecked(modelFilter.isOverSpeedShow);
            chkDistanceTravelled.setChecked(modelFilter.isDistanceTravelledShow);

        }
        // The card animations and the group list adapter start 300 ms after onCreate, on the main
        // thread, and until then the RecyclerView has no adapter. The adapter receives the same
        // modelFilter reference that this activity edits.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                P.upViewAnimation(activity, carGroup);
                P.upViewAnimation(activity, cardOverspeed);
                P.upViewAnimation(activity, cardDistanceTraveled);
                P.upViewAnimation(activity, cardVehicleStatus);
                recycleView.setAdapter(new GroupAdapter(activity, database.getVehicleGroups(), modelFilter));
            }
        }, 300);
        // From here on, every progress change writes straight into modelFilter and the hint,
        // whether it comes from the user or from code, because the from-user flag is ignored. This
        // happens whether or not the over speed checkbox is checked.
        seekOverSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                modelFilter.overSpeedLimit = i;
                txtOverSpeedHint.setText("Over speed more than " + i + " km/h");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }
        });
        seekDistanceTravelled.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                modelFilter.travelledDistance = i;
                txtDistanceHint.setText("Travelled more than " + i + " km ");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Stores the chosen list row and its group in the shared filter, replacing FAKE_POSITION once
     * a group is picked. No check is made on i or groupTable.
     */
    public void onGroupSelected(int i, GroupTable groupTable) {
        modelFilter.selectedPosition = i;
        modelFilter.groupTable = groupTable;
    }

    @OnClick({R.id.backBtn, R.id.btnApply})
    public void onViewClicked(View view) {
        // Back finishes without calling setResult, so the starter gets RESULT_CANCELED with no
        // data and the edits are dropped. Apply sends modelFilter back under the same "data" key
        // it was read from.
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.btnApply:
                Intent intent = new Intent();
                intent.putExtra("data", modelFilter);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        P.rint(compoundButton.getId());
        switch (compoundButton.getId()) {
            case R.id.chkMoving:
                modelFilter.isMoving = isChecked ? "MOVING" : null;
                break;
            case R.id.chkParked:
                modelFilter.isParked = isChecked ? "PARKED" : null;
                break;
            case R.id.chkTow:
                modelFilter.isTow = isChecked ? "TOW" : null;
                break;
            case R.id.chkUnreachable:
                modelFilter.isUnreachable = isChecked;
                break;
            case R.id.chekIDLE:
                modelFilter.isIdle = isChecked ? "IDLE" : null;
                break;
            case R.id.chkDistanceTravelled:
                modelFilter.isDistanceTravelledShow = isChecked;
                // Turning the distance section on takes the bar's current position as the limit,
                // so the model matches the visible value. Turning it off resets the limit to 0 and
                // hides the section.
                if(isChecked) {
                    llDistLayout.setVisibility(View.VISIBLE);
                    P.downViewHide(activity, llDistLayout);
                    modelFilter.travelledDistance = seekDistanceTravelled.getProgress();
                }else {
                    P.upView(activity, llDistLayout);
                    modelFilter.travelledDistance = 0;
                    llDistLayout.setVisibility(View.GONE);
                }

                break;
            case R.id.chkOverSpeed:
                modelFilter.isOverSpeedShow = isChecked;
                // Same rule as the distance section: on copies the bar's progress into
                // overSpeedLimit, and off forces it to 0 and hides the section.
                if(isChecked) {
                    llOverSpeed.setVisibility(View.VISIBLE);
                    P.downViewHide1(activity, llOverSpeed);
                    modelFilter.overSpeedLimit = seekOverSpeed.getProgress();
                }else {
                    llOverSpeed.setVisibility(View.GONE);
                    P.upViewHide(activity, llOverSpeed);
                    modelFilter.overSpeedLimit = 0;
                }
                break;
        }

    }

}
