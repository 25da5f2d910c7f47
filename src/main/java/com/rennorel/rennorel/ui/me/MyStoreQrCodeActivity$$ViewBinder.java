/*
 * Connects MyStoreQrCodeActivity to its layout. bind looks up five views by id and casts each one
 * to the type of its matching field. It also attaches a debouncing click listener to back that
 * calls the no-argument onViewClicked. unbind nulls those five fields but leaves the back listener
 * in place.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.weight.CircleImageView;

public class MyStoreQrCodeActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.me.MyStoreQrCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tv_store_name, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_store_add, "field 'tvStoreAdd'");
    target.tvStoreAdd = finder.castView(view, R.id.tv_store_add, "field 'tvStoreAdd'");
    // A missing id makes findRequiredView throw during bind, which MyStoreQrCodeActivity calls in
    // onCreate before initView.
    view = finder.findRequiredView(source, R.id.iv_store_code, "field 'ivStoreCode'");
    target.ivStoreCode = finder.castView(view, R.id.iv_store_code, "field 'ivStoreCode'");
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view because back is its only source.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.imgHead = null;
    target.tvStoreName = null;
    target.tvStoreAdd = null;
    target.ivStoreCode = null;
  }
}
