package com.app.lhcs.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.lhcs.R;
import com.app.lhcs.mvp.ui.fragment.CommonReleaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * "我的发布": the current user's own posts, one CommonReleaseFragment tab per kind (2 discovery
 * posts, 3 forum posts), each with its review state. The layout holds the "network" frame where
 * ActivityLifecycleCallbacksImpl shows the no-network notice for this screen.
 */
public class MyReleaseActivity extends AppCompatActivity {

    /**
     * The kinds of post, in tab order, and their titles.
     */
    private static final int[] TYPES = {2, 3};
    private static final CharSequence[] TITLES = {"发现", "论坛"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_release);
        ((TextView) findViewById(R.id.title_name)).setText("我的发布");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());

        List<Fragment> fragments = new ArrayList<>();
        for (int type : TYPES) {
            CommonReleaseFragment fragment = CommonReleaseFragment.newInstance();
            fragment.setType(type);
            fragments.add(fragment);
        }
        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        viewPager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), fragments, TITLES));
        tabLayout.setupWithViewPager(viewPager, true);
        viewPager.setOffscreenPageLimit(fragments.size());
    }
}
