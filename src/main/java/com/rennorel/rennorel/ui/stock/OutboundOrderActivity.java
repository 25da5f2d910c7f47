/*
 * Shows outbound orders on two tabbed pages and passes filters from OutScreenActivity to whichever
 * page is showing. The tab layout is tied to a ViewPager whose adapter holds
 * WaitOutboundOrderFragment first and OutboundOrderFragment second. A page listener keeps isOne
 * true on the first page and false on the second. The filter row opens the filter screen for a
 * result, and a reply with result code 2 hands the received ScreenBean to one fragment's setData,
 * chosen by isOne.
 */
package com.rennorel.rennorel.ui.stock;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.TabFragmentAdapter;
import com.rennorel.rennorel.bean.ScreenBean;
import com.rennorel.rennorel.ui.stock.fragment.OutboundOrderFragment;
import com.rennorel.rennorel.ui.stock.fragment.WaitOutboundOrderFragment;
import com.rennorel.rennorel.utils.AppContent;

import java.util.ArrayList;
import java.util.List;

public class OutboundOrderActivity extends BaseActivity {

    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.purchase_order_ll_filter)
    LinearLayout purchaseOrderLlFilter;
    @Bind(R.id.outbound_tablayout)
    TabLayout outboundTablayout;
    private TabFragmentAdapter adapter;
    private FragmentStatePagerAdapter mAdapter;
    /**
     * True while the first page is shown; it decides which fragment receives a returned filter.
     */
    private boolean isOne = true;
    /**
     * These fresh instances can be replaced in onAttachFragment by ones the fragment manager
     * recreates, so setData reaches the fragments actually attached.
     */
    private OutboundOrderFragment outboundOrderFragment = new OutboundOrderFragment();
    private WaitOutboundOrderFragment waitOutboundOrderFragment = new WaitOutboundOrderFragment();
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outbound_order);
        ButterKnife.bind(this);

        tvHeaderTitle.setText("出库单列表");

        // initView runs after super.onCreate, so any fragments reattached during that call have
        // already replaced the fields before they are put into the page list.
        initView();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Each newly attached fragment overwrites the field of its own class, keeping the
        // references used by onActivityResult current.
        if (fragment instanceof WaitOutboundOrderFragment) {
            waitOutboundOrderFragment = (WaitOutboundOrderFragment) fragment;
        } else if (fragment instanceof OutboundOrderFragment) {
            outboundOrderFragment = (OutboundOrderFragment) fragment;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A recreated activity starts with isOne true again, so it is recomputed from the restored
        // page; for example, a user left on the second tab gets false back.
        isOne = viewpager.getCurrentItem() == 0;
    }

    private void initView() {
        mTitles.add("待出库单列表");
        mTitles.add("已出库单列表");
        // List order sets page order: index 0 is the wait fragment, which is why position 0 maps
        // to isOne being true.
        fragments.add(waitOutboundOrderFragment);
        fragments.add(outboundOrderFragment);

        adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, mTitles);
        viewpager.setAdapter(adapter);
        outboundTablayout.setupWithViewPager(viewpager);


        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist, matching the two fragments; each branch records
                // the selected page in isOne.
                switch (position) {
                    case 0:
                        viewpager.setCurrentItem(0);
                        isOne = true;
                        break;
                    case 1:
                        viewpager.setCurrentItem(1);
                        isOne = false;
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @OnClick({R.id.back, R.id.purchase_order_ll_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.purchase_order_ll_filter:
                Intent intent = new Intent(this, OutScreenActivity.class);
                // The same AppContent request code is checked again in onActivityResult to pick
                // out this screen's reply.
                startActivityForResult(intent, AppContent.CLASS_GOODS_INTENT_RESULT);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 comes only from the filter screen's confirm, which always attaches the
        // bean; backing out of that screen sets no result and skips this block.
        if (resultCode == 2 && requestCode == AppContent.CLASS_GOODS_INTENT_RESULT) {
            ScreenBean screenBean = (ScreenBean) data.getSerializableExtra("screenBean");
            Log.e("devdevdev", "screenBean = " + JSON.toJSONString(screenBean));
            // Only one fragment is given the filter; setData on the other page is not called.
            if (isOne) {
                waitOutboundOrderFragment.setData(screenBean);
            } else {
                outboundOrderFragment.setData(screenBean);
            }

        }
    }
}
