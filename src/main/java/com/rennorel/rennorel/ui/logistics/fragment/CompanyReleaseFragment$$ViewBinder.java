/*
 * Copies the fragment's pull-to-refresh list view into its field and clears it again: bind finds
 * the required view by id and casts it into the field, and unbind sets the field back to null.
 */
package com.rennorel.rennorel.ui.logistics.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class CompanyReleaseFragment$$ViewBinder<T extends CompanyReleaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.release_lv_company, "field 'releaseLvCompany'");
    target.releaseLvCompany = (PullToRefreshListView) finder.castView(view, R.id.release_lv_company, "field 'releaseLvCompany'");
  }

  @Override
  public void unbind(T target) {
    target.releaseLvCompany = null;
  }
}
