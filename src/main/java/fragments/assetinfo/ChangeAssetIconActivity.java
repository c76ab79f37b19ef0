/*
 * Lets the user pick a new icon for one asset from a server-provided grid of icon types. onCreate
 * reads the asset from the "data" Serializable inside the intent's "data" bundle, shows its name
 * and requests the icon list. Tapping a grid cell asks for confirmation, then sends the change to
 * the server. A successful change updates the local vehicle database and rebuilds the grid with
 * the new icon marked. A failed icon load shows an inline error card with retry and exit actions,
 * while a failed change shows a dialog.
 */
package fragments.assetinfo;

import MYView.TView;

import AldeRia.DAllAssetsValidTill;
import AldeRia.DAssetIcon;
import AldeRia.HAssetIcon;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.VehicleDatabase;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangeAssetIconActivity extends AppCompatActivity {

    @BindView(butterknife.R.id.title)
    TView title;

    @BindView(R.id.subTitle)
    TView subTitle;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private List<DAssetIcon> iconsList;

    private DAllAssetsValidTill vdata;
    private Activity activity;
    private AssetIconAdapter adapter;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_asset_icon);
        ButterKnife.bind(this);
        activity = this;
        // The grid shows four icons per row.
        recycleView.setLayoutManager(new GridLayoutManager(activity, 4));
        // The intent must carry a bundle extra named "data" holding the asset under the same key;
        // without it this line throws.
        vdata = (DAllAssetsValidTill) getIntent().getBundleExtra("data").getSerializable("data");
        title.setText(vdata.getAssetName());
        getAssetsIcons();
        // Positions from the touch listener index iconsList, so a tap only maps to an icon after
        // the list has loaded.
        recycleView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                confirmIconChange(iconsList.get(position));
            }
        }));
    }

    /**
     * Nothing is sent until the user presses OK; cancel only closes the dialog.
     */
    private void confirmIconChange(final DAssetIcon dAssetIcon) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(P.ttf("DO_CHANGE_ASSET_ICON"));
        builder.setPositiveButton(P.ttf("TXT_OK"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                changeAssetIcon(dAssetIcon);
            }
        });
        builder.setNegativeButton(P.ttf("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    private void changeAssetIcon(final DAssetIcon typeID) {
        // Sends the chosen type id together with the asset id and the stored accountID, and the
        // server reply decides what happens next.
        GlobalApp.getRestService().changeAssetIcons(typeID.getTypeID(), vdata.getAssetID(), GlobalApp.session.getStringData("accountID"), new Callback<HAssetIcon>() {
            @Override
            public void success(HAssetIcon typeIcon, Response response) {
                if (typeIcon != null) {
                    // Code 1001 is the only reply treated as success; any other code only shows
                    // the server's message.
                    if (1001 == typeIcon.getCode()) {
                        // The local database is updated first. A new adapter then marks the chosen
                        // icon's URL as selected, so the grid shows the change without reloading
                        // from the server.
                        VehicleDatabase.getInstance(activity).updateAssetIcon(vdata.getAssetID(), typeID.getIconUrl());
                        adapter = new AssetIconAdapter(activity, iconsList, typeID.getIconUrl());
                        recycleView.setAdapter(adapter);
                        P.showDialog(activity, typeIcon.getMessage());
                    } else {
                        P.showDialog(activity, typeIcon.getMessage());
                    }
                } else {
                    // A null body and a transport failure both show the no-internet message.
                    P.showDialog(activity, getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                P.showDialog(activity, getResources().getString(R.string.there_is_no_internet));

            }
        });

    }

    @OnClick({R.id.back, R.id.errorTryAgain, R.id.errorExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            // Back and exit both close the screen, while try-again repeats the icon request.
            case R.id.errorExit:
                finish();
                break;
            case R.id.errorTryAgain:
                getAssetsIcons();
                break;

        }
    }

    private void getAssetsIcons() {
        // Any earlier error card is hidden first, so it only reappears if this request also fails.
        errorLayout.setVisibility(View.GONE);
        // Requests icons with the argument "-1", and the asset's current icon from vdata decides
        // which cell starts marked.
        GlobalApp.getRestService().getAssetIcons("-1", new Callback<HAssetIcon>() {
            @Override
            public void success(HAssetIcon hAssetIcon, Response response) {
                if (hAssetIcon != null) {
                    if (1001 == hAssetIcon.getCode()) {
                        iconsList = hAssetIcon.getData();
                        adapter = new AssetIconAdapter(activity, iconsList, vdata.getAssetIcon());
                        recycleView.setAdapter(new AssetIconAdapter(activity, iconsList, vdata.getAssetIcon()));

                    } else {
                        showErrorLayout("Message", hAssetIcon.getMessage());
                    }
                } else {
                    showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
            }
        });

    }

    private void showErrorLayout(String title, String description) {
        errorLayout.setVisibility(View.VISIBLE);
        // The card is made visible before P.upView is called on it, and its texts are filled
        // afterwards.
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(description);
    }
}
