/*
 * Shows a company's transport orders on three fragment pages, with a row of three tab labels that
 * pick the page and show which one is current. onCreate inflates the layout, binds the views, sets
 * the header title and calls initView. initView highlights the first tab, fills the fragment list
 * in page order and attaches the adapter. A tab click moves the pager to that page, turns all tabs
 * back to grey with hidden indicators, and then highlights the chosen tab. Page indexes 0, 1 and 2
 * must match both the order in which fragments are added and the id-to-index mapping in
 * onViewClicked.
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
import com.rennorel.rennorel.ui.logistics.fragment.CompanyFinishFragment;
import com.rennorel.rennorel.ui.logistics.fragment.CompanyReleaseFragment;
import com.rennorel.rennorel.ui.logistics.fragment.CompanyTransportFragment;
import com.rennorel.rennorel.weight.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class CompanyListActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.company_tv_release)
    TextView companyTvRelease;
    @Bind(R.id.company_tv_transport)
    TextView companyTvTransport;
    @Bind(R.id.company_tv_finish)
    TextView companyTvFinish;
    @Bind(R.id.company_iv_release)
    ImageView companyIvRelease;
    @Bind(R.id.company_iv_transport)
    ImageView companyIvTransport;
    @Bind(R.id.company_iv_finish)
    ImageView companyIvFinish;
    @Bind(R.id.viewpager)
    CustomViewPager viewpager;
    private FragmentPagerAdapter mAdapter;
    /**
     * Each page fragment is created once along with the activity and then handed to the adapter
     * through the list.
     */
    private CompanyReleaseFragment companyReleaseFragment = new CompanyReleaseFragment();
    private CompanyTransportFragment companyTransportFragment = new CompanyTransportFragment();
    private CompanyFinishFragment companyFinishFragment = new CompanyFinishFragment();
    /**
     * The list order sets the page order: release is 0, transport is 1, finish is 2.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_list);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("我的运输");
        initView();
    }

    private void initView() {
        // Marks tab 0 as selected so the tab row matches the pager's starting page. It uses the
        // same highlight colour as onViewClicked.
        companyTvRelease.setTextColor(Color.parseColor("#12d9cb"));
        companyIvRelease.setVisibility(View.VISIBLE);
        fragments.add(companyReleaseFragment);
        fragments.add(companyTransportFragment);
        fragments.add(companyFinishFragment);
        // FragmentPagerAdapter calls getItem only when the fragment manager has no fragment for a
        // position yet, so the list instances are used the first time each page is created.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // Returns 3, because initView adds three fragments before the adapter is attached.
                return fragments.size();
            }
        };
        viewpager.setScanScroll(false);
        viewpager.setAdapter(mAdapter);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Re-selects the page that has just been selected, and positions other than 0 to 2
                // do nothing. Tab colours change only in onViewClicked.
                switch (position) {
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
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The back button and the three tab labels share this handler, and the generated binder routes
     * each click here with the clicked view.
     */
    @OnClick({R.id.back, R.id.company_tv_release, R.id.company_tv_transport, R.id.company_tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.company_tv_release:
                // The order of steps matters: move the pager, reset every tab through setColor,
                // then highlight this one, so exactly one tab stays lit. For example, tapping
                // transport sets page 1 and highlights only companyTvTransport and
                // companyIvTransport.
                viewpager.setCurrentItem(0);
                setColor();
                companyTvRelease.setTextColor(Color.parseColor("#12d9cb"));
                companyIvRelease.setVisibility(View.VISIBLE);
                break;
            case R.id.company_tv_transport:
                viewpager.setCurrentItem(1);
                setColor();
                companyTvTransport.setTextColor(Color.parseColor("#12d9cb"));
                companyIvTransport.setVisibility(View.VISIBLE);
                break;
            case R.id.company_tv_finish:
                viewpager.setCurrentItem(2);
                setColor();
                companyTvFinish.setTextColor(Color.parseColor("#12d9cb"));
                companyIvFinish.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sets every tab to the grey colour and its indicator to INVISIBLE. INVISIBLE keeps the
     * indicator's layout space, so the tab row does not shift when the selection changes.
     */
    private void setColor() {
        companyTvRelease.setTextColor(Color.parseColor("#656162"));
        companyTvTransport.setTextColor(Color.parseColor("#656162"));
        companyTvFinish.setTextColor(Color.parseColor("#656162"));
        companyIvRelease.setVisibility(View.INVISIBLE);
        companyIvTransport.setVisibility(View.INVISIBLE);
        companyIvFinish.setVisibility(View.INVISIBLE);
    }
}
