/*
 * Connects EditAddressActivity's view fields to the views of its layout, and routes clicks on five
 * of those views to its single onViewClicked handler. bind looks up each id in source through the
 * finder, casts the view to the field's type and stores it on the target. unbind clears the same
 * eight fields so the activity stops holding the views. The back and save buttons get only a click
 * listener and no field.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class EditAddressActivity$$ViewBinder<T extends EditAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is a required lookup: if the id is missing from the layout, ButterKnife throws, and the
    // quoted description names the field or method that needed the view.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.edt_address_consignee_name, "field 'edtAddressConsigneeName'");
    target.edtAddressConsigneeName = finder.castView(view, R.id.edt_address_consignee_name, "field 'edtAddressConsigneeName'");
    view = finder.findRequiredView(source, R.id.edt_address_mobile, "field 'edtAddressMobile'");
    target.edtAddressMobile = finder.castView(view, R.id.edt_address_mobile, "field 'edtAddressMobile'");
    view = finder.findRequiredView(source, R.id.edt_address, "field 'edtAddress' and method 'onViewClicked'");
    target.edtAddress = finder.castView(view, R.id.edt_address, "field 'edtAddress'");
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled, so a double tap cannot call onViewClicked twice. Each listener passes the clicked
    // view so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_address_detail, "field 'edtAddressDetail'");
    target.edtAddressDetail = finder.castView(view, R.id.edt_address_detail, "field 'edtAddressDetail'");
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_set_default, "field 'tvSetDefault' and method 'onViewClicked'");
    target.tvSetDefault = finder.castView(view, R.id.tv_set_default, "field 'tvSetDefault'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlyt_set_default, "field 'rlytSetDefault'");
    target.rlytSetDefault = finder.castView(view, R.id.rlyt_set_default, "field 'rlytSetDefault'");
    // back and btn_save are looked up only to attach a listener, which is why unbind does not
    // touch them.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the eight fields assigned in bind. The click listeners set on the views are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.edtAddressConsigneeName = null;
    target.edtAddressMobile = null;
    target.edtAddress = null;
    target.edtAddressDetail = null;
    target.tvRightTitle = null;
    target.tvSetDefault = null;
    target.rlytSetDefault = null;
  }
}
