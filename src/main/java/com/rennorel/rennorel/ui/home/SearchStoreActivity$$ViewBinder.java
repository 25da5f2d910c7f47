/*
 * Connects SearchStoreActivity's search box, empty-result panel, pull-to-refresh result list,
 * hot-category grid and suggestion list to their fields. It also wires the btn_right view's click
 * to onViewClicked. unbind clears the five view fields again.
 */
package com.rennorel.rennorel.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.library.weight.NoScrollGridView;
import com.rennorel.library.weight.NoScrollListView;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class SearchStoreActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.home.SearchStoreActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.edtTxt_search, "field 'edtTxtSearch'");
		target.edtTxtSearch = finder.castView(view, R.id.edtTxt_search, "field 'edtTxtSearch'");
		view = finder.findRequiredView(source, R.id.search_ll_none, "field 'searchLlNone'");
		target.searchLlNone = finder.castView(view, R.id.search_ll_none, "field 'searchLlNone'");
		view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
		target.listView = finder.castView(view, R.id.listView, "field 'listView'");
		// The field gridHotStore is bound to the id grid_hot_company, so the field name and the id
		// name differ.
		view = finder.findRequiredView(source, R.id.grid_hot_company, "field 'gridHotStore'");
		target.gridHotStore = finder.castView(view, R.id.grid_hot_company, "field 'gridHotStore'");
		view = finder.findRequiredView(source, R.id.list_search_history, "field 'listSearchHistory'");
		target.listSearchHistory = finder.castView(view, R.id.list_search_history, "field 'listSearchHistory'");
		// btn_right is looked up only to attach its listener. No field stores it, which is why
		// unbind has no entry for it.
		view = finder.findRequiredView(source, R.id.btn_right, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Clears each field assigned in bind. The listener set on btn_right stays on that view.
		target.edtTxtSearch = null;
		target.searchLlNone = null;
		target.listView = null;
		target.gridHotStore = null;
		target.listSearchHistory = null;
	}
}
