/*
 * Shows the goods for the id passed in the intent in two tabs: tab 0 holds goods not yet shipped
 * out and tab 1 goods already shipped out. onCreate inflates and binds the layout, sets the
 * header, reads the id and wareHouseIOType extras, then builds the pager. After setup, selecting a
 * tab calls initData on that tab's fragment. getId and getType hand the intent values to code that
 * holds this activity.
 */
package com.rennorel.rennorel.ui.stock;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.TabFragmentAdapter;
import com.rennorel.rennorel.ui.stock.fragment.OutGoodsFragment;
import com.rennorel.rennorel.ui.stock.fragment.WaitOutGoodsFragment;

import java.util.ArrayList;
import java.util.List;

public class WaitOutboundDetailActivity extends BaseActivity {
    @Bind(R.id.outbound_tablayout)
    TabLayout outboundTablayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    /**
     * Created once and kept in a field, so onPageSelected calls initData on the same instance the
     * pager shows. After a restore, onAttachFragment replaces it with the restored instance.
     */
    private WaitOutGoodsFragment waitOutGoodsFragment = new WaitOutGoodsFragment();

    private TabFragmentAdapter adapter;
    private FragmentStatePagerAdapter mAdapter;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    private long id;
    private int wareHouseIOType;

    private OutGoodsFragment outGoodsFragment=new OutGoodsFragment();
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    /**
     * Returns the wareHouseIOType extra, or 0 when the intent lacked it.
     */
    public int getType() {
        return wareHouseIOType;
    }

    public long getId() {
        return id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_outbound_detail);
        // Binding must follow setContentView, since the binder requires every bound view to exist
        // in the inflated layout.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("待出库商品列表");
        // Missing extras default to 0, so a launch without them still opens, with id 0 and type 0.
        id=getIntent().getLongExtra("id", 0);
        wareHouseIOType=getIntent().getIntExtra("wareHouseIOType", 0);
        initView();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // A fragment of any other type leaves both fields unchanged.
        if (fragment instanceof WaitOutGoodsFragment) {
            waitOutGoodsFragment = (WaitOutGoodsFragment) fragment;
        } else if (fragment instanceof OutGoodsFragment) {
            outGoodsFragment = (OutGoodsFragment) fragment;
        }
    }

    private void initView() {

        mTitles.add("未出库商品");
        mTitles.add("已出库商品");

        // List order fixes tab order and must match the titles above and the cases in
        // onPageSelected: index 0 is the not-shipped tab, index 1 the shipped tab.
        fragments.add(waitOutGoodsFragment);
        fragments.add(outGoodsFragment);



        adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, mTitles);
        viewpager.setAdapter(adapter);
        outboundTablayout.setupWithViewPager(viewpager);
        // The listener is registered after setAdapter, so nothing the pager does during adapter
        // setup reaches it; only later tab changes trigger initData.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions other than 0 and 1 do nothing. Each return to a tab calls initData on
                // its fragment again.
                switch (position) {
                    case 0:
                        waitOutGoodsFragment.initData();
                        break;
                    case 1:
                        outGoodsFragment.initData();
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
