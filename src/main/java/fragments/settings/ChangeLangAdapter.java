/*
 * Shows each language in the given list as a row with its name. It ticks the row whose LangID
 * matches the session's "LANG_ID" string, ignoring case. The inflater and session come from the
 * parent's context when rows are created, so binding relies on a holder having been created first.
 */
package fragments.settings;

import MYView.TView;

import AldeRia.LanguageResponse;

import Utils.SessionPraference;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.R;

import java.util.List;

public class ChangeLangAdapter extends RecyclerView.Adapter<ChangeLangAdapter.ViewLang> {

    private LayoutInflater inflater;
    /**
     * Held as given rather than copied, so this list's size is what getItemCount reports.
     */
    private List<LanguageResponse> data;
    private SessionPraference session;

    public ChangeLangAdapter(List<LanguageResponse> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewLang onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        session = SessionPraference.getIns(parent.getContext());
        return new ViewLang(inflater.inflate(R.layout.item_change_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewLang holder, int position) {
        // Checked again on every bind, so a rebind after the stored "LANG_ID" changes moves the
        // tick; for example, a stored "en" ticks an item whose id is "EN".
        if (session.getStringData("LANG_ID").equalsIgnoreCase(data.get(position).getLangID())){
            holder.tick.setVisibility(View.VISIBLE);
        } else {
            holder.tick.setVisibility(View.GONE);
        }
        holder.txtLng.setText(data.get(position).getLangName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewLang extends RecyclerView.ViewHolder {
        TView txtLng;
        AppCompatImageView tick;

        ViewLang(@NonNull View itemView) {
            super(itemView);
            this.txtLng = itemView.findViewById(R.id.txtLng);
            this.tick = itemView.findViewById(R.id.languageTick);
        }
    }
}
