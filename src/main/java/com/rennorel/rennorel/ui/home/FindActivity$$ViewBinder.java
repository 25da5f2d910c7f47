/*
 * Wires FindActivity's view fields and click handling to its layout. bind looks up each id in the
 * source, casts the view to the field's type and stores it on the target. It also attaches a
 * debouncing click listener to eight of the views, each calling target.onViewClicked. unbind
 * clears every field that bind set, so the two must list the same fields.
 */
package com.rennorel.rennorel.ui.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class FindActivity$$ViewBinder<T extends FindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached to it before the next
    // lookup overwrites it, so each listener lands on the view just found.
    View view;
    // findRequiredView fails with an error that names the quoted description if the id is missing
    // from the layout, so every id here must exist in activity_find. The description also names
    // the click method, so the message covers both uses of the view.
    view = finder.findRequiredView(source, R.id.file_et_search, "field 'fileEtSearch'");
    target.fileEtSearch = finder.castView(view, R.id.file_et_search, "field 'fileEtSearch'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.find_tv_zw, "field 'findTvZw' and method 'onViewClicked'");
    target.findTvZw = finder.castView(view, R.id.find_tv_zw, "field 'findTvZw'");
    // DebouncingOnClickListener drops a repeat click that arrives before it resets, so a quick
    // double tap calls onViewClicked once. It passes on the clicked view, and onViewClicked tells
    // the buttons apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_tv_zp, "field 'findTvZp' and method 'onViewClicked'");
    target.findTvZp = finder.castView(view, R.id.find_tv_zp, "field 'findTvZp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_tv_qz, "field 'findTvQz' and method 'onViewClicked'");
    target.findTvQz = finder.castView(view, R.id.find_tv_qz, "field 'findTvQz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_tv_chuzu, "field 'findTvChuzu' and method 'onViewClicked'");
    target.findTvChuzu = finder.castView(view, R.id.find_tv_chuzu, "field 'findTvChuzu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_tv_qiuzu, "field 'findTvQiuzu' and method 'onViewClicked'");
    target.findTvQiuzu = finder.castView(view, R.id.find_tv_qiuzu, "field 'findTvQiuzu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image views under the tab labels get fields but no listeners; FindActivity recolours
    // them to mark the selected tab.
    view = finder.findRequiredView(source, R.id.find_iv_zw, "field 'findIvZw'");
    target.findIvZw = finder.castView(view, R.id.find_iv_zw, "field 'findIvZw'");
    view = finder.findRequiredView(source, R.id.find_iv_zp, "field 'findIvZp'");
    target.findIvZp = finder.castView(view, R.id.find_iv_zp, "field 'findIvZp'");
    view = finder.findRequiredView(source, R.id.find_iv_qz, "field 'findIvQz'");
    target.findIvQz = finder.castView(view, R.id.find_iv_qz, "field 'findIvQz'");
    view = finder.findRequiredView(source, R.id.find_iv_cz, "field 'findIvCz'");
    target.findIvCz = finder.castView(view, R.id.find_iv_cz, "field 'findIvCz'");
    view = finder.findRequiredView(source, R.id.find_iv_qzu, "field 'findIvQzu'");
    target.findIvQzu = finder.castView(view, R.id.find_iv_qzu, "field 'findIvQzu'");
    // Only the pager field is set here; FindActivity gives the pager its adapter after bind
    // returns.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.files_iv_fabu, "field 'filesIvFabu' and method 'onViewClicked'");
    target.filesIvFabu = finder.castView(view, R.id.files_iv_fabu, "field 'filesIvFabu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_tv_wl, "field 'findTvWl' and method 'onViewClicked'");
    target.findTvWl = finder.castView(view, R.id.find_tv_wl, "field 'findTvWl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_iv_wl, "field 'findIvWl'");
    target.findIvWl = finder.castView(view, R.id.find_iv_wl, "field 'findIvWl'");
  }

  /**
   * Nulls exactly the fields bind assigned, so the target keeps no view references after
   * unbinding. A field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.fileEtSearch = null;
    target.relativeLayout = null;
    target.findTvZw = null;
    target.findTvZp = null;
    target.findTvQz = null;
    target.findTvChuzu = null;
    target.findTvQiuzu = null;
    target.findIvZw = null;
    target.findIvZp = null;
    target.findIvQz = null;
    target.findIvCz = null;
    target.findIvQzu = null;
    target.viewpager = null;
    target.filesIvFabu = null;
    target.back = null;
    target.findTvWl = null;
    target.findIvWl = null;
  }
}
