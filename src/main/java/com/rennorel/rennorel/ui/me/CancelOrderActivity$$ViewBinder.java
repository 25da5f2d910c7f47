/*
 * Binds fourteen views of the cancelled-orders screen to the activity's fields by resource id, and
 * wires the back view's click to onViewClicked. Every lookup is required, so a layout missing any
 * of these ids fails inside bind instead of leaving a null field for later code. Each view is also
 * cast to its field's declared type, and a mismatch fails in the same place. unbind nulls the same
 * fourteen fields and leaves the back click listener attached to the view.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class CancelOrderActivity$$ViewBinder<T extends CancelOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Back is the only view given a click handler. Its lookup string names both the field and the
    // method, so a missing id reports both.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // target is final so this anonymous listener can call onViewClicked on the bound activity when
    // the view is tapped later.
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
    // These three views form the empty-state block. The activity shows or hides orderLlNo
    // depending on whether any rows have loaded.
    view = finder.findRequiredView(source, R.id.order_iv_noorder, "field 'orderIvNoorder'");
    target.orderIvNoorder = finder.castView(view, R.id.order_iv_noorder, "field 'orderIvNoorder'");
    view = finder.findRequiredView(source, R.id.order_tv_noorder, "field 'orderTvNoorder'");
    target.orderTvNoorder = finder.castView(view, R.id.order_tv_noorder, "field 'orderTvNoorder'");
    view = finder.findRequiredView(source, R.id.order_ll_no, "field 'orderLlNo'");
    target.orderLlNo = finder.castView(view, R.id.order_ll_no, "field 'orderLlNo'");
    // Cast to the pull-to-refresh list type declared on the field. castView fails if the layout's
    // view with this id has another type.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.activity_my_collection, "field 'activityMyCollection'");
    target.activityMyCollection = finder.castView(view, R.id.activity_my_collection, "field 'activityMyCollection'");
    // Right-hand header views that the activity fills with an icon and a contact label in
    // onCreate.
    view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    target.ivRightLlTitle = finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    target.tvRightLlTitle = finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
  }

  @Override
  public void unbind(T target) {
    // After this runs, any code reading these fields sees null, including network callbacks that
    // arrive after the activity has been unbound.
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.orderIvNoorder = null;
    target.orderTvNoorder = null;
    target.orderLlNo = null;
    target.listView = null;
    target.activityMyCollection = null;
    target.ivRightLlTitle = null;
    target.tvRightLlTitle = null;
    target.llRight = null;
  }
}
