/*
 * Wires FilesFragment's views for ButterKnife and clears them again. bind looks up each view by id
 * and casts it into the matching target field. It attaches a debouncing click listener to the five
 * tab labels and the publish image, and each listener forwards to the one onViewClicked method.
 * unbind nulls all thirteen fields that bind set, which lets the fragment outlive its view without
 * holding it. The listeners stay on the views themselves.
 */
package com.rennorel.rennorel.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class FilesFragment$$ViewBinder<T extends FilesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the click method bound to this id, and it is
    // passed along with the lookup.
    view = finder.findRequiredView(source, R.id.find_tv_zw, "field 'findTvZw' and method 'onViewClicked'");
    target.findTvZw = finder.castView(view, R.id.find_tv_zw, "field 'findTvZw'");
    // The debouncing listener drops taps that arrive in quick succession, so one tap reaches
    // onViewClicked once. onViewClicked tells the sources apart by view id.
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
    // The pager, the indicator images, the search field and the location label get fields only,
    // without click handling.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.find_iv_zw, "field 'findIvZw'");
    target.findIvZw = finder.castView(view, R.id.find_iv_zw, "field 'findIvZw'");
    view = finder.findRequiredView(source, R.id.find_iv_zp, "field 'findIvZp'");
    target.findIvZp = finder.castView(view, R.id.find_iv_zp, "field 'findIvZp'");
    view = finder.findRequiredView(source, R.id.find_iv_qz, "field 'findIvQz'");
    target.findIvQz = finder.castView(view, R.id.find_iv_qz, "field 'findIvQz'");
    view = finder.findRequiredView(source, R.id.file_et_search, "field 'fileEtSearch'");
    target.fileEtSearch = finder.castView(view, R.id.file_et_search, "field 'fileEtSearch'");
    view = finder.findRequiredView(source, R.id.tv_files_location, "field 'tvFilesLocation'");
    target.tvFilesLocation = finder.castView(view, R.id.tv_files_location, "field 'tvFilesLocation'");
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
    view = finder.findRequiredView(source, R.id.find_iv_cz, "field 'findIvCz'");
    target.findIvCz = finder.castView(view, R.id.find_iv_cz, "field 'findIvCz'");
    view = finder.findRequiredView(source, R.id.find_iv_qzu, "field 'findIvQzu'");
    target.findIvQzu = finder.castView(view, R.id.find_iv_qzu, "field 'findIvQzu'");
    // The publish image gets a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.files_iv_fabu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared. After this call, code in the fragment that touches
   * these fields finds null.
   */
  @Override public void unbind(T target) {
    target.findTvZw = null;
    target.findTvZp = null;
    target.findTvQz = null;
    target.viewpager = null;
    target.findIvZw = null;
    target.findIvZp = null;
    target.findIvQz = null;
    target.fileEtSearch = null;
    target.tvFilesLocation = null;
    target.findTvChuzu = null;
    target.findTvQiuzu = null;
    target.findIvCz = null;
    target.findIvQzu = null;
  }
}
