/*
 * Background service that keeps locally stored vehicle data current. Each start command reads the
 * stored vehicles: with none, it fetches the account's asset groups, saves them, fetches the
 * assets of those groups, saves those, and runs the check again; with some, it joins their device
 * IDs and requests live data for them. When the auto-refresh setting is on, a handler runnable
 * repeats the live request every REFRESH_RATE milliseconds while the connection type matches the
 * networks the user allowed. Each request chain ends in a "refresh" broadcast, except when the
 * live request returns code 2003.
 */
package fragments.HomeVehicle;

import AldeRia.AllAssetGroupDetailResponse;
import AldeRia.AllAssetsGroupResponse;
import AldeRia.AssetsResponse;

import Utils.SessionPraference;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VehicleUpdateService extends Service {
    private SessionPraference session;
    private VehicleDatabase database;
    /**
     * True from the start of the group request until the asset request finishes or either step
     * fails.
     */
    private boolean isServiceRunning=false;
    private Handler mainHandler = null;
    /**
     * Milliseconds between live refreshes; replaced in onCreate from the stored setting.
     */
    private int REFRESH_RATE=15000;
    /**
     * Compared with the value P.net returns in the runnable to pick which stored network flag
     * applies.
     */
    private int WIFI=1,MOBILEDATA=2;
    /**
     * Comma-joined device IDs built by checkVehicle and reused by every runnable tick, so each
     * tick sends the list from the most recent check.
     */
    private String vehicleIDs;
    private boolean isAutoRefreshDatOnFromSetting = false;

    @Override
    public void onCreate() {
        super.onCreate();
        session = SessionPraference.getIns(this);
        database = VehicleDatabase.getInstance(this);
        // Auto-refresh is read only here, so a later change to the setting takes effect only when
        // the service is created again.
        isAutoRefreshDatOnFromSetting=session.getBoolenData("AUTO_REFRESH");
        mainHandler = new Handler();
        refreshRate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void refreshRate() {
        // The stored duration is in seconds: 30 gives 30000 ms, while 0 keeps the 15-second
        // default.
        int duration = session.getIntdata("refreshduration");
        if(duration!=0) {
            REFRESH_RATE = duration * 1000;
        }else{
            REFRESH_RATE = 15000;
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        checkVehicle();
        // If the system kills the process, the service is not restarted on its own.
        return START_NOT_STICKY;
    }
    private void checkVehicle(){
        List<VehicleTable> list=database.getVehiclesList();
        int size=list.size();
        if(size<=0){
            // Guards against a second group fetch while one is pending. The flag is cleared when
            // the group or asset fetch ends, so a later start command with an empty table can
            // retry.
            if(!isServiceRunning){
                getAllAssetsGroups();
            }
        }else{
            // Two vehicles with device IDs A1 and B2 give "A1,B2"; no comma follows the last item,
            // so a single vehicle gives just its ID.
            StringBuilder builder=new StringBuilder();
            for(int i=0;i<size;i++){
                VehicleTable vehicleTable=list.get(i);
                builder.append(vehicleTable.deviceID);
                if(i!=(size-1)){
                    builder.append(",");
                }
            }
            vehicleIDs=builder.toString();
            getAllVehicleDetails();
            // Any pending posting is removed before the runnable is posted again, so only one
            // self-reposting chain runs until onDestroy removes it.
            if(isAutoRefreshDatOnFromSetting){
                mainHandler.removeCallbacks(runnable);
                mainHandler.postDelayed(runnable,REFRESH_RATE);
            }
        }
    }
    private void getAllAssetsGroups() {
        isServiceRunning = true;
        GlobalApp.getRestService().getAllAssetsGroup(session.getStringData("accountID"), session.getStringData("UserID"), new Callback<AllAssetsGroupResponse>() {
            @Override
            public void success(AllAssetsGroupResponse allAssetsGroupResponse, Response response) {
                // Only code 1001 moves on to storing groups; any other code clears the guard and
                // broadcasts.
                if(allAssetsGroupResponse.getSuccess()==1001) {
                    StringBuilder assetGroupIDs=new StringBuilder();
                    List<AllAssetGroupDetailResponse> listGroup=allAssetsGroupResponse.getAssetGroup();
                    int size=listGroup.size();
                    if(size>0){
                        // The first group's update time is stored as the value for the whole
                        // account.
                        session.storeStringData("accountUpdateTime",listGroup.get(0).getLastUpdateTime());
                    }
                    for (int i = 0; i < size; i++) {
                        AllAssetGroupDetailResponse allAssetsGroupDetail = listGroup.get(i);
                        database.saveGroups(allAssetsGroupDetail);
                        assetGroupIDs.append(allAssetsGroupDetail.getAssetGroupID());
                        if(i!=(size-1)){
                            assetGroupIDs.append(",");
                        }
                    }
                    // An empty group list leads to a call with an empty string, and the guard
                    // stays set until the asset request returns.
                    getAllAssets(assetGroupIDs.toString());
                }else{
                    isServiceRunning=false;
                    sendRefreshBroadcast();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                isServiceRunning=false;
                sendRefreshBroadcast();
            }
        });
    }


    private void getAllAssets(String assetGroupIDs){
        GlobalApp.getRestService().getAllAssets(assetGroupIDs, new Callback<AssetsResponse>() {
            @Override
            public void success(AssetsResponse allAssetsResponse, Response response) {
                if(allAssetsResponse.getSuccess()==1001) {
                    isServiceRunning=false;
                    // Reading the table again decides the next step: rows present lead back into
                    // checkVehicle, which starts the live request and any polling, while an empty
                    // table only broadcasts.
                    database.saveVehicleInformation(allAssetsResponse.getAssetGroup());
                    if(database.getVehiclesList().size()>0){
                        checkVehicle();
                    }else{
                        sendRefreshBroadcast();
                    }
                }else{
                    isServiceRunning=false;
                    sendRefreshBroadcast();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                isServiceRunning=false;
                sendRefreshBroadcast();
            }
        });
    }

    private void getAllVehicleDetails(){
        GlobalApp.getRestService().getAllAssetsLiveData(session.getStringData("accountID"), session.getStringData("UserID"), session.getStringData("Password"), vehicleIDs, new Callback<AssetsResponse>() {
            @Override
            public void success(AssetsResponse assetsResponse, Response response) {
                // A null body, or a code other than 1001 and 2003, leaves stored data untouched
                // but still broadcasts.
                if(assetsResponse!=null) {
                    int code=assetsResponse.getCode();
                    if(code==1001) {
                        database.updateVehicleRefreshLive(assetsResponse.getLiveData());
                    }else if(code==2003){
                        // Code 2003 hands off to P.clearData and returns before broadcasting.
                        P.clearData(VehicleUpdateService.this);
                        return;
                    }

                }
                sendRefreshBroadcast();
            }

            @Override
            public void failure(RetrofitError error) {
                sendRefreshBroadcast();
            }
        });
    }

    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            // Live data is requested only when the current connection matches a network type the
            // user allowed; otherwise only a log line is written.
            int net= P.net(VehicleUpdateService.this);
            boolean wifi=session.getBoolenData("wifi");
            boolean mobileData=session.getBoolenData("mobiledata") ;
            if(wifi&&net==WIFI){
                getAllVehicleDetails();
            }else if(mobileData&&net==MOBILEDATA){
                getAllVehicleDetails();
            }else{
                P.rint("No Flag Match "+net);
            }
            // The runnable reposts itself on every tick, whether or not a request was made, so
            // polling continues until onDestroy removes it.
            mainHandler.postDelayed(runnable,REFRESH_RATE);
        }
    };
    private void sendRefreshBroadcast(){
        Intent in=new Intent("refresh");
        sendBroadcast(in);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the polling runnable and every other pending message, so no tick runs after the
        // service is gone.
        mainHandler.removeCallbacks(runnable);
        mainHandler.removeCallbacksAndMessages(null);
    }

}
