/*
 * Wires the activity's view fields and click handling. bind looks up each required view by id in
 * the source through the finder and casts it into the matching field on the target. For the back
 * button, the image view and the add text view, it also installs a debouncing click listener that
 * forwards to onViewClicked. unbind nulls every field that bind set, so the target stops holding
 * views after teardown. bind must run before any field is read, which is why the activity calls it
 * right after setContentView.
 */
package com.rennorel.rennorel.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class AddLogisticsMsgActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.order.AddLogisticsMsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so a listener set right after a cast always lands on
    // the view that was just assigned to that field.
    View view;
    // findRequiredView throws rather than returning null when the id is absent from the layout.
    // The description string names the field and method so that error points at the binding that
    // failed.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click sources share this target method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    target.ivRightLlTitle = finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    target.tvRightLlTitle = finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = finder.findRequiredView(source, R.id.add_et_docno, "field 'addEtDocno'");
    target.addEtDocno = finder.castView(view, R.id.add_et_docno, "field 'addEtDocno'");
    view = finder.findRequiredView(source, R.id.add_et_company, "field 'addEtCompany'");
    target.addEtCompany = finder.castView(view, R.id.add_et_company, "field 'addEtCompany'");
    // add_iv is both a field and a click source. Its listener routes to the same onViewClicked as
    // back.
    view = finder.findRequiredView(source, R.id.add_iv, "field 'addIv' and method 'onViewClicked'");
    target.addIv = finder.castView(view, R.id.add_iv, "field 'addIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add text view triggers validation and the upload in onViewClicked.
    view = finder.findRequiredView(source, R.id.add_tv_add, "field 'addTvAdd' and method 'onViewClicked'");
    target.addTvAdd = finder.castView(view, R.id.add_tv_add, "field 'addTvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_et_phone, "field 'addEtPhone'");
    target.addEtPhone = finder.castView(view, R.id.add_et_phone, "field 'addEtPhone'");
    // The two radio buttons only get fields here. Their checked listeners are attached by the
    // activity in initView.
    view = finder.findRequiredView(source, R.id.add_rb_wuliu, "field 'addRbWuliu'");
    target.addRbWuliu = finder.castView(view, R.id.add_rb_wuliu, "field 'addRbWuliu'");
    view = finder.findRequiredView(source, R.id.add_rb_tihuo, "field 'addRbTihuo'");
    target.addRbTihuo = finder.castView(view, R.id.add_rb_tihuo, "field 'addRbTihuo'");
    view = finder.findRequiredView(source, R.id.add_tv_docno, "field 'addTvDocno'");
    target.addTvDocno = finder.castView(view, R.id.add_tv_docno, "field 'addTvDocno'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the seventeen fields that bind assigned. Listeners stay on the views, but the
    // target no longer references them.
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightLlTitle = null;
    target.tvRightLlTitle = null;
    target.llRight = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.addEtDocno = null;
    target.addEtCompany = null;
    target.addIv = null;
    target.addTvAdd = null;
    target.addEtPhone = null;
    target.addRbWuliu = null;
    target.addRbTihuo = null;
    target.addTvDocno = null;
  }
}
