/*
 * Presents a two-tab collection page, with pending-order payment on the first tab and direct
 * collection on the second. onCreate inflates and binds the layout, stores memberId from the
 * intent, then initView pairs titles with fragments and links the ViewPager to the TabLayout. On
 * each page change the activity calls KeyboardUtils.hintKeyboard.
 */
package com.rennorel.rennorel.ui.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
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
import com.rennorel.rennorel.ui.home.fragment.DirectReceivablesFragment;
import com.rennorel.rennorel.ui.me.fragment.PaymentByOrderFragment;
import com.rennorel.rennorel.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款页面
 */
public class ReceivablesPageActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    private TabFragmentAdapter adapter;
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    /**
     * Both fragments are created with the activity and kept for the adapter.
     */
    private DirectReceivablesFragment directReceivablesFragment = new DirectReceivablesFragment();

    private PaymentByOrderFragment paymentByOrderFragment = new PaymentByOrderFragment();
    /**
     * Public so code outside this class can read the member id passed by the launcher; it is null
     * if the extra was absent.
     */
    public String memberId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivables_page);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("收款页面");
        memberId= getIntent().getStringExtra("memberId");
        initView();
    }

    private void initView() {
        tabIndicators = new ArrayList<>();
        // The titles pair by index with the fragments added below, so reordering one list requires
        // reordering the other.
        tabIndicators.add("待收款订单");
        tabIndicators.add("直接收款");
        tabFragments = new ArrayList<>();
        tabFragments.add(paymentByOrderFragment);
        tabFragments.add(directReceivablesFragment);
        adapter = new TabFragmentAdapter(getSupportFragmentManager(), tabFragments, tabIndicators);
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the TabLayout builds its tabs from the pager's adapter.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both positions make the same call; any other position does nothing.
                switch (position) {
                    case 0:
                        KeyboardUtils.hintKeyboard(ReceivablesPageActivity.this);
                        break;
                    case 1:
                        KeyboardUtils.hintKeyboard(ReceivablesPageActivity.this);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Back simply closes this page.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
