/*
 * Connects LogisticsFragment to its layout: bind finds the required list view by id and stores it
 * in wlLvMsg, and unbind sets that field back to null.
 */
package com.rennorel.rennorel.ui.fragment.find;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;

public class LogisticsFragment$$ViewBinder<T extends LogisticsFragment> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.wl_lv_msg, "field 'wlLvMsg'");
		target.wlLvMsg = finder.castView(view, R.id.wl_lv_msg, "field 'wlLvMsg'");
	}

	@Override public void unbind(T target) {
		target.wlLvMsg = null;
	}
}
