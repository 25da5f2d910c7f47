/*
 * Shows a month's report by category for either expenses or income: a pie chart of per-category
 * amounts, a header for one chosen category, and a list of that category's flows. The data is read
 * from the hosting TallyActivity's catReportBean and monthFlow each time initData runs. That
 * happens when the public getAccountFlowListBean is called or when the toggle button is pressed.
 * Picking the first category, or tapping a slice, calls getTypeReport, which fetches that
 * category's flows and refills the list shown by ReportAdapter. The type field (1 for expense,
 * anything else for income) decides which list, labels, sign and colours each step uses.
 */
package com.rennorel.rennorel.ui.me.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.AccountFlowListBean;
import com.rennorel.rennorel.bean.ReportFlowsBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.me.TallyActivity;
import com.rennorel.library.weight.NoScrollListView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.SliceValue;

public class TallyReportFragment extends Fragment {
    @Bind(R.id.report_iv_type)
    ImageView reportIvType;
    @Bind(R.id.report_tv_type)
    TextView reportTvType;
    @Bind(R.id.report_tv_money)
    TextView reportTvMoney;
    @Bind(R.id.tally_report_lv)
    NoScrollListView tallyReportLv;
    @Bind(R.id.report_tv_ranking_list)
    TextView reportTvRankingList;
    @Bind(R.id.report_ll_all)
    LinearLayout reportLlAll;
    @Bind(R.id.tally_report_mPieChart)
    PieChart tallyReportMPieChart;
    @Bind(R.id.tally_report_btn)
    Button tallyReportBtn;

    /**
     * The field is static, so all instances share it, and it is reassigned from the activity on
     * every initData.
     */
    public static AccountFlowListBean.CatReportBean catReportBean;
    private AccountFlowListBean.CatReportBean.ExpenseBean.ExpensesReportBean expensesReportBean;
    private AccountFlowListBean.CatReportBean.IncomeBean.IncomeReportBean incomeReportBean;

    List<SliceValue> values = new ArrayList<>();
    private int[] data = {21, 20, 9, 2, 8, 33, 14, 12};
    /**
     * The order of expensesList and incomeList matches the pie entries built from them. Slice
     * index i therefore maps to list item i in setData and onValueSelected.
     */
    private List<AccountFlowListBean.CatReportBean.ExpenseBean.ExpensesReportBean> expensesList = new ArrayList<>();
    private List<AccountFlowListBean.CatReportBean.IncomeBean.IncomeReportBean> incomeList = new ArrayList<>();
    /**
     * The adapter keeps this list reference, so reportList is cleared and refilled in place rather
     * than replaced.
     */
    private List<ReportFlowsBean.FlowsBean> reportList = new ArrayList<>();

