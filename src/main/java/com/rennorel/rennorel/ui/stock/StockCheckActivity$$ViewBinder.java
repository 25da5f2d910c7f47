/*
 * Connects StockCheckActivity's annotated fields to the views of its layout and sends clicks to
 * its one click handler. bind looks up each id in source, casts the view to the field's declared
 * type and stores it on the target. Four of the views also get a click listener that forwards to
 * onViewClicked. unbind clears the same fields again.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class StockCheckActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.stock.StockCheckActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when the layout lacks the id, so each
   * string names the field or method that needed the view; castView reports the same way when the
   * view's class does not fit the field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // onViewClicked once; the clicked view is passed on so the handler can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.file_et_search, "field 'fileEtSearch'");
    target.fileEtSearch = finder.castView(view, R.id.file_et_search, "field 'fileEtSearch'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.check_tv_fenlei, "field 'checkTvFenlei'");
    target.checkTvFenlei = finder.castView(view, R.id.check_tv_fenlei, "field 'checkTvFenlei'");
    view = finder.findRequiredView(source, R.id.check_iv_fenlei, "field 'checkIvFenlei'");
    target.checkIvFenlei = finder.castView(view, R.id.check_iv_fenlei, "field 'checkIvFenlei'");
    view = finder.findRequiredView(source, R.id.check_ll_fenlei, "field 'checkLlFenlei' and method 'onViewClicked'");
    target.checkLlFenlei = finder.castView(view, R.id.check_ll_fenlei, "field 'checkLlFenlei'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.check_tv_fenzu, "field 'checkTvFenzu'");
    target.checkTvFenzu = finder.castView(view, R.id.check_tv_fenzu, "field 'checkTvFenzu'");
    view = finder.findRequiredView(source, R.id.check_iv_fenzu, "field 'checkIvFenzu'");
    target.checkIvFenzu = finder.castView(view, R.id.check_iv_fenzu, "field 'checkIvFenzu'");
    view = finder.findRequiredView(source, R.id.check_ll_fenzu, "field 'checkLlFenzu' and method 'onViewClicked'");
    target.checkLlFenzu = finder.castView(view, R.id.check_ll_fenzu, "field 'checkLlFenzu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.check_lv_list, "field 'checkLvList'");
    // The list is cast to the pull-to-refresh list type declared on the field, not to a plain
    // ListView.
    target.checkLvList = finder.castView(view, R.id.check_lv_list, "field 'checkLvList'");
    view = finder.findRequiredView(source, R.id.check_lv_screen, "field 'checkLvScreen'");
    target.checkLvScreen = finder.castView(view, R.id.check_lv_screen, "field 'checkLvScreen'");
    view = finder.findRequiredView(source, R.id.check_rl_screen, "field 'checkRlScreen'");
    target.checkRlScreen = finder.castView(view, R.id.check_rl_screen, "field 'checkRlScreen'");
    // The clear button is looked up only to attach a listener and is stored in no field, which is
    // why unbind has no line for it.
    view = finder.findRequiredView(source, R.id.goods_et_search_clear, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls the twelve fields that bind assigned; the click listeners set on the views are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.fileEtSearch = null;
    target.relativeLayout = null;
    target.checkTvFenlei = null;
    target.checkIvFenlei = null;
    target.checkLlFenlei = null;
    target.checkTvFenzu = null;
    target.checkIvFenzu = null;
    target.checkLlFenzu = null;
    target.checkLvList = null;
    target.checkLvScreen = null;
    target.checkRlScreen = null;
  }
}
