/*
 * Lists inbound orders in two tabs, waiting and completed, and lets the user filter them. initView
 * pairs the two titles with the two fragments in a pager. Each later tab selection calls
 * getData(true) on that tab's fragment and records in isOne which tab is showing. The filter row
 * starts InScreenActivity for a result, and onActivityResult hands the returned ScreenBean to the
 * fragment of the tab recorded in isOne.
 */
package com.rennorel.rennorel.ui.stock;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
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
import com.rennorel.rennorel.ui.stock.fragment.WarehouseInFragment;
import com.rennorel.rennorel.ui.stock.fragment.WarehouseInWillFragment;
import com.rennorel.rennorel.utils.AppContent;

import java.util.ArrayList;
import java.util.List;

public class WarehouseInActivity extends BaseActivity {

    @Bind(R.id.outbound_tablayout)
    TabLayout outboundTablayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    private WarehouseInWillFragment warehouseInWillFragment = new WarehouseInWillFragment();

    private TabFragmentAdapter adapter;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.warehouse_in_ll_filter)
    LinearLayout warehouseInLlFilter;

    private WarehouseInFragment warehouseInFragment = new WarehouseInFragment();
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse_in);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("入库单列表");

        initView();
    }

    /**
     * True while tab 0 is showing. It starts true to match the pager's default first page, and
     * onPageSelected updates it on every tab change.
     */
    private boolean isOne = true;

    private void initView() {

        mTitles.add("待入库单列表");
        mTitles.add("已入库单列表");

        // Index 0 must stay the waiting-orders fragment and index 1 the completed one, matching
        // the titles above and the two switch cases below.
        fragments.add(warehouseInWillFragment);
        fragments.add(warehouseInFragment);


        adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, mTitles);
        viewpager.setAdapter(adapter);
        outboundTablayout.setupWithViewPager(viewpager);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Besides requesting data, each case records the current tab, so a filter result
                // that arrives later goes to the fragment the user was looking at.
                switch (position) {
                    case 0:
                        viewpager.setCurrentItem(0);
                        warehouseInWillFragment.getData(true);
                        isOne = true;
                        break;
                    case 1:
                        viewpager.setCurrentItem(1);
                        warehouseInFragment.getData(true);
                        isOne = false;
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the filter screen's request code with result code 2 is handled. Any other result,
        // including a cancelled one with code 0, leaves both lists as they are.
        if (resultCode == 2 && requestCode == AppContent.CLASS_GOODS_INTENT_RESULT) {
            // The filter criteria come back as a serialized ScreenBean under the "screenBean"
            // extra.
            ScreenBean screenBean = (ScreenBean) data.getSerializableExtra("screenBean");
            Log.e("shmshmshm","screenBean = "+ JSON.toJSONString(screenBean));
            // Example: the user is on tab 1 and opens the filter, so isOne is false and the
            // completed-orders fragment receives the criteria.
            if(isOne){
                warehouseInWillFragment.getData(screenBean);
            }else {
                warehouseInFragment.getData(screenBean);
            }
        }
    }

    @OnClick({R.id.back, R.id.warehouse_in_ll_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.warehouse_in_ll_filter:
                Intent intent = new Intent(this, InScreenActivity.class);
                // The request code sent here is the one onActivityResult checks, so changing one
                // requires changing the other.
                startActivityForResult(intent, AppContent.CLASS_GOODS_INTENT_RESULT);
                break;
        }
    }
}
