/*
 * Connects MyGoodsActivity to its layout. bind finds the header title, the swipe-menu list and the
 * right-hand image by id and casts each into the target's field. It gives the image and the back
 * view debounced listeners that pass the clicked view to onViewClicked. unbind nulls the three
 * fields but leaves both listeners attached.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.rennorel.rennorel.R;

public class MyGoodsActivity$$ViewBinder<T extends MyGoodsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
        target.tvHeaderTitle = (TextView) finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        // The cast expects the swipe-menu list type, so the view with this id must be a
        // SwipeMenuListView.
        target.listView = (SwipeMenuListView) finder.castView(view, R.id.listView, "field 'listView'");
        // One lookup serves both the ivRightTitle field and its click listener. The id lets
        // onViewClicked tell this view apart from back.
        view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle' and method 'onViewClicked'");
        target.ivRightTitle = (ImageView) finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Back is bound only to a listener, so it has no field for unbind to clear.
        view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvHeaderTitle = null;
        target.listView = null;
        target.ivRightTitle = null;
    }
}
