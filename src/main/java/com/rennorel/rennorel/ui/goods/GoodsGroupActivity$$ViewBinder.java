/*
 * Binds the views of a GoodsGroupActivity layout into the target's fields and sends clicks on the
 * edit, add, delete and back views to the target's single onViewClicked handler. bind must run
 * before any of those fields are used, and unbind clears all six references again. Each lookup is
 * required, so a layout missing one of these ids fails during bind instead of leaving a null
 * field.
 */
package com.rennorel.rennorel.ui.goods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class GoodsGroupActivity$$ViewBinder<T extends GoodsGroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent and puts the quoted description into the error,
    // and castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.group_ll_goods, "field 'groupLlGoods'");
    target.groupLlGoods = finder.castView(view, R.id.group_ll_goods, "field 'groupLlGoods'");
    view = finder.findRequiredView(source, R.id.group_ll_edit, "field 'groupLlEdit' and method 'onViewClicked'");
    target.groupLlEdit = finder.castView(view, R.id.group_ll_edit, "field 'groupLlEdit'");
    // The debouncing listener drops a repeat click that arrives while an earlier click is still
    // being handled, so a double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All four clickable views call the same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_ll_add, "field 'groupLlAdd' and method 'onViewClicked'");
    target.groupLlAdd = finder.castView(view, R.id.group_ll_add, "field 'groupLlAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_ll_delete, "field 'groupLlDelete' and method 'onViewClicked'");
    target.groupLlDelete = finder.castView(view, R.id.group_ll_delete, "field 'groupLlDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_tv_edit, "field 'groupTvEdit'");
    target.groupTvEdit = finder.castView(view, R.id.group_tv_edit, "field 'groupTvEdit'");
  }

  /**
   * Only fields are cleared here; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.groupLlGoods = null;
    target.groupLlEdit = null;
    target.groupLlAdd = null;
    target.groupLlDelete = null;
    target.back = null;
    target.groupTvEdit = null;
  }
}
