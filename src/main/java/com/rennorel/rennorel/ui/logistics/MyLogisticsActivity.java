/*
 * A "my logistics" screen with three tabs (release, transport, finish), each backed by one
 * fragment in a CustomViewPager. The fragments are created once as fields and listed in tab order,
 * so list index equals page index. Tapping a tab label moves the pager to that index, clears all
 * tab highlights through setColor, then highlights the tapped label and shows its indicator image.
 * onCreate must set the content view and bind with ButterKnife before initView, because initView
 * uses the bound fields.
 */
package com.rennorel.rennorel.ui.logistics;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.logistics.fragment.LogisticsFinishFragment;
import com.rennorel.rennorel.ui.logistics.fragment.LogisticsReleaseFragment;
import com.rennorel.rennorel.ui.logistics.fragment.LogisticsTransportFragment;
import com.rennorel.rennorel.weight.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyLogisticsActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.logistics_tv_release)
    TextView logisticsTvRelease;
    @Bind(R.id.logistics_tv_transport)
    TextView logisticsTvTransport;
    @Bind(R.id.logistics_tv_finish)
    TextView logisticsTvFinish;
    @Bind(R.id.storelist_iv_pending)
    ImageView storelistIvPending;
    @Bind(R.id.storelist_iv_inreview)
    ImageView storelistIvInreview;
    @Bind(R.id.storelist_iv_pass)
    ImageView storelistIvPass;
    @Bind(R.id.viewpager)
    CustomViewPager viewpager;
    /**
     * Created with the activity and reused by the adapter; their order in fragments fixes pages 0,
     * 1 and 2.
     */
    private LogisticsReleaseFragment logisticsReleaseFragment = new LogisticsReleaseFragment();
    private LogisticsTransportFragment logisticsTransportFragment = new LogisticsTransportFragment();
    private LogisticsFinishFragment logisticsFinishFragment = new LogisticsFinishFragment();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_logistics);
        ButterKnife.bind(this);
        // The header text means "My Logistics".
        tvHeaderTitle.setText("我的物流");
        initView();
    }

    private void initView() {
        // The starting highlight matches page 0, which the pager shows first.
        logisticsTvRelease.setTextColor(Color.parseColor("#12d9cb"));
        storelistIvPending.setVisibility(View.VISIBLE);

        fragments.add(logisticsReleaseFragment);
        fragments.add(logisticsTransportFragment);
        fragments.add(logisticsFinishFragment);
        // getItem hands back the existing instances. FragmentPagerAdapter asks for an item only
        // when the fragment manager does not already hold that page.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        viewpager.setScanScroll(false);
        viewpager.setAdapter(mAdapter);

        // onPageSelected only moves the pager to the index it was given; tab colours and
        // indicators change only in onViewClicked.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    case 0:
                        viewpager.setCurrentItem(0);
                        break;
                    case 1:
                        viewpager.setCurrentItem(1);
                        break;
                    case 2:
                        viewpager.setCurrentItem(2);
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Each tab case switches the page first, then calls setColor to reset all three tabs, then
     * highlights its own label and indicator. Highlighting before setColor would be undone by the
     * reset. For example, a tap on the transport label shows page 1, turns that label to #12d9cb
     * and makes storelistIvInreview visible.
     */
    @OnClick({R.id.back, R.id.logistics_tv_release, R.id.logistics_tv_transport, R.id.logistics_tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.logistics_tv_release:
                viewpager.setCurrentItem(0);
                setColor();
                logisticsTvRelease.setTextColor(Color.parseColor("#12d9cb"));
                storelistIvPending.setVisibility(View.VISIBLE);
                break;
            case R.id.logistics_tv_transport:
                viewpager.setCurrentItem(1);
                setColor();
                logisticsTvTransport.setTextColor(Color.parseColor("#12d9cb"));
                storelistIvInreview.setVisibility(View.VISIBLE);
                break;
            case R.id.logistics_tv_finish:
                viewpager.setCurrentItem(2);
                setColor();
                logisticsTvFinish.setTextColor(Color.parseColor("#12d9cb"));
                storelistIvPass.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Puts all three labels back to the plain colour and hides all three indicators, using
     * INVISIBLE so the header layout does not shift.
     */
    private void setColor() {
        logisticsTvRelease.setTextColor(Color.parseColor("#656162"));
        logisticsTvTransport.setTextColor(Color.parseColor("#656162"));
        logisticsTvFinish.setTextColor(Color.parseColor("#656162"));
        storelistIvPending.setVisibility(View.INVISIBLE);
        storelistIvInreview.setVisibility(View.INVISIBLE);
        storelistIvPass.setVisibility(View.INVISIBLE);
    }
}
