/*
 * Lets the user pick a display language. It fetches the available languages for the session's
 * "PARENT_ID" and lists them with ChangeLangAdapter; a tap then downloads that language's texts.
 * When the download returns entries, the chosen id and name and every content code with its text
 * are written to the session, where ChangeLangAdapter reads "LANG_ID" to place its tick. A failed
 * list load shows an error card with retry and exit, while a failed text download only shows a
 * toast.
 */
package fragments.settings;

import MYView.TView;

import AldeRia.LanguageCodeResponse;
import AldeRia.LanguageContentHeader;
import AldeRia.LanguageContentResponse;
import AldeRia.LanguageResponse;

import Utils.Constants;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.BaseActivity;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangeLanguageActivity extends BaseActivity {
    @BindView(R.id.txtTitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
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

    private List<LanguageResponse> lngData;
    private String parentID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);
        // setContentView must come first, because binding looks the views up in the window's decor
        // view and would not find them earlier.
        ButterKnife.bind(this);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        parentID = session.getStringData("PARENT_ID");
        // lngData is set only by a successful list load, which is also when the adapter appears,
        // so a tapped position indexes the same list the rows were built from.
        recycleView.addOnItemTouchListener(new MyRecycleItemClick(this,(view, position) -> GetLangInformation(lngData.get(position))));

        //apply translation
        Ttitle.setText(P.Lng("TXT_CHANGELANGUAGE"));
        getLanguageList();
    }

    @OnClick({R.id.btnClose, R.id.errorTryAgain, R.id.errorExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
            case R.id.errorExit:
                finish();
                break;
            // Retry hides the error card again and repeats the whole list request.
            case R.id.errorTryAgain:
                getLanguageList();
                break;
        }
    }

    /**
     * A missing response body or a network failure shows the Constants.KEY_NOINERNET text, and a
     * body whose getSuccess() is not 1001 shows the server's own message. Both callbacks dismiss
     * the dialog first.
     */
    private void getLanguageList() {
        errorLayout.setVisibility(View.INVISIBLE);
        ProgressDialog dialog = P.getDialog(activity);
        GlobalApp.getRestService().getLanguageCodes(parentID, new Callback<LanguageCodeResponse>() {
            @Override
            public void success(LanguageCodeResponse data, Response response) {
                dialog.dismiss();
                if (data == null) {
                    showError(Constants.KEY_NOINERNET);
                } else {
                    if (data.getSuccess() == 1001) {
                        lngData = data.getLang();
                        // A new adapter is set on each successful load, replacing any earlier
                        // rows.
                        recycleView.setAdapter(new ChangeLangAdapter(lngData));
                    } else {
                        showError(data.getMessage());
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dialog.dismiss();
                showError(Constants.KEY_NOINERNET);
            }
        });

    }

    private void showError(String msg) {
        errorLayout.setVisibility(View.VISIBLE);
        errorMessage.setText(msg);
    }

    private void GetLangInformation(final LanguageResponse lng) {
        final ProgressDialog dialog = P.getDialog(activity);
        // The language texts come from the test service, not the rest service that supplied the
        // list.
        GlobalApp.getTestService().getLanguage(lng.getLangID(), new Callback<LanguageContentHeader>() {
            @Override
            public void success(final LanguageContentHeader data, Response response) {
                dialog.dismiss();
                if (data == null) {
                    toast("Internet connection error");
                } else {
                    if (data.getSuccess() == 1001) {
                        List<LanguageContentResponse> contentList = data.getData();
                        int size = contentList.size();
                        // An empty content list leaves the stored language id, name and texts
                        // untouched, yet the screen still closes below.
                        if (size > 0) {
                            storeLangContentInSession(lng.getLangID(),lng.getLangName());
                            for (int i = 0; i < size; i++) {
                                LanguageContentResponse content = contentList.get(i);
                                // Each content code becomes its own session key, so a code
                                // repeated in the list keeps the text of its last occurrence.
                                session.storeStringData(content.getContentCode(), content.getLangContentText());
                            }
                        }

                        // Closing waits 1000 ms after the texts are stored, then shows the fixed
                        // toast "Changed".
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                                Toast.makeText(ChangeLanguageActivity.this, "Changed", Toast.LENGTH_SHORT).show();
                            }
                        },1000);
                    } else {
                        toast(data.getMessage());
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dialog.dismiss();
                toast("Internet connection error");
            }
        });

    }

    /**
     * Sets "IS_LangSet" to true alongside the id and name, so a chosen language is marked as set.
     */
    private void storeLangContentInSession(String langId, String langName) {
        session.storeStringData("LANG_ID", langId);
        session.storeBoolenData("IS_LangSet", true);
        session.storeStringData("LANG_NAME", langName);
    }
}
