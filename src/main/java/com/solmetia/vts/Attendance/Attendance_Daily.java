/*
 * Shows a list of attendance records for the day picked on a horizontal date picker, with an
 * optional category filter. Picking a date, choosing a category from the filter dialog, or
 * clearing the filter all call one of two REST requests; which one depends on the host activity's
 * isFromMTracker flag. Every callback dismisses the shared progress dialog, then either fills the
 * RecyclerView through setAdapter or clears it and shows a message in nodatafound. The fields
 * datetosend and categoryied hold the last picked date and category, so a filter change reloads
 * the same day.
 */
package com.solmetia.vts.Attendance;

import MYView.TView;

import AldeRia.PojoAssignJob.PdCategoryType;
import AldeRia.PojoAssignJob.PhCategoryType;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.jhonnyx2012.horizontalpicker.DatePickerListener;
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.jobPlan.Assignjob.Adapter.CategoryAdapter;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import org.joda.time.DateTime;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Also registered as the picker's listener, so every date change arrives in onDateSelected.
 */
public class Attendance_Daily extends Fragment implements DatePickerListener {

    @BindView(R.id.routename)
    TextView routename;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.datePicker)
    HorizontalPicker picker;
    Unbinder unbinder;
    @BindView(R.id.nodatafound)
    TView nodatafound;
    /**
     * Category id sent with the non-MTracker request; an empty string means no category filter.
     */
    String categoryied;
    /**
     * Last picked date, already formatted; the filter handlers reuse it rather than reading the
     * picker again.
     */
    String datetosend;
    @BindView(R.id.btn_filter)
    FloatingActionButton btnFilter;
    /**
     * Only one progress dialog is tracked: showDialog replaces it and each callback dismisses it
     * and sets it back to null.
     */
    private ProgressDialog pdialog;
    @BindView(R.id.rlroutefilter)
    RelativeLayout rlroutefilter;
    public boolean isFromMTracker = false;

    private AttendanceFramelayout activity;
    private SessionPraference sessionPraference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.attendance_daily, null, false);
        unbinder = ButterKnife.bind(this, view);
        sessionPraference = new SessionPraference(getActivity());

        // The cast means this fragment can only be hosted by AttendanceFramelayout; any other
        // activity throws ClassCastException here. It is assigned before the picker is set up
        // because onDateSelected reads activity.isFromMTracker.
        activity = (AttendanceFramelayout) getActivity();
        setHorizontalPicker();
        categoryied = "";
        isFromMTracker = activity.isFromMTracker;
        // In MTracker mode the filter button is hidden, because the MTracker request takes no
        // category id.
        if (isFromMTracker)
            btnFilter.setVisibility(View.GONE);
        else
            btnFilter.setVisibility(View.VISIBLE);
        return view;
    }

    private void setHorizontalPicker() {
        picker.setListener(this)
                .setDays(180)
                .setOffset(176)
                .setDateSelectedColor(Color.DKGRAY)
                .setDateSelectedTextColor(Color.WHITE)
                .setMonthAndYearTextColor(Color.DKGRAY)

                .setTodayButtonTextColor(getResources().getColor(R.color.colorPrimary))
                .setTodayDateTextColor(getResources().getColor(R.color.colorPrimary))
                .setTodayDateBackgroundColor(Color.GRAY)
                .setUnselectedDayTextColor(Color.DKGRAY)
                .setDayOfWeekTextColor(Color.DKGRAY)
                .setUnselectedDayTextColor(getResources().getColor(R.color.primaryTextColor))
                .showTodayButton(true)
                .init();
        picker.setBackgroundColor(getResources().getColor(R.color.white));
        // Starts the picker on the current date and time.
        picker.setDate(new DateTime());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which sets the bound view fields to null; the request
        // callbacks check for this because a response can arrive after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onDateSelected(DateTime dateSelected) {
        // The picked date is converted with two DateFormate calls before it is sent and stored in
        // datetosend.
        datetosend = DateFormate.parsefullDateAttnDateWise(DateFormate.dateToMonthYear(dateSelected.toDate()));
        if (activity.isFromMTracker)
            getDailyAttendanceMTracker(datetosend);
        else
            getDailyAttendance(datetosend, categoryied, "");
    }

    /**
     * Every call in this fragment passes an empty device route id. The account id comes from the
     * session.
     */
    private void getDailyAttendance(String date, String catgoryid, String devicerouteid) {
        showDialog();
        GlobalApp.getRestService().getAttendanceDaily(date, sessionPraference.get("accountID"), catgoryid, devicerouteid, new Callback<DailyAttendanceH>() {
            @Override
            public void success(DailyAttendanceH dailyAttendanceHResponse, Response response) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                // A response code of 1001 leads to the list; any other code clears the list and
                // shows the server's message instead.
                if (dailyAttendanceHResponse.getCode() == 1001) {
                    // The null check skips the update when the view was destroyed while the
                    // request was running.
                    if (nodatafound != null)
                        nodatafound.setVisibility(View.GONE);
                    List<DailyAttendanceD> data = dailyAttendanceHResponse.getData();
                    setAdapter(data);
                } else {
                    // The rv check also covers nodatafound, because unbind clears both fields
                    // together.
                    if (rv != null) {
                        rv.setAdapter(null);
                        nodatafound.setVisibility(View.VISIBLE);
                        nodatafound.setText(dailyAttendanceHResponse.getMessage());
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                // Network or conversion failures clear any earlier list so stale rows are not left
                // beside the error text.
                if (rv != null) {
                    rv.setAdapter(null);
                    nodatafound.setVisibility(View.VISIBLE);
                    nodatafound.setText(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }
        });
    }

    /**
     * The MTracker variant identifies the user by the session's "phoneN_um" value and sends no
     * category or route id. Its callback handling is the same as in getDailyAttendance.
     */
    private void getDailyAttendanceMTracker(String date) {
        showDialog();
        GlobalApp.getRestService().getAttendanceDailyMTracker(sessionPraference.get("phoneN_um"), date, new Callback<DailyAttendanceH>() {
            @Override
            public void success(DailyAttendanceH dailyAttendanceHResponse, Response response) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                if (dailyAttendanceHResponse.getCode() == 1001) {
                    if (nodatafound != null)
                        nodatafound.setVisibility(View.GONE);
                    List<DailyAttendanceD> data = dailyAttendanceHResponse.getData();
                    setAdapter(data);
                } else {
                    if (rv != null) {
                        rv.setAdapter(null);
                        nodatafound.setVisibility(View.VISIBLE);
                        nodatafound.setText(dailyAttendanceHResponse.getMessage());
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                if (rv != null) {
                    rv.setAdapter(null);
                    nodatafound.setVisibility(View.VISIBLE);
                    nodatafound.setText(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }
        });
    }

    private void setAdapter(List<DailyAttendanceD> data) {
        if (rv != null) {
            // A new layout manager and adapter are created for each response, which replaces the
            // previous rows completely.
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            AdapterAttndDaily adapterTripDetail = new AdapterAttndDaily(Attendance_Daily.this, data);
            rv.setAdapter(adapterTripDetail);
        }
    }

    /**
     * Loads the account's categories and opens the choice dialog. It reads the account id with
     * getStringData, while the attendance request uses get.
     */
    public void selectClientType() {
        showDialog();
        GlobalApp.getRestService().selectCategory(sessionPraference.getStringData("accountID"), new Callback<PhCategoryType>() {
            @Override
            public void success(final PhCategoryType phCategoryType, Response response) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                if (phCategoryType.getCode() == 1001) {
                    final List<PdCategoryType> listcategory = phCategoryType.getData();
                    // An empty category list with a success code does nothing at all: no dialog
                    // and no toast.
                    if (listcategory.size() > 0) {
                        showDialogCategory(listcategory);
                    }
                } else
                    Toast.makeText(getActivity(), P.Lng("NO_DATA_FOUND"), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                Toast.makeText(getActivity(), P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showDialogCategory(final List<PdCategoryType> listcategory1) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity());
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.listviewcategory, null);
        builderSingle.setView(inflate);
        builderSingle.setTitle(P.Lng("SELECT_CATEGORY"));

        final ListView listviewcategory = (ListView) inflate.findViewById(R.id.listviewcategoryy);

        final CategoryAdapter customBaseAdapter = new CategoryAdapter(getActivity(), listcategory1);
        listviewcategory.setAdapter(customBaseAdapter);

        // The click listener is attached after show() so that the handler can reach the dialog and
        // close it.
        final AlertDialog alertDialog = builderSingle.show();

        listviewcategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list that was passed to CategoryAdapter, so the
                // clicked row maps directly to its category.
                final PdCategoryType pdDirectBillReturn = listcategory1.get(position);
                rlroutefilter.setVisibility(View.VISIBLE);
                routename.setText(pdDirectBillReturn.getCategoryName());
                // Stores the chosen id, then reloads the current date with it. Closing the dialog
                // comes last, after the request has started.
                categoryied = pdDirectBillReturn.getCategoryID();
                if (activity.isFromMTracker)
                    getDailyAttendanceMTracker(datetosend);
                else
                    getDailyAttendance(datetosend, categoryied, "");
                alertDialog.dismiss();
            }
        });
    }
    @OnClick({R.id.btn_filter, R.id.imgcross})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_filter:
                selectClientType();
                break;
            case R.id.imgcross:
                // Clearing the filter resets the category to empty, hides the filter bar and
                // reloads the same date unfiltered.
                categoryied = "";
                rlroutefilter.setVisibility(View.GONE);
                if (activity.isFromMTracker)
                    getDailyAttendanceMTracker(datetosend);
                else
                    getDailyAttendance(datetosend, categoryied, "");
                break;
        }
    }

    private void showDialog() {
        // Each call makes a new non-cancelable dialog, so the user waits until a callback
        // dismisses it.
        pdialog = new ProgressDialog(getActivity());
        pdialog.setMessage(P.Lng("WAIT"));
        pdialog.setCancelable(false);
        pdialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        pdialog.show();
    }

}
