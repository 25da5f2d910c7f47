/*
 * Connects each widget of the first store-opening form to the matching field of an
 * OpenStore1Activity, and sends clicks on five views to that activity's single onViewClicked
 * handler. bind runs once against the inflated layout. For each id it looks up the view, casts it
 * to the field's type and stores it. For the clickable views it also attaches a listener that
 * passes the clicked view on. unbind clears the fifteen view fields but leaves the click listeners
 * in place, and the back view has no field to clear.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * The type parameter lets one binder serve the activity or any subclass, since it only reads and
 * writes fields that the activity declares.
 */
public class OpenStore1Activity$$ViewBinder<T extends com.rennorel.rennorel.ui.me.OpenStore1Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so a
    // layout missing any of these ids stops binding here instead of leaving a null field.
    view = (View) finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    // castView checks the found view against the field's declared type and reports the same
    // description on a mismatch; if tv_header_title were an ImageView, for example, binding would
    // fail at this step.
    target.tvHeaderTitle = (TextView) finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = (View) finder.findRequiredView(source, R.id.rtn_custom_private, "field 'rtnCustomPrivate'");
    target.rtnCustomPrivate = (RadioButton) finder.castView(view, R.id.rtn_custom_private, "field 'rtnCustomPrivate'");
    view = (View) finder.findRequiredView(source, R.id.rtn_custom_public, "field 'rtnCustomPublic'");
    target.rtnCustomPublic = (RadioButton) finder.castView(view, R.id.rtn_custom_public, "field 'rtnCustomPublic'");
    view = (View) finder.findRequiredView(source, R.id.edt_store_user_name, "field 'edtStoreUserName'");
    target.edtStoreUserName = (EditText) finder.castView(view, R.id.edt_store_user_name, "field 'edtStoreUserName'");
    // The description names both the field and the method because this view is stored and also
    // gets a click listener just below.
    view = (View) finder.findRequiredView(source, R.id.edt_card_type, "field 'edtCardType' and method 'onViewClicked'");
    target.edtCardType = (TextView) finder.castView(view, R.id.edt_card_type, "field 'edtCardType'");
    // DebouncingOnClickListener drops further clicks until the main thread has finished handling
    // the current one, so rapid taps on the certificate-type field open a single picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked branches on its id, so all five listeners can
        // share one handler.
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.edt_card_number, "field 'edtCardNumber'");
    target.edtCardNumber = (EditText) finder.castView(view, R.id.edt_card_number, "field 'edtCardNumber'");
    view = (View) finder.findRequiredView(source, R.id.edt_store_mobile, "field 'edtStoreMobile'");
    target.edtStoreMobile = (EditText) finder.castView(view, R.id.edt_store_mobile, "field 'edtStoreMobile'");
    view = (View) finder.findRequiredView(source, R.id.rBtnGroup, "field 'rBtnGroup'");
    target.rBtnGroup = (RadioGroup) finder.castView(view, R.id.rBtnGroup, "field 'rBtnGroup'");
    view = (View) finder.findRequiredView(source, R.id.edt_store_name, "field 'edtStoreName'");
    target.edtStoreName = (EditText) finder.castView(view, R.id.edt_store_name, "field 'edtStoreName'");
    view = (View) finder.findRequiredView(source, R.id.edt_store_address, "field 'edtStoreAddress'");
    target.edtStoreAddress = (EditText) finder.castView(view, R.id.edt_store_address, "field 'edtStoreAddress'");
    view = (View) finder.findRequiredView(source, R.id.edt_bank_card, "field 'edtBankCard'");
    target.edtBankCard = (EditText) finder.castView(view, R.id.edt_bank_card, "field 'edtBankCard'");
    view = (View) finder.findRequiredView(source, R.id.open_store_cb, "field 'openStoreCb'");
    target.openStoreCb = (CheckBox) finder.castView(view, R.id.open_store_cb, "field 'openStoreCb'");
    view = (View) finder.findRequiredView(source, R.id.open_store_e, "field 'openStoreE' and method 'onViewClicked'");
    target.openStoreE = (TextView) finder.castView(view, R.id.open_store_e, "field 'openStoreE'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button gets the same debounced listener, which keeps a double tap within one frame
    // from running gotoNext twice.
    view = (View) finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = (Button) finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_jingli, "field 'tvJingli' and method 'onViewClicked'");
    target.tvJingli = (TextView) finder.castView(view, R.id.tv_jingli, "field 'tvJingli'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is looked up only for its click, so no field is set here and unbind has
    // nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling each field releases the views from the activity; any later read of them, such as
    // from a network callback that completes after unbind, would get null.
    target.tvHeaderTitle = null;
    target.rtnCustomPrivate = null;
    target.rtnCustomPublic = null;
    target.edtStoreUserName = null;
    target.edtCardType = null;
    target.edtCardNumber = null;
    target.edtStoreMobile = null;
    target.rBtnGroup = null;
    target.edtStoreName = null;
    target.edtStoreAddress = null;
    target.edtBankCard = null;
    target.openStoreCb = null;
    target.openStoreE = null;
    target.btnNext = null;
    target.tvJingli = null;
  }
}
