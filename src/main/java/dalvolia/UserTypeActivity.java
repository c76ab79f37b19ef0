/*
 * Screen that lets the user pick an app mode from three swipeable cards, basic, intermediate and
 * advanced, each listing feature labels. onCreate builds the three string lists in that order and
 * hands them to ViewPagerAdapter, which draws the cards and saves the choice. A page indicator
 * follows the pager through a page-change listener.
 */
package dalvolia;

import MYView.TView;

import Utils.SessionPraference;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;

public class UserTypeActivity extends AppCompatActivity {

    private Activity activity;

    /**
     * UserTypeActivity_ViewBinding assigns these fields directly when ButterKnife.bind runs, so
     * they must not be private, and they stay null until then.
     */
    @BindView(R.id.Tmenu1)
    AppCompatImageView Tmenu1;
    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    TView Ttitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.test)
    TextView test;
    private SessionPraference session;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_type);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(activity);


        // List order is both the page order and the stored mode: page 0 saves app_mode 1, page 1
        // saves 2, and page 2 saves 3.
        List<List<String>> dataList = new ArrayList<>();
        dataList.add(basic());
        dataList.add(interMediate());
        dataList.add(advanceUser());

        viewPager.setAdapter(new ViewPagerAdapter(activity, dataList));

        final PageIndicatorView pageIndicatorView = findViewById(R.id.pageIndicatorView);
         pageIndicatorView.setAnimationType(AnimationType.WORM);
        // This count is fixed to match the three lists added above, so changing the number of
        // lists requires changing it too.
        pageIndicatorView.setCount(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Moves the indicator to the page the user settled on; scroll offsets are not
                // mirrored.
                pageIndicatorView.setSelection(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }


    private List<String> basic(){
        List<String> data = new ArrayList<>();
        data.add(P.Lng("PAGE_DASHBOARD"));
        data.add(P.Lng("TXT_ALERT"));
        data.add(P.Lng("REMINDERS"));
        data.add(P.Lng("PAGE_COMPLAINTS"));
        data.add(P.Lng("TXT_INBOX"));
        data.add(P.Lng("PAGE_TRACKINGROUTEPLAYBACK"));
        data.add(P.Lng("PAGE_DISTANCEREPORTS"));
        data.add(P.Lng("PAGE_DAILYREPORT"));
        return data;
    }

    private List<String> interMediate(){
        List<String> data = new ArrayList<>();
        // The first entry stands for every feature of the previous tier, marked with a trailing
        // plus.
        data.add(P.Lng("BASIC_FEATURES")+"+");
        data.add(P.ttf("LIVE MAP"));
        data.add(P.Lng("TXT_ORDERS"));
        data.add(P.Lng("TXT_START_TRIP"));
        data.add(P.ttf("Traffic"));
        data.add(P.Lng("TXT_ADDRESS"));
        data.add(P.Lng("MENU_ASSETS"));
        data.add(P.Lng("PAGE_TRIPREPORT"));
        data.add(P.Lng("TXT_OVERSPEED"));
        data.add(P.Lng("PAGE_SUMMARYREPORT"));
        return data;
    }

    private List<String> advanceUser(){
        List<String> data = new ArrayList<>();
        data.add(P.Lng("INTERMEDIATE_FEATURES")+"+");
        data.add(P.ttf("NearBy"));
        data.add(P.ttf("TXT_AREAFENCE"));
        data.add(P.Lng("TXT_BLE"));
        data.add(P.Lng("JOB_PLANNING"));
        data.add(P.Lng("TXT_ADD_ROUTE"));
        data.add(P.Lng("TXT_TRIP_MANAGER"));
        data.add(P.Lng("MANAGE_DRIVER"));
        data.add(P.Lng("TXT_REPORT"));
        data.add(P.Lng("TXT_EXPENSE"));
        data.add(P.Lng("TXT_ATTENDANCE"));
        data.add(P.Lng("PAGE_MONTHLYREPORT"));
        return data;
    }


    /**
     * UserTypeActivity_ViewBinding calls this for taps on Tback and test, and it dispatches on the
     * clicked view's id.
     */
    @OnClick({R.id.Tback, R.id.test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tback:
                break;
            case R.id.test:
                break;
        }
    }


}
