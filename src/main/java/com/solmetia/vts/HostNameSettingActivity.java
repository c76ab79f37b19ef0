/*
 * Settings screen offering two actions: resetting the stored host and choosing a UI language. Its
 * labels come from strings in the shared SessionPraference store, and the language flow writes new
 * strings into that same store. Tapping the language card fetches the languages for the stored
 * PARENT_ID and lists them in a dialog. It then downloads the chosen language's content and copies
 * each code/text pair into the session, and restarts at SplashActivity or MainActivity depending
 * on IsLoggedIn. Tapping the host card asks for confirmation, then clears the host and restarts
 * from SplashActivity.
 */
package com.solmetia.vts;

import MYView.TView;

import AldeRia.LanguageCodeResponse;
import AldeRia.LanguageContentHeader;
import AldeRia.LanguageContentResponse;
import AldeRia.LanguageResponse;

import Utils.SessionPraference;

import adapter.LanguageAdapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HostNameSettingActivity extends BaseActivity {


    @BindView(R.id.txtChangeHost)
    TView txtChangeHost;
    @BindView(R.id.txtChangeLanguage)
    TView txtChangeLanguage;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.txtConfiguration)
    TView txtConfiguration;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    private Activity activity;
    private SessionPraference session;
    /**
     * Read once in onCreate and passed to the language-list request, so it holds the session value
     * from when this screen was created.
     */
    private String parentID;


    // ACTIVITY CREATE
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature and fullscreen flag are set before super.onCreate and
        // setContentView, because requestWindowFeature must run before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_host);
        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
        // Binding must follow setContentView so the @BindView fields resolve; the label
        // assignments below write into those fields.
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(this);
        parentID = session.getStringData("PARENT_ID");
        // toUpperCase is applied to the returned value without a null check, so this key must give
        // a non-null string here.
        txtConfiguration.setText(session.getStringData("TXT_APP_CONFIGURATION").toUpperCase());
        txtChangeHost.setText(session.getStringData("TXT_CHANGE_HOSTNAME"));
        txtChangeLanguage.setText(session.getStringData("TXT_CHANGELANGUAGE"));
        P.leftToRight(activity, imgBack);
        P.leftToRight(activity, llMain);

    }


    // SHOW HOST CHANGE ALERT
    private void showHostChange() {
        //if user entered changehost, app should reset session to set host
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Do you want to change host?");
        builder.setPositiveButton("Change Host", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clearing the host first means SplashActivity starts without one; finishAffinity
                // then finishes this activity and those below it in the task with the same
                // affinity.
                session.clearhost();
                Intent i = new Intent(activity, SplashActivity.class);
                startActivity(i);
                finishAffinity();
            }
        });
        builder.setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    // GET LANGUAGE LISTS
    private void getLanguageList() {
        // The progress indicator is hidden at the start of both callbacks, so every path,
        // including the null-body one, ends with hideP.
        showP();
        GlobalApp.getRestService().getLanguageCodes(parentID, new Callback<LanguageCodeResponse>() {
            @Override
            public void success(LanguageCodeResponse lang, Response response) {
                hideP();

                // A null body from a completed call is reported with the same message as a network
                // failure.
                if (lang == null) {
                    toast("Internet connection error");
                    return;
                }
                // Only a success value of 1001 opens the picker; any other value shows the
                // server's message and no dialog appears.
                if (lang.getSuccess() == 1001) {
                    List<LanguageResponse> listLang = lang.getLang();
                    showLanguageList(listLang);
                } else {
                    toast(lang.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast("Internet connection error");

            }
        });

    }


    // SHOW LANGUAGE DIALOG
    private void showLanguageList(final List<LanguageResponse> lang) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.dialog_filter, null);
        builder.setView(dialogLayout);

        // show() returns the dialog already on screen; the title and list are filled afterwards
        // through dialogLayout, and dialog1 is kept so a row tap can dismiss it.
        final AlertDialog dialog1 = builder.show();
        AppCompatTextView title = dialogLayout.findViewById(R.id.titlefilter);
        ListView lstLang = dialogLayout.findViewById(R.id.listfilter);

        title.setText(session.getStringData("TXT_SELECT_LANGUAGE"));
        LanguageAdapter languageAdapter = new LanguageAdapter(activity, lang);
        lstLang.setAdapter(languageAdapter);
        lstLang.setTextFilterEnabled(true);
        lstLang.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the same list handed to the adapter, so lang.get(i) is the
                // tapped row; the dialog is closed at once while the content request runs in the
                // background.
                if (lang.size() > 0) {
                    GetLangInformation(lang.get(i));
                }
                if (dialog1 != null)
                    dialog1.dismiss();

            }
        });

    }


    // SET LANG CONTENT IN SESSION
    private void storeLangContentInSession(String id, String name) {
        // Called only when the chosen language returned at least one content entry, so LANG_ID and
        // LANG_NAME are written together with its texts.
        session.storeStringData("LANG_ID", id);
        session.storeBoolenData("IS_LangSet", true);
        session.storeStringData("LANG_NAME", name);
    }


    // LANGUAGE TRANSLATION INFORMATION RETREIVE
    private void GetLangInformation(final LanguageResponse lng) {
        showP();
        GlobalApp.getTestService().getLanguage(lng.getLangID(), new Callback<LanguageContentHeader>() {
            @Override
            public void success(LanguageContentHeader langHeader, Response response) {
                hideP();
                if (langHeader == null) {
                    toast("Internet connection error");
                    return;
                }
                if (langHeader.getSuccess() == 1001) {
                    List<LanguageContentResponse> listContent = langHeader.getData();
                    // Example: 3 entries store the language id and name, then 3 session strings,
                    // each keyed by its entry's content code, replacing any earlier text under
                    // that key. An empty list instead sets IS_LangSet false and leaves the old
                    // texts in place.
                    int listSize = listContent.size();
                    if (listSize > 0) {
                        storeLangContentInSession(lng.getLangID(), lng.getLangName());
                        for (int i = 0; i < listSize; i++) {
                            LanguageContentResponse c = listContent.get(i);
                            session.storeStringData(c.getContentCode(), c.getLangContentText());
                        }
                    } else {
                        session.storeBoolenData("IS_LangSet", false);
                    }
                    // Without IsLoggedIn the app restarts from SplashActivity and clears the task;
                    // with it, MainActivity opens and only this screen finishes.
                    if (!session.getBoolenData("IsLoggedIn")) {
                        Intent i = new Intent(activity, SplashActivity.class);
                        startActivity(i);
                        ActivityCompat.finishAffinity(activity);
                    } else {
                        Intent i = new Intent(activity, MainActivity.class);
                        startActivity(i);
                        finish();
                    }
                } else {
                    toast(langHeader.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast("Internet connection error");
                // On a network failure IS_LangSet is set false, but texts already in the session
                // are left as they were.
                session.storeBoolenData("IS_LangSet", false);
            }
        });

    }


    // ON BACK PRESSED
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving uses the same stay animation as entering, instead of the default transition.
        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
    }


    // BUTTONS CLICK LISTENER
    @OnClick({R.id.LangCard, R.id.hostCard, R.id.imgBack})
    public void onViewClicked(View view) {
        // The ids match the three views listed in @OnClick; the back image finishes this screen
        // the same way the back key does.
        switch (view.getId()) {
            case R.id.LangCard:
                getLanguageList();
                break;
            case R.id.hostCard:
                showHostChange();
                break;
            case R.id.imgBack:
                finish();
                overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
                break;
        }
    }
}
