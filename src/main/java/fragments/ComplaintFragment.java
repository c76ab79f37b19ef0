/*
 * Lists the user's complaints from the REST service and lets the user register a new one. The list
 * is fetched again on every resume and after each successful add. The add dialog needs an asset
 * picked from the locally stored vehicle list, and the picker and the add button share that choice
 * through the assetDetails field. Server replies count as success only when their success code is
 * 1001. Any other code, or a network failure, is reported through a snackbar or the inline error
 * card.
 */
package fragments;

import MYView.EView;
import MYView.TView;

import AldeRia.AddAssetHeader;
import AldeRia.GetComplaintsHeader;

import Utils.Constants;
import Utils.SessionPraference;

import adapter.ComplaintsAdapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ComplaintFragment extends Fragment {
    private Activity activity;
    @BindView(R.id.recycle_complaints)
    RecyclerView recycleComplaints;
    @BindView(R.id.btn_add_complaint)
    FloatingActionButton btnAddComplaint;
    @BindView(R.id.lay_rootcomplaintfragement)
    CoordinatorLayout rootLay;
    private AlertDialog dialog;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    private ProgressDialog progressDialog;
    private SessionPraference session;
    /**
     * The asset chosen in the picker, or null when none is chosen. It is cleared on cancel and
     * after a successful add, so each new dialog needs a fresh choice.
     */
    private VehicleTable assetDetails;
    /**
     * The picker maps the tapped row position straight into this list, so its order must match the
     * names shown.
     */
    private List<VehicleTable> assetDetailsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complaint, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        // Hides the retry and exit buttons, so the error card only shows a title and a message.
        errorExit.setVisibility(View.GONE);
        errorTryAgain.setVisibility(View.GONE);
        session = new SessionPraference(activity);
        // Read once when the view is created. Vehicles stored later do not appear in the picker
        // until the view is rebuilt.
        assetDetailsList = VehicleDatabase.getInstance(activity).getVehiclesList();

        init();

        btnAddComplaint.setOnClickListener((View v) -> {
            showComplaintDialog();
        });


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here, not in onCreateView, refreshes the list each time the user returns to
        // this screen.
        getAllComplaints();
    }

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycleComplaints.setLayoutManager(manager);
    }

    /**
     * Builds a dialog that cannot be cancelled, so it closes only through the cancel button or a
     * successful add. It is kept in the dialog field so addComplaint can dismiss it from its
     * callback.
     */
    private void showComplaintDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_success, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        EView editMessage = dialogView.findViewById(R.id.edit_complaint);
        TView titleText = dialogView.findViewById(R.id.txt_dialog_title);
        TView successMsg = dialogView.findViewById(R.id.txt_succesmsg);
        TView btnSelectAsset = dialogView.findViewById(R.id.txtSelectAsset);
        TView btnAdd = dialogView.findViewById(R.id.btn_add);
        TView btnCancel = dialogView.findViewById(R.id.btn_cancelcomplaint);
        AppCompatImageView imgIcon = dialogView.findViewById(R.id.img_icon);
        titleText.setText(session.getStringData("PAGE_REGISTERCOMPLAINTS").toUpperCase());
        editMessage.setHint(session.getStringData("TXT_ENTERCOMPLAINTS"));
        imgIcon.setImageResource(R.drawable.ic_comp);
        successMsg.setText(session.getStringData("TXT_HELP_YOU"));
        btnCancel.setText(session.getStringData("TXT_CANCEL").toUpperCase());
        btnAdd.setText(session.getStringData("TXT_ADD").toUpperCase());
        btnSelectAsset.setHint(session.getStringData("TXT_ASSET_NAME"));

        btnAdd.setOnClickListener((View v) -> {
            // Checked before the text, so a filled-in message with no asset still stops here and
            // the server is never called without an asset id.
            if (assetDetails == null) {
                P.showDialog(activity, "Please select asset name");
                return;
            }

            String s = editMessage.getText().toString().trim();
            if (!TextUtils.isEmpty(s)) {
                addComplaint(dialog, s);
            } else {
                // Anchored to the dialog's view so the snackbar appears above the open dialog and
                // not behind it.
                showSnack(dialogView, session.getStringData("TXT_ENTERCOMPLAINTS"));
            }
        });

        btnCancel.setOnClickListener((View v) -> {
            // Reset so a later dialog, which starts with an empty asset label, does not silently
            // reuse this choice.
            assetDetails = null;
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        btnSelectAsset.setOnClickListener((View v) -> {
            test(btnSelectAsset);
        });

        // Replaces any earlier dialog reference, so cancel and addComplaint act on the dialog
        // shown now.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Restyles the snackbar as black text on white by looking up the snackbar's own text view by
     * id.
     */
    private void showSnack(View dialogView, String message) {

        Snackbar snackbar = Snackbar.make(dialogView, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.BLACK);
        sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        snackbar.show();

    }

    /**
     * Sends the user id, the message and the chosen asset's id. On code 1001 it clears the choice,
     * closes the dialog, shows the server message and reloads the list. On any other code, or a
     * network failure, only a snackbar appears, so the dialog stays open with its text for another
     * try.
     */
    private void addComplaint(AlertDialog dialog, String message) {
        showDialog();
        GlobalApp.getRestService().registerCompliant(session.getStringData("UserID"), message, assetDetails.assetID, new Callback<AddAssetHeader>() {
            @Override
            public void success(AddAssetHeader addAssetHeader, Response response) {
                hideDialog();
                if (addAssetHeader.getSuccess() == 1001) {
                    ComplaintFragment.this.assetDetails = null;
                    dialog.dismiss();
                    Snackbar.make(rootLay, addAssetHeader.getMessage(), Snackbar.LENGTH_LONG).show();
                    getAllComplaints();
                } else {
                    Snackbar.make(rootLay, addAssetHeader.getMessage(), Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Snackbar.make(rootLay, Constants.KEY_NOCONNECTION, Snackbar.LENGTH_LONG).show();
                hideDialog();
            }
        });
    }

    private void getAllComplaints() {
        errorLayout.setVisibility(View.GONE);
        // The error card is hidden before the call. On code 1001 a new adapter replaces the list.
        // On other codes the card shows the server message and the previous adapter stays. On
        // failure the list is cleared.
        GlobalApp.getRestService().getCompliants(session.getStringData("UserID"), new Callback<GetComplaintsHeader>() {
            @Override
            public void success(GetComplaintsHeader getComplaintsHeader, Response response) {
                if (getComplaintsHeader.getSuccess() == 1001) {
                    recycleComplaints.setAdapter(new ComplaintsAdapter(activity, getComplaintsHeader.getData(), rootLay));
                } else {
                    showErrorLayout("Message", getComplaintsHeader.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                recycleComplaints.setAdapter(null);
                showErrorLayout("Message", "Internet connection error");
            }
        });
    }

    private void showErrorLayout(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }

    /**
     * Creates a new non-cancellable progress dialog on every call, so the user waits until a
     * callback calls hideDialog.
     */
    private void showDialog() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait. It may take time...");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        progressDialog.show();
    }

    private void hideDialog() {
        // Nulling the field makes a second call harmless, whether the callback ends in success or
        // failure.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Shows the asset names in the same order as assetDetailsList, so the tapped index maps
     * straight back to its entry. For example, tapping the third name gives which = 2 and selects
     * assetDetailsList.get(2), whose name then becomes the button's text. If the list is empty,
     * the dialog shows only the title and the cancel button.
     */
    private void test(final TView btnSelectAsset) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Select One Name:-");

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity, android.R.layout.select_dialog_singlechoice);

        for (VehicleTable table : assetDetailsList) {
            P.rint("" + table.assetName);
            arrayAdapter.add(table.assetName);
        }

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                assetDetails = assetDetailsList.get(which);
                btnSelectAsset.setText(assetDetails.assetName);
            }
        });
        builder.show();

    }

}
