/*
 * Shows one month of attendance at a time, either as a student-by-day table filtered by category
 * or as a grid of days for the phone number saved in the session. When the host activity is not in
 * MTracker mode, the category list is fetched first and offered in a dialog that sets categoryid.
 * Picking a month in the scroll picker then runs splitDate. That builds the month's day list and
 * calls one of two REST fetches, whose callbacks fill either the TableView or the RecyclerView.
 * The fields categoryid, datetosend, FIRSTTIME and dialog are shared between these steps, so the
 * order of calls decides which category and month a later fetch uses.
 */
package com.solmetia.vts.Attendance;

import MYView.TView;

import AldeRia.PojoAssignJob.PdCategoryType;
import AldeRia.PojoAssignJob.PhCategoryType;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.harrywhewell.scrolldatepicker.MonthScrollDatePicker;
import com.harrywhewell.scrolldatepicker.OnDateSelectedListener;
import com.solmetia.vts.Attendance.Models.Cell;
import com.solmetia.vts.Attendance.ModelsStudenData.StudentNamePojo;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.jobPlan.Assignjob.Adapter.CategoryAdapter;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Attendance_main extends Fragment {
    @BindView(R.id.lay_category)
    LinearLayout layCategory;
    Unbinder unbinder;
    @BindView(R.id.heading_category)
    TView heading_category;
    @BindView(R.id.tvdetail)
    TView tvdetail;
    @BindView(R.id.sppinerCategory)
    TView sppinerCategory;
    @BindView(R.id.month_picker)
    MonthScrollDatePicker mPicker;
    @BindView(R.id.content_container)
    TableView mTableView;
    @BindView(R.id.txtnoatteandance)
    TextView txtnoatteandance;
    @BindView(R.id.tvtotal)
    TView tvtotal;
    @BindView(R.id.tvnextyear)
    TView tvnextyear;
    @BindView(R.id.tvpreviousyear)
    TView tvpreviousyear;
    /**
     * Rows from the last category fetch that returned code 1001; passed into the table model
     * together with mdatelist and mstudentNamelist.
     */
    List<PojoMonthlyAttendanceD> data;

    private AbstractTableAdapter mTableViewAdapter;
    private TableViewModel mTableViewModel;
    private List<Cell> mdatelist;
    private List<StudentNamePojo> mstudentNamelist;
    private ProgressDialog dialog;
    /**
     * Set only from the category dialog; sent with every category-based monthly fetch.
     */
    private String categoryid;
    /**
     * Month key in "year-month" form, built by splitDate; reused when the category changes after
     * the first fetch.
     */
    private String datetosend;
    private SessionPraference sessionPraference;
    private AttendanceFramelayout activity;
    /**
     * True until the first monthly fetch starts; while true, the category dialog cannot be
     * cancelled and choosing a category does not fetch.
     */
    private boolean FIRSTTIME;

    @BindView(R.id.rv_monthwiseAttendance)
    RecyclerView rv_monthwiseAttendance;
    private List<MyMonthlyAttenPojo> days;

    /**
     * Current calendar year, captured once; the year buttons derive both picker ranges from it and
     * never change it.
     */
    int year;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.attendance_main,null,false);
        unbinder = ButterKnife.bind(this,v);
        activity = (AttendanceFramelayout) getActivity();
        sessionPraference =  new SessionPraference(activity);
        // In MTracker mode, attendance is keyed by phone number, so no category is asked for and
        // the category row stays in its layout state.
        if (!activity.isFromMTracker) {
            selectClientType();
            layCategory.setVisibility(View.VISIBLE);
        }

        // Starts the picker on January to December of the current year.
        year = Calendar.getInstance().get(Calendar.YEAR);
        setUpPicker(year);
        mPicker.getSelectedDate(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                if (date != null) {
                    // The picked date is turned into a slash-separated string for splitDate.
                    String dateToMonthYear = DateFormate.dateToMonthYear(date);
                    String forsplidate = DateFormate.forsplidate(dateToMonthYear);
                    splitDate(forsplidate);
                }

            }

        });
        // Set after the picker setup, so the first category dialog opened in onCreateView is made
        // non-cancelable.
        FIRSTTIME = true;

        txtnoatteandance.setVisibility(View.VISIBLE);
        txtnoatteandance.setText(P.Lng("CHOOSE_A_MONTH"));
        heading_category.setText(P.Lng("TXT_CATEGORY"));
        sppinerCategory.setHint(P.Lng("SELECT_CATEGORY"));
        tvdetail.setText(P.Lng("DOUBLE_TAP_TO_SEE_DETAILS"));
        return v;
    }

    @OnClick({R.id.tvnextyear, R.id.tvpreviousyear,R.id.lay_category})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_category:
                selectClientType();
                break;

            // The next-year button returns to the current year, and the previous-year button goes
            // back exactly one year, so only two years can be reached; each button hides itself
            // and shows the other.
            case R.id.tvnextyear:
                tvnextyear.setVisibility(View.GONE);
                tvpreviousyear.setVisibility(View.VISIBLE);
                setUpPicker(year);
                break;

            case R.id.tvpreviousyear:
                tvnextyear.setVisibility(View.VISIBLE);
                tvpreviousyear.setVisibility(View.GONE);
                setUpPicker(year - 1);
                break;

        }
    }


    /**
     * Rebuilds the model and adapter on each successful fetch. It reads mdatelist as the column
     * headers, mstudentNamelist as the row headers and data as the cell source, so all three must
     * already be set.
     */
    private void initializeTableView() {
        mTableViewModel = new TableViewModel(activity,mdatelist,mstudentNamelist,data);
        mTableViewAdapter = new MyTableViewAdapter(activity, mTableViewModel);
        mTableView.setAdapter(mTableViewAdapter);
        mTableViewAdapter.setAllItems(mTableViewModel.getColumnHeaderList(), mTableViewModel.getRowHeaderList(),
                mTableViewModel.getCellList());
    }

    /**
     * Limits the picker to months 1 to 12 of the given year.
     */
    private void setUpPicker(int year) {
        mPicker.setStartDate(1, year);
        mPicker.setEndDate(12, year);
        mPicker.setSelected(true);

    }

    /**
     * The string is expected to hold three integers separated by "/": the first is used as day,
     * the second as month, the third as year. For example, "1/4/2024" gives day 1, month 4, year
     * 2024 and datetosend "2024-4", with no zero padding.
     */
    private void splitDate(String date){
        P.rint("MSG ** * "+date);
        int date1,date2,year;
        String[] parts = date.split("/");
         date1 = Integer.parseInt(parts[0]);
         date2 = Integer.parseInt(parts[1]);
         year = Integer.parseInt(parts[2]);
        // Called for its side effect of refilling mdatelist and days; the returned list is not
        // used here.
        monthDateDaysList(year, date2, date1);
        datetosend = year+"-"+date2;
        if (activity.isFromMTracker){
            getAttendanceMonthlyMTracker(datetosend, MonthDaysExample(year, date2, date1));
        }else {
            getAttendanceMonthly(categoryid,datetosend);
        }
    }

    /**
     * Builds one entry per day of the month in both days and mdatelist, replacing whatever they
     * held.
     */
    public List<MyMonthlyAttenPojo> monthDateDaysList(int year, int month, int day) {
        Calendar mycal = Calendar.getInstance();
        // Calendar months are zero-based, hence month - 1; April is 3.
        mycal.set(year, month - 1, day);
        DateFormatSymbols symbols = new DateFormatSymbols(Locale.US);
        // US weekday names are indexed by Calendar.DAY_OF_WEEK, which runs 1 (Sunday) to 7, so
        // index 0 is never read.
        String[] dayNames = symbols.getWeekdays();
        // Length of the month in the given year, e.g. 29 for February 2024 and 28 for February
        // 2023.
        int daysInMonth =   mycal.getActualMaximum(Calendar.DAY_OF_MONTH);
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        days = new ArrayList<>();
        mdatelist = new ArrayList<>();
        for (int i = 0; i < daysInMonth; i++) {
            // The day must be set before the weekday and date are read, because both come from the
            // same calendar.
            mycal.set(Calendar.DAY_OF_MONTH, i + 1);
            String dayName = dayNames[mycal.get(Calendar.DAY_OF_WEEK)];
            String date = dateFormat.format(mycal.getTime());
            MyMonthlyAttenPojo mp = new MyMonthlyAttenPojo();
            mp.setDaydate(date);
            mp.setDayname(dayName);
            days.add(mp);
            Cell cell = new Cell();
            cell.setCelldata(date);
            // Every date column starts with status "A"; the table model receives these cells as
            // its column headers.
            cell.setCellstatus("A");
            mdatelist.add(cell);
        }
        return days;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which is what the network callbacks test to skip
        // updates after the view is gone.
        unbinder.unbind();
    }

    /**
     * Fetches the category's monthly attendance for the account and shows it in the TableView.
     * Code 1001 means data was returned; any other code shows the server message instead.
     */
    private void getAttendanceMonthly(String categoryid, final String datetoSend){
        showdilog();
        FIRSTTIME = false;
        GlobalApp.getRestService().getAttendanceMonthly(categoryid, sessionPraference.get("accountID"), datetoSend, new Callback<PojoMonthlyAttendanceH>() {
            @Override
            public void success(PojoMonthlyAttendanceH pojoMonthlyAttendanceH, Response response) {
                if (dialog != null){
                    dialog.dismiss();
                    dialog = null;
                }

                // The response can arrive after onDestroyView has unbound the views; returning
                // here avoids touching nulled fields.
                if (mTableView == null) {
                    return;
                }
                if (pojoMonthlyAttendanceH.getCode() == 1001){
                        txtnoatteandance.setVisibility(View.GONE);
                        mTableView.setVisibility(View.VISIBLE);
                        tvtotal.setText(P.Lng("TXT_TOTAL") + " "+pojoMonthlyAttendanceH.getMonthlyTotal());
                        data = pojoMonthlyAttendanceH.getData();
                        int size = data.size();
                        mstudentNamelist = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            StudentNamePojo student = new StudentNamePojo();
                            // Each row header puts the name on one line and the total in brackets
                            // on the next, e.g. "Name\n(12)".
                            student.setStudentName(data.get(i).getName() + "\n" + "(" + data.get(i).getTotalAttendance() + ")");
                            mstudentNamelist.add(student);
                        }
                        initializeTableView();
                    }else {
                        txtnoatteandance.setText(pojoMonthlyAttendanceH.getMessage());
                        txtnoatteandance.setVisibility(View.VISIBLE);
                        mTableView.setVisibility(View.GONE);
                    }

            }

            @Override
            public void failure(RetrofitError error) {
                if (dialog != null){
                    dialog.dismiss();
                    dialog = null;
                }
                if (mTableView == null) {
                    return;
                }
                Toast.makeText(getActivity(), P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                txtnoatteandance.setText(P.Lng("NO_ATTENDANCE_FOUND"));
                txtnoatteandance.setVisibility(View.VISIBLE);
                mTableView.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Fetches the month for the phone number stored in the session and marks each day of the given
     * list as present or absent.
     */
    private void getAttendanceMonthlyMTracker(final String datetoSend, final ArrayList<MyMonthlyAttenPojo> days){
        showdilog();
        FIRSTTIME = false;
        GlobalApp.getRestService().getAttendanceMonthlyMTracer(sessionPraference.get("phoneN_um"),datetoSend, new Callback<PojoMonthlyAttendanceH>() {
            @Override
            public void success(PojoMonthlyAttendanceH pojoMonthlyAttendanceH, Response response) {
                if (dialog != null){
                    dialog.dismiss();
                    dialog = null;
                }
                if (mTableView == null) {
                    return;
                }

                if (pojoMonthlyAttendanceH.getCode() == 1001){
                    txtnoatteandance.setVisibility(View.GONE);
                    // The total and the double-tap hint belong to the table view only, so they are
                    // hidden in this mode.
                    tvtotal.setVisibility(View.GONE);
                    tvdetail.setVisibility(View.GONE);
                    List<PojoMonthlyAttendanceD> data = pojoMonthlyAttendanceH.getData();
                    // Reads the days parameter, the fresh list from MonthDaysExample, which hides
                    // the field of the same name.
                    int size = days.size();
                    int datasize = data.size();
                   for (int i = 0; i < size; i++){
                       MyMonthlyAttenPojo mll = new MyMonthlyAttenPojo();
                       // Each day defaults to absent until a matching attendance entry is found.
                       mll.setStatusAttn("A");
                       mll.setDaydate(days.get(i).getDaydate());
                       mll.setDayname(days.get(i).getDayname());

                       for (int j = 0; j < datasize; j++){

                            int size1 = data.get(j).getAttendance().size();

                            for (int k = 0; k < size1; k++){
                                // Compares the two-digit day part of "yyyy-MM-dd", e.g. "05" from
                                // "2024-03-05", with each attendance string, so an entry matches
                                // only in that same form.
                                if (days.get(i).getDaydate().split("-")[2].equalsIgnoreCase(data.get(j).getAttendance().get(k))){
                                    mll.setStatusAttn("P");
                                    mll.setParentRouteAssociationId(data.get(j).getElementID());
                                    Log.e(" MSG "," %%%%%%%%%%%%% "+data.get(j).getElementID());
                                    Log.e(" MSG "," %%%%%%<><>%%%%%%% "+mll.getParentRouteAssociationId());
                                    // Leaves only the loop over this record's entries; a later
                                    // record that also matches overwrites the stored element ID.
                                    break;
                                }
                            }

                       }
                       // Replaces the entry in the parameter list, which is then handed to the
                       // grid adapter.
                       days.set(i, mll);

                   }
                    setAdapter(days);

                }else {
                    txtnoatteandance.setText(pojoMonthlyAttendanceH.getMessage());
                    txtnoatteandance.setVisibility(View.VISIBLE);
                    mTableView.setVisibility(View.GONE);
                    rv_monthwiseAttendance.setAdapter(null);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                if (dialog != null){
                    dialog.dismiss();
                    dialog = null;
                }
                if (mTableView == null) {
                    return;
                }
                Toast.makeText(getActivity(), P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                txtnoatteandance.setText(P.Lng("NO_ATTENDANCE_FOUND"));
                txtnoatteandance.setVisibility(View.VISIBLE);
                mTableView.setVisibility(View.GONE);
                rv_monthwiseAttendance.setAdapter(null);
            }
        });

    }

    /**
     * Loads the account's categories and opens the picker dialog. When the code is 1001 but the
     * list is empty, no dialog and no message are shown.
     */
    public void selectClientType() {
        showdilog();
        GlobalApp.getRestService().selectCategory(sessionPraference.getStringData("accountID"), new Callback<PhCategoryType>() {
            @Override
            public void success(PhCategoryType pojoCategoryType, Response response) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                if (pojoCategoryType.getCode() == 1001) {
                    List<PdCategoryType> d = pojoCategoryType.getData();
                    if (d.size() > 0) {
                        showDialogCategory(d);
                    }
                } else {
                    Toast.makeText(getActivity(), P.Lng("NO_DATA_FOUND"), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                Toast.makeText(getActivity(), P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void showDialogCategory(final List<PdCategoryType> listcategory) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.listviewcategory, null);
        builder.setView(view);
        builder.setTitle(P.Lng("SELECT_CATEGORY"));
        ListView listView = view.findViewById(R.id.listviewcategoryy);
        CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity(), listcategory);
        listView.setAdapter(categoryAdapter);
        final AlertDialog alert = builder.show();
        // Before the first monthly fetch, the dialog can only be closed by choosing a category.
        if (FIRSTTIME){
            alert.setCancelable(false);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PdCategoryType categoryType = listcategory.get(position);
                sppinerCategory.setText(categoryType.getCategoryName());
                categoryid = categoryType.getCategoryID();
                // After the first fetch, a new category reloads the month already chosen; before
                // it, the next month pick does the fetch.
                if (!FIRSTTIME)
                getAttendanceMonthly(categoryid,datetosend);
                alert.dismiss();
            }
        });

    }

    /**
     * Replaces the dialog field each time; the callbacks dismiss whichever dialog is current and
     * then clear the field.
     */
    void showdilog() {
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage(P.Lng("WAIT"));
        dialog.setCancelable(false);
        dialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        dialog.show();
    }

    /**
     * Shows the days as a four-column grid of day cells.
     */
    private void setAdapter(ArrayList<MyMonthlyAttenPojo> days){
        txtnoatteandance.setVisibility(View.GONE);
        rv_monthwiseAttendance.setVisibility(View.VISIBLE);
        rv_monthwiseAttendance.setLayoutManager(new GridLayoutManager(getActivity(),4));
        Adapter_Attendance_Monthwise adapter_attendance_monthwise = new Adapter_Attendance_Monthwise(getActivity(),days);
        rv_monthwiseAttendance.setAdapter(adapter_attendance_monthwise);
    }

    /**
     * Builds the same per-day date and weekday entries as monthDateDaysList, but in a new list,
     * without touching days or mdatelist.
     */
    public ArrayList<MyMonthlyAttenPojo> MonthDaysExample(int year, int month, int day){
        ArrayList<MyMonthlyAttenPojo> days1 = new ArrayList<>();
        Calendar mycal = Calendar.getInstance();
        mycal.set(year, month - 1, day);
        DateFormatSymbols symbols = new DateFormatSymbols(Locale.US);
        String[] dayNames = symbols.getWeekdays();
        int daysInMonth =   mycal.getActualMaximum(Calendar.DAY_OF_MONTH);
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");

        for (int i = 0; i < daysInMonth; i++) {
            MyMonthlyAttenPojo mll = new MyMonthlyAttenPojo();
            mycal.set(Calendar.DAY_OF_MONTH, i + 1);
            String dayName = dayNames[mycal.get(Calendar.DAY_OF_WEEK)];
            String date = dateFormat.format(mycal.getTime());
            mll.setDaydate(date);
            mll.setDayname(dayName);
            days1.add(mll);
        }
       return days1;
    }


}
