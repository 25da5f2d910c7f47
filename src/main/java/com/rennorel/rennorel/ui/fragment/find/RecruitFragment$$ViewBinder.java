package com.rennorel.rennorel.ui.fragment.find;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class RecruitFragment$$ViewBinder<T extends RecruitFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout has no view with this id.
    view = (View) finder.findRequiredView(source, R.id.recruit_lv_msg, "field 'recruitLvMsg'");
    target.recruitLvMsg = (PullToRefreshListView) finder.castView(view, R.id.recruit_lv_msg, "field 'recruitLvMsg'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the field here is why the fragment's delayed refresh checks recruitLvMsg for null.
    target.recruitLvMsg = null;
  }
}
