package com.solmetia.vts.MyAccountPack;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.solmetia.vts.MyAccountPack.MyPackage.GetPackageActivity;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

/**
 * The account's orders in two tabs: GPS tracker services and offered services. The type
 * constants are the order types sent to getOrders and passed on as the "type" extra.
 */
public class OfferSerivcesActivity extends AppCompatActivity {

    public static final String TRACKER = "TRACKER";
    public static final String OFFERED = "OFFERED";

    Toolbar toolbar;
    TabLayout tabs;
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_serivces);
        ButterKnife.bind(this);

        toolbar.setTitle(P.ttf("TXT_MY_ORDERS"));
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> finish());

        final String[] titles = {P.ttf("GPS_SERVICES"), P.ttf("OFFERED_SERVICES")};
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new GpsServicesFragment() : new OfferServicesFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabs.setupWithViewPager(viewpager);
    }

    /**
     * A new order of the shown tab's type goes through the package screen.
     */
    public void onViewClicked() {
        Intent intent = new Intent(this, GetPackageActivity.class);
        intent.putExtra("isRenew", false);
        intent.putExtra("orderID", "0");
        intent.putExtra("type", viewpager.getCurrentItem() == 0 ? TRACKER : OFFERED);
        startActivity(intent);
    }
}
