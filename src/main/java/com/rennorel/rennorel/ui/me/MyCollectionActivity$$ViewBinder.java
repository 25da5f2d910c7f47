/*
 * Connects MyCollectionActivity to its layout. bind looks up the header title, the pull-to-refresh
 * list and the two empty-state layouts by id and casts each into the target's field. It also hooks
 * a debounced listener to the back view. unbind nulls the four fields and leaves the back listener
 * in place.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class MyCollectionActivity$$ViewBinder<T extends MyCollectionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
        target.tvHeaderTitle = (TextView) finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        // The cast expects the library list type, so the view with this id must be a
        // PullToRefreshListView.
        target.listView = (PullToRefreshListView) finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.collection_ll_none, "field 'collectionLlNone'");
        target.collectionLlNone = (LinearLayout) finder.castView(view, R.id.collection_ll_none, "field 'collectionLlNone'");
        view = finder.findRequiredView(source, R.id.search_ll_none, "field 'searchLlNone'");
        target.searchLlNone = (LinearLayout) finder.castView(view, R.id.search_ll_none, "field 'searchLlNone'");
        // The back listener calls the no-argument onViewClicked, so the clicked view is not passed
        // on. Unlike the other bindings here, it sets no field.
        view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvHeaderTitle = null;
        target.listView = null;
        target.collectionLlNone = null;
        target.searchLlNone = null;
    }
}
