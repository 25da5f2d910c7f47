/*
 * Binds the address activity's four views to its fields and routes clicks on the city text, the
 * city icon and the cancel text to onViewClicked. Each lookup uses findRequiredView, which fails
 * with the given description if the layout lacks that id. unbind clears the fields.
 */
package com.rennorel.rennorel.ui.logistics;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class LogisticsAddressActivity$$ViewBinder<T extends LogisticsAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string appears only in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.logistics_tv_address_city, "field 'logisticsTvAddressCity' and method 'onViewClicked'");
    target.logisticsTvAddressCity = finder.castView(view, R.id.logistics_tv_address_city, "field 'logisticsTvAddressCity'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.logistics_iv_address_city, "field 'logisticsIvAddressCity' and method 'onViewClicked'");
    target.logisticsIvAddressCity = finder.castView(view, R.id.logistics_iv_address_city, "field 'logisticsIvAddressCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address field gets no click listener; its editor action is set up in the activity.
    view = finder.findRequiredView(source, R.id.logistics_et_address, "field 'logisticsEtAddress'");
    target.logisticsEtAddress = finder.castView(view, R.id.logistics_et_address, "field 'logisticsEtAddress'");
    view = finder.findRequiredView(source, R.id.logistics_tv_address_cancel, "field 'logisticsTvAddressCancel' and method 'onViewClicked'");
    target.logisticsTvAddressCancel = finder.castView(view, R.id.logistics_tv_address_cancel, "field 'logisticsTvAddressCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.logisticsTvAddressCity = null;
    target.logisticsIvAddressCity = null;
    target.logisticsEtAddress = null;
    target.logisticsTvAddressCancel = null;
  }
}
