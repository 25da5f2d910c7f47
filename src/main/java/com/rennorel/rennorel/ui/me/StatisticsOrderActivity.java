/*
 * Shows a month report screen: totals for a chosen month, four line charts of per-day values and a
 * ranked list of up to five top-selling goods. initDate, called once from onCreate, starts two
 * requests. The report request uses the empty daily filter; it fills the totals, builds the month
 * spinner from the returned dates and creates the four charts. The goods request stores one goods
 * list per array element, indexed like the spinner positions, and shows the first. Picking a
 * spinner entry stores it in daily, shows that position's goods and calls getDayReport, which
 * refetches the report and redraws the existing charts. The four Float series and monthReportBean
 * are shared state that each report response rewrites.
 */
package com.rennorel.rennorel.ui.me;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.GoodsSaleBean;
import com.rennorel.rennorel.bean.MonthReportBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * View fields are package-visible so the binder can assign them. They stay null until
 * ButterKnife.bind runs in onCreate.
 */
public class StatisticsOrderActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    /**
     * Its positions index both mItems and goodsList. Selecting entry n therefore picks the n-th
     * date label and the n-th goods list.
     */
    @Bind(R.id.statistics_sp_month)
    Spinner statisticsSpMonth;
    @Bind(R.id.statistics_tv_deal_number)
    TextView statisticsTvDealNumber;
    @Bind(R.id.statistics_tv_sum_deal_amount)
    TextView statisticsTvSumDealAmount;
    @Bind(R.id.statistics_tv_sum_paid_amount)
    TextView statisticsTvSumPaidAmount;
    @Bind(R.id.statistics_tv_sum_unpaid_amount)
    TextView statisticsTvSumUnpaidAmount;
    @Bind(R.id.charts_tv_deal_number)
    TextView chartsTvDealNumber;
    @Bind(R.id.charts_tv_sum_deal_amount)
    TextView chartsTvSumDealAmount;
    @Bind(R.id.charts_tv_sum_paid_amount)
    TextView chartsTvSumPaidAmount;
    @Bind(R.id.charts_tv_sum_unpaid_amount)
    TextView chartsTvSumUnpaidAmount;
    /**
     * Charts one to four plot, in order, the per-day count, deal amount, flow pay and QR pay
     * series.
     */
    @Bind(R.id.mp_line_chart_one)
    LineChart mpLineChartOne;
    @Bind(R.id.mp_line_chart_two)
    LineChart mpLineChartTwo;
    @Bind(R.id.mp_line_chart_three)
    LineChart mpLineChartThree;
    @Bind(R.id.mp_line_chart_four)
    LineChart mpLineChartFour;
    @Bind(R.id.goods_tv_top)
    TextView goodsTvTop;
    @Bind(R.id.top_tv_one_name)
    TextView topTvOneName;
    @Bind(R.id.top_tv_one_xl)
    TextView topTvOneXl;
    @Bind(R.id.top_tv_two_name)
    TextView topTvTwoName;
    @Bind(R.id.top_tv_two_xl)
    TextView topTvTwoXl;
    /**
     * Containers for rows two to five. showGoods hides the rows beyond the number of goods, and
     * the spinner listener makes them visible again.
     */
    @Bind(R.id.top_ll_two)
    LinearLayout topLlTwo;
    @Bind(R.id.top_tv_three_name)
    TextView topTvThreeName;
    @Bind(R.id.top_tv_three_xl)
    TextView topTvThreeXl;
    @Bind(R.id.top_ll_three)
    LinearLayout topLlThree;
    @Bind(R.id.top_tv_four_name)
    TextView topTvFourName;
    @Bind(R.id.top_tv_four_xl)
    TextView topTvFourXl;
    @Bind(R.id.top_ll_four)
    LinearLayout topLlFour;
    @Bind(R.id.top_tv_five_name)
    TextView topTvFiveName;
    @Bind(R.id.top_tv_five_xl)
    TextView topTvFiveXl;
    @Bind(R.id.top_ll_five)
    LinearLayout topLlFive;
    /**
     * Wraps the whole top-goods section, including its heading text.
     */
    @Bind(R.id.goods_ll_top)
    LinearLayout goodsLlTop;

    /**
     * Non-cancelable loading dialog. It is shown before each report request and dismissed at the
     * start of its callback, whatever the status.
     */
    private LoadingDialog dialog;
    /**
     * Activity reference kept for building the spinner adapter inside the anonymous callback,
     * where this would refer to the callback.
     */
    private Context mConText;
    /**
     * The last successfully parsed report; each successful report response replaces it.
     */
    private MonthReportBean monthReportBean;
    /**
     * Month labels copied from the report's date list. The spinner listener reads it by position
     * to set daily.
     */
    private String[] mItems;

    /**
     * One ranked goods list per top-level element of the goods-sale response. showGoods relies on
     * its index lining up with the spinner position.
     */
    private List<List<GoodsSaleBean>> goodsList = new ArrayList<>();
    /**
     * Filter passed to orderMonthReport. It is empty for the first request and afterwards holds
     * the label of the selected spinner entry.
     */
    private String daily = "";
    /**
     * Per-day series, one value per dayOfMonth element in response order. A value's list index
     * plus one becomes its x position on the chart.
     */
    private List<Float> countList = new ArrayList<>();
    private List<Float> sumDealAmountList = new ArrayList<>();
    private List<Float> sumFlowPayList = new ArrayList<>();
    private List<Float> sumQrPayList = new ArrayList<>();

    /**
     * setContentView must come before ButterKnife.bind, which looks the ids up in the inflated
     * layout. The dialog is built before initDate because initDate shows it immediately.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_order);
        ButterKnife.bind(this);
        mConText = this;
        tvHeaderTitle.setText("月报表");
        dialog = new LoadingDialog.Builder(this).setCancelable(false).create();

        initDate();
    }

    /**
     * Starts the report and goods requests back to back without waiting on either. Their callbacks
     * may arrive in either order because they touch separate views: the report fills totals,
     * spinner and charts, and the goods fill the top-goods section.
     */
    private void initDate() {
        dialog.show();
        Log.e("shmshmshm", "11111111111111");
        RequestData.orderMonthReport(daily, new NetWorkCallBack() {
            // The dialog is dismissed before the status check, so a failed report still hides it
            // but leaves every view unchanged.
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "orderMonthReport response = " + response);
                Log.e("shmshmshm", "status = " + status);
                dialog.dismiss();
                if (status) {
                    monthReportBean = JSON.parseObject(response, MonthReportBean.class);

                    // Only the first monthStatistics element is shown, and the statistics and
                    // charts text groups receive the same four values. An empty list sets every
                    // text to zero with its unit.
                    if (monthReportBean.getMonthStatistics().size() != 0) {
                        statisticsTvDealNumber.setText(monthReportBean.getMonthStatistics().get(0).getCount() + "笔");
                        // Amounts go through double2Str before the unit is appended. For example,
                        // a sum of 12345.6 shows as 12,345.6 under an English locale.
                        statisticsTvSumDealAmount.setText(double2Str(Double.valueOf(monthReportBean.getMonthStatistics().get(0).getSumDealAmount())) + "元");
                        statisticsTvSumPaidAmount.setText(double2Str(Double.valueOf(monthReportBean.getMonthStatistics().get(0).getSumFlowPay())) + "元");
                        statisticsTvSumUnpaidAmount.setText(double2Str(Double.valueOf(monthReportBean.getMonthStatistics().get(0).getSumQrPay())) + "元");
                        chartsTvDealNumber.setText(monthReportBean.getMonthStatistics().get(0).getCount() + "笔");
                        chartsTvSumDealAmount.setText(double2Str(Double.valueOf(monthReportBean.getMonthStatistics().get(0).getSumDealAmount())) + "元");
                        chartsTvSumPaidAmount.setText(double2Str(Double.valueOf(monthReportBean.getMonthStatistics().get(0).getSumFlowPay())) + "元");
                        chartsTvSumUnpaidAmount.setText(double2Str(Double.valueOf(monthReportBean.getMonthStatistics().get(0).getSumQrPay())) + "元");
                    } else {
                        statisticsTvDealNumber.setText("0笔");
                        statisticsTvSumDealAmount.setText("0元");
                        statisticsTvSumPaidAmount.setText("0元");
                        statisticsTvSumUnpaidAmount.setText("0元");
                        chartsTvDealNumber.setText("0笔");
                        chartsTvSumDealAmount.setText("0元");
                        chartsTvSumPaidAmount.setText("0元");
                        chartsTvSumUnpaidAmount.setText("0元");
                    }

                    // Copying the date list into an array gives the adapter and the listener the
                    // same labels by position. An empty date list gives an empty spinner.
                    mItems = new String[monthReportBean.getDate().size()];
                    for (int i = 0; i < mItems.length; i++) {
                        mItems[i] = monthReportBean.getDate().get(i);
                    }

                    Log.e("shmshmshm", "mItems = " + JSON.toJSONString(mItems));

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(mConText, android.R.layout.simple_spinner_item, mItems);
                    adapter.setDropDownViewResource
                            (android.R.layout.simple_spinner_dropdown_item);
                    statisticsSpMonth.setAdapter(adapter);
                    statisticsSpMonth.setSelection(0, false);//不执行监听事件
                    statisticsSpMonth.setOnItemSelectedListener
                            (new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Every row is made visible first because showGoods only ever
                                    // hides rows. Without this, rows hidden for a month with two
                                    // goods would stay hidden after switching to a month with
                                    // five.
                                    goodsLlTop.setVisibility(View.VISIBLE);
                                    topLlTwo.setVisibility(View.VISIBLE);
                                    topLlThree.setVisibility(View.VISIBLE);
                                    topLlFour.setVisibility(View.VISIBLE);
                                    topLlFive.setVisibility(View.VISIBLE);
                                    // Goods come at once from the already loaded goodsList. daily
                                    // is set before getDayReport because that request sends daily
                                    // as its filter.
                                    showGoods(position);
                                    daily = mItems[position];
                                    getDayReport();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                    // On this first load the series are still empty, so each ends up with exactly
                    // one value per dayOfMonth element.
                    for (int i = 0; i < monthReportBean.getDayOfMonth().size(); i++) {
                        MonthReportBean.DayOfMonthBean dayOfMonthBean = monthReportBean.getDayOfMonth().get(i);
                        countList.add(Float.valueOf(dayOfMonthBean.getCount()));
                        sumDealAmountList.add((float) dayOfMonthBean.getSumDealAmount());
                        sumFlowPayList.add((float) dayOfMonthBean.getSumFlowPay());
                        sumQrPayList.add((float) dayOfMonthBean.getSumQrPay());
                    }

                    // initChart creates each chart's data set. notifyDataSetChangedChart later
                    // requires that data set and does nothing without it.
                    initChart(countList, mpLineChartOne);
                    initChart(sumDealAmountList, mpLineChartTwo);
                    initChart(sumFlowPayList, mpLineChartThree);
                    initChart(sumQrPayList, mpLineChartFour);


                }
            }
        });

        // The goods response is an array of arrays, and each inner array is parsed into its own
        // GoodsSaleBean list. For example, [[a,b],[c]] yields two lists, of sizes 2 and 1.
        RequestData.goodsSale(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "goodsSale response = " + response);
                if (status) {
                    // Cleared first so that a repeated response replaces the stored lists instead
                    // of appending behind them.
                    goodsList.clear();

                    JSONArray jsonArray = JSON.parseArray(response);
                    for (int i = 0; i < jsonArray.size(); i++) {
                        List<GoodsSaleBean> goodsSaleBeans = JSON.parseArray(jsonArray.get(i).toString(), GoodsSaleBean.class);
                        goodsList.add(goodsSaleBeans);
                    }
                    // Shows the goods for position 0, matching the spinner's initial selection.
                    showGoods(0);
                }
            }
        });

    }

    /**
     * Chooses a branch by how many goods the list at position holds. It fills that many rows, up
     * to five, and hides the row containers below them. A list with five or more entries fills
     * only the first five rows. An empty list matches no branch and leaves every view as it was.
     */
    private void showGoods(int position) {
        // A position at or past the end of goodsList hides the whole section. For example,
        // position 3 with three stored lists hides it.
        if (goodsList.size() == position || goodsList.size() < position) {
            goodsLlTop.setVisibility(View.GONE);
        } else if (goodsList.get(position).size() == 1) {
            // A single entry with an empty name counts as no goods and hides the section instead
            // of showing a blank row.
            if (goodsList.get(position).get(0).getGoodsName().equals("")) {
                goodsLlTop.setVisibility(View.GONE);
            } else {
                goodsTvTop.setText("月销量第一的商品");
                topTvOneName.setText(goodsList.get(position).get(0).getGoodsName());
                // Prefixing an empty string passes the sum to setText as text rather than as a
                // number.
                topTvOneXl.setText("" + goodsList.get(position).get(0).getSum());
                topLlTwo.setVisibility(View.GONE);
                topLlThree.setVisibility(View.GONE);
                topLlFour.setVisibility(View.GONE);
                topLlFive.setVisibility(View.GONE);
            }
        } else if (goodsList.get(position).size() == 2) {
            goodsTvTop.setText("月销量前二的商品");
            topTvOneName.setText(goodsList.get(position).get(0).getGoodsName());
            topTvOneXl.setText("" + goodsList.get(position).get(0).getSum());

            topTvTwoName.setText(goodsList.get(position).get(1).getGoodsName());
            topTvTwoXl.setText("" + goodsList.get(position).get(1).getSum());

            topLlThree.setVisibility(View.GONE);
            topLlFour.setVisibility(View.GONE);
            topLlFive.setVisibility(View.GONE);
        } else if (goodsList.get(position).size() == 3) {
            goodsTvTop.setText("月销量前三的商品");
            topTvOneName.setText(goodsList.get(position).get(0).getGoodsName());
            topTvOneXl.setText("" + goodsList.get(position).get(0).getSum());

            topTvTwoName.setText(goodsList.get(position).get(1).getGoodsName());
            topTvTwoXl.setText("" + goodsList.get(position).get(1).getSum());

            topTvThreeName.setText(goodsList.get(position).get(2).getGoodsName());
            topTvThreeXl.setText("" + goodsList.get(position).get(2).getSum());

            topLlFour.setVisibility(View.GONE);
            topLlFive.setVisibility(View.GONE);
        } else if (goodsList.get(position).size() == 4) {
            goodsTvTop.setText("月销量前四的商品");
            topTvOneName.setText(goodsList.get(position).get(0).getGoodsName());
            topTvOneXl.setText("" + goodsList.get(position).get(0).getSum());

            topTvTwoName.setText(goodsList.get(position).get(1).getGoodsName());
            topTvTwoXl.setText("" + goodsList.get(position).get(1).getSum());

            topTvThreeName.setText(goodsList.get(position).get(2).getGoodsName());
            topTvThreeXl.setText("" + goodsList.get(position).get(2).getSum());

            topTvFourName.setText(goodsList.get(position).get(3).getGoodsName());
            topTvFourXl.setText("" + goodsList.get(position).get(3).getSum());

            topLlFive.setVisibility(View.GONE);
        } else if (goodsList.get(position).size() == 5 || goodsList.get(position).size() > 5) {
            goodsTvTop.setText("月销量前五的商品");
            Log.e("shmshmshm", "goodsList.get(position) = " + JSON.toJSONString(goodsList.get(position)));

            topTvOneName.setText(goodsList.get(position).get(0).getGoodsName());
            topTvOneXl.setText("" + goodsList.get(position).get(0).getSum());

            topTvTwoName.setText(goodsList.get(position).get(1).getGoodsName());
            topTvTwoXl.setText("" + goodsList.get(position).get(1).getSum());

            topTvThreeName.setText(goodsList.get(position).get(2).getGoodsName());
            topTvThreeXl.setText("" + goodsList.get(position).get(2).getSum());

            topTvFourName.setText(goodsList.get(position).get(3).getGoodsName());
            topTvFourXl.setText("" + goodsList.get(position).get(3).getSum());

            topTvFiveName.setText(goodsList.get(position).get(4).getGoodsName());
            topTvFiveXl.setText("" + goodsList.get(position).get(4).getSum());
        }
    }

    /**
     * Uses the same parsing and text filling as the first report load. It then clears and refills
     * the four series and updates the existing charts instead of configuring them again. A failed
     * status shows a short toast and leaves the screen as it was.
     */
    private void getDayReport() {
        dialog.show();
        RequestData.orderMonthReport(daily, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                dialog.dismiss();
                Log.e("shmshmshm", "getDayReport response = " + response);
                if (status) {
                    monthReportBean = JSON.parseObject(response, MonthReportBean.class);

                    if (monthReportBean.getMonthStatistics().size() != 0) {
                        statisticsTvDealNumber.setText(monthReportBean.getMonthStatistics().get(0).getCount() + "笔");
                        statisticsTvSumDealAmount.setText(double2Str(Double.valueOf(monthReportBean.getMonthStatistics().get(0).getSumDealAmount())) + "元");
                        statisticsTvSumPaidAmount.setText(double2Str(Double.valueOf(monthReportBean.getMonthStatistics().get(0).getSumFlowPay())) + "元");
                        statisticsTvSumUnpaidAmount.setText(double2Str(Double.valueOf(monthReportBean.getMonthStatistics().get(0).getSumQrPay())) + "元");
                        chartsTvDealNumber.setText(monthReportBean.getMonthStatistics().get(0).getCount() + "笔");
                        chartsTvSumDealAmount.setText(double2Str(Double.valueOf(monthReportBean.getMonthStatistics().get(0).getSumDealAmount())) + "元");
                        chartsTvSumPaidAmount.setText(double2Str(Double.valueOf(monthReportBean.getMonthStatistics().get(0).getSumFlowPay())) + "元");
                        chartsTvSumUnpaidAmount.setText(double2Str(Double.valueOf(monthReportBean.getMonthStatistics().get(0).getSumQrPay())) + "元");
                    } else {
                        statisticsTvDealNumber.setText("0笔");
                        statisticsTvSumDealAmount.setText("0元");
                        statisticsTvSumPaidAmount.setText("0元");
                        statisticsTvSumUnpaidAmount.setText("0元");
                        chartsTvDealNumber.setText("0笔");
                        chartsTvSumDealAmount.setText("0元");
                        chartsTvSumPaidAmount.setText("0元");
                        chartsTvSumUnpaidAmount.setText("0元");
                    }

                    // Clearing is needed here because the series still hold the previous month's
                    // values. Appending would plot both months end to end along x.
                    countList.clear();
                    sumDealAmountList.clear();
                    sumFlowPayList.clear();
                    sumQrPayList.clear();

                    for (int i = 0; i < monthReportBean.getDayOfMonth().size(); i++) {
                        MonthReportBean.DayOfMonthBean dayOfMonthBean = monthReportBean.getDayOfMonth().get(i);
                        countList.add(Float.valueOf(dayOfMonthBean.getCount()));
                        sumDealAmountList.add((float) dayOfMonthBean.getSumDealAmount());
                        sumFlowPayList.add((float) dayOfMonthBean.getSumFlowPay());
                        sumQrPayList.add((float) dayOfMonthBean.getSumQrPay());
                    }

                    // Each chart already has a data set from initChart, so only its values are
                    // swapped.
                    notifyDataSetChangedChart(countList, mpLineChartOne);
                    notifyDataSetChangedChart(sumDealAmountList, mpLineChartTwo);
                    notifyDataSetChangedChart(sumFlowPayList, mpLineChartThree);
                    notifyDataSetChangedChart(sumQrPayList, mpLineChartFour);

                } else {
                    ToastUtil.showShortTip("选择月份无数据");
                }
            }
        });

    }

    /**
     * Sets the chart up for touch, drag and horizontal-only scaling, with a bottom x axis and no
     * right axis, then plots floatList. When the chart already has a data set, its values are
     * replaced in place and the chart is notified. Otherwise a styled data set is created and
     * attached.
     */
    private void initChart(List<Float> floatList, LineChart mlineChart) {
        Description description = new Description();
        description.setText("");
        mlineChart.setDescription(description);
        mlineChart.setDescription(null);
        mlineChart.getLegend().setEnabled(false);
        mlineChart.setNoDataTextColor(Color.BLUE);
        mlineChart.setDrawGridBackground(false);
        mlineChart.setDrawBorders(false);

        mlineChart.setTouchEnabled(true);
        mlineChart.setDragEnabled(true);
        mlineChart.setScaleXEnabled(true);
        mlineChart.setScaleYEnabled(false);
        mlineChart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = mlineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 0f, 0f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelRotationAngle(0f);

        mlineChart.getAxisRight().setEnabled(false);

        YAxis leftAxis = mlineChart.getAxisLeft();
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);

        ArrayList<Entry> values1 = new ArrayList<>();

        for (int i = 0; i < floatList.size(); i++) {
            // x is the list index plus one, so the series [5, 0, 7] is plotted at x = 1, 2 and 3.
            values1.add(new Entry(i + 1, floatList.get(i)));
        }

        LineDataSet set1;

        // Reusing the first data set keeps its styling. Only the values and the chart's cached
        // bounds are refreshed.
        if (mlineChart.getData() != null && mlineChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) mlineChart.getData().getDataSetByIndex(0);
            set1.setValues(values1);
            mlineChart.getData().notifyDataChanged();
            mlineChart.notifyDataSetChanged();
        } else {
            set1 = new LineDataSet(values1, "");

            set1.setColor(Color.parseColor("#12d9cb"));
            set1.setCircleColor(Color.parseColor("#12d9cb"));
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setHighlightLineWidth(2f);
            set1.setHighlightEnabled(false);
            set1.setHighLightColor(Color.RED);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(false);

            // Point labels drop fractions and group thousands. With HALF_EVEN rounding, 1234.6
            // prints as 1,235 under an English locale.
            final DecimalFormat mFormat = new DecimalFormat("###,###,##0");

            set1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return mFormat.format(value);
                }
            });


            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.actionbar_white_logo_icon);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }

            // The chart takes a list of data sets; this screen always uses exactly one per chart,
            // at index 0.
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data = new LineData(dataSets);

            // setData attaches the new data, and invalidate redraws the chart with it straight
            // away.
            mlineChart.setData(data);
            mlineChart.invalidate();
        }
    }

    /**
     * Does nothing unless initChart has already given the chart a data set. It rebuilds the
     * entries the same way, with x as the index plus one, and puts them into the existing styled
     * data set. Wrapping that set in a new LineData passed to setData makes the chart recompute
     * its value range before invalidate redraws it.
     */
    private void notifyDataSetChangedChart(List<Float> floatList, LineChart mlineChart) {
        if (mlineChart.getData() != null && mlineChart.getData().getDataSetCount() > 0) {
            ArrayList<Entry> values1 = new ArrayList<>();

            for (int i = 0; i < floatList.size(); i++) {
                values1.add(new Entry(i + 1, floatList.get(i)));
            }

            LineDataSet set1 = (LineDataSet) mlineChart.getData().getDataSetByIndex(0);
            set1.setValues(values1);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data = new LineData(dataSets);

            mlineChart.setData(data);
            mlineChart.invalidate();
        }
    }

    /**
     * Runs on a click of the back view and closes the screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Formats with the default locale's NumberFormat: grouping on and at most three fraction
     * digits. For example, 1234567.891 gives 1,234,567.891 under an English locale. A null
     * argument returns an empty string.
     */
    public static String double2Str(Double d) {
        if (d == null)
            return "";
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(true);
        return nf.format(d);
    }
}
