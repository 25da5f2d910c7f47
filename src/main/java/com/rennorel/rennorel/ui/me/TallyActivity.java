/*
 * Shows a monthly bookkeeping screen: a pager holding a detail fragment and a report fragment, a
 * date row for choosing the month, and labels for that month's expense and income totals. The
 * chosen month is kept in the static field now as "yyyy-MM". Picking a date or receiving any
 * activity result calls getAccountList, which fetches that month's flows, stores the parsed parts
 * in static fields, and tells both fragments to refresh. The fragments are handed no data
 * directly, so those static fields hold values only after a successful fetch.
 */
package com.rennorel.rennorel.ui.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.FragmentAdapter;
import com.rennorel.rennorel.bean.AccountFlowListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.me.fragment.TallyDetailFragment;
import com.rennorel.rennorel.ui.me.fragment.TallyReportFragment;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.CustomDatePicker;
import com.rennorel.rennorel.weight.CustomViewPager;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.pulltorefresh.library.PullToRefreshAdapterViewBase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TallyActivity extends FragmentActivity {


    @Bind(R.id.tally_ll_date)
    LinearLayout tallyLlDate;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.viewPager)
    CustomViewPager viewPager;
    @Bind(R.id.tally_tv_detail)
    TextView tallyTvDetail;
    @Bind(R.id.tally_tv_report)
    TextView tallyTvReport;
    @Bind(R.id.tally_tv_year)
    TextView tallyTvYear;
    @Bind(R.id.tally_tv_month)
    TextView tallyTvMonth;
    @Bind(R.id.tally_tv_grosscharge)
    TextView tallyTvGrosscharge;
    @Bind(R.id.tally_tv_grossincome)
    TextView tallyTvGrossincome;

    private PullToRefreshAdapterViewBase viewPage;
    private List<Fragment> fragments;
    private FragmentAdapter fragmentAdapter;
    /**
     * Created when the field is initialised, so the same instances sit in the pager and are called
     * directly from onViewClicked and getAccountList.
     */
    private TallyDetailFragment tallyDetailFragment = new TallyDetailFragment();
    private TallyReportFragment tallyReportFragment = new TallyReportFragment();
    private CustomDatePicker customDatePicker;
    private LoadingDialog dialog;
    /**
     * Month currently shown, formatted "yyyy-MM"; the date picker opens at it and the fetch sends
     * it.
     */
    public static String now;
    public static List<AccountFlowListBean.AccountFlowsBeanX> accountFlowsBean;
    public static AccountFlowListBean.CatReportBean catReportBean;
    public static AccountFlowListBean.MonthFlowBean monthFlow;//月度收支对象


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tally);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("记账");
        // A non-cancelable loading dialog, shown while a fetch is in progress.
        dialog= new LoadingDialog.Builder(TallyActivity.this)
                .setCancelable(false)
                .create();
        initView();
        // initData only sets the month and the labels; it makes no request itself.
        initData();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Any result, whatever its request or result code, refetches the current month.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent dates) {
        super.onActivityResult(requestCode, resultCode, dates);
        getAccountList();
    }

    private void initView() {
        viewPager.setScanScroll(false);
        fragments = new ArrayList<>();
        fragments.add(tallyDetailFragment);
        fragments.add(tallyReportFragment);
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        // A limit of 3 is more than the two pages, so both fragments stay alive while the other is
        // shown.
        viewPager.setOffscreenPageLimit(3);
        // Keeps the tab styling in sync whether the page changes by swipe or by setCurrentItem.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setSelectStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initData() {
        // sdf matches the picker's "yyyy-MM-dd HH:mm" strings, and format reduces a parsed time to
        // its month.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        now =format.format(new Date());
        Calendar c = Calendar.getInstance();
        tallyTvYear.setText(c.get(Calendar.YEAR)+"");
        // Calendar.MONTH counts from zero, so one is added; January, 0, is shown as "1月".
        tallyTvMonth.setText((c.get(Calendar.MONTH)+1)+"月");
        // The picker's range runs from the fixed start string to the current moment.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {    // 回调接口，获得选中的时间
                try {
                    // The month part keeps its leading zero here, so a pick in March shows "03月",
                    // unlike the "3月" style set at startup.
                    now =format.format(sdf.parse(time));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                getAccountList();
                tallyTvYear.setText(now.split("-")[0]);
                tallyTvMonth.setText(now.split("-")[1]+"月");
            }
        }, "2017-01-01 00:00", sdf.format(new Date())); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
    }

    /**
     * Index 0 highlights the detail tab with the left background; any other index highlights the
     * report tab with the right one.
     */
    private void setSelectStatus(int item) {
        if (item == 0) {
            tallyTvDetail.setTextColor(Color.parseColor("#ffffff"));
            tallyTvDetail.setBackgroundResource(R.drawable.bg_tally_choice_left);
            tallyTvReport.setTextColor(Color.parseColor("#12d9cb"));
            tallyTvReport.setBackground(null);
        }else {
            tallyTvDetail.setTextColor(Color.parseColor("#12d9cb"));
            tallyTvDetail.setBackground(null);
            tallyTvReport.setTextColor(Color.parseColor("#ffffff"));
            tallyTvReport.setBackgroundResource(R.drawable.bg_tally_choice_right);
        }
    }

    @OnClick({R.id.back, R.id.tally_ll_date, R.id.tally_tv_detail, R.id.tally_tv_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tally_ll_date:
                customDatePicker.show(now);
                break;
            case R.id.tally_tv_detail:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tally_tv_report:
                viewPager.setCurrentItem(1);
                // Besides switching pages, the report tab tells the report fragment to reread the
                // shared data.
                tallyReportFragment.getAccountFlowListBean();
                break;
        }
    }

    public void getAccountList() {
        // The dialog is shown before the request and dismissed in the callback on both success and
        // failure; the isShowing check avoids dismissing it twice.
        dialog.show();
        RequestData.getAccountFlowList(now, new NetWorkCallBack() {
            @Override
            public void onResponse(int id, boolean state, String errorMsg) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (state) {
                    // On success, errorMsg carries the JSON body.
                    AccountFlowListBean accountFlowListBean = JSON.parseObject(errorMsg, AccountFlowListBean.class);
                    accountFlowsBean = accountFlowListBean.getAccountFlows();
                    catReportBean = accountFlowListBean.getCatReport();
                    monthFlow = accountFlowListBean.getMonthFlow();
                    // Totals arrive as strings and are shown unchanged; a null or empty value is
                    // replaced with "0.00".
                    tallyTvGrosscharge.setText(monthFlow.getExpenses());
                    if (monthFlow.getExpenses() == null || monthFlow.getExpenses().isEmpty()) {
                        tallyTvGrosscharge.setText("0.00");
                    }
                    tallyTvGrossincome.setText(monthFlow.getIncome());
                    if (monthFlow.getIncome() == null || monthFlow.getIncome().isEmpty()) {
                        tallyTvGrossincome.setText("0.00");
                    }
                    // The fragments are refreshed only after the static fields are assigned,
                    // because those fields are where they get their data.
                    tallyDetailFragment.getAccountList();
                    tallyReportFragment.getAccountFlowListBean();
                }else {
                    // A failure with an empty message shows no toast.
                    if (!errorMsg.isEmpty()) {
                        ToastUtil.showShortTip(errorMsg);
                    }
                }
            }
        });
    }
}
