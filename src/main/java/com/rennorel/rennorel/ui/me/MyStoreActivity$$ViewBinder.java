/*
 * Wires the store screen's layout into MyStoreActivity. bind looks up each view by resource id and
 * stores the ones the activity keeps as fields. It also attaches a debouncing click listener that
 * forwards every tap to the single onViewClicked(View) handler. findRequiredView throws if an id
 * is missing from the layout, and castView converts the view to the field's declared type, so the
 * layout and the field types must agree. unbind clears only the stored fields and leaves the click
 * listeners on the views.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.weight.CircleImageView;

public class MyStoreActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.me.MyStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error raised when the id is not found, to name
    // the field or method that needed it.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    // DebouncingOnClickListener drops a second click that arrives before the main thread has
    // handled the first, so a fast double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked tell the sources apart by getId(), since all
        // eight listeners call the same method.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName' and method 'onViewClicked'");
    target.edtName = finder.castView(view, R.id.edt_name, "field 'edtName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_store_main_yewu, "field 'edtStoreMainYewu' and method 'onViewClicked'");
    target.edtStoreMainYewu = finder.castView(view, R.id.edt_store_main_yewu, "field 'edtStoreMainYewu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_address, "field 'edtAddress' and method 'onViewClicked'");
    target.edtAddress = finder.castView(view, R.id.edt_address, "field 'edtAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_card_number, "field 'edtCardNumber' and method 'onViewClicked'");
    target.edtCardNumber = finder.castView(view, R.id.edt_card_number, "field 'edtCardNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_company_summary, "field 'tvCompanySummary'");
    target.tvCompanySummary = finder.castView(view, R.id.tv_company_summary, "field 'tvCompanySummary'");
    view = finder.findRequiredView(source, R.id.iv_company_summary, "field 'ivCompanySummary'");
    target.ivCompanySummary = finder.castView(view, R.id.iv_company_summary, "field 'ivCompanySummary'");
    // back, edt_company_summary and llyt_qrCode get listeners only, because the activity keeps no
    // field for them.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_company_summary, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llyt_qrCode, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are nulled, so the activity stops holding its views after unbinding;
    // listeners set in bind stay attached to the views.
    target.tvHeaderTitle = null;
    target.imgHead = null;
    target.edtName = null;
    target.edtStoreMainYewu = null;
    target.edtAddress = null;
    target.edtCardNumber = null;
    target.tvCompanySummary = null;
    target.ivCompanySummary = null;
  }
}
