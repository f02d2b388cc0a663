package com.app.lhcs.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.lhcs.R;
import com.app.lhcs.mvp.ui.fragment.CommonThumbUpFragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * "我的点赞": what the current user liked, one CommonThumbUpFragment tab per kind. The tab index is
 * the fragment's type: 0 discovery, 1 forum, 2 gallery, 3 guesses, 4 resources. The layout holds
 * the "network" frame for the no-network notice.
 */
public class MyThumbUpActivity extends AppCompatActivity {

    private static final CharSequence[] TITLES = {"发现", "论坛", "图库", "竞猜", "资料"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_thumb_up);
        ((TextView) findViewById(R.id.title_name)).setText("我的点赞");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());

        List<Fragment> fragments = new ArrayList<>();
        for (int type = 0; type < TITLES.length; type++) {
            CommonThumbUpFragment fragment = CommonThumbUpFragment.newInstance();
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
