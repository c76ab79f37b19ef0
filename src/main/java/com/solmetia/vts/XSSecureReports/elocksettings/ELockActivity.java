/*
 * Runs a two-step remote unlock of an e-lock for the asset id passed in the launching intent under
 * "data". onCreate sends the UNLOCK command. When the server answers with success 1001, the second
 * row appears and a status check is scheduled ten seconds later through the shared handler and
 * runnable. The status check treats code 1001 with lock status OPEN as unlocked, then shows the
 * final lock icon and plays a tone. The flags isCommandOk and isStatusOk record finished steps, so
 * a tap on a step's text retries only that step until it has succeeded.
 */
package com.solmetia.vts.XSSecureReports.elocksettings;

import MYView.TView;

import AldeRia.ELockData;
import AldeRia.ELockHead;
import AldeRia.ImmobilizerHeader;

import Utils.Constants;

import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ELockActivity extends AppCompatActivity {
    @BindView(R.id.txtUnlocking)
    TView txtUnlocking;
    @BindView(R.id.progUnlocking)
    ProgressBar progUnlocking;
    @BindView(R.id.statusUnlocking)
    AppCompatImageView statusUnlocking;
    @BindView(R.id.txtCheckUnlocking)
    TView txtCheckUnlocking;
    @BindView(R.id.progCheckUnlocking)
    ProgressBar progCheckUnlocking;
    @BindView(R.id.statusCheckUnlocking)
    AppCompatImageView statusCheckUnlocking;
    @BindView(R.id.lockFinalStatusImage)
    AppCompatImageView lockFinalStatusImage;
    @BindView(R.id.firstRl)
    RelativeLayout rl1;
    @BindView(R.id.lastRl)
    RelativeLayout rl2;
    @BindView(R.id.txtLockCount)
    TView txtLockCount;

    private Activity activity;
    private String assetID;
    /**
     * isCommandOk turns true only after the unlock command returns success 1001, and isStatusOk
     * only after the lock reports OPEN. Both start false and are never set back to false after
     * becoming true, so each step stops accepting retries once it succeeds.
     */
    private boolean isStatusOk, isCommandOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elock_unlock);
        ButterKnife.bind(this);
        activity = this;
        // A missing extra leaves assetID null, and that value is passed as is to both server
        // calls.
        assetID = getIntent().getStringExtra("data");
        // The status row stays hidden until the unlock command succeeds.
        rl2.setVisibility(View.GONE);
        unLockELock();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending scheduled status check so it cannot run after the activity is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }


    private void unLockELock() {
        //This method is responsible for sending request to server to unlock
        txtUnlocking.setText(P.ttf("Sending request to unlock"));
        progUnlocking.setVisibility(View.VISIBLE);
        statusUnlocking.setVisibility(View.GONE);
        // The request is asynchronous and its callback updates the step-one views, so the text,
        // spinner and hidden icon set above show the pending state until it returns.
        GlobalApp.getRestService().immobilizer(assetID, "UNLOCK", "NK_Lock", new Callback<ImmobilizerHeader>() {
            @Override
            public void success(ImmobilizerHeader head, Response response) {
                progUnlocking.setVisibility(View.GONE);
                if (head.getSuccess() == 1001) {
                    isCommandOk = true;
                    rl2.setVisibility(View.VISIBLE);
                    txtUnlocking.setText(P.ttf("Command sent successfully"));
                    statusUnlocking.setVisibility(View.VISIBLE);
                    statusUnlocking.setImageResource(R.drawable.ic_checkbox);
                    // The first status check waits ten seconds after the command is accepted, and
                    // it goes through the same runnable that onDestroy removes.
                    handler.postDelayed(runnable, 10000L);
                } else {
                    showErrorStep1(head.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On a network failure a no-connection dialog is shown and the step is marked as
                // failed. isCommandOk stays false, so a tap on the text retries the command.
                P.showDialog(activity, Constants.KEY_NOCONNECTION);
                showErrorStep1(P.ttf("Failed! Tap to retry"));
            }
        });


    }


    private void showErrorStep1(String message) {
        txtUnlocking.setText(message);
        statusUnlocking.setVisibility(View.VISIBLE);
        statusUnlocking.setImageResource(R.drawable.vc_error_red);
    }

    private void showErrorStep2(String message) {
        txtCheckUnlocking.setText(message);
        statusCheckUnlocking.setVisibility(View.VISIBLE);
        statusCheckUnlocking.setImageResource(R.drawable.vc_error_red);
    }

    /**
     * handler and runnable are shared. Both the automatic check after the command and the manual
     * retry post runnable, which calls checkELockStatus.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            checkELockStatus();
        }
    };

    private void checkELockStatus() {
        //This method is responsible to check e lock status
        txtCheckUnlocking.setText(P.ttf("Getting lock status"));
        progCheckUnlocking.setVisibility(View.VISIBLE);
        statusCheckUnlocking.setVisibility(View.GONE);
        GlobalApp.getRestService().getLockStatus(assetID, new Callback<ELockHead>() {
            @Override
            public void success(ELockHead head, Response response) {
                progCheckUnlocking.setVisibility(View.GONE);
                if (head.getCode() == 1001) {
                    ELockData data = head.getData();
                    // The unlock count is shown whether or not the lock reports OPEN.
                    txtLockCount.setText(P.ttf("Total Unlock Number") + " " + data.getLockCount());
                    // The comparison ignores case, so "open" also counts. Any other status calls
                    // playbeep(false) and offers a retry through the step-two text.
                    if (data.getLockStatus().equalsIgnoreCase("OPEN")) {
                        isStatusOk = true;
                        txtCheckUnlocking.setText(P.ttf("Unlocked successfully"));
                        statusCheckUnlocking.setVisibility(View.VISIBLE);
                        statusCheckUnlocking.setImageResource(R.drawable.ic_checkbox);
                        playbeep(true);
                    } else {
                        playbeep(false);
                        showErrorStep2(P.ttf("Unable to open, Tap to retry"));
                    }
                } else {
                    showErrorStep2(head.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                showErrorStep2(P.ttf("Failed! Tap to retry"));
            }
        });


    }

    /**
     * Sets the final icon from the flag, using vc_lock_black for true and vc_green_lock for false,
     * then shows and animates it. It then plays a one-second confirm tone, and the generator is
     * released one second later through handler.
     */
    private void playbeep(boolean playbeep) {
        //This method is responsible to play beep  sound and show final lock icon

        if (!playbeep) {
            lockFinalStatusImage.setImageResource(R.drawable.vc_green_lock);
        } else {
            lockFinalStatusImage.setImageResource(R.drawable.vc_lock_black);
        }
        lockFinalStatusImage.setVisibility(View.VISIBLE);
        P.upView(activity, lockFinalStatusImage);
        final ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 500);
        toneGenerator.startTone(ToneGenerator.TONE_CDMA_CONFIRM, 1000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toneGenerator.release();
            }
        }, 1000L);
    }

    @OnClick({R.id.txtUnlocking, R.id.txtCheckUnlocking, R.id.cardBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtUnlocking:
                //this will send request to unlock e lock
                if (!isCommandOk)
                    unLockELock();
                break;
            case R.id.txtCheckUnlocking:
                // A retry re-posts runnable after five seconds instead of calling checkELockStatus
                // directly, and the views are put into the pending state at once.
                if (!isStatusOk) {
                    //this will check if the lock is open or not
                    isStatusOk = false;
                    txtCheckUnlocking.setText(P.ttf("Getting lock status"));
                    progCheckUnlocking.setVisibility(View.VISIBLE);
                    statusCheckUnlocking.setVisibility(View.GONE);
                    handler.postDelayed(runnable, 5000);
                }
                break;
            case R.id.cardBack:
                finish();
                break;
        }
    }
}
