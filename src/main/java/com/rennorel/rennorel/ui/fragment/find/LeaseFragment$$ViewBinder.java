/*
 * Connects LeaseFragment to its layout: bind finds the required list view by id and stores it in
 * leaseLvMsg, and unbind sets that field back to null.
 */
package com.rennorel.rennorel.ui.fragment.find;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;

public class LeaseFragment$$ViewBinder<T extends LeaseFragment> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.lease_lv_msg, "field 'leaseLvMsg'");
		target.leaseLvMsg = finder.castView(view, R.id.lease_lv_msg, "field 'leaseLvMsg'");
	}

	@Override public void unbind(T target) {
		target.leaseLvMsg = null;
	}
}
