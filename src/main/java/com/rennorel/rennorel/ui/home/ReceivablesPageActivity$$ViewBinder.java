/*
 * Fills the receivables page activity's header widgets, tab strip and pager from its layout and
 * wires the back button. bind looks up each required view by id, casts it to the field's type and
 * assigns it. The back button also gets a debouncing listener that calls the no-argument
 * onViewClicked. unbind resets the same fields to null.
 */
package com.rennorel.rennorel.ui.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * T is bounded by the activity so bind can assign its package-private fields and call
 * onViewClicked.
 */
public class ReceivablesPageActivity$$ViewBinder<T extends ReceivablesPageActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
        // The debounce drops a repeated tap while the first is still being handled, so finish runs
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no view because back is the only click target on this screen.
                target.onViewClicked();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
        target.btnClose = (Button) finder.castView(view, R.id.btn_close, "field 'btnClose'");
        view = (View) finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
        target.tvHeaderTitle = (TextView) finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
        view = (View) finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
        target.ivRightTitle = (ImageView) finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
        target.tvRightTitle = (TextView) finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
        view = (View) finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
        target.mainHeaderBar = (RelativeLayout) finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
        // The tab strip and pager are required ids; a layout without them fails at bind time with
        // these descriptions.
        view = (View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = (TabLayout) finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
        view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    }

    /**
     * Resets every field that bind assigned, so no view stays reachable through the activity after
     * unbinding.
     */
    @Override
    public void unbind(T target) {
        target.back = null;
        target.btnClose = null;
        target.tvHeaderTitle = null;
        target.ivRightTitle = null;
        target.tvRightTitle = null;
        target.mainHeaderBar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
