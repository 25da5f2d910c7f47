/*
 * Binds GoodsManageDetailActivity's header views and goods-information views by resource id from a
 * source, and clears them on unbind. bind finds each required view and casts it into the matching
 * field of the target. The back button is the only view given a click handler, and it calls the
 * no-argument onViewClicked. unbind nulls all fifteen fields bound here.
 */
package com.rennorel.rennorel.ui.goods;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class GoodsManageDetailActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.goods.GoodsManageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description covers both the field and the click method, since this one view serves both;
    // the Finder uses it in its error if the view is absent.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debounced handler calls onViewClicked without the view, matching the activity's
    // single-target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    // From here on the fields are the goods-information views that the activity fills from the
    // server reply.
    view = finder.findRequiredView(source, R.id.goods_iv_logo, "field 'goodsIvLogo'");
    target.goodsIvLogo = finder.castView(view, R.id.goods_iv_logo, "field 'goodsIvLogo'");
    view = finder.findRequiredView(source, R.id.goods_tv_name, "field 'goodsTvName'");
    target.goodsTvName = finder.castView(view, R.id.goods_tv_name, "field 'goodsTvName'");
    view = finder.findRequiredView(source, R.id.goods_tv_number, "field 'goodsTvNumber'");
    target.goodsTvNumber = finder.castView(view, R.id.goods_tv_number, "field 'goodsTvNumber'");
    view = finder.findRequiredView(source, R.id.goods_tv_price, "field 'goodsTvPrice'");
    target.goodsTvPrice = finder.castView(view, R.id.goods_tv_price, "field 'goodsTvPrice'");
    view = finder.findRequiredView(source, R.id.goods_tv_fenlei, "field 'goodsTvFenlei'");
    target.goodsTvFenlei = finder.castView(view, R.id.goods_tv_fenlei, "field 'goodsTvFenlei'");
    view = finder.findRequiredView(source, R.id.goods_tv_fenzu, "field 'goodsTvFenzu'");
    target.goodsTvFenzu = finder.castView(view, R.id.goods_tv_fenzu, "field 'goodsTvFenzu'");
    view = finder.findRequiredView(source, R.id.goods_tv_unit, "field 'goodsTvUnit'");
    target.goodsTvUnit = finder.castView(view, R.id.goods_tv_unit, "field 'goodsTvUnit'");
    view = finder.findRequiredView(source, R.id.goods_tv_spec, "field 'goodsTvSpec'");
    target.goodsTvSpec = finder.castView(view, R.id.goods_tv_spec, "field 'goodsTvSpec'");
    view = finder.findRequiredView(source, R.id.goods_tv_sku, "field 'goodsTvSku'");
    target.goodsTvSku = finder.castView(view, R.id.goods_tv_sku, "field 'goodsTvSku'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same fifteen fields set in bind; the back listener itself is left on the view.
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.goodsIvLogo = null;
    target.goodsTvName = null;
    target.goodsTvNumber = null;
    target.goodsTvPrice = null;
    target.goodsTvFenlei = null;
    target.goodsTvFenzu = null;
    target.goodsTvUnit = null;
    target.goodsTvSpec = null;
    target.goodsTvSku = null;
  }
}
