/*
 * Wires the activity's view fields to its inflated layout and routes clicks to it. bind looks up
 * each view by resource id, casts it to its field's type, stores it on the target, and attaches a
 * debouncing listener to the clickable ones that forwards to the one shared handler,
 * onViewClicked. unbind clears the same fields again. bind must run after the layout is set on the
 * source, and each id bound here has a matching null assignment in unbind.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * Type parameter T lets the binder work on PurchaseOrderScreenActivity or a subclass, so fields
 * and the click handler are reached through target without casts.
 */
public class PurchaseOrderScreenActivity$$ViewBinder<T extends PurchaseOrderScreenActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup; after each assignment it still refers to the view
		// just found, which is why setOnClickListener calls follow the matching cast.
		View view;
		// The description string is only used to build the error message when the view is absent,
		// naming both the field and the click method bound to this id.
		view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
		target.back = finder.castView(view, R.id.back, "field 'back'");
		// DebouncingOnClickListener suppresses repeated clicks arriving in quick succession, so a
		// double tap on back triggers onViewClicked once rather than twice.
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				// Every listener forwards the clicked view, and the activity tells the buttons
				// apart by view.getId(), so adding a clickable id here also needs a case in that
				// switch.
				target.onViewClicked(p0);
			}
		});
		// Views from here to the date rows are stored as fields only; they get no listener, so
		// clicks on them never reach onViewClicked.
		view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
		target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
		view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
		target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
		view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
		target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
		view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
		target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
		view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
		target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
		view = finder.findRequiredView(source, R.id.screening_tv_start, "field 'screeningTvStart'");
		target.screeningTvStart = finder.castView(view, R.id.screening_tv_start, "field 'screeningTvStart'");
		// The two date rows are clickable containers, while their inner text views bound alongside
		// them have no listener and are only written to.
		view = finder.findRequiredView(source, R.id.screening_rl_start, "field 'screeningRlStart' and method 'onViewClicked'");
		target.screeningRlStart = finder.castView(view, R.id.screening_rl_start, "field 'screeningRlStart'");
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.screening_tv_end, "field 'screeningTvEnd'");
		target.screeningTvEnd = finder.castView(view, R.id.screening_tv_end, "field 'screeningTvEnd'");
		view = finder.findRequiredView(source, R.id.screening_rl_end, "field 'screeningRlEnd' and method 'onViewClicked'");
		target.screeningRlEnd = finder.castView(view, R.id.screening_rl_end, "field 'screeningRlEnd'");
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The text input field is read only when the confirm button is pressed, so it needs no
		// listener.
		view = finder.findRequiredView(source, R.id.screen_et_jinhuo, "field 'screenEtJinhuo'");
		target.screenEtJinhuo = finder.castView(view, R.id.screen_et_jinhuo, "field 'screenEtJinhuo'");
		// The next four ids form the status choice group; each click goes to the same handler,
		// which resets the group before highlighting one.
		view = finder.findRequiredView(source, R.id.screen_tv_all, "field 'screenTvAll' and method 'onViewClicked'");
		target.screenTvAll = finder.castView(view, R.id.screen_tv_all, "field 'screenTvAll'");
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.screen_tv_bufen, "field 'screenTvBufen' and method 'onViewClicked'");
		target.screenTvBufen = finder.castView(view, R.id.screen_tv_bufen, "field 'screenTvBufen'");
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.screen_tv_quanbuchuku, "field 'screenTvQuanbuchuku' and method 'onViewClicked'");
		target.screenTvQuanbuchuku = finder.castView(view, R.id.screen_tv_quanbuchuku, "field 'screenTvQuanbuchuku'");
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.screen_tv_weichuku, "field 'screenTvWeichuku' and method 'onViewClicked'");
		target.screenTvWeichuku = finder.castView(view, R.id.screen_tv_weichuku, "field 'screenTvWeichuku'");
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.screen_tv_queren, "field 'screenTvQueren' and method 'onViewClicked'");
		target.screenTvQueren = finder.castView(view, R.id.screen_tv_queren, "field 'screenTvQueren'");
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// These right-hand title views are bound for the activity's use but receive no click
		// handling here.
		view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
		target.ivRightLlTitle = finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
		view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
		target.tvRightLlTitle = finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
		view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
		target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
		// The last three ids form the type choice group, handled in the activity the same way as
		// the status group.
		view = finder.findRequiredView(source, R.id.screen_tv_jh, "field 'screenTvJh' and method 'onViewClicked'");
		target.screenTvJh = finder.castView(view, R.id.screen_tv_jh, "field 'screenTvJh'");
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.screen_tv_xsth, "field 'screenTvXsth' and method 'onViewClicked'");
		target.screenTvXsth = finder.castView(view, R.id.screen_tv_xsth, "field 'screenTvXsth'");
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.screen_tv_tbrk, "field 'screenTvTbrk' and method 'onViewClicked'");
		target.screenTvTbrk = finder.castView(view, R.id.screen_tv_tbrk, "field 'screenTvTbrk'");
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.back = null;
		target.btnClose = null;
		target.tvHeaderTitle = null;
		target.ivRightTitle = null;
		target.tvRightTitle = null;
		target.mainHeaderBar = null;
		target.screeningTvStart = null;
		target.screeningRlStart = null;
		target.screeningTvEnd = null;
		target.screeningRlEnd = null;
		target.screenEtJinhuo = null;
		target.screenTvAll = null;
		target.screenTvBufen = null;
		target.screenTvQuanbuchuku = null;
		target.screenTvWeichuku = null;
		target.screenTvQueren = null;
		target.ivRightLlTitle = null;
		target.tvRightLlTitle = null;
		target.llRight = null;
		target.screenTvJh = null;
		target.screenTvXsth = null;
		target.screenTvTbrk = null;
	}
}
