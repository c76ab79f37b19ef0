/*
 * Runs the create-job screen. The form opens with priority Medium and today's date, and the
 * address fields are reloaded from the session on every resume. Category, client, priority and
 * date are each picked through a dialog that writes the choice into a label and a field. Category
 * and client lists come from the REST service asynchronously. The client request sends the
 * categoryId set by the category dialog, so the category must be picked first. The add button
 * reads the labels and fields, posts the job, and finishes the activity when the server answers
 * code 1001.
 */
package com.solmetia.vts.jobPlan.Assignjob;

import MYView.TView;

import AldeRia.PojoAssignJob.PdCategoryType;
import AldeRia.PojoAssignJob.PdCreatedBy;
import AldeRia.PojoAssignJob.PdSelectClient;
import AldeRia.PojoAssignJob.PhAddJob;
import AldeRia.PojoAssignJob.PhCategoryType;
import AldeRia.PojoAssignJob.PhCreatedBy;
import AldeRia.PojoAssignJob.PhSelectClient;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.jobPlan.Assignjob.Adapter.CategoryAdapter;
import com.solmetia.vts.jobPlan.Assignjob.Adapter.ClientAdapter;
import com.solmetia.vts.jobPlan.Assignjob.Adapter.PriorityAdapter;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateJob_Activity extends AppCompatActivity {

    @BindView(R.id.selectDate)
    AppCompatTextView selectDate;
    @BindView(R.id.Addaddress)
    AppCompatTextView Addaddress;
    @BindView(R.id.AddDescription)
    AppCompatEditText AddDescription;
    @BindView(R.id.AddPriority)
    AppCompatTextView AddPriority;
    @BindView(R.id.sppinerCategoryType)
    AppCompatTextView sppinerCategoryType;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @BindView(R.id.SppinerSelectClient)
    AppCompatTextView SppinerSelectClient;
    @BindView(R.id.Addjob)
    AppCompatEditText Addjob;
    @BindView(R.id.btnAddJob)
    FloatingActionButton btnAddJob;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.title)
    TView tvtitle;
    @BindView(R.id.heading_jobdetail)
    TView headingJobdetail;
    @BindView(R.id.heading_clienttype)
    TView headingClienttype;
    @BindView(R.id.heading_selectclient)
    TView headingSelectclient;
    @BindView(R.id.heading_jobdate)
    TView headingJobdate;
    @BindView(R.id.heading_priority)
    TView headingPriority;
    @BindView(R.id.heading_address)
    TView headingAddress;

    /**
     * Choices shown by the priority dialog, in list order. addJob maps this text to codes, so
     * renaming an entry changes what is sent.
     */
    private List<String> PriorityType;

    private SessionPraference sessionPraference;

    /**
     * Last priority text. addJob overwrites it from the AddPriority label before each request.
     */
    private String priority;
    /**
     * Set by the category dialog and sent by selectClient. It stays null until a category is
     * chosen.
     */
    private String categoryId;

    /**
     * accountId and customerId come from the client dialog and are sent by addJob. Both stay null
     * until a client is picked.
     */
    private String accountId;
    private String customerId;
    /**
     * Written only by createdJob's success callback. addJob reads the same id from the ELEMENTID
     * session key instead.
     */
    private String createdBy;
    private String date;
    private String address;
    /**
     * Lat, Lng and address are refreshed from the session in onResume and passed unchanged to
     * createJob.
     */
    private String Lat, Lng;

    /**
     * year, month and day seed the date picker. month is zero-based, as Calendar uses it, so
     * onDateSet adds one before formatting.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Request id passed to showDialog and matched in onCreateDialog.
     */
    private static final int DATE_PICKER_ID = 1111;
    private String dob;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.createjob);
        // Must follow setContentView, because binding looks up the views in the window's content.
        ButterKnife.bind(this);
        sessionPraference = new SessionPraference(this);

        {
            // The order of these adds is the order the priority dialog lists them.
            PriorityType = new ArrayList<String>();
            {
                PriorityType.add("Medium");
            }
            PriorityType.add("High");
            PriorityType.add("Low");

            // Marquee scrolling runs only while the view is selected, so this lets a long address
            // scroll instead of being cut off.
            Addaddress.setSelected(true);
            Addaddress.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            AddDescription.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            AddDescription.setSingleLine(false);

            // Start the picker on today's date.
            final Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);

            // Only the part before the first space of the current-time string is formatted for the
            // label. The label text is later sent as the job date, so its format is what the
            // server receives until the user picks a date.
            String PDT = DateFormate.getCurrentTime();
            String[] split = PDT.split(" ");
            String PDDt = split[0];
            selectDate.setText(DateFormate.format_Date(PDDt));

            // Matches the list's default. If the user never opens the dialog, addJob maps this to
            // "1".
            AddPriority.setText("Medium");

        }

        // Runs after binding, so all heading views exist.
        setlang();
    }

    /**
     * Passes each key to P.Lng and shows the returned text. The client heading and the client hint
     * use the same key.
     */
    private void setlang() {
        {
            {
                {
                    {
                        {
                            {
                                tvtitle.setText(P.Lng("CREATE_JOB"));
                                headingJobdetail.setText(P.Lng("JOB_DETAIL"));
                                headingClienttype.setText(P.Lng("CLIENT_TYPE"));
                                headingSelectclient.setText(P.Lng("SELECT_CLIENT"));
                                headingJobdate.setText(P.Lng("JOB_DATE"));
                                headingPriority.setText(P.Lng("TXT_PRIORITY"));
                                headingAddress.setText(P.Lng("TXT_ADDRESS"));
                                Addjob.setHint(P.Lng("ADD_JOB_TITLE"));
                                sppinerCategoryType.setHint(P.Lng("SELECT_CATEGORY"));
                                SppinerSelectClient.setHint(P.Lng("SELECT_CLIENT"));
                            }
                        }
                    }
                }
            }               //set Language
        }
    }

    /**
     * Shows the given priority strings in a list dialog. Tapping one stores it, shows it in
     * AddPriority and closes the dialog.
     */
    private void showDialogProrityTpyes(List<String> priorityTyp) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CreateJob_Activity.this);
        View view = LayoutInflater.from(CreateJob_Activity.this).inflate(R.layout.priority_layout, null);
        builder.setView(view);
        builder.setTitle(P.Lng("SELECT_PRIORITY"));

        final ListView listView = view.findViewById(R.id.listviewType);
        final PriorityAdapter priorityAdapter = new PriorityAdapter(CreateJob_Activity.this, priorityTyp);
        listView.setAdapter(priorityAdapter);
        // show() returns the dialog, which the item listener needs in order to dismiss it.
        final AlertDialog alertDialog = builder.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text of the tapped item is what addJob later compares, ignoring case, with
                // High, Low and Medium.
                priority = listView.getItemAtPosition(position).toString();
                AddPriority.setText(priority);
                alertDialog.dismiss();
            }
        });

    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_PICKER_ID:
                return new DatePickerDialog(this, pickerListener, year, month, day);
        }
        return null;
    }


    /**
     * Stores the picked date so a rebuilt picker starts from it, then shows the date as
     * dd-MMM-yyyy.
     */
    private DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth,
                              int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            // Show selected date
            dob = new StringBuilder().append(year)
                    .append("-").append(month + 1).append("-").append(day).toString();

            // Example: selectedMonth 2 and selectedDay 7 give dob "Y-3-7". The yyyy-MM-dd parse
            // accepts the single digits, and formatDate returns "07-Mar-Y". On a parse failure the
            // label keeps its previous text.
            try {

                selectDate.setText(formatDate(dob));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Turns "yyyy-MM-dd" into "dd-MMM-yyyy". Both formats use an English locale, so the month
     * abbreviation does not depend on the device language. This label text is what addJob() sends
     * as the job date.
     */
    private static String formatDate(String date) throws ParseException {
        Date date1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        return format.format(date1);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so values stored under these session keys while AddressLayout
        // was in front appear on return. The same address fills the label and the field that
        // addJob sends.
        Addaddress.setText(sessionPraference.getStringData("ALERTADDRESS"));
        address = sessionPraference.getStringData("ALERTADDRESS");
        Lat = sessionPraference.getStringData("ADDRESSLAT");
        Lng = sessionPraference.getStringData("ADDRESSLNG");
    }

    /**
     * Fetches clients for the chosen categoryId and opens the client dialog. Code 1001 with an
     * empty list shows nothing, any other code shows a no-data toast, and a request failure shows
     * a connection toast.
     */
    private void selectClient() {

        GlobalApp.getRestService().selectClient(categoryId, new Callback<PhSelectClient>() {
            @Override
            public void success(PhSelectClient phSelectClient, Response response) {
                if (phSelectClient.getCode() == 1001) {
                    List<PdSelectClient> data = phSelectClient.getData();
                    if (data.size() > 0) {
                        showDialogClient(data);
                    }
                } else {
                    Toast.makeText(CreateJob_Activity.this, P.Lng("NO_DATA_FOUND"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(CreateJob_Activity.this, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * One handler for every clickable view, routed by id. The binding class attaches it only to
     * the ids listed here, so a new case also needs its id added to this list.
     */
    @OnClick({R.id.Addaddress, R.id.btnAddJob, R.id.selectDate, R.id.imgBack, R.id.SppinerSelectClient, R.id.sppinerCategoryType, R.id.AddPriority})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Addaddress:
                startActivity(new Intent(CreateJob_Activity.this, AddressLayout.class));
                break;
            case R.id.btnAddJob:
                addJob();
                break;
            case R.id.selectDate:
                // Uses the activity-managed dialog path, which calls onCreateDialog to build the
                // picker.
                showDialog(DATE_PICKER_ID);
                break;
            case R.id.imgBack:
                finish();
                break;
            case R.id.SppinerSelectClient:
                selectClient();
                break;
            case R.id.sppinerCategoryType:
                selectClientType();
                break;
            case R.id.AddPriority:
                showDialogProrityTpyes(PriorityType);
                break;
        }
    }

    /**
     * Loads categories for the session's accountID and opens the category dialog. It handles the
     * code, an empty list and failures the same way selectClient does.
     */
    public void selectClientType() {
        GlobalApp.getRestService().selectCategory(sessionPraference.getStringData("accountID"), new Callback<PhCategoryType>() {
            @Override
            public void success(PhCategoryType phcategoryType, Response response) {
                if (phcategoryType.getCode() == 1001) {
                    final List<PdCategoryType> listcategory = phcategoryType.getData();
                    if (listcategory.size() > 0) {
                        showDialogCategory(listcategory);
                    }
                } else {
                    Toast.makeText(CreateJob_Activity.this, P.Lng("NO_DATA_FOUND"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(CreateJob_Activity.this, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Lists categories. A tap shows the category name, stores its id in categoryId for the next
     * selectClient call, and closes the dialog.
     */
    private void showDialogCategory(final List<PdCategoryType> listcategory) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CreateJob_Activity.this);
        final View view = LayoutInflater.from(CreateJob_Activity.this).inflate(R.layout.listviewcategory, null);
        builder.setView(view);
        builder.setTitle(P.Lng("SELECT_CATEGORY"));

        final ListView listView = view.findViewById(R.id.listviewcategoryy);
        final CategoryAdapter categoryAdapter = new CategoryAdapter(CreateJob_Activity.this, listcategory);
        listView.setAdapter(categoryAdapter);
        final AlertDialog alertDialog = builder.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list given to the adapter, so the tapped row and the
                // stored id belong to the same entry.
                PdCategoryType categorypojo = listcategory.get(position);
                sppinerCategoryType.setText(categorypojo.getCategoryName());
                categoryId = categorypojo.getCategoryID();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Lists clients. A tap shows the client name and stores the entry's accountId and customerId
     * for addJob.
     */
    private void showDialogClient(final List<PdSelectClient> selectClients) {

        AlertDialog.Builder builder = new AlertDialog.Builder(CreateJob_Activity.this);
        final View view = LayoutInflater.from(CreateJob_Activity.this).inflate(R.layout.listviewcity, null);
        builder.setView(view);
        builder.setTitle(P.Lng("SELECT_CLIENT"));

        final ListView listView = view.findViewById(R.id.listviewcityy);
        final ClientAdapter clientAdapter = new ClientAdapter(CreateJob_Activity.this, selectClients);
        listView.setAdapter(clientAdapter);
        final AlertDialog alertDialog = builder.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PdSelectClient clientpojo = selectClients.get(position);
                SppinerSelectClient.setText(clientpojo.getName());
                accountId = clientpojo.getAccountID();
                customerId = clientpojo.getElementID();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Looks up the element id for the phone number kept in the session. It keeps the id in
     * createdBy and stores it under ELEMENTID, the key addJob sends. A request failure produces no
     * message.
     */
    public void createdJob() {

        GlobalApp.getRestService().createdBy(sessionPraference.getStringData("phoneN_um"), new Callback<PhCreatedBy>() {
            @Override
            public void success(PhCreatedBy phcreatedby, Response response) {

                if (phcreatedby.getCode() == 1001) {
                    PdCreatedBy data = phcreatedby.getData();
                    createdBy = data.getElementID();
                    sessionPraference.storeStringData("ELEMENTID", data.getElementID());
                } else {
                    Toast.makeText(CreateJob_Activity.this, P.Lng("NO_DATA_FOUND"), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });

    }

    /**
     * Posts the job from the current form state. The screen finishes on code 1001; otherwise the
     * server's message is shown as a toast.
     */
    public void addJob() {
        String prior = null;
        // The priority text maps to the code sent: High to "0", Medium to "1", Low to "2". Empty
        // or unknown text leaves prior null.
        if (!TextUtils.isEmpty(priority = AddPriority.getText().toString())) {
            if (priority.equalsIgnoreCase("High")) {
                prior = "0";
            } else if (priority.equalsIgnoreCase("Low")) {
                prior = "2";
            } else if (priority.equalsIgnoreCase("Medium")) {
                prior = "1";
            }
        }

        // The date sent is the selectDate label text as it currently reads, so it follows
        // whichever format last set that label.
        GlobalApp.getRestService().createJob(accountId, Addjob.getText().toString(), sessionPraference.getStringData("ELEMENTID"),
                Lat, Lng, address, customerId, selectDate.getText().toString(), prior, new Callback<PhAddJob>() {
                    @Override
                    public void success(PhAddJob phAddJob, Response response) {
                        if (phAddJob.getCode() == 1001) {
                            finish();
                        } else {
                            // String concatenation shows a null server message as the text "null".
                            Toast.makeText(CreateJob_Activity.this, "" + phAddJob.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(CreateJob_Activity.this, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();

                    }
                });
    }
}
