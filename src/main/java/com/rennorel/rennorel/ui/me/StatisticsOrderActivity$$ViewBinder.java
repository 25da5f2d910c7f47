/*
 * Connects each view field of StatisticsOrderActivity to its view in the given source and later
 * clears those fields again. bind looks up every id through the finder, casts the view to the
 * field's declared type and stores it on the target. The back view also gets a click listener that
 * calls the target's onViewClicked. unbind sets the same fields back to null, so the target no
 * longer holds the views. bind has to run before the activity reads any of these fields, which is
 * why onCreate binds straight after setContentView.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * The type bound on T lets the binder assign the activity's view fields directly. Those fields
 * must therefore keep the non-private access they have in the activity, in the activity and in any
 * subclass.
 */
public class StatisticsOrderActivity$$ViewBinder<T extends StatisticsOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws instead of returning null when the id is absent from source.
   * A layout missing any one of these ids stops binding at that view. The quoted description only
   * feeds the error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. Each view is only needed long enough to cast
    // and store it, except the back view, which also receives the listener.
    View view;
    // The back view is looked up once and serves both the field and the click handler, which is
    // why its description names both.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener ignores repeat clicks posted before the current one has been
    // handled. Rapid taps on back therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick is the hook the debouncing listener calls for an accepted click. It forwards
      // straight to the activity's handler.
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // castView checks the found view against the field's declared type. Changing a field type in
    // the activity must match the view class that the layout uses for that id.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.statistics_sp_month, "field 'statisticsSpMonth'");
    target.statisticsSpMonth = finder.castView(view, R.id.statistics_sp_month, "field 'statisticsSpMonth'");
    view = finder.findRequiredView(source, R.id.statistics_tv_deal_number, "field 'statisticsTvDealNumber'");
    target.statisticsTvDealNumber = finder.castView(view, R.id.statistics_tv_deal_number, "field 'statisticsTvDealNumber'");
    view = finder.findRequiredView(source, R.id.statistics_tv_sum_deal_amount, "field 'statisticsTvSumDealAmount'");
    target.statisticsTvSumDealAmount = finder.castView(view, R.id.statistics_tv_sum_deal_amount, "field 'statisticsTvSumDealAmount'");
    view = finder.findRequiredView(source, R.id.statistics_tv_sum_paid_amount, "field 'statisticsTvSumPaidAmount'");
    target.statisticsTvSumPaidAmount = finder.castView(view, R.id.statistics_tv_sum_paid_amount, "field 'statisticsTvSumPaidAmount'");
    view = finder.findRequiredView(source, R.id.statistics_tv_sum_unpaid_amount, "field 'statisticsTvSumUnpaidAmount'");
    target.statisticsTvSumUnpaidAmount = finder.castView(view, R.id.statistics_tv_sum_unpaid_amount, "field 'statisticsTvSumUnpaidAmount'");
    view = finder.findRequiredView(source, R.id.charts_tv_deal_number, "field 'chartsTvDealNumber'");
    target.chartsTvDealNumber = finder.castView(view, R.id.charts_tv_deal_number, "field 'chartsTvDealNumber'");
    view = finder.findRequiredView(source, R.id.charts_tv_sum_deal_amount, "field 'chartsTvSumDealAmount'");
    target.chartsTvSumDealAmount = finder.castView(view, R.id.charts_tv_sum_deal_amount, "field 'chartsTvSumDealAmount'");
    view = finder.findRequiredView(source, R.id.charts_tv_sum_paid_amount, "field 'chartsTvSumPaidAmount'");
    target.chartsTvSumPaidAmount = finder.castView(view, R.id.charts_tv_sum_paid_amount, "field 'chartsTvSumPaidAmount'");
    view = finder.findRequiredView(source, R.id.charts_tv_sum_unpaid_amount, "field 'chartsTvSumUnpaidAmount'");
    target.chartsTvSumUnpaidAmount = finder.castView(view, R.id.charts_tv_sum_unpaid_amount, "field 'chartsTvSumUnpaidAmount'");
    // The four chart fields receive chart views. A different view class under these ids fails
    // here, at bind time, rather than later when the charts are drawn.
    view = finder.findRequiredView(source, R.id.mp_line_chart_one, "field 'mpLineChartOne'");
    target.mpLineChartOne = finder.castView(view, R.id.mp_line_chart_one, "field 'mpLineChartOne'");
    view = finder.findRequiredView(source, R.id.mp_line_chart_two, "field 'mpLineChartTwo'");
    target.mpLineChartTwo = finder.castView(view, R.id.mp_line_chart_two, "field 'mpLineChartTwo'");
    view = finder.findRequiredView(source, R.id.mp_line_chart_three, "field 'mpLineChartThree'");
    target.mpLineChartThree = finder.castView(view, R.id.mp_line_chart_three, "field 'mpLineChartThree'");
    view = finder.findRequiredView(source, R.id.mp_line_chart_four, "field 'mpLineChartFour'");
    target.mpLineChartFour = finder.castView(view, R.id.mp_line_chart_four, "field 'mpLineChartFour'");
    view = finder.findRequiredView(source, R.id.goods_tv_top, "field 'goodsTvTop'");
    target.goodsTvTop = finder.castView(view, R.id.goods_tv_top, "field 'goodsTvTop'");
    view = finder.findRequiredView(source, R.id.top_tv_one_name, "field 'topTvOneName'");
    target.topTvOneName = finder.castView(view, R.id.top_tv_one_name, "field 'topTvOneName'");
    view = finder.findRequiredView(source, R.id.top_tv_one_xl, "field 'topTvOneXl'");
    target.topTvOneXl = finder.castView(view, R.id.top_tv_one_xl, "field 'topTvOneXl'");
    view = finder.findRequiredView(source, R.id.top_tv_two_name, "field 'topTvTwoName'");
    target.topTvTwoName = finder.castView(view, R.id.top_tv_two_name, "field 'topTvTwoName'");
    view = finder.findRequiredView(source, R.id.top_tv_two_xl, "field 'topTvTwoXl'");
    target.topTvTwoXl = finder.castView(view, R.id.top_tv_two_xl, "field 'topTvTwoXl'");
    // Rows two to five each have a container field as well as their text fields, because showGoods
    // hides whole rows. Row one only has text fields.
    view = finder.findRequiredView(source, R.id.top_ll_two, "field 'topLlTwo'");
    target.topLlTwo = finder.castView(view, R.id.top_ll_two, "field 'topLlTwo'");
    view = finder.findRequiredView(source, R.id.top_tv_three_name, "field 'topTvThreeName'");
    target.topTvThreeName = finder.castView(view, R.id.top_tv_three_name, "field 'topTvThreeName'");
    view = finder.findRequiredView(source, R.id.top_tv_three_xl, "field 'topTvThreeXl'");
    target.topTvThreeXl = finder.castView(view, R.id.top_tv_three_xl, "field 'topTvThreeXl'");
    view = finder.findRequiredView(source, R.id.top_ll_three, "field 'topLlThree'");
    target.topLlThree = finder.castView(view, R.id.top_ll_three, "field 'topLlThree'");
    view = finder.findRequiredView(source, R.id.top_tv_four_name, "field 'topTvFourName'");
    target.topTvFourName = finder.castView(view, R.id.top_tv_four_name, "field 'topTvFourName'");
    view = finder.findRequiredView(source, R.id.top_tv_four_xl, "field 'topTvFourXl'");
    target.topTvFourXl = finder.castView(view, R.id.top_tv_four_xl, "field 'topTvFourXl'");
    view = finder.findRequiredView(source, R.id.top_ll_four, "field 'topLlFour'");
    target.topLlFour = finder.castView(view, R.id.top_ll_four, "field 'topLlFour'");
    view = finder.findRequiredView(source, R.id.top_tv_five_name, "field 'topTvFiveName'");
    target.topTvFiveName = finder.castView(view, R.id.top_tv_five_name, "field 'topTvFiveName'");
    view = finder.findRequiredView(source, R.id.top_tv_five_xl, "field 'topTvFiveXl'");
    target.topTvFiveXl = finder.castView(view, R.id.top_tv_five_xl, "field 'topTvFiveXl'");
    view = finder.findRequiredView(source, R.id.top_ll_five, "field 'topLlFive'");
    target.topLlFive = finder.castView(view, R.id.top_ll_five, "field 'topLlFive'");
    // The container for the whole top-goods section, which showGoods hides when a month has no
    // goods to show.
    view = finder.findRequiredView(source, R.id.goods_ll_top, "field 'goodsLlTop'");
    target.goodsLlTop = finder.castView(view, R.id.goods_ll_top, "field 'goodsLlTop'");
  }

  /**
   * Clears the same fields that bind set, in the same order, and leaves the views themselves
   * untouched. Anything that reads these fields after this runs gets null.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvHeaderTitle = null;
    target.statisticsSpMonth = null;
    target.statisticsTvDealNumber = null;
    target.statisticsTvSumDealAmount = null;
    target.statisticsTvSumPaidAmount = null;
    target.statisticsTvSumUnpaidAmount = null;
    target.chartsTvDealNumber = null;
    target.chartsTvSumDealAmount = null;
    target.chartsTvSumPaidAmount = null;
    target.chartsTvSumUnpaidAmount = null;
    target.mpLineChartOne = null;
    target.mpLineChartTwo = null;
    target.mpLineChartThree = null;
    target.mpLineChartFour = null;
    target.goodsTvTop = null;
    target.topTvOneName = null;
    target.topTvOneXl = null;
    target.topTvTwoName = null;
    target.topTvTwoXl = null;
    target.topLlTwo = null;
    target.topTvThreeName = null;
    target.topTvThreeXl = null;
    target.topLlThree = null;
    target.topTvFourName = null;
    target.topTvFourXl = null;
    target.topLlFour = null;
    target.topTvFiveName = null;
    target.topTvFiveXl = null;
    target.topLlFive = null;
    target.goodsLlTop = null;
  }
}
