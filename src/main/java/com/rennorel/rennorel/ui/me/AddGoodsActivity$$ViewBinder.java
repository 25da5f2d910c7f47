/*
 * Connects the activity's view fields to the views in its inflated layout and sends clicks on the
 * right-hand title and on the back button to `onViewClicked`. `bind` runs once the content view
 * exists, doing one required lookup per id and then a checked cast. `unbind` clears the same
 * fields afterwards. Each description string only names the field or method a lookup serves, for
 * use in the error the finder raises when that id is absent.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * The binder is generic over `AddGoodsActivity` and its subclasses, and it writes the target's
 * fields directly, so those fields must be visible to this package rather than private.
 */
public class AddGoodsActivity$$ViewBinder<T extends AddGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup of the title view serves both the field assignment and the click listener
    // attached just below it.
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap on the save
    // title reaches `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so `onViewClicked` can switch on its id, because both
        // listeners in this method share one handler.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_add_store_name, "field 'edtAddStoreName'");
    target.edtAddStoreName = finder.castView(view, R.id.edt_add_store_name, "field 'edtAddStoreName'");
    view = finder.findRequiredView(source, R.id.edt_add_store_good_name, "field 'edtAddStoreGoodName'");
    target.edtAddStoreGoodName = finder.castView(view, R.id.edt_add_store_good_name, "field 'edtAddStoreGoodName'");
    view = finder.findRequiredView(source, R.id.edt_add_store_customClassify, "field 'edtAddStoreCustomClassify'");
    target.edtAddStoreCustomClassify = finder.castView(view, R.id.edt_add_store_customClassify, "field 'edtAddStoreCustomClassify'");
    view = finder.findRequiredView(source, R.id.edt_add_store_good_des, "field 'edtAddStoreGoodDes'");
    target.edtAddStoreGoodDes = finder.castView(view, R.id.edt_add_store_good_des, "field 'edtAddStoreGoodDes'");
    view = finder.findRequiredView(source, R.id.edt_add_store_good_standards, "field 'edtAddStoreGoodStandards'");
    target.edtAddStoreGoodStandards = finder.castView(view, R.id.edt_add_store_good_standards, "field 'edtAddStoreGoodStandards'");
    view = finder.findRequiredView(source, R.id.sp_classify_name, "field 'spClassifyName'");
    target.spClassifyName = finder.castView(view, R.id.sp_classify_name, "field 'spClassifyName'");
    view = finder.findRequiredView(source, R.id.rtn_price_interview, "field 'rtnPriceInterview'");
    target.rtnPriceInterview = finder.castView(view, R.id.rtn_price_interview, "field 'rtnPriceInterview'");
    view = finder.findRequiredView(source, R.id.rtn_price_cuatom, "field 'rtnPriceCuatom'");
    target.rtnPriceCuatom = finder.castView(view, R.id.rtn_price_cuatom, "field 'rtnPriceCuatom'");
    view = finder.findRequiredView(source, R.id.rBtnGroup, "field 'rBtnGroup'");
    target.rBtnGroup = finder.castView(view, R.id.rBtnGroup, "field 'rBtnGroup'");
    view = finder.findRequiredView(source, R.id.edt_price1, "field 'edtPrice1'");
    target.edtPrice1 = finder.castView(view, R.id.edt_price1, "field 'edtPrice1'");
    view = finder.findRequiredView(source, R.id.edt_price2, "field 'edtPrice2'");
    target.edtPrice2 = finder.castView(view, R.id.edt_price2, "field 'edtPrice2'");
    // The root layout is bound like the other views, so a layout lacking this id fails here just
    // as a missing input field would.
    view = finder.findRequiredView(source, R.id.activity_add_store, "field 'activityAddStore'");
    target.activityAddStore = finder.castView(view, R.id.activity_add_store, "field 'activityAddStore'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.add_rb_no_push, "field 'addRbNoPush'");
    target.addRbNoPush = finder.castView(view, R.id.add_rb_no_push, "field 'addRbNoPush'");
    view = finder.findRequiredView(source, R.id.add_rb_push, "field 'addRbPush'");
    target.addRbPush = finder.castView(view, R.id.add_rb_push, "field 'addRbPush'");
    view = finder.findRequiredView(source, R.id.tuisong_rg, "field 'tuisongRg'");
    target.tuisongRg = finder.castView(view, R.id.tuisong_rg, "field 'tuisongRg'");
    view = finder.findRequiredView(source, R.id.add_ll_push, "field 'addLlPush'");
    target.addLlPush = finder.castView(view, R.id.add_ll_push, "field 'addLlPush'");
    // The back button only gets a listener and no field, so `unbind` has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only field references are nulled here; the click listeners set in `bind` stay on their
    // views. Any code that touches these fields after unbinding sees null.
    target.tvRightTitle = null;
    target.edtAddStoreName = null;
    target.edtAddStoreGoodName = null;
    target.edtAddStoreCustomClassify = null;
    target.edtAddStoreGoodDes = null;
    target.edtAddStoreGoodStandards = null;
    target.spClassifyName = null;
    target.rtnPriceInterview = null;
    target.rtnPriceCuatom = null;
    target.rBtnGroup = null;
    target.edtPrice1 = null;
    target.edtPrice2 = null;
    target.activityAddStore = null;
    target.gridView = null;
    target.tvHeaderTitle = null;
    target.addRbNoPush = null;
    target.addRbPush = null;
    target.tuisongRg = null;
    target.addLlPush = null;
  }
}
