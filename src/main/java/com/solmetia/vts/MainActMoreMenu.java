/*
 * Adapter that fills a grid or list of menu entries from two parallel arrays, with one name and
 * one icon resource per position. The app mode is read once from session preferences when the
 * adapter is built. On each bind, a row first gets back the background captured when its holder
 * was created. appModeInit then paints rows that are not enabled for that mode with the divider
 * colour. A change of mode therefore needs a new adapter, since MODE is never read again.
 */
package com.solmetia.vts;

import MYView.TView;

import Utils.SessionPraference;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MainActMoreMenu extends RecyclerView.Adapter<MainActMoreMenu.ViewHL> {

    private Activity activity;
    private int[] menuIcon;
    private String[] menuName;

    /**
     * Value of "app_mode" at construction time; only 1 and 2 change any row.
     */
    int MODE;

    public MainActMoreMenu(Activity activity, String[] menuName, int[] menuIcon) {
        this.activity = activity;
        this.menuIcon = menuIcon;
        this.menuName = menuName;
        MODE = SessionPraference.getIns(activity).getInt("app_mode");
    }

    @Override
    public ViewHL onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.menu_icon_item, parent, false);
        return new ViewHL(view);
    }

    @Override
    public void onBindViewHolder(ViewHL holder, final int position) {
        holder.txtMenu.setText(menuName[position]);
        holder.imageMenu.setImageResource(menuIcon[position]);
        // Recycled holders may still carry the divider colour from an earlier position, so the
        // saved background is put back before the mode check decides again.
        holder.itemView.setBackground(holder.defaultBg);
        appModeInit(holder.itemView, position);
    }

    // Greys out the menu entries that are not available in the current app mode
    private void appModeInit(View view, int pos) {
        // Mode 1 leaves positions 0, 3 and 4 untouched; mode 2 leaves 0, 1, 3, 4, 11, 12 and 14.
        // For example, position 2 is recoloured in both modes, while position 11 is recoloured
        // only in mode 1.
        switch (MODE) {
            case 1:
                if (pos == 0 || pos == 3 || pos == 4) {

                } else {
                    view.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_divider));
                }
                break;
            case 2:
                if (pos == 0 || pos == 1 || pos == 3 || pos == 4) {
                } else if (pos == 11 || pos == 12 || pos == 14) {
                } else
                    view.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_divider));

                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the icon array, so menuName must have at least as many entries or
        // onBindViewHolder fails with an index error.
        return menuIcon.length;
    }


    class ViewHL extends RecyclerView.ViewHolder {
        @BindView(R.id.imageMenu)
        AppCompatImageView imageMenu;
        @BindView(R.id.txtMenu)
        TView txtMenu;
        View view;
        Drawable defaultBg;

        ViewHL(View itemView) {
            super(itemView);
            view = itemView;
            // Taken before any recolouring, so it holds the layout's own background that every
            // later bind restores.
            defaultBg = itemView.getBackground();
            ButterKnife.bind(this, itemView);
        }

    }
}
