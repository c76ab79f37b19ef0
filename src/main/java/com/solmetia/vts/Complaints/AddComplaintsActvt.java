/*
 * Screen that gathers a complaint's asset, date, priority, address and text, then submits them
 * through the REST service. onCreate binds the views and defaults the date to today. If the
 * session holds a latitude, onCreate passes the stored coordinates, with a GeocoderHandler bound
 * to the address view, to fill that view. Clicks open the vehicle search or AddressLayout screen
 * for a result, a priority dialog or a date picker; their answers land in the string fields
 * through onActivityResult, the dialog's item listener and onDateSelected. The add button
 * validates those fields in a fixed order and toasts the first failure, otherwise it sends the
 * request; the screen closes only when the server replies with code 1001.
 */
package com.solmetia.vts.Complaints;

import MYView.TView;

import Utils.DateFormate;
import Utils.MyDatePicker;
import Utils.OnMyDateSelected;
import Utils.SessionPraference;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.BaseActivity;
import com.solmetia.vts.Complaints.AddComplaintsModel.AddComplaintsH;
import com.solmetia.vts.FuelAssessment.PaymentDialogAdapter;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.SearchVehicle.SearchVehicleActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddComplaintsActvt extends BaseActivity implements OnMyDateSelected  {

    // vehicle select
    private static final int VEHICLE_CODE = 0;
    /**
     * Values read by validateCreateComplaint. The asset, address and priority stay null until the
     * user picks them. The date and the coordinates are seeded in onCreate.
     */
    private String  assetidTS, complaintdateTS,priorityTS,addressTS,slatTS,slngTS;

    /**
     * Kept in a field so the item listener created inside priorityDialog can dismiss the dialog it
     * belongs to.
     */
    private AlertDialog aldialog;

    @BindView(R.id.Ttitle) TView Ttitle;
    @BindView(R.id.valueSelectAsset) TView valueSelectAsset;
    @BindView(R.id.valueSelectDate) TView valueSelectDate;
    @BindView(R.id.valuePriority) TView valuePriority;
    @BindView(R.id.et_complaint)EditText etComplaint;
    @BindView(R.id.Addaddress)TView Addaddress;


    /**
     * Passed to MyDatePicker and checked again in onDateSelected. A picker opened with any other
     * code is ignored there.
     */
    private static final int DATE = 801;

    private static final int ADDRESS_CODE = 1;
    private SessionPraference session;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcomplaints);
        ButterKnife.bind(this);

        // A marquee only scrolls while its view is selected, so both calls are needed for a long
        // address to scroll.
        Addaddress.setSelected(true);
        Addaddress.setEllipsize(TextUtils.TruncateAt.MARQUEE);

        // Must be created before the coordinates are read below and before any click handler reads
        // accountID or the user id.
        session = new SessionPraference(activity);



        // The complaint date defaults to today as dd-MMM-yyyy, with the month name in English
        // whatever the device language.
        Date currentTime = Calendar.getInstance().getTime();
        String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(currentTime);
        complaintdateTS = date;

        Ttitle.setText(P.Lng("TXT_COMPLAINTS"));


        //Address
        slatTS = session.get("slat");
        // These session values are used unless the user picks an address, which replaces both in
        // onActivityResult.
        slngTS = session.get("slng");


        // Only the latitude is tested. With none stored, the address view keeps its layout text,
        // and a later submit stops at the latitude check unless an address was picked.
        if (slatTS!=null && !slatTS.equals("")){
            P.getAddressFromLocation(P.convert(slatTS,slngTS),activity, new P.GeocoderHandler(Addaddress));
        }

    }



    /**
     * One handler for all six clickable views, wired through the generated binding. It branches on
     * the id of the clicked view.
     */
    @OnClick({R.id.backClick,R.id.valueSelectAsset,R.id.valueSelectDate,R.id.valuePriority,R.id.btnaddComplaint,R.id.Addaddress})
    public void onClick(View v) {
        switch (v.getId()){
            // vehicle select
            case R.id.valueSelectAsset:
                Intent intent= new Intent(activity, SearchVehicleActivity.class);
                // The chosen vehicle comes back to onActivityResult under VEHICLE_CODE.
                intent.putExtra("forResult",true);
                startActivityForResult(intent,VEHICLE_CODE);
                break;
            case R.id.valuePriority:
                priorityDialog();
                break;

            case R.id.valueSelectDate:
                //date
                MyDatePicker.showPicker(activity, P.ttf("FROM_DATE"), DATE, true,this);
                break;
            case R.id.btnaddComplaint:
                validateCreateComplaint();
                break;
            case R.id.Addaddress:

                Intent adresssac= new Intent(activity, AddressLayout.class);
                adresssac.putExtra("forAddressResult",true);
                startActivityForResult(adresssac, ADDRESS_CODE);
                break;
            case R.id.backClick:
                finish();
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            //vehicleselect
            case VEHICLE_CODE:
                if (resultCode==RESULT_OK){
                    // The vehicle arrives as a serialized VehicleTable under "data". Only its
                    // asset id goes into the request; its name is just shown.
                    VehicleTable vehicleTable = (VehicleTable) data.getSerializableExtra("data");
                    assetidTS = vehicleTable.assetID;
                    String groupNameTS = vehicleTable.groupId;
                    valueSelectAsset.setText(vehicleTable.assetName);
                }
                break;
            case ADDRESS_CODE:
                if (resultCode==RESULT_OK){
                    Intent intent=getIntent();
                    Bundle bundle = data.getExtras();
                    // The picked address and its coordinates arrive as strings under ADDRESSNAME,
                    // SLAT and SLNG, overwriting the coordinates seeded from the session.
                    addressTS= bundle.getString("ADDRESSNAME");
                    Addaddress.setText(addressTS);
                    slatTS= bundle.getString("SLAT");
                    slngTS= bundle.getString("SLNG");
                }
                break;
        }
    }

