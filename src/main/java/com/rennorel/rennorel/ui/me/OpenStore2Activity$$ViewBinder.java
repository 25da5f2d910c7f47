/*
 * Binds the store-info screen's views into an OpenStore2Activity. bind looks up each required view
 * by id from the source and casts it into the matching field. For the avatar, main-business field,
 * back button and submit button it also attaches a click listener, and every listener forwards to
 * the activity's single onViewClicked handler. unbind clears the seven view fields afterwards. The
 * back and submit buttons get listeners but no fields, so unbind has nothing of theirs to clear.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;

import com.rennorel.rennorel.R;

public class OpenStore2Activity$$ViewBinder<T extends com.rennorel.rennorel.ui.me.OpenStore2Activity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    // The description names both the field and the method, so a missing view reports everything
    // that depends on it. The same view object is then used for the cast and for the listener.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edt_name, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.edt_store_main_yewu, "field 'edtStoreMainYewu' and method 'onViewClicked'");
    target.edtStoreMainYewu = finder.castView(view, R.id.edt_store_main_yewu, "field 'edtStoreMainYewu'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edt_address, "field 'edtAddress'");
    target.edtAddress = finder.castView(view, R.id.edt_address, "field 'edtAddress'");
    view = finder.findRequiredView(source, R.id.edt_card_number, "field 'edtCardNumber'");
    target.edtCardNumber = finder.castView(view, R.id.edt_card_number, "field 'edtCardNumber'");
    view = finder.findRequiredView(source, R.id.edt_company_summary, "field 'edtCompanySummary'");
    target.edtCompanySummary = finder.castView(view, R.id.edt_company_summary, "field 'edtCompanySummary'");
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_open_store, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the field references are released. The click listeners set in bind are left on their
   * views.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.imgHead = null;
    target.edtName = null;
    target.edtStoreMainYewu = null;
    target.edtAddress = null;
    target.edtCardNumber = null;
    target.edtCompanySummary = null;
  }
}
