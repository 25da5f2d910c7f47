/*
 * Connects ChoiceGoodsActivity's four annotated fields to views in its layout and routes a
 * back-arrow click to the no-argument onViewClicked. bind looks up each id in source, fails with
 * the quoted description if it is missing, then casts and assigns the view; unbind nulls the same
 * four fields.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class ChoiceGoodsActivity$$ViewBinder<T extends ChoiceGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener collapses rapid repeated taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.file_et_search, "field 'fileEtSearch'");
    target.fileEtSearch = finder.castView(view, R.id.file_et_search, "field 'fileEtSearch'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.check_lv_list, "field 'checkLvList'");
    target.checkLvList = finder.castView(view, R.id.check_lv_list, "field 'checkLvList'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.fileEtSearch = null;
    target.relativeLayout = null;
    target.checkLvList = null;
  }
}
