package dalvolia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.R;

import java.util.List;

/**
 * The feature rows of one app-mode page (Basic, Intermediate, Advanced), one text per row.
 */
public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.FeatureHolder> {

    private final List<String> features;

    RecycleAdapter(List<String> features) {
        this.features = features;
    }

    @Override
    public FeatureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeatureHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_text, parent, false));
    }

    @Override
    public void onBindViewHolder(FeatureHolder holder, int position) {
        holder.feature.setText(features.get(position));
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    static class FeatureHolder extends RecyclerView.ViewHolder {
        final TextView feature;

        FeatureHolder(View itemView) {
            super(itemView);
            feature = itemView.findViewById(R.id.spintext);
        }
    }
}
