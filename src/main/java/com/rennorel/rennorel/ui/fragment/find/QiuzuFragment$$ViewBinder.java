/*
 * Connects QiuzuFragment to its layout: bind finds the required list view by id and stores it in
 * qiuzuLvMsg, and unbind sets that field back to null.
 */
package com.rennorel.rennorel.ui.fragment.find;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;

public class QiuzuFragment$$ViewBinder<T extends QiuzuFragment> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.qiuzu_lv_msg, "field 'qiuzuLvMsg'");
		target.qiuzuLvMsg = finder.castView(view, R.id.qiuzu_lv_msg, "field 'qiuzuLvMsg'");
	}

	@Override public void unbind(T target) {
		target.qiuzuLvMsg = null;
	}
}