// priority types
private List<String> getPriorityType() {

    // This order sets the dialog rows, and the tapped position indexes this same list. The labels
    // must therefore match the ones tested in priorityDialog.
    List<String> list = new ArrayList<>();
    list.add("Medium");
    list.add("High");
    list.add("Low");
    return list;
}


    /**
     * Builds a dialog from the dialog_groups layout that lists the priority labels. A tap shows
     * the label, stores its code in priorityTS and dismisses the dialog.
     */
    public void priorityDialog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogLayout = LayoutInflater.from(activity).inflate(R.layout.dialog_groups,null);
        builder.setView(dialogLayout);
        aldialog = builder.create();

        RecyclerView groups_rv = dialogLayout.findViewById(R.id.groups_rv);
        TView heading_groups = dialogLayout.findViewById(R.id.heading_groups);
        TView title_dialog = dialogLayout.findViewById(R.id.title_dialog);

        heading_groups.setText(P.Lng("SELECT_PRIORITY"));

        final List<String> paymentModelist = getPriorityType();
        groups_rv.setLayoutManager(new LinearLayoutManager(this));
        groups_rv.setHasFixedSize(true);
        groups_rv.setAdapter(new PaymentDialogAdapter(activity,paymentModelist));
        groups_rv.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {

               // select priority
                valuePriority.setText(paymentModelist.get(position));
                // Labels map to the codes sent to the server: High is 0, Medium is 1 and Low is 2.
                // For example, tapping the first row, Medium, shows "Medium" and sets priorityTS
                // to "1". A label that matches none leaves priorityTS unchanged.
                if (!TextUtils.isEmpty(paymentModelist.get(position))){
                    if (paymentModelist.get(position).equalsIgnoreCase("High")){
                        priorityTS = "0";
                    }else if (paymentModelist.get(position).equalsIgnoreCase("Low")){
                        priorityTS = "2";
                    }else if (paymentModelist.get(position).equalsIgnoreCase("Medium")){
                        priorityTS = "1";
                    }
                }
                aldialog.dismiss();

            }
        }));
        aldialog.show();
    }


    @Override
    public void onDateSelected(String Date, int requestCode) {
        if (requestCode==DATE){
            valueSelectDate.setText(DateFormate.format_Date(Date));
            complaintdateTS = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(DateFormate.getDateFromString(Date + " 00:00:00"));
        }
    }




    //validations
    private void validateCreateComplaint() {
        // The address is re-read from the view, so whatever text it currently shows is what gets
        // sent. Checks run in the order asset, creator, text, latitude, longitude, address,
        // priority, date; the first failure is toasted and nothing is sent.
        addressTS =Addaddress.getText().toString();
        String complainttxtST = getText(etComplaint);
        // The creator id comes from the session under xssecure_userid.
        String byST = session.get("xssecure_userid");
        if (!P.isOk(assetidTS)) {
            show("Select valid asset");
            return;
        } else if (!P.isOk(byST)) {
            show("Unable to get Created by");
            return;
        } else if (!P.isOk(complainttxtST)) {
            show("Enter valid complaint text");
            return;
        }   else if (!P.isOk(slatTS)) {
            show("Unable to get address lat");
            return;
        } else if (!P.isOk(slngTS)) {
            show("Unable to get address lng");
            return;
        }  else if (!P.isOk(addressTS)) {
            show("Unable to get address");
            return;
        }
        if (!P.isOk(priorityTS)) {
            show("Select priority");
            return;
        }else if (!P.isOk(complaintdateTS)) {
            show("Select complaint date");
            return;
        }

        // Reached only when every check above has passed.
        createComplaint(assetidTS,byST,complainttxtST,slatTS,slngTS,addressTS,priorityTS,complaintdateTS);
    }


    // create complaint request
    private void createComplaint(String assetidTS, String byST, String complainttxtST, String slatTS, String slngTS, String addressTS, String priorityTS, String complaintdateTS) {
        // The progress indicator shown here is hidden in both callbacks, whatever the outcome.
        showP();
        // The account id from the session goes first, ahead of the validated fields.
        GlobalApp.getRestService().createComplaints(session.get("accountID") ,assetidTS,byST,complainttxtST,slatTS,slngTS,addressTS,priorityTS,complaintdateTS, new Callback<AddComplaintsH>() {
            @Override
            public void success(AddComplaintsH createComplaint, Response response) {
                hideP();
                // Only code 1001 closes the screen. Any other code shows the server's message and
                // keeps the form filled for another attempt.
                if (createComplaint.getCode() == 1001) {
                    show(createComplaint.getMessage());
                  finish();
                } else {
                    show(createComplaint.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                // Every transport failure shows the same connection message; the error itself is
                // not shown.
                show(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }


    private void show(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Trimming turns whitespace-only text into an empty string before validation sees it.
     */
    private String getText(EditText view) {
        return view.getText().toString().trim();
    }

}
