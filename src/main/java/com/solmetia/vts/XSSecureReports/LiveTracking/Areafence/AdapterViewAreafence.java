/*
 * Shows the area fences in a RecyclerView and lets the user switch a fence's status, delete it, or
 * open it on a map screen. onBindViewHolder fills each row and attaches the click handlers. The
 * status badge and the delete icon both open the same confirmation dialog through
 * dialogChangeStatus, which chooses its text from the ISFROMDELETE flag and the row's current
 * status. Confirming passes the chosen status to changeStatus, which sends it to the rest service.
 * On reply code 1001 the owning ViewAreafences screen is asked to reload. The dialog, the flag and
 * the status string are adapter fields shared by every row.
 */
package com.solmetia.vts.XSSecureReports.LiveTracking.Areafence;

import MYView.TView;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdapterViewAreafence extends RecyclerView.Adapter<AdapterViewAreafence.ViewHolder> {
    private Activity activity;
    private List<PojoViewAreafD> data;
    private LayoutInflater inflater;
    private String statusTS;
    /**
     * This holds the most recently shown confirmation dialog, and the server callbacks dismiss
     * whatever it holds when a reply arrives.
     */
    private Dialog dialog;
    /**
     * The delete icon sets this flag and dialogChangeStatus reads it. It is reset on cancel, on a
     * reply other than 1001 and on a network failure, but not after a 1001 reply.
     */
    private boolean ISFROMDELETE;
    /**
     * This owner screen supplies mAssetInfo for the map screen and is called to reload the list
     * after a successful change.
     */
    private ViewAreafences viewAreafences;
    private SessionPraference session;
    public AdapterViewAreafence(Activity activity, List<PojoViewAreafD> data, ViewAreafences viewAreafences) {
        this.activity = activity;
        this.data = data;
        this.viewAreafences = viewAreafences;
        inflater = LayoutInflater.from(activity);
        session = SessionPraference.getIns(activity);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_viewareafence, parent, false));
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The listeners below capture this position and this item at bind time, not at click time.
        final PojoViewAreafD fencedata = data.get(position);
        holder.areafencename.setText(fencedata.getRouteName());
        holder.tvaddress.setText(fencedata.getAddress());
        holder.createdat.setText(DateFormate.formateServerDate(fencedata.getCreatedAt()));
        holder.tvstatus.setText(fencedata.getStatus());
        // The check ignores case, and any other status text gets the red background. For example,
        // "active" shows green and "INACTIVE" shows red.
        if (fencedata.getStatus().equalsIgnoreCase("ACTIVE")) {
            holder.layStatus.setBackground(activity.getResources().getDrawable(R.drawable.rect_green));
        } else {
            holder.layStatus.setBackground(activity.getResources().getDrawable(R.drawable.rect_red));
        }
        // Tapping the badge opens the dialog in status mode as long as ISFROMDELETE is still
        // false.
        holder.layStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogChangeStatus(position);
            }
        });
        holder.deleteAreafence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag has to be set before the call, because dialogChangeStatus reads it to
                // choose the delete wording.
                ISFROMDELETE = true;
                dialogChangeStatus(position);
            }
        });
        holder.vwshowareafence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fence is passed as an Intent extra, so PojoViewAreafD must be Serializable
                // or Parcelable for putExtra to accept it.
                Intent intent = new Intent(activity, AreafencePolyline.class);
                intent.putExtra("areaFdata", fencedata);
                intent.putExtra("data", viewAreafences.mAssetInfo);
                intent.putExtra("ISFORUPDATE",true);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * ButterKnife.bind fills these package-private fields, so they must stay non-private and match
     * the ids in item_viewareafence.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.areafencename)
        TView areafencename;
        @BindView(R.id.tvstatus)
        TView tvstatus;
        @BindView(R.id.createdat)
        TView createdat;
        @BindView(R.id.tvaddress)
        TView tvaddress;
        @BindView(R.id.layStatus)
        LinearLayout layStatus;
        @BindView(R.id.deleteAreafence)
        ImageView deleteAreafence;
        @BindView(R.id.vwshowareafence)
        View vwshowareafence;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This builds the confirmation dialog. The confirm button's label is itself the status that
     * gets sent, so the label chosen here decides the request.
     */
    private void dialogChangeStatus(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = View.inflate(activity, R.layout.dialog_areafencestatus, null);
        builder.setView(dialogView);
        final TView heading = dialogView.findViewById(R.id.heading);
        final TView button = dialogView.findViewById(R.id.btn);
        final TView cancelButton = dialogView.findViewById(R.id.btncancel);
        cancelButton.setText(P.Lng("TXT_CANCEL"));
        if (ISFROMDELETE) {
            heading.setText("Do you want to delete?");
            button.setText("DELETE");
            button.setBackground(activity.getResources().getDrawable(R.drawable.rect_red));
        } else {
            heading.setText("Do you want to change status?");
            // The button offers the opposite of the current status. For example, a row with status
            // "Active" gets an "INACTIVE" button on red.
            if (data.get(position).getStatus().equalsIgnoreCase("ACTIVE")) {
                button.setText("INACTIVE");
                button.setBackground(activity.getResources().getDrawable(R.drawable.rect_red));
            } else {
                button.setText("ACTIVE");
                button.setBackground(activity.getResources().getDrawable(R.drawable.rect_green));
            }
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the button label is sent as the new status; deletion is sent as "DELETED"
                statusTS = button.getText().toString();
                // For example, the label "DELETE" is sent as "DELETED", while "ACTIVE" and
                // "INACTIVE" are sent unchanged.
                if (statusTS.equalsIgnoreCase("DELETE")) {
                    statusTS = "DELETED";
                }
                changeStatus(position, statusTS);
            }
        });
        // The field is assigned before the cancel listener and the server callbacks use it, so
        // they dismiss this dialog.
        dialog = builder.create();
        dialog.show();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ISFROMDELETE = false;
                dialog.dismiss();
            }
        });
        // Because the dialog cannot be cancelled, it closes only through the cancel button or a
        // server reply; the confirm button alone does not dismiss it.
        dialog.setCancelable(false);
    }

    /**
     * The request carries the fixed "CLIENT" value, the accountID from the session, the row's
     * device route id and the new status.
     */
    private void changeStatus(int position, String status) {
        GlobalApp.getRestService().changeAreafenceStatus("CLIENT",session.get("accountID"), data.get(position).getDeviceRouteID(), status, new Callback<PojoChangeStatusH>() {
            @Override
            public void success(PojoChangeStatusH pojoChangeStatusH, Response response) {
                dialog.dismiss();
                // Only code 1001 leads to a reload; for any other code the server's message is
                // shown and the list is left as it is.
                if (pojoChangeStatusH.getCode() == 1001) {
                    viewAreafences.getAreafences();
                    Toast.makeText(activity, "" + pojoChangeStatusH.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    ISFROMDELETE = false;
                    Toast.makeText(activity, "" + pojoChangeStatusH.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // The flag is reset here so the next status tap does not open the dialog in delete
                // mode.
                ISFROMDELETE = false;
                dialog.dismiss();
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
