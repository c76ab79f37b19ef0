/*
 * Shows a list of alert rules, one row per GetAlertResponse, with the asset name upper-cased and
 * the rule and notification type lower-cased. Tapping a row opens a confirmation dialog.
 * Confirming calls removeAlert with the account and user IDs given to the constructor plus the
 * row's device, rule and notification type IDs. When the reply's success code is 1001, the alert
 * is taken out of the caller's list and its row is animated out. Every outcome, including a
 * network failure, ends in a snackbar on layRoot.
 */
package adapter;

import MYView.TView;

import AldeRia.AddAssetHeader;
import AldeRia.GetAlertResponse;

import Utils.Constants;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AllAlertAdapter extends RecyclerView.Adapter<AllAlertAdapter.ViewHolder> {

    private String accountID;
    private String userId;
    private Context context;
    private GetAlertResponse response;
    private List<GetAlertResponse> listAlert;
    private CoordinatorLayout layRoot;

    /**
     * Keeps the caller's list itself rather than a copy, so removals made here also change the
     * caller's list.
     */
    public AllAlertAdapter(Context context, List<GetAlertResponse> listData,String accountId,String userID,CoordinatorLayout layRoot) {
        this.listAlert = listData;
        this.accountID = accountId;
        this.userId = userID;
        this.context = context;
        this.layRoot = layRoot;
    }

    public AllAlertAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_all_alerts, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AllAlertAdapter.ViewHolder holder, final int position) {
        // RecyclerView binds only positions below getItemCount, so this check matters only as a
        // guard for an empty list.
        if (listAlert.size() > 0) {
            response = listAlert.get(position);
            holder.txtAssetName.setText(response.getAssetName().toUpperCase());
            holder.txtRuleName.setText(response.getAlertRuleName().toLowerCase());
            holder.txtNotificationType.setText(response.getNotificationTypeName().toLowerCase());
        }
    }

    /**
     * Returns the default, so every row shares one view type and the single layout inflated in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return listAlert.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TView txtAssetName;
        private TView txtRuleName;
        private TView txtNotificationType;

        public ViewHolder(View view) {
            super(view);
            txtAssetName = (TView) view.findViewById(R.id.txt_alert_assetname);
            txtRuleName = (TView) view.findViewById(R.id.txt_rulename);
            txtNotificationType = (TView) view.findViewById(R.id.txt_notificationtype);
            // The position is read when the tap happens, not when the holder is built, so after
            // earlier removals the tap still maps to the row's current entry in listAlert.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeAlertDialog(listAlert.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * The dialog cannot be cancelled from outside, so only Remove or Cancel closes it. The
     * alert passed here is looked up again in the list when the server replies.
     */
    private void removeAlertDialog(final GetAlertResponse resp) {
        AlertDialog.Builder builder=new AlertDialog.Builder(context,R.style.MyAlertDialogStyle);
        builder.setCancelable(false);
        builder.setMessage(P.Lng("REMOVE_ALERT")+" ?");
        builder.setPositiveButton(P.Lng("TXT_REMOVE"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Only the positive button starts the network call; AlertDialog closes itself when
                // either button is pressed.
                removeSingleAlert(resp);
            }
        });
        builder.setNegativeButton(P.Lng("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    private void removeSingleAlert(final GetAlertResponse resp) {
        // The reply arrives asynchronously, possibly after other rows were removed, which is why
        // the alert is found again by indexOf rather than by the position it had when tapped.
        GlobalApp.getRestService().removeAlert(accountID,userId,resp.getDeviceID(),resp.getRuleID(),resp.getNotificationTypeID(), new Callback<AddAssetHeader>() {
            @Override
            public void success(AddAssetHeader addAssetHeader, Response response) {
                // Only the code 1001 counts as removed; any other code leaves the list unchanged
                // and shows the failure message.
                if (addAssetHeader.getSuccess()==1001){
                    int index = listAlert.indexOf(resp);
                    // A negative index means the alert is no longer in the list; then the list is
                    // left alone and only the snackbar is shown.
                    if (index >= 0) {
                        listAlert.remove(index);
                        AllAlertAdapter.this.notifyItemChanged(index);
                        AllAlertAdapter.this.notifyItemRemoved(index);
                    }
                    Snackbar snackbar=Snackbar.make(layRoot,P.Lng("ALERT_REMOVED"),Snackbar.LENGTH_SHORT);
                    snackbar.show();
                }else {
                    Snackbar snackbar=Snackbar.make(layRoot,P.Lng("UNABLE_TO_REMOVE"),Snackbar.LENGTH_SHORT);
                    snackbar.show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A transport failure shows the fixed no-connection text from Constants rather
                // than a server message, and the list is not touched.
                Snackbar snackbar = Snackbar.make(layRoot,Constants.KEY_NOCONNECTION, Snackbar.LENGTH_SHORT);
                snackbar.show();
            }
        });
    }

}
