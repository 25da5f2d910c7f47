/*
 * Fills the receivables confirmation activity's widget fields from its layout, attaches its click
 * handlers, and later clears those fields. bind looks up each required view by resource id through
 * the Finder, casts it to the field's widget type and stores it on the target. For back and
 * add_tv_shoukuan it also installs a debouncing listener that passes the clicked view to
 * onViewClicked(View), which branches on the view id. unbind sets to null every field that bind
 * assigned. The activity triggers bind through ButterKnife.bind(this) after setContentView, since
 * the lookups need the inflated layout.
 */
package com.rennorel.rennorel.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.library.weight.NoScrollListView;

/**
 * T is bounded by the activity so bind can write its package-private fields and call onViewClicked
 * directly.
 */
public class ReceivablesConfirmationActivity$$ViewBinder<T extends ReceivablesConfirmationActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup uses findRequiredView, so a layout lacking any of these ids fails here, and the
     * description string names the field in that error; castView reports the same string if the
     * widget has a different type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for each lookup; only the cast field value is kept.
        View view;
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap on back runs finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view itself is forwarded because onViewClicked uses its id to tell back
                // apart from the submit control.
                target.onViewClicked(p0);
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
        view = (View) finder.findRequiredView(source, R.id.receivables_lv_list, "field 'receivablesLvList'");
        target.receivablesLvList = (NoScrollListView) finder.castView(view, R.id.receivables_lv_list, "field 'receivablesLvList'");
        view = (View) finder.findRequiredView(source, R.id.receivables_tv_list, "field 'receivablesTvList'");
        target.receivablesTvList = (TextView) finder.castView(view, R.id.receivables_tv_list, "field 'receivablesTvList'");
        view = (View) finder.findRequiredView(source, R.id.add_tv_shoukuan, "field 'addTvShoukuan' and method 'onViewClicked'");
        target.addTvShoukuan = (TextView) finder.castView(view, R.id.add_tv_shoukuan, "field 'addTvShoukuan'");
        // On the submit control the debounce keeps a double tap from starting two requests or
        // opening two detail screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three payment checkboxes get no listener here; the activity attaches its own change
        // listeners in initView.
        view = (View) finder.findRequiredView(source, R.id.cb_zhangyin, "field 'cbZhangyin'");
        target.cbZhangyin = (CheckBox) finder.castView(view, R.id.cb_zhangyin, "field 'cbZhangyin'");
        view = (View) finder.findRequiredView(source, R.id.cb_eshoukuan, "field 'cbEshoukuan'");
        target.cbEshoukuan = (CheckBox) finder.castView(view, R.id.cb_eshoukuan, "field 'cbEshoukuan'");
        view = (View) finder.findRequiredView(source, R.id.receivable_tv_amount, "field 'receivableTvAmount'");
        target.receivableTvAmount = (TextView) finder.castView(view, R.id.receivable_tv_amount, "field 'receivableTvAmount'");
        view = (View) finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
        target.ivRightLlTitle = (ImageView) finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
        target.tvRightLlTitle = (TextView) finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
        view = (View) finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
        target.llRight = (LinearLayout) finder.castView(view, R.id.ll_right, "field 'llRight'");
        view = (View) finder.findRequiredView(source, R.id.cb_xianxia, "field 'cbXianxia'");
        target.cbXianxia = (CheckBox) finder.castView(view, R.id.cb_xianxia, "field 'cbXianxia'");
        // This row is bound so the activity can hide it when it runs without an order list.
        view = (View) finder.findRequiredView(source, R.id.rl_xianxia, "field 'rlXianxia'");
        target.rlXianxia = (RelativeLayout) finder.castView(view, R.id.rl_xianxia, "field 'rlXianxia'");
    }

    /**
     * Each field set in bind is reset here, so any read after unbinding gets null and no longer
     * holds a view.
     */
    @Override
    public void unbind(T target) {
        // The field order matches bind, which makes it easy to confirm that adding a binding also
        // adds its reset.
        target.back = null;
        target.btnClose = null;
        target.tvHeaderTitle = null;
        target.ivRightTitle = null;
        target.tvRightTitle = null;
        target.mainHeaderBar = null;
        target.receivablesLvList = null;
        target.receivablesTvList = null;
        target.addTvShoukuan = null;
        target.cbZhangyin = null;
        target.cbEshoukuan = null;
        target.receivableTvAmount = null;
        target.ivRightLlTitle = null;
        target.tvRightLlTitle = null;
        target.llRight = null;
        target.cbXianxia = null;
        target.rlXianxia = null;
    }
}
