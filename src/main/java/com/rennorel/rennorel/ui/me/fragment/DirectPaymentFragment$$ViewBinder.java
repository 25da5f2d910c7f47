/*
 * Generated ButterKnife binder for DirectPaymentFragment. bind looks up each view by id in the
 * source, casts it into the matching field, and gives the confirm button a debounced listener that
 * calls onViewClicked. unbind clears the same five fields so the fragment no longer holds views
 * after its view is destroyed.
 */
package com.rennorel.rennorel.ui.me.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class DirectPaymentFragment$$ViewBinder<T extends DirectPaymentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.payfor_et_storename, "field 'payforEtStorename'");
    target.payforEtStorename = finder.castView(view, R.id.payfor_et_storename, "field 'payforEtStorename'");
    view = finder.findRequiredView(source, R.id.payfor_et_name, "field 'payforEtName'");
    target.payforEtName = finder.castView(view, R.id.payfor_et_name, "field 'payforEtName'");
    view = finder.findRequiredView(source, R.id.payfor_et_cordnum, "field 'payforEtCordnum'");
    target.payforEtCordnum = finder.castView(view, R.id.payfor_et_cordnum, "field 'payforEtCordnum'");
    view = finder.findRequiredView(source, R.id.payfor_et_money, "field 'payforEtMoney'");
    target.payforEtMoney = finder.castView(view, R.id.payfor_et_money, "field 'payforEtMoney'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // The debouncing listener drops repeated clicks that arrive in quick succession, so
    // onViewClicked is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Once these are null, the fragment's network callbacks can detect that its view is gone.
    target.payforEtStorename = null;
    target.payforEtName = null;
    target.payforEtCordnum = null;
    target.payforEtMoney = null;
    target.btnConfirm = null;
  }
}
