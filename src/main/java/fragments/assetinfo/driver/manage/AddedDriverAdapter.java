/*
 * Shows PdViewDriver entries as rows with photo, name, contact number, driver code, formatted
 * salary issue date and a document label. Rows are inflated from R.layout.activity_viewdriver, and
 * ViewHolder finds their views through ButterKnife. onBindViewHolder fills a row from the entry at
 * its position, and tapping the document label opens FullSnapActivity with that entry's license
 * image.
 */
package fragments.assetinfo.driver.manage;

import MYView.TView;

import AldeRia.PdViewDriver;

import Utils.DateFormate;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.solmetia.vts.FullSnapActivity;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class AddedDriverAdapter extends RecyclerView.Adapter<AddedDriverAdapter.ViewHolder> {

    private Context context;
    private List<PdViewDriver> dataList;
    /**
     * Overwritten on every bind with the entry being bound, so afterwards it refers only to the
     * most recently bound row.
     */
    private PdViewDriver response;

    public AddedDriverAdapter(Context context, List<PdViewDriver> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public AddedDriverAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView itself adds the row to parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_viewdriver,
                parent, false);
        return new AddedDriverAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // With an empty list the method returns without touching the holder. A null entry likewise
        // leaves the views as they were last bound.
        if (dataList.size() > 0) {
            response = dataList.get(position);
            if (response!=null){
                // keep the driver of this row for the click handler
                final PdViewDriver driver = response;
                holder.txtName.setText(response.getDriverName());
                holder.txtContact.setText(response.getContactNumber());
                Glide.with(context).load(response.getDriverImage()).placeholder(R.drawable.my_ic_user).into(holder.imgDriver);
                // For example, if P.Lng returns Code and the entry's code is D12, the text becomes
                // Code - D12.
                holder.txtCode.setText(P.Lng("DRIVER_CODE") +" - "+ response.getDriverCode());

                try{
                // If the salary date is missing or cannot be formatted, the exception is dropped
                // and the text is cleared.
                holder.txtSalaryDate.setText(DateFormate.format_Date(response.getSalaryIssueDate()));} catch (Exception e){holder.txtSalaryDate.setText("");}
                holder.layoutDoc.setText(P.Lng("TXT_DOCUMENT"));
                holder.layoutDoc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, FullSnapActivity.class);
                        // The intent carries two extras: image with the license image, and title
                        // with the fixed word License, which, unlike the other labels, is not
                        // passed through P.Lng.
                        intent.putExtra("image", driver.getDriverLicenseImage());
                        intent.putExtra("title", "License");
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size, so the list passed to the constructor must not be null.
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgDriver)
        CircularImageView imgDriver;
        @BindView(R.id.txtName)
        TView txtName;
        @BindView(R.id.txtContact)
        TView txtContact;
        @BindView(R.id.txtCode)
        TView txtCode;
        @BindView(R.id.txtSalaryDate)
        TView txtSalaryDate;
        @BindView(R.id.txtDocument)
        TView layoutDoc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
