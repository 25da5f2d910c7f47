/*
 * Wires the four view fields of LogisticsDetailActivity to their layout views and releases them
 * again. bind looks up each required view by id in the source, casts it to the field's type and
 * stores it in the target. unbind nulls the same four fields, so the activity no longer holds the
 * views.
 */
package com.rennorel.rennorel.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;

public class LogisticsDetailActivity$$ViewBinder<T extends LogisticsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, so a view missing from the layout is reported
    // against the field that needed it.
    view = finder.findRequiredView(source, R.id.logistics_iv, "field 'logisticsIv'");
    target.logisticsIv = finder.castView(view, R.id.logistics_iv, "field 'logisticsIv'");
    view = finder.findRequiredView(source, R.id.logistics_tv_docno, "field 'logisticsTvDocno'");
    target.logisticsTvDocno = finder.castView(view, R.id.logistics_tv_docno, "field 'logisticsTvDocno'");
    view = finder.findRequiredView(source, R.id.logistics_tv_company, "field 'logisticsTvCompany'");
    target.logisticsTvCompany = finder.castView(view, R.id.logistics_tv_company, "field 'logisticsTvCompany'");
    view = finder.findRequiredView(source, R.id.logistics_tv_phone, "field 'logisticsTvPhone'");
    target.logisticsTvPhone = finder.castView(view, R.id.logistics_tv_phone, "field 'logisticsTvPhone'");
  }

  @Override public void unbind(T target) {
    target.logisticsIv = null;
    target.logisticsTvDocno = null;
    target.logisticsTvCompany = null;
    target.logisticsTvPhone = null;
  }
}
