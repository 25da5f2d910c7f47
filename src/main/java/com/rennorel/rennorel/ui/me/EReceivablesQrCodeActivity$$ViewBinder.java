/*
 * Connects EReceivablesQrCodeActivity to its layout: bind looks up each view by id in the source,
 * casts it into the matching field of the target, and attaches debounced click listeners that
 * route taps on the back arrow and the refresh text to the activity's onViewClicked. unbind clears
 * the same eleven fields so the activity stops holding the views, and it is meant to follow a
 * bind.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class EReceivablesQrCodeActivity$$ViewBinder<T extends EReceivablesQrCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming this description string when the layout
        // lacks the id, so every id listed here must exist in the bound layout.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // The debouncing listener drops rapid repeat taps, so a double tap on back does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
        target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
        view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
        target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
        view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
        target.ivRightLlTitle = finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
        view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
        target.tvRightLlTitle = finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
        view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
        target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
        view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
        target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
        view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
        target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
        view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
        target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
        view = finder.findRequiredView(source, R.id.iv_qrCode, "field 'ivQrCode'");
        target.ivQrCode = finder.castView(view, R.id.iv_qrCode, "field 'ivQrCode'");
        view = finder.findRequiredView(source, R.id.activity_order_qr_code, "field 'activityOrderQrCode'");
        target.activityOrderQrCode = finder.castView(view, R.id.activity_order_qr_code, "field 'activityOrderQrCode'");
        // The refresh view is looked up only to attach a listener and has no field, which is why
        // unbind leaves nothing of it to clear.
        view = finder.findRequiredView(source, R.id.refrash_tv_qr, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are nulled; listeners set in bind stay attached to the views
        // themselves.
        target.back = null;
        target.btnClose = null;
        target.tvHeaderTitle = null;
        target.ivRightLlTitle = null;
        target.tvRightLlTitle = null;
        target.llRight = null;
        target.ivRightTitle = null;
        target.tvRightTitle = null;
        target.mainHeaderBar = null;
        target.ivQrCode = null;
        target.activityOrderQrCode = null;
    }
}
