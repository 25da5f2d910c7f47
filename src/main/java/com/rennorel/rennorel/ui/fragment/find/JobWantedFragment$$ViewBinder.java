/*
 * Ties the fragment's pull-to-refresh list field to its view in the inflated layout, and fails in
 * findRequiredView if the id is missing. unbind sets the field to null, which the fragment's
 * delayed refresh checks for.
 */
package com.rennorel.rennorel.ui.fragment.find;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class JobWantedFragment$$ViewBinder<T extends JobWantedFragment> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.job_wanted_lv_msg, "field 'jobWantedLvMsg'");
        target.jobWantedLvMsg = (PullToRefreshListView) finder.castView(view, R.id.job_wanted_lv_msg, "field 'jobWantedLvMsg'");
    }

    @Override
    public void unbind(T target) {
        target.jobWantedLvMsg = null;
    }
}
