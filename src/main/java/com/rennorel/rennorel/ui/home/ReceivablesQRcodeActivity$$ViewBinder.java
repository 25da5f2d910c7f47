/*
 * Binds the receivables QR code screen's views to their fields through ButterKnife's Finder, and
 * detaches them again. bind looks up each required view by resource id, casts it to the field's
 * type and stores it on the target. The back view also gets a click listener that calls
 * onViewClicked. unbind clears the same six fields, so the target stops holding the views.
 */
package com.rennorel.rennorel.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.weight.CircleImageView;

public class ReceivablesQRcodeActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.home.ReceivablesQRcodeActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The description string appears in the Finder's failure message when the id is absent
		// from the layout. The found view is reused below to attach the click listener.
		view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
		target.back = finder.castView(view, R.id.back, "field 'back'");
		// ButterKnife's DebouncingOnClickListener drops a second click that arrives while the
		// first is still being handled, so a rapid double tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
		target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
		view = finder.findRequiredView(source, R.id.iv_my_header, "field 'ivMyHeader'");
		target.ivMyHeader = finder.castView(view, R.id.iv_my_header, "field 'ivMyHeader'");
		view = finder.findRequiredView(source, R.id.tv_name_receivable, "field 'tvNameReceivable'");
		target.tvNameReceivable = finder.castView(view, R.id.tv_name_receivable, "field 'tvNameReceivable'");
		view = finder.findRequiredView(source, R.id.tv_store_receivable, "field 'tvStoreReceivable'");
		target.tvStoreReceivable = finder.castView(view, R.id.tv_store_receivable, "field 'tvStoreReceivable'");
		view = finder.findRequiredView(source, R.id.receivable_iv_qr, "field 'receivableIvQr'");
		target.receivableIvQr = finder.castView(view, R.id.receivable_iv_qr, "field 'receivableIvQr'");
	}

	@Override
	public void unbind(T target) {
		// Clears every field that bind assigned, in the same order.
		target.back = null;
		target.tvHeaderTitle = null;
		target.ivMyHeader = null;
		target.tvNameReceivable = null;
		target.tvStoreReceivable = null;
		target.receivableIvQr = null;
	}
}
