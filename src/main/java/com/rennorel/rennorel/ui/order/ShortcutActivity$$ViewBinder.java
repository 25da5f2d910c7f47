/*
 * Binds the five views that ShortcutActivity's layout declares to that activity's fields by
 * resource id, and sends clicks on the shortcut_ll_beizhu row and the confirm view to the one
 * onViewClicked method, which tells them apart by id. unbind clears the same fields again.
 */
package com.rennorel.rennorel.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class ShortcutActivity$$ViewBinder<T extends ShortcutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the string names the field
    // in that failure message.
    view = finder.findRequiredView(source, R.id.shortcut_lv, "field 'shortcutLv'");
    target.shortcutLv = finder.castView(view, R.id.shortcut_lv, "field 'shortcutLv'");
    view = finder.findRequiredView(source, R.id.shortcut_tv_amount, "field 'shortcutTvAmount'");
    target.shortcutTvAmount = finder.castView(view, R.id.shortcut_tv_amount, "field 'shortcutTvAmount'");
    view = finder.findRequiredView(source, R.id.shortcut_tv_beizhu, "field 'shortcutTvBeizhu'");
    target.shortcutTvBeizhu = finder.castView(view, R.id.shortcut_tv_beizhu, "field 'shortcutTvBeizhu'");
    view = finder.findRequiredView(source, R.id.shortcut_ll_beizhu, "field 'shortcutLlBeizhu' and method 'onViewClicked'");
    target.shortcutLlBeizhu = finder.castView(view, R.id.shortcut_ll_beizhu, "field 'shortcutLlBeizhu'");
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shortcut_tv_confirm, "field 'shortcutTvConfirm' and method 'onViewClicked'");
    target.shortcutTvConfirm = finder.castView(view, R.id.shortcut_tv_confirm, "field 'shortcutTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The fields nulled here must match those assigned in bind, so the activity holds no views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.shortcutLv = null;
    target.shortcutTvAmount = null;
    target.shortcutTvBeizhu = null;
    target.shortcutLlBeizhu = null;
    target.shortcutTvConfirm = null;
  }
}
