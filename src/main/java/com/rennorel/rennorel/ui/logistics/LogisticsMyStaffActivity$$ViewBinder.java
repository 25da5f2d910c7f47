/*
 * Binds the staff list screen's back button, title, list and pull-to-refresh scroll view to its
 * fields, and clears them on unbind. The back button's debounced click calls the activity's
 * no-argument onViewClicked.
 */
package com.rennorel.rennorel.ui.logistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;

public class LogisticsMyStaffActivity$$ViewBinder<T extends LogisticsMyStaffActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed on, because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    // Both list views are required; a layout missing either id stops binding with an error.
    view = finder.findRequiredView(source, R.id.my_staff_rv_list, "field 'myStaffRvList'");
    target.myStaffRvList = finder.castView(view, R.id.my_staff_rv_list, "field 'myStaffRvList'");
    view = finder.findRequiredView(source, R.id.my_staff_sv_ist, "field 'myStaffSvIst'");
    target.myStaffSvIst = finder.castView(view, R.id.my_staff_sv_ist, "field 'myStaffSvIst'");
  }

  /**
   * Nulls exactly the four fields set in bind.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvHeaderTitle = null;
    target.myStaffRvList = null;
    target.myStaffSvIst = null;
  }
}
