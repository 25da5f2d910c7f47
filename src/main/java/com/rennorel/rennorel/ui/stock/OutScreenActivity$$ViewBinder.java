/*
 * Connects an OutScreenActivity instance to its inflated layout. bind looks up each view id in the
 * source, casts it to the declared field type and stores it on the target. For the seven ids that
 * also handle clicks, it attaches a listener that forwards to the target's onViewClicked. unbind
 * later clears the same eighteen fields so the activity stops holding the views. bind must run
 * after the layout is set, because every lookup is required and fails when an id is absent.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * Typed on T so the same binder serves OutScreenActivity or any subclass; it only reaches fields
 * and the onViewClicked method that are visible from this package.
 */
public class OutScreenActivity$$ViewBinder<T extends OutScreenActivity> implements ButterKnife.ViewBinder<T> {
    public OutScreenActivity$$ViewBinder() {
    }

    /**
     * Lookups run in field order and stop at the first failure: findRequiredView reports a missing
     * id and castView a wrong widget type, each naming the field through the quoted description;
     * source is whatever the finder searches, such as the activity itself.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The local view is reused for every id, so each click listener is attached right after
        // its own lookup and before view is reassigned; moving a setOnClickListener call further
        // down would attach it to a different widget.
        View view = (View) finder.findRequiredView(source, R.id.back, "field \'back\' and method \'onViewClicked\'");
        target.back = (ImageView) finder.castView(view, R.id.back, "field \'back\'");
        // A debouncing listener drops a second click that arrives while an earlier one is still
        // being handled, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler, like the close button and the header parts, are only looked
        // up and stored; any behaviour they have must be set by the target itself.
        view = (View) finder.findRequiredView(source, R.id.btn_close, "field \'btnClose\'");
        target.btnClose = (Button) finder.castView(view, R.id.btn_close, "field \'btnClose\'");
        view = (View) finder.findRequiredView(source, R.id.tv_header_title, "field \'tvHeaderTitle\'");
        target.tvHeaderTitle = (TextView) finder.castView(view, R.id.tv_header_title, "field \'tvHeaderTitle\'");
        view = (View) finder.findRequiredView(source, R.id.iv_right_ll_title, "field \'ivRightLlTitle\'");
        target.ivRightLlTitle = (ImageView) finder.castView(view, R.id.iv_right_ll_title, "field \'ivRightLlTitle\'");
        view = (View) finder.findRequiredView(source, R.id.tv_right_ll_title, "field \'tvRightLlTitle\'");
        target.tvRightLlTitle = (TextView) finder.castView(view, R.id.tv_right_ll_title, "field \'tvRightLlTitle\'");
        view = (View) finder.findRequiredView(source, R.id.ll_right, "field \'llRight\'");
        target.llRight = (LinearLayout) finder.castView(view, R.id.ll_right, "field \'llRight\'");
        view = (View) finder.findRequiredView(source, R.id.iv_right_title, "field \'ivRightTitle\'");
        target.ivRightTitle = (ImageView) finder.castView(view, R.id.iv_right_title, "field \'ivRightTitle\'");
        view = (View) finder.findRequiredView(source, R.id.tv_right_title, "field \'tvRightTitle\'");
        target.tvRightTitle = (TextView) finder.castView(view, R.id.tv_right_title, "field \'tvRightTitle\'");
        view = (View) finder.findRequiredView(source, R.id.main_header_bar, "field \'mainHeaderBar\'");
        target.mainHeaderBar = (RelativeLayout) finder.castView(view, R.id.main_header_bar, "field \'mainHeaderBar\'");
        view = (View) finder.findRequiredView(source, R.id.screening_tv_start, "field \'screeningTvStart\'");
        target.screeningTvStart = (TextView) finder.castView(view, R.id.screening_tv_start, "field \'screeningTvStart\'");
        // The start and end rows are the clickable containers, while their inner text views are
        // bound separately so the chosen time can be written into them.
        view = (View) finder.findRequiredView(source, R.id.screening_rl_start, "field \'screeningRlStart\' and method \'onViewClicked\'");
        target.screeningRlStart = (RelativeLayout) finder.castView(view, R.id.screening_rl_start, "field \'screeningRlStart\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.screening_tv_end, "field \'screeningTvEnd\'");
        target.screeningTvEnd = (TextView) finder.castView(view, R.id.screening_tv_end, "field \'screeningTvEnd\'");
        view = (View) finder.findRequiredView(source, R.id.screening_rl_end, "field \'screeningRlEnd\' and method \'onViewClicked\'");
        target.screeningRlEnd = (RelativeLayout) finder.castView(view, R.id.screening_rl_end, "field \'screeningRlEnd\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.screen_et_dingdan, "field \'screenEtDingdan\'");
        target.screenEtDingdan = (EditText) finder.castView(view, R.id.screen_et_dingdan, "field \'screenEtDingdan\'");
        // The three type options and the confirm text all go to the same handler, which tells them
        // apart by view id.
        view = (View) finder.findRequiredView(source, R.id.screen_tv_xiaoshou, "field \'screenTvXiaoshou\' and method \'onViewClicked\'");
        target.screenTvXiaoshou = (TextView) finder.castView(view, R.id.screen_tv_xiaoshou, "field \'screenTvXiaoshou\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.screen_tv_jinhuotuihuo, "field \'screenTvJinhuotuihuo\' and method \'onViewClicked\'");
        target.screenTvJinhuotuihuo = (TextView) finder.castView(view, R.id.screen_tv_jinhuotuihuo, "field \'screenTvJinhuotuihuo\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.screen_tv_queren, "field \'screenTvQueren\' and method \'onViewClicked\'");
        target.screenTvQueren = (TextView) finder.castView(view, R.id.screen_tv_queren, "field \'screenTvQueren\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.screen_tv_tiaobo, "field \'screenTvTiaobo\' and method \'onViewClicked\'");
        target.screenTvTiaobo = (TextView) finder.castView(view, R.id.screen_tv_tiaobo, "field \'screenTvTiaobo\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the field references are cleared here; the listeners set in bind stay on their views
     * and keep the target they captured for as long as those views live.
     */
    public void unbind(T target) {
        target.back = null;
        target.btnClose = null;
        target.tvHeaderTitle = null;
        target.ivRightLlTitle = null;
        target.tvRightLlTitle = null;
        target.llRight = null;
        target.ivRightTitle = null;
        target.tvRightTitle = null;
        target.mainHeaderBar = null;
        target.screeningTvStart = null;
        target.screeningRlStart = null;
        target.screeningTvEnd = null;
        target.screeningRlEnd = null;
        target.screenEtDingdan = null;
        target.screenTvXiaoshou = null;
        target.screenTvJinhuotuihuo = null;
        target.screenTvQueren = null;
        target.screenTvTiaobo = null;
    }
}
