/*
 * Connects MainBusinessActivity to its layout. bind finds the header title, the list and the
 * right-hand title by id in source and casts each into the target's field. It then gives the right
 * title and the back view debounced click listeners, and both pass the clicked view to
 * onViewClicked. unbind clears the three fields.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class MainBusinessActivity$$ViewBinder<T extends MainBusinessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
        target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        // One lookup serves both the field and the click listener for the right title. Its id is
        // what lets onViewClicked tell it apart from back.
        view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
        target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Back is bound only to a listener and has no field, so unbind has nothing to clear for it
        // and the listener stays on the view.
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
        target.tvRightTitle = null;
    }
}
