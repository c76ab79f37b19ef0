package com.solmetia.vts.jobPlan;

import AldeRia.PdMyJobs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

/**
 * Rows of the driver's upcoming jobs, in the completed-job row layout without its status icon and
 * times: customer, address, ticket, job details, customer number and distance. Taps are handled
 * by JobUpcmngFragmnt.
 */
public class JobUpcmngAdapter extends RecyclerView.Adapter<JobUpcmngAdapter.ViewHolder> {

    private final List<PdMyJobs> listJob;

    public JobUpcmngAdapter(List<PdMyJobs> listJob) {
        this.listJob = listJob;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_jobcomplt, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PdMyJobs job = listJob.get(position);
        holder.text(R.id.txtNameRun, job.getName());
        holder.text(R.id.textAddressRun, job.getAddress());
        holder.text(R.id.txttcktCmplete, job.getTicketNo());
        holder.text(R.id.txtTypeRun, job.getJobDetails());
        holder.text(R.id.txtCNum, "(" + job.getUniqueID() + ")");
        holder.text(R.id.mTextDistance, P.isOk(job.getDistance()) ? Double.parseDouble(job.getDistance()) / 1000 + P.Lng("TXT_KM") : "");
        holder.itemView.findViewById(R.id.imgJobStatus).setVisibility(View.GONE);
        holder.itemView.findViewById(R.id.viewTop).setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return listJob.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        void text(int id, String value) {
            ((TextView) itemView.findViewById(id)).setText(value);
        }
    }
}
