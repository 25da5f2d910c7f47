/*
 * Ties the fragment's pull-to-refresh list field to its view in the inflated layout. bind uses
 * findRequiredView, so a layout without that id fails there. unbind sets the field back to null,
 * which is what the fragment's delayed null check looks for.
 */
package com.rennorel.rennorel.ui.fragment.find;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class GovernmentFragment$$ViewBinder<T extends GovernmentFragment> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.government_lv_msg, "field 'governmentLvMsg'");
        target.governmentLvMsg = (PullToRefreshListView) finder.castView(view, R.id.government_lv_msg, "field 'governmentLvMsg'");
    }

    @Override
    public void unbind(T target) {
        target.governmentLvMsg = null;
    }
}
