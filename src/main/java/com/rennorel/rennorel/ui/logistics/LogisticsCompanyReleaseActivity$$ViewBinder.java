/*
 * Connects the layout to the activity's fields and its click handler. bind looks up each required
 * view by id in the source, casts it to the field's type and stores it on the target. It also
 * gives three of those views a debouncing click listener, and each listener forwards to
 * target.onViewClicked. unbind later clears the same fields so the target keeps no view
 * references. bind has to run after the layout exists, because every lookup is required.
 */
package com.rennorel.rennorel.ui.logistics;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class LogisticsCompanyReleaseActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.logistics.LogisticsCompanyReleaseActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView throws when the id is absent, and the description string names the
     * field or method involved. A layout missing any of these ids therefore stops binding at that
     * point instead of leaving a null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The back view is both stored and made clickable, so the listener is attached through the
        // same local reference before it is reassigned below.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap reaches onViewClicked only once. The handler tells the
        // buttons apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
        target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
        view = finder.findRequiredView(source, R.id.release_detai_tv_start, "field 'releaseDetaiTvStart'");
        target.releaseDetaiTvStart = finder.castView(view, R.id.release_detai_tv_start, "field 'releaseDetaiTvStart'");
        view = finder.findRequiredView(source, R.id.release_detai_tv_end, "field 'releaseDetaiTvEnd'");
        target.releaseDetaiTvEnd = finder.castView(view, R.id.release_detai_tv_end, "field 'releaseDetaiTvEnd'");
        view = finder.findRequiredView(source, R.id.release_detai_tv_huowu, "field 'releaseDetaiTvHuowu'");
        target.releaseDetaiTvHuowu = finder.castView(view, R.id.release_detai_tv_huowu, "field 'releaseDetaiTvHuowu'");
        view = finder.findRequiredView(source, R.id.release_detai_tv_time, "field 'releaseDetaiTvTime'");
        target.releaseDetaiTvTime = finder.castView(view, R.id.release_detai_tv_time, "field 'releaseDetaiTvTime'");
        view = finder.findRequiredView(source, R.id.release_detai_ll_yijiedan, "field 'releaseDetaiLlYijiedan'");
        target.releaseDetaiLlYijiedan = finder.castView(view, R.id.release_detai_ll_yijiedan, "field 'releaseDetaiLlYijiedan'");
        view = finder.findRequiredView(source, R.id.release_detai_lv_yijiedan, "field 'releaseDetaiLvYijiedan'");
        target.releaseDetaiLvYijiedan = finder.castView(view, R.id.release_detai_lv_yijiedan, "field 'releaseDetaiLvYijiedan'");
        view = finder.findRequiredView(source, R.id.release_detai_ll_daiqueren, "field 'releaseDetaiLlDaiqueren'");
        target.releaseDetaiLlDaiqueren = finder.castView(view, R.id.release_detai_ll_daiqueren, "field 'releaseDetaiLlDaiqueren'");
        view = finder.findRequiredView(source, R.id.release_detai_lv_daiqueren, "field 'releaseDetaiLvDaiqueren'");
        target.releaseDetaiLvDaiqueren = finder.castView(view, R.id.release_detai_lv_daiqueren, "field 'releaseDetaiLvDaiqueren'");
        view = finder.findRequiredView(source, R.id.release_detai_ll_like, "field 'releaseDetaiLlLike'");
        target.releaseDetaiLlLike = finder.castView(view, R.id.release_detai_ll_like, "field 'releaseDetaiLlLike'");
        view = finder.findRequiredView(source, R.id.release_detai_lv_xiangsi, "field 'releaseDetaiLvXiangsi'");
        target.releaseDetaiLvXiangsi = finder.castView(view, R.id.release_detai_lv_xiangsi, "field 'releaseDetaiLvXiangsi'");
        view = finder.findRequiredView(source, R.id.pull_to_refresh, "field 'pullToRefresh'");
        target.pullToRefresh = finder.castView(view, R.id.pull_to_refresh, "field 'pullToRefresh'");
        // The dispatch button is the second view that is both a field and a click source, so it is
        // cast and then given its own listener.
        view = finder.findRequiredView(source, R.id.release_detai_btn_fache, "field 'releaseDetaiBtnFache' and method 'onViewClicked'");
        target.releaseDetaiBtnFache = finder.castView(view, R.id.release_detai_btn_fache, "field 'releaseDetaiBtnFache'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cancel button is looked up only to attach a listener. It has no field, which is why
        // unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.release_company_btn_cancel, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }
    /**
     * Nulls exactly the fourteen fields set in bind. The click listeners are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.back = null;
        target.tvHeaderTitle = null;
        target.releaseDetaiTvStart = null;
        target.releaseDetaiTvEnd = null;
        target.releaseDetaiTvHuowu = null;
        target.releaseDetaiTvTime = null;
        target.releaseDetaiLlYijiedan = null;
        target.releaseDetaiLvYijiedan = null;
        target.releaseDetaiLlDaiqueren = null;
        target.releaseDetaiLvDaiqueren = null;
        target.releaseDetaiLlLike = null;
        target.releaseDetaiLvXiangsi = null;
        target.pullToRefresh = null;
        target.releaseDetaiBtnFache = null;
    }
}
