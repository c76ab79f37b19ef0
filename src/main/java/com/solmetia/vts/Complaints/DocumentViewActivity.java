package com.solmetia.vts.Complaints;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

/**
 * Hosts the client documents list (FragmentClientDocument, which takes this activity as its
 * host) in a tab under a header whose arrow closes the screen.
 */
public class DocumentViewActivity extends AppCompatActivity {

    TabLayout tabsMyjobs;
    ViewPager viewpagerMyjobs;
    AppCompatImageView imageArrowMyjobs;
    RelativeLayout myorderHeader;
    Toolbar toolbarMyjobs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_view);
        ButterKnife.bind(this);

        viewpagerMyjobs.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return new FragmentClientDocument();
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return P.ttf("TXT_DOCUMENT");
            }
        });
        tabsMyjobs.setupWithViewPager(viewpagerMyjobs);
    }

    public void onClick() {
        finish();
    }
}
