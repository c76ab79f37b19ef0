/*
 * Shows expense records as a RecyclerView list. onCreateViewHolder inflates item_expense, and each
 * ViewHolder looks up its labels and icons once. onBindViewHolder copies one ViewExpenseD's text
 * fields into them and switches between an approved look and an editable look. The edit icon opens
 * AddExpenseActivity for the tapped record. The list passed in is kept by reference, so the caller
 * owns its contents and changes show only after the adapter is notified.
 */
package com.solmetia.vts.FuelAssessment;

import MYView.TView;

import Utils.SessionPraference;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.FuelAssessment.PojoExpense.ViewExpenseD;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class ExpenseAdapter extends RecyclerView.Adapter<ExpenseAdapter.ViewHolder> {
    private Context context;
    private List<ViewExpenseD> myList;
    private SessionPraference session;

    public ExpenseAdapter(Context context, List<ViewExpenseD> myList) {
        this.context = context;
        this.myList = myList;
        session = new SessionPraference(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expense, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewExpenseD data = myList.get(position);

        // Header captions come from P.Lng lookups by key and are set again on every bind.
        holder.headApprovedamount.setText(P.Lng("APPROVED_AMOUNT"));
        holder.headby.setText(P.Lng("TXT_BY"));

        holder.tvPrice.setText(data.getCost());
        holder.tvvaluedate.setText(data.getDateTime());
        holder.tvPaymentMode.setText(data.getPaymentMode());
        holder.tvvalueexpense.setText(data.getName());
        holder.tvvaluereceipt.setText(data.getReceiptNumber());
        holder.tvvaluecomment.setText(data.getRemarks());

        holder.tvvalueapprovedamount.setText(data.getApprovedAmount());
        holder.tvvalueemail.setText(data.getApprovedBy());

        // Only the status string "1", with case ignored, counts as approved: it shows the approved
        // icon and both headings and hides the edit icon. Any other value, such as "0", does the
        // reverse. Both branches set all four views because holders are reused for other rows. The
        // approved amount and approver values stay visible either way.
        if (data.getApprovedStatus().equalsIgnoreCase("1")) {
            holder.imgApproved.setVisibility(View.VISIBLE);
            holder.imgEdit.setVisibility(View.GONE);
            holder.headApprovedamount.setVisibility(View.VISIBLE);
            holder.headby.setVisibility(View.VISIBLE);
        } else {
            holder.imgEdit.setVisibility(View.VISIBLE);
            holder.imgApproved.setVisibility(View.GONE);
            holder.headApprovedamount.setVisibility(View.GONE);
            holder.headby.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Reads the list's size on each call, so the list must not be null.
        return myList.size();
    }

    /**
     * Non-static so the click listener can read the adapter's context and myList.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TView
                tvPrice, tvvaluedate, tvPaymentMode, tvvalueexpense, tvvaluereceipt, tvvaluecomment,
                tvvalueapprovedamount, tvvalueemail, headApprovedamount, headby;
        private ImageView imgEdit, imgApproved;

        ViewHolder(View itemView) {
            super(itemView);
            tvPrice = itemView.findViewById(R.id.valueprice);
            tvvaluedate = itemView.findViewById(R.id.valuedate);
            tvPaymentMode = itemView.findViewById(R.id.valuepaymentmode);
            tvvalueexpense = itemView.findViewById(R.id.valueexpense);
            tvvaluereceipt = itemView.findViewById(R.id.valuereceipt);
            tvvaluecomment = itemView.findViewById(R.id.valuecomment);

            tvvalueapprovedamount = itemView.findViewById(R.id.valueapprovedamount);
            tvvalueemail = itemView.findViewById(R.id.valueemail);
            headApprovedamount = itemView.findViewById(R.id.headngapprovedaccount);
            headby = itemView.findViewById(R.id.headingby);

            imgEdit = itemView.findViewById(R.id.imgEditExpense);
            imgApproved = itemView.findViewById(R.id.imgApprovedExpense);

            // The listener is set once per holder, not per bind, so it resolves the row at click
            // time through getAdapterPosition instead of a captured position.
            imgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION occurs while the row is being removed or the data is changing
                    // before the next layout; the click is ignored then.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The three id extras identify the tapped record, and ISUPDATE is always true
                    // on this path.
                    Intent intent = new Intent(context, AddExpenseActivity.class);
                    intent.putExtra("DEVICEID", myList.get(getAdapterPosition()).getDeviceID());
                    intent.putExtra("ID", myList.get(getAdapterPosition()).getId());
                    intent.putExtra("ACCOUNTID", myList.get(getAdapterPosition()).getAccountID());
                    intent.putExtra("ISUPDATE", true);
                    context.startActivity(intent);
                }
            });
        }
    }
}
