/*
 * Binds each view field of the transport activity to its view in the layout, and clears those
 * fields again. bind looks up every id on the given source and casts it to the field's declared
 * type. The text passed with each id names the field in the failure message if the view is missing
 * or of another class. Only the back view also gets a click handler, which routes taps to the
 * activity's onViewClicked. unbind nulls exactly the twelve fields that bind assigned, so the
 * activity keeps no view references afterwards.
 */
package com.rennorel.rennorel.ui.logistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.weight.CircleImageView;

/**
 * The type parameter lets the same binder serve the activity or any subclass of it, and gives
 * access to its package-private fields.
 */
public class LogisticsTransportActivity$$ViewBinder<T extends LogisticsTransportActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run after the content view is set, because every lookup goes through the source passed
   * in.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused as a scratch holder for each lookup, so only the back view keeps a listener once this
    // method moves on.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled, so a double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on views are looked up and cast only; none of them get listeners in this binder.
    view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    view = finder.findRequiredView(source, R.id.logistics_transport_iv_header, "field 'logisticsTransportIvHeader'");
    target.logisticsTransportIvHeader = finder.castView(view, R.id.logistics_transport_iv_header, "field 'logisticsTransportIvHeader'");
    view = finder.findRequiredView(source, R.id.logistics_transport_tv_name, "field 'logisticsTransportTvName'");
    target.logisticsTransportTvName = finder.castView(view, R.id.logistics_transport_tv_name, "field 'logisticsTransportTvName'");
    view = finder.findRequiredView(source, R.id.logistics_transport_tv_fahuotime, "field 'logisticsTransportTvFahuotime'");
    target.logisticsTransportTvFahuotime = finder.castView(view, R.id.logistics_transport_tv_fahuotime, "field 'logisticsTransportTvFahuotime'");
    view = finder.findRequiredView(source, R.id.logistics_transport_tv_start, "field 'logisticsTransportTvStart'");
    target.logisticsTransportTvStart = finder.castView(view, R.id.logistics_transport_tv_start, "field 'logisticsTransportTvStart'");
    view = finder.findRequiredView(source, R.id.logistics_transport_tv_end, "field 'logisticsTransportTvEnd'");
    target.logisticsTransportTvEnd = finder.castView(view, R.id.logistics_transport_tv_end, "field 'logisticsTransportTvEnd'");
    view = finder.findRequiredView(source, R.id.logistics_transport_tv_huowu, "field 'logisticsTransportTvHuowu'");
    target.logisticsTransportTvHuowu = finder.castView(view, R.id.logistics_transport_tv_huowu, "field 'logisticsTransportTvHuowu'");
    view = finder.findRequiredView(source, R.id.logistics_transport_tv_time, "field 'logisticsTransportTvTime'");
    target.logisticsTransportTvTime = finder.castView(view, R.id.logistics_transport_tv_time, "field 'logisticsTransportTvTime'");
    view = finder.findRequiredView(source, R.id.company_iv_icon, "field 'companyIvIcon'");
    target.companyIvIcon = finder.castView(view, R.id.company_iv_icon, "field 'companyIvIcon'");
    view = finder.findRequiredView(source, R.id.company_tv_name, "field 'companyTvName'");
    target.companyTvName = finder.castView(view, R.id.company_tv_name, "field 'companyTvName'");
    view = finder.findRequiredView(source, R.id.company_iv_phone, "field 'companyIvPhone'");
    target.companyIvPhone = finder.castView(view, R.id.company_iv_phone, "field 'companyIvPhone'");
  }

  /**
   * Leaves listeners on the views untouched and only drops the activity's references, so views may
   * still hold the back handler.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.ivRightTitle = null;
    target.logisticsTransportIvHeader = null;
    target.logisticsTransportTvName = null;
    target.logisticsTransportTvFahuotime = null;
    target.logisticsTransportTvStart = null;
    target.logisticsTransportTvEnd = null;
    target.logisticsTransportTvHuowu = null;
    target.logisticsTransportTvTime = null;
    target.companyIvIcon = null;
    target.companyTvName = null;
    target.companyIvPhone = null;
  }
}
