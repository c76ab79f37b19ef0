/*
 * Renders one card per list of feature labels for the mode picker and records the chosen mode.
 * Each page holds a RecyclerView of its list, a colored heading and a proceed button. The button
 * opens a confirmation dialog that saves app_mode as the position plus one, shows a toast,
 * refreshes the pages and finishes the activity passed in. Pages act as their own keys, and every
 * page is recreated on a data-set change so the check mark follows the saved mode.
 */
package dalvolia;

import MYView.TView;

import Utils.SessionPraference;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

class ViewPagerAdapter extends PagerAdapter {

    private List<List<String>> data;
    private Activity context;
    private SessionPraference session;

    ViewPagerAdapter(Activity context, List<List<String>> mResources) {
        this.data = mResources;
        this.context = context;
        session = SessionPraference.getIns(context);

    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and rebuild
        // all pages, which re-evaluates the app_mode check mark.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        // Inflating with attachToRoot set to false and then adding the view by hand lets this same
        // view be returned as the page key.
        View mCurrentView = LayoutInflater.from(context).inflate(R.layout.item_card_recycle, container, false);

        container.addView(mCurrentView);

        RecyclerView recyclerView = mCurrentView.findViewById(R.id.recycleView);
        TView txtHeading = mCurrentView.findViewById(R.id.txtPlanHeading);
        TView txtProceedBtn = mCurrentView.findViewById(R.id.btnSelectPlan);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RecycleAdapter(data.get(position)));

        // Positions start at 0 but modes start at 1: with app_mode 2 saved, only page 1, the
        // intermediate card, shows the white check.
        if (session.getInt("app_mode") == (position + 1)) {
            ImageView checkWhite = mCurrentView.findViewById(R.id.imgCheckWhite);
            checkWhite.setVisibility(View.VISIBLE);
        }

        txtProceedBtn.setText(P.Lng("TXT_PROCEED"));

        // Any position beyond 2 keeps the layout's default heading text and colors.
        switch (position) {
            case 0:

                txtHeading.setText(P.Lng("BASIC_FEATURES"));

                int primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
                txtProceedBtn.setBackgroundColor(primaryColor);
                txtHeading.setBackgroundColor(primaryColor);

                break;
            case 1:

                int darkYellow = ContextCompat.getColor(context, R.color.dark_yellow);
                txtProceedBtn.setBackgroundColor(darkYellow);
                txtHeading.setBackgroundColor(darkYellow);
                txtHeading.setText(P.Lng("INTERMEDIATE_FEATURES"));

                break;

            case 2:

                int statusGreen = ContextCompat.getColor(context, R.color.status_green);
                txtProceedBtn.setBackgroundColor(statusGreen);
                txtHeading.setBackgroundColor(statusGreen);
                txtHeading.setText(P.Lng("ADVANCE_FEATURES"));

                break;
            default:
                break;
        }

        txtProceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each page's button opens the dialog for its own tier, captured through the final
                // position.
                showConfirmDialog(position);
            }
        });

        return mCurrentView;
    }

    private void showConfirmDialog(final int position) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View modalView = View.inflate(context, R.layout.dialog_user_type_app, null);
        builder.setView(modalView);
        TView txtTitle = modalView.findViewById(R.id.title);
        TView txtSubTitle = modalView.findViewById(R.id.subTitle);
        TView btnChooseVersion = modalView.findViewById(R.id.btnChooseVersion);

        txtTitle.setText(P.Lng("CHOOSE_APP_MODE"));


        // The primary color is the default and stays for position 0; positions 1 and 2 replace it
        // to match their card colors.
        int color = ContextCompat.getColor(context, R.color.colorPrimary);

        switch (position) {
            case 0:
                txtSubTitle.setText(P.Lng("DO_YOU_WANT_TO_USE_APP_BASIC_MODE") + "?");
                btnChooseVersion.setText(P.Lng("CHOOSE_BASIC").toUpperCase());
                break;

            case 1:
                color = ContextCompat.getColor(context, R.color.dark_yellow);
                txtSubTitle.setText(P.Lng("DO_YOU_WANT_TO_USE_APP_INTERMEDIATE_MODE") + "?");
                btnChooseVersion.setText(P.Lng("CHOOSE_INTERMEDIATE").toUpperCase());
                break;
            case 2:
                color = ContextCompat.getColor(context, R.color.status_green);
                txtSubTitle.setText(P.Lng("DO_YOU_WANT_TO_USE_APP_ADVANCE_MODE") + "?");
                btnChooseVersion.setText(P.Lng("CHOOSE_ADVANCE").toUpperCase());
                break;
        }
        txtTitle.setBackgroundColor(color);

        final AlertDialog dialog = builder.create();


        modalView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnChooseVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The mode is saved as position + 1 to line up with the check in instantiateItem,
                // and typeHead names it in the toast.
                SessionPraference.getIns(context).save("app_mode", position + 1);
                Toast.makeText(context, P.Lng("NOW_YOU_ARE_APP") + " " + typeHead(position) + " " + P.Lng("TXT_USER"), Toast.LENGTH_SHORT).show();

                dialog.dismiss();
                // Rebuilds every page through POSITION_NONE before the activity is finished.
                notifyDataSetChanged();
                context.finish();

            }
        });


        dialog.show();

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the root of item_card_recycle to be a RelativeLayout; any other root
        // type throws ClassCastException.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view as the key, so plain identity decides the
        // match.
        return view == object;
    }

    /**
     * Maps a position to a fixed English label for the toast; any position outside 0 to 2 gives an
     * empty string.
     */
    private String typeHead(int position) {
        switch (position) {
            case 0:
                return "Basic Mode";
            case 1:
                return "Intermediate Mode";
            case 2:
                return "Advance Mode";
            default:
                return "";
        }
    }
}
