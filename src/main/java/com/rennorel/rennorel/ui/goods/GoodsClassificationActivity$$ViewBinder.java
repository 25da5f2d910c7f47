/*
 * Connects GoodsClassificationActivity's annotated fields to the views in its layout and releases
 * them. bind finds each id in source through the finder, casts it into the matching field of
 * target and gives the back view a click handler; unbind nulls the same fields so the activity no
 * longer keeps those views.
 */
package com.rennorel.rennorel.ui.goods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class GoodsClassificationActivity$$ViewBinder<T extends GoodsClassificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is absent, the description string becomes the error text, so a broken layout fails
    // at bind time.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.class_ll_goods, "field 'classLlGoods'");
    target.classLlGoods = finder.castView(view, R.id.class_ll_goods, "field 'classLlGoods'");
    // back is the only view that gets both a field and a listener, per its combined description.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Debounced so a quick double tap on back triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same seven fields bind sets; any view added to bind needs a matching line here.
    target.tvHeaderTitle = null;
    target.classLlGoods = null;
    target.back = null;
    target.btnClose = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
  }
}
