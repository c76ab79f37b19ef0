/*
 * Runs the settings screen: it shows the stored preferences in switches, radio groups, a seek bar
 * and checkboxes, and writes each user change back to the session store. onCreateView binds the
 * views, attaches the listeners and then restores stored values, so the restore itself passes
 * through the same listeners. onResume re-reads labels, counts, the default screen and the
 * ringtone, then sets the flag that lets later ringtone picks play a preview. The notification
 * switch is confirmed by a Retrofit call, and the voice-command switch may detour through the
 * overlay-permission screen, with the outcome handled in onActivityResult. A one-time guide walks
 * through three cards, and the click handler opens other screens or confirmation dialogs.
 */
package fragments;

import MYView.TView;

import AldeRia.ContorlNotificationHeader;

import Utils.SessionPraference;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import dalvolia.UserTypeActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.solmetia.vts.ChatHeadService;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.ProfileDetails.ChangeProfileDetails;
import com.solmetia.vts.R;
import com.solmetia.vts.StartupLogin.ServiceSelectionActivity;
import com.solmetia.vts.ble.preferences.PreferencesActivity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import fragments.HomeVehicle.VehicleDatabase;
import fragments.settings.ChangeLanguageActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * The fragment is itself the listener for the four switches and the seek bar, so onCheckedChanged
 * and onProgressChanged below branch on the view that fired.
 */
