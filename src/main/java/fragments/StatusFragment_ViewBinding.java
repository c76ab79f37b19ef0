package fragments;

import MYView.TView;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.solmetia.vts.R;

/**
 * Binds the status dashboard's charts, cards and texts. There are no click handlers, so unbind only
 * clears fields.
 */
public class StatusFragment_ViewBinding implements Unbinder {
  private StatusFragment target;

  public StatusFragment_ViewBinding(final StatusFragment target, View source) {
    this.target = target;

    target.piechart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'piechart'", PieChart.class);
    target.cameraAc = Utils.findRequiredViewAsType(source, R.id.cameraAc, "field 'cameraAc'", TView.class);
    target.txtCamera = Utils.findRequiredViewAsType(source, R.id.txtCamera, "field 'txtCamera'", TView.class);
    target.txtTotalAsset = Utils.findRequiredViewAsType(source, R.id.txtTotalAsset, "field 'txtTotalAsset'", TView.class);
    target.powerUnpluged = Utils.findRequiredViewAsType(source, R.id.powerUnpluged, "field 'powerUnpluged'", TView.class);
    target.txtPowerUnplugged = Utils.findRequiredViewAsType(source, R.id.txtPowerUnplugged, "field 'txtPowerUnplugged'", TView.class);
    target.overSpeed = Utils.findRequiredViewAsType(source, R.id.overSpeed, "field 'overSpeed'", TView.class);
    target.txtOverSpeed = Utils.findRequiredViewAsType(source, R.id.txtOverSpeed, "field 'txtOverSpeed'", TView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", BarChart.class);
    target.chartParked = Utils.findRequiredViewAsType(source, R.id.chartParked, "field 'chartParked'", BarChart.class);
    target.chartIdle = Utils.findRequiredViewAsType(source, R.id.chartIdle, "field 'chartIdle'", BarChart.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.cardParked = Utils.findRequiredViewAsType(source, R.id.cardParked, "field 'cardParked'", CardView.class);
    target.cardOverspeed = Utils.findRequiredViewAsType(source, R.id.cardOverspeed, "field 'cardOverspeed'", CardView.class);
    target.tvLastDay = Utils.findRequiredViewAsType(source, R.id.tvLastDay, "field 'tvLastDay'", TView.class);
    target.progressOverspeed = Utils.findRequiredViewAsType(source, R.id.progressOverspeed, "field 'progressOverspeed'", ProgressBar.class);
    target.cardIdle = Utils.findRequiredViewAsType(source, R.id.cardIdle, "field 'cardIdle'", CardView.class);
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tvLive, "field 'tvLive'", TView.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tvDate1, "field 'tvDate1'", TView.class);
    target.tvkm1 = Utils.findRequiredViewAsType(source, R.id.tvkm1, "field 'tvkm1'", TView.class);
    target.rvDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.rvDistanceTravelled, "field 'rvDistanceTravelled'", RecyclerView.class);
    target.tvAssetSelection = Utils.findRequiredViewAsType(source, R.id.tvAssetSelection, "field 'tvAssetSelection'", TView.class);
    target.tvTotalKm = Utils.findRequiredViewAsType(source, R.id.tvTotalKm, "field 'tvTotalKm'", TView.class);
    target.tvH1 = Utils.findRequiredViewAsType(source, R.id.tvH1, "field 'tvH1'", TView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.tvParkedHeading = Utils.findRequiredViewAsType(source, R.id.tvParkedHeading, "field 'tvParkedHeading'", TView.class);
    target.tvIdleHeading = Utils.findRequiredViewAsType(source, R.id.tvIdleHeading, "field 'tvIdleHeading'", TView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TView.class);
    target.tvHTotal = Utils.findRequiredViewAsType(source, R.id.tvHTotal, "field 'tvHTotal'", TView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TView.class);
  }

  @Override
  public void unbind() {
    StatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.piechart = null;
    target.cameraAc = null;
    target.txtCamera = null;
    target.txtTotalAsset = null;
    target.powerUnpluged = null;
    target.txtPowerUnplugged = null;
    target.overSpeed = null;
    target.txtOverSpeed = null;
    target.progressBar1 = null;
    target.progressBar2 = null;
    target.progressBar3 = null;
    target.chart = null;
    target.chartParked = null;
    target.chartIdle = null;
    target.progress = null;
    target.cardParked = null;
    target.cardOverspeed = null;
    target.tvLastDay = null;
    target.progressOverspeed = null;
    target.cardIdle = null;
    target.tvLive = null;
    target.tvDate1 = null;
    target.tvkm1 = null;
    target.rvDistanceTravelled = null;
    target.tvAssetSelection = null;
    target.tvTotalKm = null;
    target.tvH1 = null;
    target.rl1 = null;
    target.tvParkedHeading = null;
    target.tvIdleHeading = null;
    target.tvHeading = null;
    target.tvHTotal = null;
    target.tvNoData = null;
  }
}
