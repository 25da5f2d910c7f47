/*
 * Shows the member's posts in a tab pager: a TabLayout bound to a ViewPager whose adapter holds
 * two fragments and their titles. Nothing is read from the Intent, so the first tab always opens
 * first.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.rennorel.rennorel.BaseRequestActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.TabFragmentAdapter;
import com.rennorel.rennorel.ui.me.fragment.PublishFragment2;
import com.rennorel.rennorel.ui.me.fragment.PublishFragment3;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的发布: the member's posts in two tabs, not approved (PublishFragment2) and approved
 * (PublishFragment3).
 */
public class MyPublishActivity extends BaseRequestActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_pager);
        isOne(true);
        setTitleOne("我的发布");
        // Index 0 is the not-approved list and index 1 the approved one; the titles below follow
        // the same order.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PublishFragment2());
        fragments.add(new PublishFragment3());
        List<String> titles = new ArrayList<>();
        titles.add("未通过");
        titles.add("已通过");
        ViewPager viewPager = (ViewPager) findViewById(R.id.tab_pager_viewpager);
        // The adapter must be in place before the TabLayout below is bound to the pager, which
        // builds its tabs from the pager's pages.
        viewPager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        ((TabLayout) findViewById(R.id.tab_pager_tab)).setupWithViewPager(viewPager);
    }
}