public class SettingsFragment extends Fragment
        implements CompoundButton.OnCheckedChangeListener, DiscreteSeekBar.OnProgressChangeListener {

    @BindView(R.id.cardpreference)
    CardView cardpreference;
    @BindView(R.id.switch_autorefresh)
    SwitchCompat switchAutorefresh;
    @BindView(R.id.cardrefresh)
    CardView cardrefresh;
    @BindView(R.id.cardmode)
    CardView cardmode;
    @BindView(R.id.logout)
    TView logout;
    @BindView(R.id.settingsImg)
    ImageView settingsImg;
    @BindView(R.id.checkwifi)
    AppCompatCheckBox checkwifi;
    @BindView(R.id.radio_group_ringtone)
    RadioGroup radio_group_ringtone;
    @BindView(R.id.radio_dashboard)
    AppCompatRadioButton radioDashboard;
    @BindView(R.id.radio_beacon)
    AppCompatRadioButton radioBeacon;
    @BindView(R.id.radio_viewall)
    AppCompatRadioButton radioViewall;
    @BindView(R.id.radio_ring1)
    AppCompatRadioButton radio_ring1;
    @BindView(R.id.radio_ring2)
    AppCompatRadioButton radio_ring2;
    @BindView(R.id.radio_status)
    AppCompatRadioButton radio_status;
    @BindView(R.id.seekbar)
    DiscreteSeekBar seekbar;
    /**
     * One player is shared across the lifecycle. The ringtone listener replaces it on every
     * selection, onStop stops it if it is playing, and onDestroyView releases it.
     */
    MediaPlayer mPlayer1;
    @BindView(R.id.chckMobile)
    AppCompatCheckBox chckMobile;
    @BindView(R.id.radio_group_screen)
    RadioGroup radioGroupScreen;
    @BindView(R.id.switch_refreshwifi)
    SwitchCompat switchRefreshwifi;
    @BindView(R.id.switch_notification)
    SwitchCompat switchNotification;
    @BindView(R.id.switch_ai)
    SwitchCompat switch_ai;
    @BindView(R.id.switch_voicecommands)
    SwitchCompat switch_voicecommands;
    @BindView(R.id.hintGroup)
    TView hintGroup;
    @BindView(R.id.hintVehicle)
    TView hintVehicle;
    @BindView(R.id.lay_ble)
    LinearLayout layBle;
    @BindView(R.id.lay_refreshduration)
    LinearLayout layRefreshduration;
    @BindView(R.id.layVoiceCommand)
    LinearLayout layVoiceCommand;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.txt_AppMode_hint)
    TView txtAppModeHint;
    /**
     * Store for every setting on this screen, read and written under string keys such as
     * "currentTab", "default_ring", "refreshduration" and "ischathead".
     */
    private SessionPraference session;
    private Activity activity;
    private GuideView mGuideView;
    /**
     * Kept as a field because the guide's onDismiss callback reuses this same builder to retarget
     * the next step.
     */
    private GuideView.Builder builder;
    /**
     * Stays false until the first onResume has selected the stored ringtone. That way the
     * programmatic selection builds the player silently, and only later user picks start playback.
     */
    private boolean STOPRINGFIRSTTIME = false;
    /**
     * Separate preference store; in this fragment it only holds the flag that marks the guide as
     * already shown.
     */
    private SharedPreference sharedPreference;

    @BindView(R.id.txt_general_heading)
    TView txtGeneralHeading;
    @BindView(R.id.txt_notification_heading)
    TView txtNotificationHeading;
    @BindView(R.id.txt_notification_content)
    TView txtNotificationContent;
    @BindView(R.id.txt_defaultscreen_heading)
    TView txtDefaultscreenHeading;
    @BindView(R.id.txt_default_content)
    TView txtDefaultContent;
    @BindView(R.id.txt_asset_heading)
    TView txtAssetHeading;
    @BindView(R.id.txt_auotrefresh_heading)
    TView txtAuotrefreshHeading;
    @BindView(R.id.txt_refresh_content)
    TView txtRefreshContent;
    @BindView(R.id.txt_refresh_duration_heading)
    TView txtRefreshDurationHeading;

    @BindView(R.id.txt_ble_heading)
    TView txtBleHeading;
    @BindView(R.id.txt_duration)
    TView txtDuration;
    @BindView(R.id.txt_refreshwifi)
    TView txtRefreshwifi;
    @BindView(R.id.txt_defaultdata_heading)
    TView txtDefaultdataHeading;
    @BindView(R.id.txt_defaultdata_content)
    TView txtDefaultdataContent;
    @BindView(R.id.txt_xssecure_ai)
    TView txt_xssecure_ai;
    @BindView(R.id.txt_xssecure_chathead)
    TView txt_xssecure_chathead;
    @BindView(R.id.txt_AppMode_heading)
    TView txt_AppMode_heading;
    @BindView(R.id.txtChangeProfile)
    TView txtChangeProfile;
    @BindView(R.id.txtChangeLanguage)
    TView txtChangeLanguage;


    @BindView(R.id.txtusername)
    TView txtusername;
    @BindView(R.id.heading_profile)
    TView txtheadingProfile;
    @BindView(R.id.editProfile)
    ImageView editProfile;
    @BindView(R.id.txtAccountName)
    TView txtAccountName;
    @BindView(R.id.txtAccountEmail)
    TView txtAccountEmail;
    @BindView(R.id.heading_account)
    TView txtheadingAccount;
    @BindView(R.id.txtGroupValue)
    TView txtGroupValue;
    @BindView(R.id.txtVehicleValue)
    TView txtVehicleValue;

    /**
     * Fragments need a public no-argument constructor so the platform can recreate them; all setup
     * happens in onCreateView instead.
     */
    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding must come first, because every @BindView field used below is null until
        // ButterKnife fills it from the inflated view.
        ButterKnife.bind(this, view);
        activity = getActivity();
        // Both stores are built from the host activity captured just above, so they need the
        // fragment to be attached when the view is created.
        session = new SessionPraference(activity);
        sharedPreference = new SharedPreference(activity);


        // Listeners are attached before checkInitialValues runs. Any switch whose stored state
        // differs from its layout default therefore fires onCheckedChanged during the restore. For
        // example, a stored AUTO_REFRESH of true is written back as true.
        switchAutorefresh.setOnCheckedChangeListener(this);
        switchNotification.setOnCheckedChangeListener(this);
        switch_ai.setOnCheckedChangeListener(this);
        switch_voicecommands.setOnCheckedChangeListener(this);
        seekbar.setOnProgressChangeListener(this);

        // Restores switches, seek bar and the voice-command section from the session before the
        // radio-group listeners exist.
        checkInitialValues();


        radioGroupScreen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // The checked id is turned into the button's position in the group, and that
                // position is what gets stored. The switch in onResume maps 0 to 3 back to
                // specific buttons, so the two must stay in step with the layout order.
                View radioButton = radioGroupScreen.findViewById(i);
                int index = radioGroupScreen.indexOfChild(radioButton);

                switch (index) {
                    case 0: // first button
                        session.storeInt("currentTab", 0);
                        break;
                    case 1: // second button
                        session.storeInt("currentTab", 1);
                        break;
                    case 2:// third button
                        session.storeInt("currentTab", 2);
                        break;
                    case 3:// fourth button
                        session.storeInt("currentTab", 3);
                        break;
                    // indexOfChild returns -1 when the view is not a child of the group, and that
                    // case, like any other out-of-range index, stores screen 0.
                    default:
                        session.storeInt("currentTab", 0);
                        break;
                }

            }
        });


        // An initial empty player exists so that the first ringtone selection can safely call
        // isPlaying and release on it before creating the real one.
        mPlayer1 = new MediaPlayer();

        // Stores the ringtone choice as its child index and rebuilds the player for the chosen raw
        // sound.
        radio_group_ringtone.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                View radioButton = radio_group_ringtone.findViewById(i);
                int index = radio_group_ringtone.indexOfChild(radioButton);

                switch (index) {
                    case 0: // first button
                        if (mPlayer1.isPlaying()) {
                            mPlayer1.stop();
                        }
                        // Each tone needs its own player created from its raw resource, so the old
                        // one is stopped and released before being replaced.
                        mPlayer1.release();
                        mPlayer1 = MediaPlayer.create(activity, R.raw.ring);

                        // During the first onResume the flag is still false, so restoring the
                        // saved tone only creates the player; once the flag is set, picking a tone
                        // previews it.
                        if (STOPRINGFIRSTTIME)
                            mPlayer1.start();
                        session.storeInt("default_ring", 0);
                        break;
                    case 1: // second button
                        if (mPlayer1.isPlaying()) {
                            mPlayer1.stop();
                        }
                        mPlayer1.release();
                        mPlayer1 = MediaPlayer.create(activity, R.raw.reminderalarm);
                        if (STOPRINGFIRSTTIME)
                            mPlayer1.start();
                        session.storeInt("default_ring", 1);
                        break;
                    // Any index other than 1 falls back to the first tone and stores 0, matching
                    // the default branch in onResume.
                    default:
                        if (mPlayer1.isPlaying()) {
                            mPlayer1.stop();
                        }
                        mPlayer1.release();
                        mPlayer1 = MediaPlayer.create(activity, R.raw.ring);

                        if (STOPRINGFIRSTTIME)
                            mPlayer1.start();
                        session.storeInt("default_ring", 0);
                        break;
                }

            }
        });


        // The two data-network checkboxes write straight to the session on every toggle, with no
        // confirmation step.
        checkwifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                session.storeBoolenData("wifi", isChecked);
            }
        });
        chckMobile.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                session.storeBoolenData("mobiledata", isChecked);
            }
        });

        // These run after the listeners are set, so restoring a changed state also writes the same
        // value back through them.
        checkwifi.setChecked(session.getBoolenData("wifi"));
        chckMobile.setChecked(session.getBoolenData("mobiledata"));

        loadIcon();

        // The guide is shown once per install of this preference. The flag is stored right after
        // show() is called, not after the guide finishes, so leaving mid-guide does not bring it
        // back.
        if (!sharedPreference.getBooleanValue("settings_fragment")) {
            showcase();
            sharedPreference.StoreBoolean("settings_fragment", true);
        }

        return view;
    }

    /**
     * Stops any ringtone preview when the screen leaves the foreground; the player is kept for
     * reuse and released only in onDestroyView.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mPlayer1.isPlaying()) {
            mPlayer1.stop();
        }
    }

    /**
     * Chains three guide steps: the preference card, the refresh card and the mode card. Each
     * dismissal retargets the shared builder and shows a new GuideView for the next card.
     */
    private void showcase() {

        builder = new GuideView.Builder(activity)
                .setContentText("Manage default main screen and notifications")
                .setGravity(Gravity.center)
                .setDismissType(DismissType.outside)
                .setTargetView(cardpreference)
                .setGuideListener(new GuideListener() {
                    @Override
                    public void onDismiss(View view) {
                        // The dismissed view's id identifies which step just ended and therefore
                        // which card comes next.
                        switch (view.getId()) {
                            case R.id.cardpreference:
                                builder.setTargetView(cardrefresh).build();
                                builder.setContentText("Vehicle data refresh duration");
                                // Scrolls past the preference card so that the refresh card, the
                                // next target, is on screen when its guide appears.
                                scrollview.scrollTo(0, cardpreference.getBottom());
                                break;

                            case R.id.cardrefresh:
                                builder.setTargetView(cardmode).build();
                                builder.setContentText("Choose App mode and manage your profile");
                                break;

                            // Returning here skips the build and show below, so dismissing the
                            // mode card ends the chain.
                            case R.id.cardmode:
                                // last step of the guide
                                return;
                        }
                        // This build picks up both the target and the text set in the branch
                        // above, then shows the next step.
                        mGuideView = builder.build();
                        mGuideView.show();
                    }
                });
        mGuideView = builder.build();
        mGuideView.show();
    }

    /**
     * Runs on every return to the screen, so labels, counts and selections reflect changes made
     * elsewhere, such as in the language or profile screens started from here.
     */
    @Override
    public void onResume() {
        super.onResume();

        setTextOnViews();

        // set value in default screen selection
        switch (session.getIntdata("currentTab")) {
            // Stored tab numbers map to buttons in this order: 0 dashboard, 1 live map, 2 status,
            // 3 beacon. Any unknown value selects the dashboard.
            case 0:
                radioDashboard.setChecked(true);
                break;
            case 1:
                radioViewall.setChecked(true);
                break;
            case 2:
                radio_status.setChecked(true);
                break;
            case 3:
                radioBeacon.setChecked(true);
                break;
            default:
                radioDashboard.setChecked(true);
                break;
        }


        // set value checked in Ringtone selection
        switch (session.getIntdata("default_ring")) {
            // Selecting the saved tone fires the ringtone listener, which builds the matching
            // player. On the first resume it stays silent because the flag is still false.
            case 0:
                radio_ring1.setChecked(true);
                break;
            case 1:
                radio_ring2.setChecked(true);
                break;

            default:
                radio_ring1.setChecked(true);
                break;
        }

        // From now on, ringtone changes come from the user. A later resume does not replay the
        // tone, because re-checking an already-checked button fires no change event.
        STOPRINGFIRSTTIME = true;

    }

    /**
     * Shared handler for the four switches; each branch persists its own key, and two of them
     * involve an outside step before the state is final.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            // Auto-refresh and AI write the switch state directly, with no confirmation.
            case R.id.switch_autorefresh:
                if (isChecked) {
                    session.storeBoolenData("AUTO_REFRESH", true);
                } else {
                    session.storeBoolenData("AUTO_REFRESH", false);
                }
                break;
            case R.id.switch_ai:
                if (isChecked) {
                    session.save("AI_ON", true);
                } else {
                    session.save("AI_ON", false);
                }
                break;

            // The ringtone choice is only visible while notifications are on. The server is called
            // only when the switch disagrees with the stored flag, so programmatic reverts that
            // match the flag do not send another request.
            case R.id.switch_notification:

                if (isChecked) {
                    radio_group_ringtone.setVisibility(View.VISIBLE);

                    if (!session.getB("shownotifications")) {
                        contolNotification(isChecked);
                    }

                } else {
                    radio_group_ringtone.setVisibility(View.GONE);

                    // Turning the switch off calls the server only if notifications are currently
                    // stored as on; otherwise hiding the ringtone group is the whole effect.
                    if (session.getB("shownotifications")) {
                        contolNotification(isChecked);
                    }

                }

                break;
            case R.id.switch_voicecommands:

                if (isChecked) {


                    // From API 23, drawing over other apps needs a runtime grant. Without it the
                    // settings screen is opened with request code 100, and the "ischathead" flag
                    // is decided later in onActivityResult instead of here.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (!Settings.canDrawOverlays(activity)) {
                            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                                              Uri.parse("package:" + activity.getPackageName())), 100);
                        } else {
                            session.save("ischathead", true);
                        }
                    } else {
                        session.save("ischathead", true);
                    }


                } else {
                    // Turning the switch off clears the flag and stops ChatHeadService right away.
                    session.save("ischathead", false);
                    activity.stopService(new Intent(activity, ChatHeadService.class));
                }

                break;

        }
    }

    /**
     * Request code 100 matches the overlay-permission screen launched from the voice-command
     * branch above.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the overlay settings, the flag and switch are set only if permission is
        // now granted; otherwise both are turned off.
        if (requestCode == 100) {
            if (Build.VERSION.SDK_INT >= 23 && Settings.canDrawOverlays(activity)) {

                session.save("ischathead", true);
                switch_voicecommands.setChecked(true);
            } else {
                session.save("ischathead", false);
                switch_voicecommands.setChecked(false);
            }
        }
    }


    /**
     * Every progress change is stored as the refresh duration in seconds, whether or not the user
     * caused it, and the label is updated to match, for example "15 sec".
     */
    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        session.storeInt("refreshduration", value);
        txtDuration.setText(value + " sec");
    }

    /**
     * Required by DiscreteSeekBar.OnProgressChangeListener; nothing needs to happen when a drag
     * starts.
     */
    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }

    /**
     * Required by the listener interface; the value has already been stored in onProgressChanged.
     */
    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

    }


    /**
     * Sends the requested notification state to the server as "1" or "0" with the stored user id.
     * The local flag changes only when the server accepts; otherwise the switch is flipped back.
     */
    private void contolNotification(final boolean value) {
        String statusNotification;

        if (value == true) {
            statusNotification = "1";
        } else {
            statusNotification = "0";
        }
        // The call is asynchronous, so the switch already shows the new state while the request is
        // pending, and the callbacks below settle it.
        GlobalApp.getRestService().controlNotifications(session.get("xssecure_userid"), statusNotification, new
                Callback<ContorlNotificationHeader>() {
                    @Override
                    public void success(ContorlNotificationHeader pojo, Response response) {

                        // Only reply code 1001 commits the change. The flag is stored before
                        // setChecked, so the notification branch sees a matching flag and sends no
                        // second request.
                        if (pojo.getCode() == 1001) {
                            session.storeBoolenData("shownotifications", value);
                            switchNotification.setChecked(value);

                        } else {
                            // Any other code reverts the switch to its previous state and shows
                            // the server's message. The "" prefix keeps a null message from
                            // breaking the toast.
                            switchNotification.setChecked(!value);
                            Toast.makeText(activity, "" + pojo.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A transport or parsing failure also reverts the switch and shows the
                        // error text.
                        switchNotification.setChecked(!value);
                        Toast.makeText(activity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    // Applies the stored settings to the controls
    private void checkInitialValues() {
        // Restores stored settings into the controls. Because the listeners are already attached,
        // changed switches run their onCheckedChanged branches during this restore.
        switchAutorefresh.setChecked(session.getBoolenData("AUTO_REFRESH"));


        // A stored duration of 0 is treated as unset and shows 10 seconds. A stored 30, for
        // instance, sets the bar to 30 and the label to "30 sec".
        if (session.getIntdata("refreshduration") != 0) {
            seekbar.setProgress(session.getIntdata("refreshduration"));
            txtDuration.setText(session.getIntdata("refreshduration") + " sec");
        } else {
            seekbar.setProgress(10);
            txtDuration.setText(10 + " sec");
        }
        switchNotification.setChecked(session.getBoolenData("shownotifications"));

        switch_ai.setChecked(session.getB("AI_ON"));


        // The voice-command section is shown only when the "is_voicetour" flag is set; the switch
        // below is restored either way.
        if (session.getB("is_voicetour")) {
            layVoiceCommand.setVisibility(View.VISIBLE);
        } else {
            layVoiceCommand.setVisibility(View.GONE);
        }

        // Restoring true runs the voice-command branch. On API 23 and above, if overlay permission
        // is no longer granted, that branch opens the permission screen.
        if (session.getB("ischathead")) {
            switch_voicecommands.setChecked(true);
        } else {
            switch_voicecommands.setChecked(false);
        }

    }


    /**
     * Fills every label from the session's stored strings or from P lookups, and shows group and
     * vehicle counts from the local vehicle database.
     */
    private void setTextOnViews() {
        // The database instance is used only for the two counts shown further down.
        VehicleDatabase database = VehicleDatabase.getInstance(activity);

        radioDashboard.setText(session.getStringData("PAGE_DASHBOARD"));
        radioViewall.setText(session.getStringData("TXT_LIVE_MAP"));

        radioBeacon.setText(session.getStringData("TXT_BLE"));

        // The name row is hidden unless the stored first name passes P.isOk, and then it shows
        // first and last name joined by a space.
        if (P.isOk(session.get("KEY_FIRSTNAME"))) {
            txtusername.setVisibility(View.VISIBLE);

            txtusername.setText(session.get("KEY_FIRSTNAME") + " " + session.get("KEY_LASTNAME"));
        } else
            txtusername.setVisibility(View.GONE);

        // A stored account name of "NA" is shown as blank rather than as the literal text.
        txtAccountName.setText("NA".equals(session.getStringData("KEY_ACCOUNTNAME")) ? "" : session.getStringData("KEY_ACCOUNTNAME"));
        txtAccountEmail.setText(session.getStringData("UserID"));

        // The counts are converted with String.valueOf because a bare int passed to setText would
        // be taken as a resource id.
        txtGroupValue.setText(String.valueOf(database.getGroupCount()));
        txtVehicleValue.setText(String.valueOf(database.getVehicleCount()));

        radio_status.setText(session.getStringData("TXT_STATUS"));


        txtheadingProfile.setText(session.getStringData("TXT_PROFILE"));
        txtheadingAccount.setText(session.getStringData("TXT_ACCOUNT"));

        txtGeneralHeading.setText(session.getStringData("TXT_GENERAL"));

        txtNotificationHeading.setText(session.getStringData("TXT_NOTIFICATIONS"));
        txtNotificationContent.setText(session.getStringData("TXT_SHOW_NOTIFICATION_QUICKLY"));

        txtDefaultscreenHeading.setText(session.getStringData("TXT_DEFAULT_SCREEN"));
        txtDefaultContent.setText(session.getStringData("TXT_SELECTED_DEFAULT_SCREEN"));

        txtAssetHeading.setText(session.getStringData("MENU_ASSETS"));

        txtAuotrefreshHeading.setText(session.getStringData("TXT_AUTO_REFRESH"));
        txtRefreshContent.setText(session.getStringData("TXT_GET_CURRENT_DATA_VEHICLES"));

        txtRefreshDurationHeading.setText(session.getStringData("TXT_AUTO_REFRESH") + " " + session.getStringData("TXT_DURATION"));

        txtBleHeading.setText(session.getStringData("TXT_BLE_SETTINGS"));

        txtChangeProfile.setText(P.Lng("CHANGE_PROFILE"));

        hintGroup.setText(P.Lng("TXT_GROUP"));
        hintVehicle.setText(P.Lng("TXT_ASSETS"));

        logout.setText(P.Lng("LOGOUT"));
        txtChangeLanguage.setText(P.Lng("TXT_CHANGELANGUAGE"));

        checkwifi.setText(P.ttf("WIFI"));
        chckMobile.setText(P.ttf("MOBILE_DATA"));


        txtDefaultdataHeading.setText(P.ttf("SYNC_ONLY"));
        txtDefaultdataContent.setText(P.ttf("SYNC_ONLY_SUBTITLE"));


        txt_xssecure_ai.setText(getResources().getString(az.plainpie.R.string.app_name) + " " + P.ttf("Ai"));
        txt_xssecure_chathead.setText(P.ttf("Enable_voice_commands"));
        txt_AppMode_heading.setText(P.ttf("Change_app_mode"));

        // Modes 1 to 3 each set their own label and color; any other value leaves the hint as it
        // already was.
        switch (session.getInt("app_mode")) {
            case 1: //Basic
                txtAppModeHint.setText("Basic");
                txtAppModeHint.setTextColor(ContextCompat.getColor(activity, R.color.textsecondry));
                break;
            case 2: //Intermediate
                txtAppModeHint.setText("Intermediate");
                txtAppModeHint.setTextColor(ContextCompat.getColor(activity, R.color.status_yellow));
                break;
            case 3: //Advance
                txtAppModeHint.setText("Advance");
                txtAppModeHint.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
                break;
        }

    }

    private void loadIcon() {
        // Both the disk and memory caches are skipped, so the logo is fetched from the stored path
        // every time. The bitmap is set on the view only when the load succeeds.
        Glide.with(activity)
             .load(session.getStringData("logoPath"))
             .asBitmap()
             .diskCacheStrategy(DiskCacheStrategy.NONE)
             .skipMemoryCache(true)
             .into(new SimpleTarget<Bitmap>() {
                 @Override
                 public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                     settingsImg.setImageBitmap(resource);
                 }
             });
    }


    /**
     * One handler covers the annotated views. Profile, BLE, language and app-mode entries open
     * other screens, while logout, profile change and the AI help open dialogs first.
     */
    @OnClick({R.id.logout, R.id.editProfile, R.id.lay_ble, R.id.changeLanguage, R.id.cardChangeProfile, R.id.questionAi, R.id.btnSubscription, R.id.lay_AppMode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.logout:
                getLogoutConfirmation();
                break;

            case R.id.editProfile:
                // Edit profile and change profile both go through P.open but pass different flags,
                // and change profile reaches it only after confirmation in showChangeProfile.
                P.open(activity, ChangeProfileDetails.class, false);
                break;

            case R.id.lay_ble:
                startActivity(new Intent(activity, PreferencesActivity.class));
                break;
            case R.id.changeLanguage:
                startActivity(new Intent(activity, ChangeLanguageActivity.class));
                break;

            case R.id.questionAi:
                showAIdialog();
                break;


            case R.id.cardChangeProfile:
                showChangeProfile();
                break;

            case R.id.lay_AppMode:
                startActivity(new Intent(activity, UserTypeActivity.class));

                break;

        }
    }

    /**
     * Informational dialog that prefixes the app name to the explanation text; its single button
     * only dismisses it.
     */
    private void showAIdialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(getResources().getString(az.plainpie.R.string.app_name) + " Ai " + P.Lng("XSSECURE_AI_WORKS"));
        builder.setCancelable(true);

        builder.setPositiveButton(
                P.Lng("GOT_IT"),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        builder.show();
    }

    /**
     * Asks before opening the service selection screen; cancelling just closes the dialog and
     * changes nothing.
     */
    private void showChangeProfile() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(P.ttf("WANT_CHANGEPROFILE"));
        builder.setTitle(P.ttf("TXT_MESAGE"));

        builder.setPositiveButton(P.ttf("CHANGE_PROFILE"),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        P.open(activity, ServiceSelectionActivity.class, true);
                    }
                });
        builder.setNegativeButton(P.ttf("TXT_CANCEL"),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.show();

    }

    /**
     * Logout runs only from the positive button. The dialog has no negative button, so backing out
     * or tapping outside keeps the session.
     */
    private void getLogoutConfirmation() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(P.ttf("WANT_LOGOUT"));
        builder.setPositiveButton(session.getStringData("MENU_LOGOUT"),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        P.logout(activity);

                    }
                });

        builder.show();

    }

    /**
     * Releases the shared player together with the view, because onCreateView creates a fresh one
     * the next time the view is built.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPlayer1.release();
    }

}