    private ReportAdapter reportAdapter;
    /**
     * Each category request takes the next number from reportRequestSeq, so only the newest
     * response updates the list.
     */
    private int reportRequestSeq = 0;
    /**
     * The type field starts at 1, so the first initData shows expenses.
     */
    private int type = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tally_report, container, false);
        // Binding has to come before initView and setPieChart, because both of them use the bound
        // views.
        ButterKnife.bind(this, view);
        initView();
        setPieChart();
        return view;
    }

    private void initView() {
        reportAdapter = new ReportAdapter(getContext(), reportList);
        tallyReportLv.setAdapter(reportAdapter);
        reportAdapter.notifyDataSetInvalidated();
    }

    @OnClick(R.id.tally_report_btn)
    public void onViewClicked() {
        // Each press flips between expense (1) and income (2) and then rebuilds the whole report.
        if (type == 1) {
            type = 2;
        } else {
            type = 1;
        }
        initData();
    }

    private void initData() {
        // Both lists are cleared first, so setData's colours and slice lookups see only the
        // current type's categories.
        expensesList.clear();
        incomeList.clear();
        try {
            // A host that is not a TallyActivity throws here, and the catch below absorbs it.
            catReportBean = ((TallyActivity) getActivity()).catReportBean;
            if (catReportBean != null && catReportBean != null) {
                reportLlAll.setVisibility(View.VISIBLE);
                if (type == 1) {
                    if (catReportBean.getExpense() != null && catReportBean.getExpense().getExpensesReport() != null && catReportBean.getExpense().getExpensesReport().size() != 0) {
                        expensesList.addAll(catReportBean.getExpense().getExpensesReport());
                        // The first category is taken as the initial selection for the header and
                        // flow list.
                        expensesReportBean = expensesList.get(0);
                        Glide.with(getContext()).load(expensesReportBean.getFileName2()).into(reportIvType);
                        reportTvType.setText(expensesReportBean.getCatName());
                        // The minus sign is added in the text here; the money value itself is not
                        // negated.
                        reportTvMoney.setText("-" + expensesReportBean.getExpensesMoney());
                        reportTvRankingList.setText(expensesReportBean.getCatName() + "支出排行榜");
                        tallyReportMPieChart.setCenterText("总支出\n" + ((TallyActivity) getActivity()).monthFlow.getExpenses());
                        // This request runs asynchronously, so the flow list updates later, when
                        // the response arrives.
                        getTypeReport(expensesReportBean.getCategoryId());
                        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
                        for (int i = 0; i < expensesList.size(); i++) {
                            // Each entry holds the category amount as a float with its name as the
                            // label. Because the chart shows percentages, amounts of 30 and 10
                            // become 75% and 25%.
                            entries.add(new PieEntry((float) expensesList.get(i).getExpensesMoney(), expensesList.get(i).getCatName()));
                        }
                        setData(entries);
                    } else {
                        // With no expense categories, a single entry with value 100 fills the
                        // whole ring with the fallback colour. The header and list section are
                        // then hidden.
                        tallyReportMPieChart.setCenterText("总支出\n0.00");
                        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
                        entries.add(new PieEntry(100, "#12d9cb"));
                        setData(entries);
                        reportLlAll.setVisibility(View.GONE);
                    }
                } else {
                    if (catReportBean.getIncome() != null && catReportBean.getIncome().getIncomeReport() != null && catReportBean.getIncome().getIncomeReport().size() != 0) {
                        incomeList.addAll(catReportBean.getIncome().getIncomeReport());
                        incomeReportBean = incomeList.get(0);
                        Glide.with(getContext()).load(incomeReportBean.getFileName2()).into(reportIvType);
                        reportTvType.setText(incomeReportBean.getCatName());
                        reportTvMoney.setText("+" + incomeReportBean.getExpensesMoney());
                        reportTvRankingList.setText(incomeReportBean.getCatName() + "收入排行榜");
                        getTypeReport(incomeReportBean.getCategoryId());
                        tallyReportMPieChart.setCenterText("总收入\n" + ((TallyActivity) getActivity()).monthFlow.getIncome());
                        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
                        for (int i = 0; i < incomeList.size(); i++) {
                            entries.add(new PieEntry((float) incomeList.get(i).getExpensesMoney(), incomeList.get(i).getCatName()));
                        }
                        setData(entries);
                    } else {
                        tallyReportMPieChart.setCenterText("总收入\n0.00");
                        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
                        entries.add(new PieEntry(100, "#12d9cb"));
                        setData(entries);

                        reportLlAll.setVisibility(View.GONE);
                    }
                }
            } else {
                // With no category report at all, only the header and list section is hidden, and
                // the chart keeps its earlier data.
                reportLlAll.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    /**
     * The id is sent as a string together with the activity's now value. The callback runs later,
     * after the user may have picked another slice.
     */
    private void getTypeReport(int id) {
        final int seq = ++reportRequestSeq;
        RequestData.getAccountCatReport(id + "", ((TallyActivity) getActivity()).now, new NetWorkCallBack() {
            @Override
            public void onResponse(int what, boolean isSuccess, String result) {
                // Suppose slice A sends seq 1 and slice B then sends seq 2. If A's reply arrives
                // last, 1 != 2 and it is dropped, so the list never shows a category other than
                // the one in the header.
                if (isSuccess && seq == reportRequestSeq) {
                    reportList.clear();
                    ReportFlowsBean reportFlowsBean = JSON.parseObject(result, ReportFlowsBean.class);
                    reportList.addAll(reportFlowsBean.getFlows());
                    // The adapter gets the type that is current when the response arrives.
                    reportAdapter.setType(type);
                    reportAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void setPieChart() {
        // With percent values on, each slice's value is divided by the total before the
        // PercentFormatter in setData formats it.
        tallyReportMPieChart.setUsePercentValues(true);
        tallyReportMPieChart.getDescription().setEnabled(false);
        tallyReportMPieChart.setExtraOffsets(5, 10, 5, 5);

        tallyReportMPieChart.setDragDecelerationFrictionCoef(0.95f);

        tallyReportMPieChart.setCenterText(generateCenterSpannableText());

        tallyReportMPieChart.setDrawHoleEnabled(true);
        tallyReportMPieChart.setHoleColor(Color.WHITE);

        tallyReportMPieChart.setTransparentCircleColor(Color.WHITE);
        tallyReportMPieChart.setTransparentCircleAlpha(110);

        // The transparent circle is drawn 3 units wider than the hole (61 against 58), which
        // leaves a thin translucent ring around the centre.
        tallyReportMPieChart.setHoleRadius(58f);
        tallyReportMPieChart.setTransparentCircleRadius(61f);

        tallyReportMPieChart.setDrawEntryLabels(false);

        tallyReportMPieChart.setDrawCenterText(true);

        tallyReportMPieChart.setRotationAngle(0);
        tallyReportMPieChart.setRotationEnabled(true);
        tallyReportMPieChart.setHighlightPerTapEnabled(true);

        // For a pie chart, h.getX() is the index of the tapped entry, and the code uses it as an
        // index into the list for the current type.
        tallyReportMPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (type == 1) {
                    // This guard skips lookups while the chart shows only a placeholder entry,
                    // since the list is empty then.
                    if (expensesList != null && expensesList.size() > 0) {
                        reportTvType.setText(expensesList.get((int) h.getX()).getCatName());
                        reportTvMoney.setText("-" + expensesList.get((int) h.getX()).getExpensesMoney());
                        getTypeReport(expensesList.get((int) h.getX()).getCategoryId());
                        reportTvRankingList.setText(expensesList.get((int) h.getX()).getCatName() + "支出排行榜");
                    }
                } else {
                    if (incomeList != null && incomeList.size() > 0) {
                        reportTvType.setText(incomeList.get((int) h.getX()).getCatName());
                        reportTvMoney.setText("+" + incomeList.get((int) h.getX()).getExpensesMoney());
                        getTypeReport(incomeList.get((int) h.getX()).getCategoryId());
                        reportTvRankingList.setText(incomeList.get((int) h.getX()).getCatName() + "收入排行榜");
                    }
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // A single placeholder slice is drawn before any report data arrives. Both lists are empty
        // at this point, so setData gives it the fallback colour.
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        entries.add(new PieEntry(40, "无"));
        setData(entries);

        // The slices animate in over 1400 ms with an ease-in-out curve.
        tallyReportMPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = tallyReportMPieChart.getLegend();
        l.setEnabled(false);
        tallyReportMPieChart.setEntryLabelColor(Color.WHITE);
        tallyReportMPieChart.setEntryLabelTextSize(12f);
    }

    private SpannableString generateCenterSpannableText() {
        return new SpannableString("总支出\n -11111111");
    }

    /**
     * This method builds the chart data from the entries and reads the current type and lists for
     * colours. Callers must fill the matching list before calling it.
     */
    private void setData(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<Integer>();
        // One colour is added per category, in list order, so colour i goes with entry i. When the
        // list is empty, the single fallback colour matches the single placeholder entry.
        if (type == 1) {
            if (expensesList.size() == 0) {
                colors.add(Color.parseColor("#12d9cb"));
            } else {
                for (int i = 0; i < expensesList.size(); i++) {
                    if (expensesList.get(i).getColor() != null) {
                        // Color.parseColor throws IllegalArgumentException on a colour string it
                        // cannot parse. When called from initData, the surrounding catch stops the
                        // update there.
                        colors.add(Color.parseColor(expensesList.get(i).getColor()));
                    }else{
                        colors.add(Color.parseColor("#12d9cb"));
                    }
                }
            }
        } else {
            if (incomeList.size() == 0) {
                colors.add(Color.parseColor("#12d9cb"));
            } else {
                for (int i = 0; i < incomeList.size(); i++) {
                    if (incomeList.get(i).getColor() != null)
                        colors.add(Color.parseColor(incomeList.get(i).getColor()));
                    else
                        colors.add(Color.parseColor("#12d9cb"));
                }
            }
        }

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // The PercentFormatter adds a percent sign to the already-normalised slice values, for
        // example 75.0 %.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        tallyReportMPieChart.setData(data);

        // undo all highlights
        tallyReportMPieChart.highlightValues(null);

        // Highlights are cleared first so that an index from the old data is not kept over new
        // entries. The invalidate then redraws the chart with the new data.
        tallyReportMPieChart.invalidate();
    }


    /**
     * This is the public entry point, called from outside to rebuild the report from the
     * activity's current data.
     */
    public void getAccountFlowListBean(){
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields once the view hierarchy is gone.
        ButterKnife.unbind(this);
    }

}
