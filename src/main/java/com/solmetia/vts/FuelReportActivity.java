/*
 * Shows a fuel report for one vehicle over a chosen time range. onCreate binds the views, reads
 * the vehicle and dates from the intent bundle and fills localized labels from the session, then
 * starts a two-step network chain. getCalibration fetches the asset's maximum fuel and, on code
 * 1001, passes it to getFuelReport, which feeds the readings into the line chart through setData
 * and fills the pies and summary texts through setInitialValues. One progress dialog spans the
 * whole chain and is dismissed by whichever callback ends it, or by onDestroy. onValueSelected
 * reads listDistance by the same index that getFuelReport used for the chart's x values.
 */
package com.solmetia.vts;

import AldeRia.FuelCalibrationHeader;
import AldeRia.FuelReportHeader;
import AldeRia.FuelReportResponse;

import Utils.CustomLineChartMarker;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import az.plainpie.PieView;
import az.plainpie.animation.PieAngleAnimation;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FuelReportActivity extends AppCompatActivity implements OnChartValueSelectedListener {

    //Variables Declaration
    private String fromDate, toDate, assetId, assetName, userId;
    /**
     * Supplies the localized label strings and the stored user id; it is created in onCreate
     * before getDataFromBundle reads UserID from it.
     */
    private SessionPraference session;
    /**
     * Created in showDialog and set back to null after every dismiss, so the null checks in the
     * callbacks and onDestroy skip a dialog that is already closed.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds one distance per fuel reading, in the same order as the chart entries. It is rebuilt
     * on each successful report and stays null until then.
     */
    private List<String> listDistance;
    //Views Declaration
    private RecyclerView recycleFuel;
    private AppCompatTextView txtAssetName, txtInitialTime, txtFinalTime, txtInitialFuel, txtFinalFuel
            , txtFuelRefilled, txtFuelConsumed, txtDistance, txtHeading, txtReportDate, txtNoData, txtInitialFuelHeading, txtFinalFuelHeading,
            txtFuelRefilledHeading, txtFuelConsumedHeading, txtDistanceHeading, txtCurrentFuelHaeding, txtInitial, txtFuelTitle;
    private RelativeLayout layBack;
    private CardView cardFuelDetail;
    private BottomSheetBehavior bsheetBehaviour;
    private PieView pieViewFinal, pieViewInitial;
    private LineChart lineChart;
    private LinearLayout layInitial, layFinal;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuelreport);

        // Must run first, because getDataFromBundle and setTextOnViews write into the views bound
        // here.
        init();

        session = new SessionPraference(this);

        getDataFromBundle();

        setTextOnViews();

        // Relies on the assetId and userId set by getDataFromBundle, so it must come after that
        // call.
        getCalibration();

        bsheetBehaviour.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {

                // The graph title is hidden only while the sheet is fully expanded. Every other
                // state, such as collapsed, dragging or settling, shows it again.
                if (newState == BottomSheetBehavior.STATE_EXPANDED)
                {
                    txtFuelTitle.setVisibility(View.INVISIBLE);

                }
                else
                {
                    txtFuelTitle.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        layBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    private void init()
    {
        //TextView Initialization
        txtAssetName = (AppCompatTextView) findViewById(R.id.txt_fuel_asset_name);
        txtInitialTime = (AppCompatTextView) findViewById(R.id.txt_initialtime);
        txtFinalTime = (AppCompatTextView) findViewById(R.id.txt_finaltime);
        txtInitialFuel = (AppCompatTextView) findViewById(R.id.txt_fuel_initial);
        txtFinalFuel = (AppCompatTextView) findViewById(R.id.txt_fuel_final);
        txtFuelRefilled = (AppCompatTextView) findViewById(R.id.txt_fuel_refilled);
        txtFuelConsumed = (AppCompatTextView) findViewById(R.id.txt_fuel_consumed);
        txtDistance = (AppCompatTextView) findViewById(R.id.txt_fuel_distance);
        txtFuelTitle = (AppCompatTextView) findViewById(R.id.txt_fuel_title);
        //RelativeLayout Initialization
        layBack = (RelativeLayout) findViewById(R.id.lay_fuelback);
        txtHeading = (AppCompatTextView) findViewById(R.id.txt_fuel_heading);
        txtReportDate = (AppCompatTextView) findViewById(R.id.txt_fuel_date);
        txtNoData = (AppCompatTextView) findViewById(R.id.fuel_nodata);
        txtInitialFuelHeading = (AppCompatTextView)findViewById(R.id.txt_initialfuel_heading);
        txtFinalFuelHeading = (AppCompatTextView)findViewById(R.id.txt_finalfuel_heading);
        txtFuelRefilledHeading = (AppCompatTextView)findViewById(R.id.txt_fuel_refilled_heading);
        txtFuelConsumedHeading = (AppCompatTextView)findViewById(R.id.txt_fuel_consumed_heading);
        txtDistanceHeading = (AppCompatTextView)findViewById(R.id.txt_fuel_distance_heading);
        txtCurrentFuelHaeding = (AppCompatTextView)findViewById(R.id.txt_currentfuel_heading);
        txtInitial = (AppCompatTextView)findViewById(R.id.txt_initial_heading);
        //Bottom sheet Initialization
        View bottomSheet = findViewById(R.id.bsheet_fuel);
        bsheetBehaviour = BottomSheetBehavior.from(bottomSheet);
        // Posting delays the peek height and collapsed state until the queued run on the UI
        // thread, after the sheet view has been attached.
        bottomSheet.post(new Runnable() {
            @Override
            public void run()
            {
                bsheetBehaviour.setPeekHeight((int) getResources().getDimension(R.dimen._40ROR));
                bsheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        pieViewInitial = (PieView) findViewById(R.id.pieView_initial);
        pieViewFinal = (PieView) findViewById(R.id.pieView_final);
        cardFuelDetail = (CardView) findViewById(R.id.card_fueldetail);
        layInitial = (LinearLayout) findViewById(R.id.lay_initial);
        layFinal = (LinearLayout) findViewById(R.id.lay_final);
        lineChart = (LineChart) findViewById(R.id.linechart);

        pieViewInitial.setPercentageBackgroundColor(getResources().getColor(R.color.colorAccent));
        pieViewInitial.setPercentageTextSize(30);
        pieViewFinal.setPercentageTextSize(30);
        pieViewFinal.setPercentageBackgroundColor(getResources().getColor(R.color.colorAccent));

        // Forces exactly five evenly spaced labels on the left axis, whatever the maximum set
        // later in setData.
        lineChart.getAxisLeft().setLabelCount(5, true);
        lineChart.setDescription("Fuel in liters");
        // Routes taps on chart points to onValueSelected.
        lineChart.setOnChartValueSelectedListener(this);
    }

    private void getDataFromBundle()
    {
        // Expects a bundle under "data" that holds a VehicleTable under the same key, plus "sDate"
        // and "eDate". Without the bundle, assetId, userId and the dates stay null.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null)
        {
            VehicleTable vehicleTable = (VehicleTable) bundle.getSerializable("data");
            assetId = vehicleTable.assetID;
            assetName = vehicleTable.assetName;
            fromDate = bundle.getString("sDate");
            toDate = bundle.getString("eDate");
            userId = session.getStringData("UserID");

            // The day shown comes from fromDate only, and the range is the clock times of fromDate
            // and toDate. The line is written only when both dates are present.
            if (!TextUtils.isEmpty(fromDate) && !TextUtils.isEmpty(toDate))
            {
                txtReportDate.setText(DateFormate.getonlyDateDDMMMYYYY(fromDate) +
                        " (" + DateFormate.getonlyTimeHHMM(fromDate) + " - " + DateFormate.getonlyTimeHHMM(toDate) + ")");
            }

            if (!TextUtils.isEmpty(assetName))
            {
                txtAssetName.setText(assetName);
            }
        }
    }

    private void setTextOnViews()
    {
        // Only the page heading is upper-cased; the other labels keep the case stored in the
        // session.
        txtHeading.setText(session.getStringData("PAGE_FUELREPORT").toUpperCase());
        txtInitialFuelHeading.setText(session.getStringData("TXT_INITIAL_FUEL"));
        txtFinalFuelHeading.setText(session.getStringData("TXT_FINAL_FUEL"));
        txtInitial.setText(session.getStringData("TXT_INITIAL_FUEL"));
        txtFuelRefilledHeading.setText(session.getStringData("TXT_FUEL_REFILLED"));
        txtFuelConsumedHeading.setText(session.getStringData("TXT_FUEL_CONSUMED"));
        txtDistanceHeading.setText(session.getStringData("TXT_DISTANCE_TRAVELLED"));
        txtCurrentFuelHaeding.setText(session.getStringData("TXT_CURRENT_FUEL"));
        txtFuelTitle.setText(session.getStringData("TXT_GRAPHICAL_VIEW"));
    }

    private void getCalibration()
    {
        showDialog();

        GlobalApp.getRestService().fuelCalibration(assetId, userId, new Callback<FuelCalibrationHeader>()
        {
            @Override
            public void success(FuelCalibrationHeader fuelCalibrationHeader, Response response)
            {
                // 1001 is the success code. getMaxfuel must be an integer string, because
                // Integer.parseInt rejects a value such as "50.5". The dialog stays open here,
                // since getFuelReport continues the chain and closes it.
                if (fuelCalibrationHeader.getSuccess() == 1001)
                {
                    getFuelReport(Integer.parseInt(fuelCalibrationHeader.getMaxfuel()));
                    txtNoData.setVisibility(View.GONE);
                }
                else
                {
                    // Any other code ends the chain, so the dialog is closed here and the no-data
                    // text is shown.
                    txtNoData.setVisibility(View.VISIBLE);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            }

            @Override
            public void failure(RetrofitError error)
            {
                txtNoData.setVisibility(View.VISIBLE);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        });
    }


    private void getFuelReport(final int maxfuel)
    {
        GlobalApp.getRestService().fuelReport(assetId, userId, toDate, fromDate, new Callback<FuelReportHeader>()
        {
            @Override
            public void success(FuelReportHeader fuelReportHeader, Response response)
            {
                if (fuelReportHeader.getSuccess() == 1001)
                {
                    List<FuelReportResponse> fuel = fuelReportHeader.getData();
                    List<String> listTime = new ArrayList<String>();

                    ArrayList<Entry> listFuel = new ArrayList<>();
                    listDistance = new ArrayList<>();
                    // With an empty list the chart gets no data, but setInitialValues below still
                    // fills the summary.
                    if (fuel.size() > 0)
                    {
                        for (int i = 0; i < fuel.size(); i++)
                        {
                            // Each reading's list position becomes its x index, so position i
                            // lines up in listFuel, listTime and listDistance. For example, a
                            // third reading of "42.5" becomes Entry(42.5f, 2), labelled with
                            // listTime.get(2).
                            listFuel.add(new Entry(Float.parseFloat(fuel.get(i).getFuelvaluelitre()), i));

                            // A missing time adds an empty label rather than being skipped, which
                            // keeps listTime the same length as listFuel so the labels stay
                            // aligned with the entries.
                            if (!TextUtils.isEmpty(fuel.get(i).getFueltime()))
                            {
                                listTime.add(DateFormate.getonlyTimeHHMM(fuel.get(i).getFueltime()));
                            }
                            else
                            {
                                listTime.add("");
                            }

                            listDistance.add(fuel.get(i).getDistancetraveled());
                        }

                        setData(listFuel, listTime, listDistance, maxfuel);
                    }

                    // Runs on every success, even with no readings, and parses sfvalue and efvalue
                    // as numbers.
                    setInitialValues(fuelReportHeader, maxfuel);

                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    txtNoData.setVisibility(View.GONE);
                }
                else
                {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    txtNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failure(RetrofitError error)
            {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                txtNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setInitialValues(FuelReportHeader fuelReportHeader, int maxFuelForAsset)
    {
        layInitial.setVisibility(View.VISIBLE);
        layFinal.setVisibility(View.VISIBLE);

        // Each level is scaled to a percentage of maxFuelForAsset and truncated by the int cast.
        // With max 50 and a start of 37.5, 37.5 × 2.0 = 75 gives 75%. With max 60 and 25, 41.67
        // becomes 41%. A max of 0 gives Infinity, which the cast turns into Integer.MAX_VALUE, or
        // into 0 for a zero level.
        Double sfValue = Double.parseDouble(fuelReportHeader.getSfvalue());
        Double efvalue = Double.parseDouble(fuelReportHeader.getEfvalue());
        int sfTotalValue = (int)(sfValue * (100.0/maxFuelForAsset));
        int eftotalValue = (int)(efvalue * (100.0/maxFuelForAsset));

        // The inner text and the percentage use the same truncated value, so the label matches the
        // arc drawn.
        pieViewInitial.setInnerText(sfTotalValue + "%");
        pieViewInitial.setPercentage(sfTotalValue);

        // The initial and final pies each get their own five-second sweep animation.
        PieAngleAnimation animation1 = new PieAngleAnimation(pieViewInitial);
        animation1.setDuration(5000);//This is the duration of the animation in millis
        pieViewInitial.startAnimation(animation1);

        pieViewFinal.setInnerText(eftotalValue + "%");
        pieViewFinal.setPercentage(eftotalValue);

        PieAngleAnimation animation = new PieAngleAnimation(pieViewFinal);
        animation.setDuration(5000);//This is the duration of the animation in millis
        pieViewFinal.startAnimation(animation);

        cardFuelDetail.setVisibility(View.VISIBLE);
        txtInitialTime.setText(DateFormate.getonlyTimeHHMM(fuelReportHeader.getSfdate()));
        // The final time comes from getNtime, while the initial time comes from getSfdate.
        txtFinalTime.setText(DateFormate.getonlyTimeHHMM(fuelReportHeader.getNtime()));
        txtInitialFuel.setText(fuelReportHeader.getSfvalue());
        txtFinalFuel.setText(fuelReportHeader.getEfvalue());
        txtFuelRefilled.setText(fuelReportHeader.getTotalrefillfuel());
        txtFuelConsumed.setText(fuelReportHeader.getFuelConsumed());
        // "km" is appended with no space, giving text such as "12.4km".
        txtDistance.setText(fuelReportHeader.getDistancetraveled() + "km");
    }

    private void setData(ArrayList<Entry> listFuelValue,
                         List<String> listFuelTime,
                         List<String> listDistance, int maxfuel)
    {
        YAxis left = lineChart.getAxisLeft();
        // Scales the y axis from 0 to the tank maximum from calibration, so every report is drawn
        // against full capacity.
        left.setAxisMaxValue(maxfuel);
        left.setAxisMinValue(0f);

        lineChart.getAxisRight().setEnabled(false);

        lineChart.canScrollHorizontally(1); // right
        lineChart.canScrollVertically(1);

        LineDataSet set1;

        // The legend text for the single data set comes from the session string
        // TXT_FUELVALUELITRE.
        set1 = new LineDataSet(listFuelValue, session.getStringData("TXT_FUELVALUELITRE"));

        set1.setFillAlpha(110);
        set1.setFillColor(getResources().getColor(R.color.colorLight));

        set1.enableDashedLine(10f, 5f, 0f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setColor(getResources().getColor(R.color.colorAccent));
        set1.setCircleColor(getResources().getColor(R.color.colorAccent));
        set1.setLineWidth(1f);
        set1.setCircleRadius(8f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);

        // The size passed here only sets the starting capacity. The list holds just the one data
        // set.
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>(listFuelTime.size());
        dataSets.add(set1);

        // listFuelTime supplies the x-axis labels, so the entry at x index i is labelled with
        // listFuelTime.get(i).
        LineData data = new LineData(listFuelTime, dataSets);
        lineChart.setData(data);

        // Attaches the marker view that is drawn on a highlighted point.
        CustomLineChartMarker marker = new CustomLineChartMarker(this, R.layout.layout_linechart_marker);
        lineChart.setMarkerView(marker);
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h)
    {
        // The tapped entry's x index selects both its time label and its distance. This works
        // because getFuelReport filled listTime and listDistance in the same loop as the entries.
        LineData lineData = lineChart.getData();
        Toast.makeText(this, "Fuel at: " +
                lineData.getXVals().get(e.getXIndex()) + "\n" + session.getStringData("TXT_DISTANCE_TRAVELLED")
                        + ": " + listDistance.get(e.getXIndex()) + " km", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    protected void onDestroy()
    {
        // Closes a dialog that is still showing if the activity ends before a callback runs, so
        // the window is not left attached to a destroyed activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }
    private void showDialog()
    {
        // Because the dialog cannot be cancelled, only the network callbacks or onDestroy close
        // it; the Back key does not.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait. It may take time...");
        Drawable drawable = getResources().getDrawable(R.drawable.rotate);
        progressDialog.setIndeterminateDrawable(drawable);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
