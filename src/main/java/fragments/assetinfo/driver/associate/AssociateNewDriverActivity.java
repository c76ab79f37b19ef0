/*
 * Lets the user pick one unassociated driver and one unassociated asset for the session's account,
 * then asks the server to associate them. Tapping the driver or asset label fetches the candidates
 * through the app's REST service and shows them in a single-choice dialog. The choice's ID is
 * stored in driverId or assetID, and its name appears on the label. Tapping add sends the account
 * ID with both stored IDs and closes the screen when the server answers with code 1001; any other
 * code, or a network failure, shows an error and keeps the screen open. The two picks can happen
 * in either order, and add sends whatever IDs are stored, null for a pick not yet made.
 */
package fragments.assetinfo.driver.associate;

import AldeRia.PdNonAssocAsset;
import AldeRia.PdNonAssociateDriver;
import AldeRia.PhNonAssociateDriver;
import AldeRia.PhnonAssocAsset;
import AldeRia.PojoAssociateDriver;

import Utils.ProgressBar;
import Utils.SessionPraference;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssociateNewDriverActivity extends AppCompatActivity {


    @BindView(R.id.txtAssociateDriver)
    TextView txtAssociateDriver;



    @BindView(R.id.txtAssociateAsset)
    TextView txtAssociateAsset;

    @BindView(R.id.txtADDAssociate)
    TextView txtADDAssociate;



    @BindView(R.id.Tback)
    AppCompatImageView Tback;

    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;

    @BindView(R.id.Tmenu1)
    AppCompatImageView Tmenu1;

    private AppCompatActivity activity;
    private SessionPraference session;
    private ProgressBar alert;
    /**
     * Set only by the driver dialog. It stays null until the user picks a driver and keeps its
     * value if a later fetch fails.
     */
    private String driverId;
    private String assetID;

    /**
     * Binding must follow setContentView, because the binder looks the ids up in the inflated
     * layout. The title and labels then get localized texts from P.Lng.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.associatedriver);
        ButterKnife.bind(this);

        activity = this;
        session = new SessionPraference(activity);
        alert = new ProgressBar(activity);
        Ttitle.setText(P.Lng("ASSOCIATE_DRIVER"));
        txtAssociateDriver.setText(P.Lng("SELECT_DRIVER"));
        txtAssociateAsset.setText(P.Lng("TXT_SELECT_ASSET"));
        txtADDAssociate.setText(P.Lng("TXT_ADD"));
    }


    private void getNonAssocDriver() {
        alert.showProgress();
        // The account ID is read from the saved session under the key accountID. Only code 1001
        // opens the picker. On both success and error replies, the progress indicator is hidden
        // after the dialog or error is shown.
        GlobalApp.getRestService().nonAssocDriver(session.getStringData("accountID"), new Callback<PhNonAssociateDriver>() {
            @Override
            public void success(PhNonAssociateDriver data, Response response) {
                if (data.getCode() == 1001){
                    List<PdNonAssociateDriver>mPdNonAssociateDriver = data.getData();
                    getDriverList(mPdNonAssociateDriver);
                }else{
                    P.showError(activity,data.getMessage());
                }
                alert.hideProgress();
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                P.showError(activity,P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });

    }

    /**
     * Rows are added in list order, so the tapped position which indexes the same driver in list.
     * For example, tapping the third row gives which = 2 and list.get(2). An empty list shows a
     * dialog with no rows.
     */
    private void getDriverList(final List<PdNonAssociateDriver> list) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);

        builderSingle.setTitle("Select Driver");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity, android.R.layout.select_dialog_singlechoice);
        for (PdNonAssociateDriver mPdNonAssociateDriver : list) {
            arrayAdapter.add(mPdNonAssociateDriver.getName());

        }


        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PdNonAssociateDriver mPdNonAssociateDriver = list.get(which);
                txtAssociateDriver.setText(mPdNonAssociateDriver.getName());
                driverId = mPdNonAssociateDriver.getEmpID();

                dialog.dismiss();
            }
        });
        builderSingle.show();

    }

    private void getNonAssocAsset() {

        alert.showProgress();
        GlobalApp.getRestService().nonAssocAsset(session.getStringData("accountID"), new Callback<PhnonAssocAsset>() {
            @Override
            public void success(PhnonAssocAsset data, Response response) {
                if (data.getCode() == 1001){
                    List<PdNonAssocAsset>mPdNonAssoc = data.getData();
                    getAssetList(mPdNonAssoc);
                }else{
                    P.showError(activity,data.getMessage());
                }
                alert.hideProgress();
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                P.showError(activity,P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }
    /**
     * Works like the driver picker: row order matches list order, so which maps back to the asset,
     * and the choice fills assetID.
     */
    private void getAssetList(final List<PdNonAssocAsset> list) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);


        builderSingle.setTitle("Select Asset");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity, android.R.layout.select_dialog_singlechoice);
        for (PdNonAssocAsset mdata:list){
            arrayAdapter.add(mdata.getAssetName());
        }
        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PdNonAssocAsset mdata= list.get(which);
                txtAssociateAsset.setText(mdata.getAssetName());
                assetID = mdata.getAssetID();
                dialog.dismiss();
            }
        });
        builderSingle.show();
    }


    /**
     * One handler serves all four bound clicks. The binding passes in the tapped view, and its id
     * chooses the action. Each tap on a label starts a new server fetch, so the choices come from
     * the latest server list.
     */
    @OnClick({R.id.txtAssociateDriver, R.id.txtAssociateAsset, R.id.txtADDAssociate, R.id.Tback })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtAssociateDriver:
                getNonAssocDriver();
                break;
            case R.id.txtAssociateAsset:
                getNonAssocAsset();
                break;
            case R.id.txtADDAssociate:
                addAssociateDriver();

                break;
            case R.id.Tback:
                finish();
                break;
        }
    }

    /**
     * Sends whatever assetID and driverId hold at this moment. The progress indicator is hidden
     * before the code is checked. On success, finish() closes the screen without setting a result.
     */
    private void addAssociateDriver() {
        alert.showProgress();
        GlobalApp.getRestService().addAssociateDriver(session.getStringData("accountID"), assetID, driverId,new Callback<PojoAssociateDriver>() {
            @Override
            public void success(PojoAssociateDriver data, Response response) {
                alert.hideProgress();
                if (data.getCode() ==1001){
                    finish();
                }else{
                    P.showError(activity,data.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                P.showError(activity,P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

}
