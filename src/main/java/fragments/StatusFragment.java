/*
 * Builds a fleet dashboard from three separate REST calls started in onCreateView. getStatus sends
 * the stored group IDs and passes the reply's asset counts to setValue, which fills three progress
 * bars and a pie chart. getAllVehiclesInfo fetches yesterday's per-asset report and feeds one list
 * to the overspeed, idle and parked bar charts. getDistanceReports fetches one asset's mileage and
 * shows the first day on its own, with up to six more days in a grid. The asset starts as the
 * first stored vehicle and changes when the search screen returns one through onActivityResult.
 */
package fragments;

import MYView.TView;

import AldeRia.AllVehiclesReportD;
import AldeRia.AllVehiclesReportH;
import AldeRia.MileageReportHeader;
import AldeRia.MileageReportResponse;
import AldeRia.PdgetAssetStatus;
import AldeRia.PhgetAssetStatus;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.GroupTable;
import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;
import fragments.SearchVehicle.SearchVehicleActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StatusFragment extends Fragment {

    @BindView(R.id.piechart)
    PieChart piechart;
    /**
     * Labels for the five pie slices, in slice order. setValue creates a new list on each call, so
     * a second reply replaces the labels rather than adding to them.
     */
    private ArrayList<String> xVals;
    private static final String[] DAYS = new String[]{"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};
    @BindView(R.id.cameraAc)
    TView cameraAc;
    @BindView(R.id.txtCamera)
    TView txtCamera;
    @BindView(R.id.txtTotalAsset)
    TView txtTotalAsset;
    @BindView(R.id.powerUnpluged)
    TView powerUnpluged;
    @BindView(R.id.txtPowerUnplugged)
    TView txtPowerUnplugged;
    @BindView(R.id.overSpeed)
    TView overSpeed;
    @BindView(R.id.txtOverSpeed)
    TView txtOverSpeed;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.progressBar3)
    ProgressBar progressBar3;
    @BindView(R.id.chart1)
    BarChart chart;
    @BindView(R.id.chartParked)
    BarChart chartParked;
    @BindView(R.id.chartIdle)
    BarChart chartIdle;
    /**
     * Supplies the account ID and user ID that getAllVehiclesInfo sends with its request.
     */
    private SessionPraference session;
    /**
     * Stored in onCreateView and used as the Context for the search intent, the grid adapter and
     * the blink animations.
     */
    private Activity activity;

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.cardParked)
    CardView cardParked;
    @BindView(R.id.cardOverspeed)
    CardView cardOverspeed;
    @BindView(R.id.tvLastDay)
    TView tvLastDay;
    @BindView(R.id.progressOverspeed)
    ProgressBar progressOverspeed;
    @BindView(R.id.cardIdle)
    CardView cardIdle;
    @BindView(R.id.tvLive)
    TView tvLive;
    @BindView(R.id.tvDate1)
    TView tvDate1;
    @BindView(R.id.tvkm1)
    TView tvkm1;

    @BindView(R.id.rvDistanceTravelled)
    RecyclerView rvDistanceTravelled;
    /**
     * Local store that supplies the group IDs for getStatus and the default vehicle for the
     * distance section.
     */
    private VehicleDatabase database;

    @BindView(R.id.tvAssetSelection)
    TView tvAssetSelection;
    @BindView(R.id.tvTotalKm)
    TView tvTotalKm;
    @BindView(R.id.tvH1)
    TView tvH1;
    @BindView(R.id.rl1)
    RelativeLayout rl1;

    @BindView(R.id.tvParkedHeading)
    TView tvParkedHeading;

    @BindView(R.id.tvIdleHeading)
    TView tvIdleHeading;
    @BindView(R.id.tvHeading)
    TView tvHeading;
    @BindView(R.id.tvHTotal)
    TView tvHTotal;
    @BindView(R.id.tvNoData)
    TView tvNoData;


    public StatusFragment() {
        // Required empty public constructor
    }

    /**
     * The order matters: views are bound first, then activity, session and database are set,
     * because getStatus reads the database at once and every callback writes to bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_status, container, false);
        // Binding must happen before any view field is used, including in the network callbacks
        // started below.
        ButterKnife.bind(this, view);
        activity = getActivity();
        session = new SessionPraference(activity);

        // Must be assigned before getStatus, which reads the vehicle groups from it.
        database = VehicleDatabase.getInstance(activity);
        getStatus();

        tvAssetSelection.setSelected(true);
        // The first stored vehicle is shown here and on the distance call below. Before the fleet
        // is stored there is none, and the vehicle is left to be picked.
        List<VehicleTable> vehicles = database.getVehiclesList();
        if (!vehicles.isEmpty()) tvAssetSelection.setText(vehicles.get(0).assetName);
        // Opens the vehicle search with "forResult" set and request code 0; the picked vehicle
        // comes back through onActivityResult.
        tvAssetSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent searchActivity = new Intent(activity, SearchVehicleActivity.class);
                searchActivity.putExtra("forResult", true);
                startActivityForResult(searchActivity, 0);
            }
        });

        cameraAc.setText(P.Lng("TXT_CAMERA") + "/" + P.Lng("TXT_AC"));
        powerUnpluged.setText(P.Lng("TXT_POWER") + " " + P.Lng("TXT_UNPLUGGED"));
        overSpeed.setText(P.Lng("TXT_OVERSPEED"));

        // Starts whether or not any vehicle is stored, because this report covers all assets
        // rather than the selected one.
        getAllVehiclesInfo();
        if (!vehicles.isEmpty()) getDistanceReports(vehicles.get(0).assetID, "");
        setLang();
        return view;
    }

    /**
     * Fills the headings synchronously, so it runs before any reply arrives. The failure path of
     * getDistanceReports later replaces the NO_DATA_FOUND text on tvNoData.
     */
    private void setLang() {
        tvHTotal.setText(P.ttf("TXT_TOTAL"));
        tvNoData.setText(P.ttf("NO_DATA_FOUND"));
        tvH1.setText(P.ttf("DISTANCE_TRAVELLED_ON_LAST_7_DATES"));
        tvHeading.setText(P.ttf("TXT_OVERSPEED") + " (" + P.ttf("IN") + " " + P.ttf("KMPH") + ")");
        tvIdleHeading.setText(P.ttf("IDLE_COUNT") + " (" + P.ttf("NO_OF_TIMES_VEHICLE_IS_IDLE") + ")");
        tvParkedHeading.setText(P.ttf("PARK_COUNT") + " (" + P.ttf("NO_OF_TIMES_VEHICLE_IS_PARKED") + ")");

    }

    /**
     * The request code is not examined. Any OK result is expected to carry a VehicleTable under
     * the "data" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            VehicleTable item = (VehicleTable) data.getSerializableExtra("data");
            tvAssetSelection.setText(item.assetName);
            // Starts a new mileage request for the picked asset, and its reply overwrites the
            // distance section.
            getDistanceReports(item.assetID, "");
        }
    }


    /**
     * The startDateTime argument is not forwarded; the request always sends an empty string in
     * that position.
     */
    private void getDistanceReports(String assetID, String startDateTime) {
        GlobalApp.getRestService().mileageReport(assetID, "", new Callback<MileageReportHeader>() {
            @Override
            public void success(MileageReportHeader mileageReportHeader, Response response) {
                // A reply after the tab has closed has no screen to fill.
                if (!isAdded()) return;
                // 1001 is the success code. Any other value hides the distance views and shows the
                // no-data text.
                if (mileageReportHeader.getSuccess() == 1001) {
                    tvHTotal.setVisibility(View.VISIBLE);
                    tvTotalKm.setVisibility(View.VISIBLE);
                    tvH1.setVisibility(View.VISIBLE);
                    rl1.setVisibility(View.VISIBLE);
                    rvDistanceTravelled.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    // Reverses the reply's own list in place, so the last entry the server sends
                    // becomes the day shown on its own. For example, [d1..d7] becomes [d7..d1]: d7
                    // goes to tvDate1 and tvkm1, and d6..d1 go into the grid.
                    Collections.reverse(mileageReportHeader.getMileagelist());
                    // Reads index 0, so a 1001 reply is assumed to contain at least one mileage
                    // entry.
                    tvDate1.setText(DateFormate.getonlyDateDD(mileageReportHeader.getMileagelist().get(0).getDate()));
                    tvkm1.setText(mileageReportHeader.getMileagelist().get(0).getKm() + " " + P.ttf("TXT_KM"));

                    // The running total starts from the first day's integer km, and the loop below
                    // adds each day placed in the grid.
                    int km = mileageReportHeader.getMileagelist().get(0).getKmInt();
                    // With one entry the total is that day's km, and the grid of following days is
                    // hidden, as there are none.
                    if (mileageReportHeader.getMileagelist().size() == 1) {
                        tvTotalKm.setText(km + " " + P.ttf("TXT_KM"));
                        rvDistanceTravelled.setVisibility(View.GONE);
                        return;
                    }

                    // The first day is shown on its own; the next six go into the grid
                    List<MileageReportResponse> list = new ArrayList<>();
                    // Takes indices 1 to 6, capped by the list size. With 10 entries, indices 1..6
                    // go into the grid and entries 7..9 are neither shown nor counted. With 4
                    // entries, indices 1..3 go into the grid and the total covers all four.
                    for (int i = 1; i < 7 && i < mileageReportHeader.getMileagelist().size(); i++) {
                        list.add(mileageReportHeader.getMileagelist().get(i));
                        km += mileageReportHeader.getMileagelist().get(i).getKmInt();
                    }
                    tvTotalKm.setText(km + " " + P.ttf("TXT_KM"));
                    // Three columns, so six days fill two rows.
                    rvDistanceTravelled.setLayoutManager(new GridLayoutManager(activity, 3));
                    getResources().getDimensionPixelSize(R.dimen._3ROR);
                    // Turns off the grid's own nested scrolling so that an enclosing scroll
                    // container handles the scroll gesture.
                    rvDistanceTravelled.setNestedScrollingEnabled(false);
                    rvDistanceTravelled.setAdapter(new StatusDistanceCardAdapter(activity, list));

                } else {
                    tvHTotal.setVisibility(View.GONE);
                    tvTotalKm.setVisibility(View.GONE);
                    tvH1.setVisibility(View.GONE);
                    rl1.setVisibility(View.GONE);
                    rvDistanceTravelled.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }

            // Unlike success, this callback does not check isAdded before touching the views.
            @Override
            public void failure(RetrofitError error) {
                tvHTotal.setVisibility(View.GONE);
                tvTotalKm.setVisibility(View.GONE);
                tvH1.setVisibility(View.GONE);
                rl1.setVisibility(View.GONE);
                rvDistanceTravelled.setVisibility(View.GONE);
                // Replaces the localized text with the error message. The success path only
                // toggles tvNoData's visibility, so a later non-1001 reply shows this message
                // again.
                tvNoData.setText(error.getMessage());
                tvNoData.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Requests yesterday's report for the session's account and user, with an empty string as the
     * fourth argument.
     */
    private void getAllVehiclesInfo() {
        // The spinner is hidden in the success callback and again in setGraph. The failure
        // callback leaves it as it is.
        progressOverspeed.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().getAllAssetsDailyReport(DateFormate.getYesterdayDateString(),
                session.get("accountID"), session.get("xssecure_userid"), "", new retrofit.Callback<AllVehiclesReportH>() {
                    @Override
                    public void success(AllVehiclesReportH allVehiclesReportH, Response response) {
                        progressOverspeed.setVisibility(View.GONE);
                        // Here success arrives as a String and is parsed. A non-numeric value
                        // throws NumberFormatException inside the callback.
                        if (Integer.parseInt(allVehiclesReportH.getSuccess()) == 1001) {
                            // The same list drives all three charts, so bar i in each chart
                            // belongs to the same asset name.
                            List<AllVehiclesReportD> l = allVehiclesReportH.getData();
                            setGraph(l);
                            setIdleGraph(l);
                            setParkredGraph(l);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                    }
                });
    }

    /**
     * Joins the stored group IDs with commas and no trailing comma. Groups 4, 9 and 12 give
     * "4,9,12", one group gives just its ID, and no groups give an empty string.
     */
    private void getStatus() {
        progress.setVisibility(View.VISIBLE);
        StringBuilder builder = new StringBuilder();
        List<GroupTable> groupTable = database.getVehicleGroups();
        int size = groupTable.size();
        for (int i = 0; i < size; i++) {
            builder.append(groupTable.get(i).assetGroupID);
            if (i != size - 1)
                builder.append(",");

        }
        // A 1001 reply passes its data to setValue. Any other code, and any failure, passes null,
        // which draws the pie with placeholder labels.
        GlobalApp.getRestService().getStatusAssets(builder.toString(), new retrofit.Callback<PhgetAssetStatus>() {
            @Override
            public void success(PhgetAssetStatus phgetAssetStatus, Response response) {
                progress.setVisibility(View.GONE);
                if (phgetAssetStatus.getSuccess() == 1001) {
                    PdgetAssetStatus p = phgetAssetStatus.getData();
                    setValue(p);
                } else {
                    setValue(null);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                progress.setVisibility(View.GONE);
                setValue(null);
            }
        });
    }

    /**
     * A null status means no live counts. The pie is still drawn, using the fallback labels and no
     * centre text.
     */
    private void setValue(PdgetAssetStatus status) {
        // A reply after the tab has closed has no screen to fill.
        if (!isAdded()) return;
        xVals = new ArrayList<>();
        if (status != null) {
            tvLive.setText(P.ttf("LIVE"));
            tvLive.setVisibility(View.VISIBLE);
            // Starts the blink on the LIVE label; the null branch hides the label and clears its
            // animation.
            P.blink2(activity, tvLive);

            // All three bars share the fleet total as their maximum, so each bar shows a share of
            // the fleet. With 20 assets and 5 AC assets, progressBar1 is a quarter full.
            progressBar1.setMax(status.getTotalAssets());
            progressBar2.setMax(status.getTotalAssets());
            progressBar3.setMax(status.getTotalAssets());

            progressBar1.setProgress(status.getAcAssets());
            progressBar2.setProgress(status.getUnPluggedPowerAssets());
            progressBar3.setProgress(status.getOverSpeedAssets());

            txtTotalAsset.setText(String.valueOf(status.getTotalAssets()));
            txtCamera.setText(String.valueOf(status.getAcAssets()));
            txtPowerUnplugged.setText(String.valueOf(status.getUnPluggedPowerAssets()));
            txtOverSpeed.setText(String.valueOf(status.getOverSpeedAssets()));

            // Each label carries its count. The order here fixes the slice order: non-working,
            // moving, non-moving, parked, working.
            xVals.add(P.Lng("TXT_NON_WORKING") + " " + status.getNotWorkingAssets());
            xVals.add(P.Lng("TXT_MOVING") + " " + status.getMovingAssets());
            xVals.add(P.Lng("TXT_NON_MOVING") + " " + status.getStopedAssets());
            xVals.add(P.Lng("TXT_PARKED") + " " + status.getParkAssets());
            xVals.add(P.Lng("TXT_WORKING") + " " + status.getWorkingAssets());
            piechart.setCenterText(String.valueOf(status.getTotalAssets()));

        } else {
            tvLive.setVisibility(View.GONE);
            tvLive.clearAnimation();
            // English fallback labels without counts, used when no status is available.
            xVals.add("Non-Working");
            xVals.add("Moving Assets");
            xVals.add("Non-Moving");
            xVals.add("Parked");
            xVals.add("Working Assets");
        }

        // Every slice has the value 60, so the five slices are always equal in size. The counts
        // appear only in the slice labels. The second argument is the x index that pairs each
        // entry with its label in xVals.
        ArrayList<Entry> yvalues = new ArrayList<Entry>();
        yvalues.add(new Entry(60, 0));
        yvalues.add(new Entry(60, 1));
        yvalues.add(new Entry(60, 2));
        yvalues.add(new Entry(60, 3));
        yvalues.add(new Entry(60, 4));

        // Colours are matched to slices by index, so the first colour goes to the non-working
        // slice and the last to the working slice.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(getResources().getColor(R.color.purples_light));
        colors.add(getResources().getColor(R.color.a1));
        colors.add(getResources().getColor(R.color.textsecondry));
        colors.add(getResources().getColor(R.color.a3));
        colors.add(getResources().getColor(R.color.blue_b));

        PieDataSet dataSet = new PieDataSet(yvalues, "Election Results");
        dataSet.setColors(colors);

        // Pairs the labels with the entries by position, so xVals and yvalues must both hold five
        // items in the same order.
        PieData data = new PieData(xVals, dataSet);
        data.setValueTextSize(11f);
        data.setValueTextColor(getResources().getColor(R.color.white));

        dataSet.setSliceSpace(3f);
        // Numeric values are hidden; with setDrawSliceText(true) below, each slice shows only its
        // label.
        dataSet.setDrawValues(false);

        piechart.setCenterTextSize(17);
        piechart.setCenterTextColor(0xffffffff);

        piechart.setHoleColor(getResources().getColor(R.color.textprimary));
        piechart.animateXY(1400, 1400);
        piechart.setDrawHoleEnabled(true);
        piechart.setTransparentCircleRadius(24);
        piechart.setHoleRadius(20);
        piechart.setDrawSliceText(true);
        piechart.setData(data);
        piechart.getLegend().setEnabled(false);
        // An empty description with a text size of zero keeps description text off the chart.
        piechart.setDescription("");
        piechart.setDescriptionTextSize(0);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Draws one bar per asset, labelled with the asset name and as tall as that asset's speedKPH
     * value.
     */
    private void setGraph(List<AllVehiclesReportD> list) {
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        progressOverspeed.setVisibility(View.GONE);
        cardOverspeed.setVisibility(View.VISIBLE);
        // "A day before" matches the yesterday date that getAllVehiclesInfo requested.
        tvLastDay.setText(P.ttf("A_DAY_BEFORE"));
        P.blink2(activity, tvLastDay);
        for (int i = 0; i < list.size(); i++) {
            xVals.add(list.get(i).getAssetName());
            // BarEntry takes the value first and then the x index, which ties the bar to the label
            // at the same position in xVals.
            yVals1.add(new BarEntry((float) list.get(i).getSpeedKPH(), i));
        }

        chart.animateY(1500);
        BarDataSet set = new BarDataSet(yVals1, "Overspeed");
        BarData data = new BarData(xVals, set);
        set.setColors(ColorTemplate.PASTEL_COLORS);
        chart.setData(data);
        chart.invalidate();
        chart.getLegend().setEnabled(false);
        chart.setDescription("");
        chart.setDescriptionTextSize(0);
        chart.setDrawGridBackground(false);
        // A tapped bar is logged and highlighted explicitly; clearing the selection does nothing.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                Log.e(" ()=========> " + dataSetIndex, " >========> " + e.getData());
                chart.highlightValue(h);

            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Called after setData because the visible range depends on the loaded data. At most four
        // bars show at once, and the others are reached by dragging the chart.
        chart.setVisibleXRangeMaximum(4);
        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.animateY(1500);
        chart.getLegend().setEnabled(false);
    }

    /**
     * Works like setGraph, except the bar height is the idle count. That count is a String parsed
     * with Float.parseFloat, so a non-numeric value throws NumberFormatException.
     */
    private void setIdleGraph(List<AllVehiclesReportD> list) {
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        // The card is made visible before the data is set, so the chart appears together with its
        // bars.
        cardIdle.setVisibility(View.VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            xVals.add(list.get(i).getAssetName());
            yVals1.add(new BarEntry((float) Float.parseFloat(list.get(i).getIdleCount()), i));
        }
        chartIdle.animateY(1500);
        BarDataSet set = new BarDataSet(yVals1, "Idle Count");
        BarData data = new BarData(xVals, set);
        set.setColors(ColorTemplate.PASTEL_COLORS);
        chartIdle.setData(data);
        chartIdle.invalidate();
        chartIdle.getLegend().setEnabled(false);
        chartIdle.setDescription("");
        chartIdle.setDescriptionTextSize(0);
        chartIdle.setDrawGridBackground(false);
        // Taps are logged only; unlike the overspeed chart, no highlight call is made.
        chartIdle.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                Log.e(" ()=========> " + dataSetIndex, " >========> " + e.getData());

            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Applied after setData, as in setGraph, so only four assets are visible at a time.
        chartIdle.setVisibleXRangeMaximum(4);
        chartIdle.setPinchZoom(false);
        chartIdle.setDrawBarShadow(false);
        chartIdle.setDrawGridBackground(false);

        XAxis xAxis = chartIdle.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        chartIdle.getAxisLeft().setDrawGridLines(false);
        chartIdle.animateY(1500);
        chartIdle.getLegend().setEnabled(false);

    }

    /**
     * Same pattern as setIdleGraph, using the park count, which is also parsed from a String.
     */
    private void setParkredGraph(List<AllVehiclesReportD> list) {
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        cardParked.setVisibility(View.VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            xVals.add(list.get(i).getAssetName());
            // Parsing happens inside the loop, so one non-numeric park count stops the method
            // before the chart gets any data.
            yVals1.add(new BarEntry((float) Float.parseFloat(list.get(i).getParkCount()), i));
        }
        chartParked.animateY(1500);
        BarDataSet set = new BarDataSet(yVals1, "Parked Count");
        BarData data = new BarData(xVals, set);
        set.setColors(ColorTemplate.PASTEL_COLORS);
        chartParked.setData(data);
        chartParked.invalidate();
        chartParked.getLegend().setEnabled(false);
        chartParked.setDescription("");
        chartParked.setDescriptionTextSize(0);
        chartParked.setDrawGridBackground(false);
        chartParked.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                Log.e(" ()=========> " + dataSetIndex, " >========> " + e.getData());
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Limits the parked chart to four visible bars after the data has been set.
        chartParked.setVisibleXRangeMaximum(4);
        chartParked.setPinchZoom(false);
        chartParked.setDrawBarShadow(false);
        chartParked.setDrawGridBackground(false);

        XAxis xAxis = chartParked.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        chartParked.getAxisLeft().setDrawGridLines(false);
        chartParked.animateY(1500);
        chartParked.getLegend().setEnabled(false);

    }

    /**
     * Fills the overspeed chart with eight fixed bars and fixed labels, not with the values taken
     * from the list. It reveals the card the same way setGraph does.
     */
    private void setDemoGraph(List<AllVehiclesReportD> list) {
        progressOverspeed.setVisibility(View.GONE);
        cardOverspeed.setVisibility(View.VISIBLE);

        ArrayList<String> xName = new ArrayList<String>();
        ArrayList<BarEntry> yValues = new ArrayList<BarEntry>();
        for (int i = 0; i < list.size(); i++) {
            xName.add(list.get(i).getAssetName());
            yValues.add(new BarEntry((float) list.get(i).getSpeedKPH(), i));
        }

        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        // The third BarEntry argument attaches a data object, which e.getData() returns in the log
        // call below when the bar is tapped.
        yVals1.add(new BarEntry(945.000f, 0, "tt"));
        yVals1.add(new BarEntry(1040.000f, 1, "tt"));
        yVals1.add(new BarEntry(1133.000f, 2, "tt,"));
        yVals1.add(new BarEntry(1240.000f, 3, "tt"));
        yVals1.add(new BarEntry(945.000f, 4, "hh"));
        yVals1.add(new BarEntry(1040.000f, 5, "gg"));
        yVals1.add(new BarEntry(945.000f, 6, "er"));
        yVals1.add(new BarEntry(1040.000f, 7, "gg"));

        ArrayList<String> xVALS = new ArrayList<String>();
        xVALS.add("chvdvddv1");
        xVALS.add("kvdvdvdl1");
        xVALS.add("hjdvdvdvdv1");
        xVALS.add("dvddvdvpb1");
        xVALS.add("dvdvdvddgs1");
        xVALS.add("gdvdvdvd1");
        xVALS.add("dssdvdvdvd");
        xVALS.add("gdvdvdvdsa");
        chart.setVisibleXRangeMaximum(8);
        chart.animateY(1500);
        BarDataSet set = new BarDataSet(yVals1, "Overspeed");
        BarData data = new BarData(xVALS, set);
        set.setColors(ColorTemplate.PASTEL_COLORS);
        chart.setData(data);
        chart.invalidate();
        chart.getLegend().setEnabled(false);
        chart.setDescription("");
        chart.setDescriptionTextSize(0);
        chart.setDrawGridBackground(false);

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                Log.e(" ()=========> " + dataSetIndex, " >========> " + e.getData());
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Value text is drawn only when fewer entries than this count are visible. With five bars
        // in view, no value labels are drawn.
        chart.setMaxVisibleValueCount(3);

        chart.setVisibleXRangeMaximum(5);
        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.animateY(1500);
        chart.getLegend().setEnabled(false);
    }
}
