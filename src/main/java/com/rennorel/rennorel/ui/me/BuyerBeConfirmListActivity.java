/*
 * Hosts two order-list fragments in a ViewPager linked to a TabLayout, one for payment terms
 * awaiting confirmation and one for terms already confirmed. The boolean Intent extra "two"
 * decides which tab shows first.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.rennorel.rennorel.BaseRequestActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.TabFragmentAdapter;
import com.rennorel.rennorel.ui.order.fragment.BeConfirmOrderFragment;
import com.rennorel.rennorel.ui.order.fragment.ConfirmedOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The buyer's orders whose payment terms are to be confirmed or are confirmed, in two tabs.
 * Extra "two" (boolean) opens the confirmed tab.
 */
public class BuyerBeConfirmListActivity extends BaseRequestActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_pager);
        isOne(true);
        setTitleOne("待确认");
        // Fragments and titles are paired by position, so both lists must keep the same order and
        // length.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BeConfirmOrderFragment());
        fragments.add(new ConfirmedOrderFragment());
        List<String> titles = new ArrayList<>();
        titles.add("付款方式待确认");
        titles.add("付款方式已确认");
        ViewPager viewPager = (ViewPager) findViewById(R.id.tab_pager_viewpager);
        viewPager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        ((TabLayout) findViewById(R.id.tab_pager_tab)).setupWithViewPager(viewPager);
        // Runs after the adapter is set, because a pager without an adapter has no page 1 to
        // select. Without the extra, the first tab stays current.
        if (getIntent().getBooleanExtra("two", false)) {
            viewPager.setCurrentItem(1);
        }
    }
}
