/*
 * Shows two order tabs, payment method pending and payment method confirmed, over a ViewPager,
 * plus a header action that looks up one fixed account and opens its profile. onCreate binds the
 * views, builds the pager in initView, registers with EventBus and fills the right-side header.
 * onDestroy unregisters. A BUYYER_CHECK_ORDER_SUCCESS event moves the pager to the confirmed tab.
 * Back finishes the screen.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.TabFragmentAdapter;
import com.rennorel.rennorel.ui.order.fragment.BeConfirmOrderFragment;
import com.rennorel.rennorel.ui.order.fragment.ConfirmedOrderFragment;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderListActivity extends BaseActivity {
	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.btn_close)
	Button btnClose;
	@Bind(R.id.tv_header_title)
	TextView tvHeaderTitle;
	@Bind(R.id.iv_right_ll_title)
	ImageView ivRightLlTitle;
	@Bind(R.id.tv_right_ll_title)
	TextView tvRightLlTitle;
	@Bind(R.id.iv_right_title)
	ImageView ivRightTitle;
	@Bind(R.id.tv_right_title)
	TextView tvRightTitle;
	@Bind(R.id.ll_right)
	LinearLayout llRight;
	@Bind(R.id.main_header_bar)
	RelativeLayout mainHeaderBar;
	@Bind(R.id.confirm_order_tab)
	TabLayout confirmOrderTab;
	@Bind(R.id.confirm_order_viewpager)
	ViewPager confirmOrderViewpager;

	private TabFragmentAdapter adapter;
	/**
	 * Both fragments are created with the activity. Their insertion order in initView fixes the
	 * tab indices: 0 is BeConfirmOrderFragment and 1 is ConfirmedOrderFragment.
	 */
	private BeConfirmOrderFragment beConfirmOrderFragment = new BeConfirmOrderFragment();
	private ConfirmedOrderFragment confirmedOrderFragment = new ConfirmedOrderFragment();

	private List<Fragment> mFragments = new ArrayList<>();
	/**
	 * Parallel to mFragments: the title at index i labels the fragment at index i.
	 */
	private List<String> mTitles = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confirm_order_list);
		ButterKnife.bind(this);
		tvHeaderTitle.setText("待确认");
		initView();
		// Registered after initView, so any delivered event finds the pager already holding its
		// adapter.
		EventBus.getDefault().register(this);
		ivRightLlTitle.setImageResource(R.drawable.kehu_right);
		tvRightLlTitle.setText("联系客服");
	}

	/**
	 * 订单刷新消息
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageEvent messageEvent) {
		if (messageEvent.message.equals("BUYYER_CHECK_ORDER_SUCCESS")) {
			// Index 1 is ConfirmedOrderFragment, given the order in which initView adds the
			// fragments.
			confirmOrderViewpager.setCurrentItem(1);
		}
	}

	@Override
	protected void onDestroy() {
		// Pairs with the register call in onCreate; without it EventBus would keep delivering to,
		// and referencing, the destroyed activity.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}


	private void initView() {
		mFragments.add(beConfirmOrderFragment);
		mFragments.add(confirmedOrderFragment);
		mTitles.add("付款方式待确认");
		mTitles.add("付款方式已确认");
		adapter = new TabFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);
		confirmOrderViewpager.setAdapter(adapter);
		// setupWithViewPager builds the tabs from the pager's adapter, so it must come after
		// setAdapter.
		confirmOrderTab.setupWithViewPager(confirmOrderViewpager);
		confirmOrderViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				switch (position) {
					default:
						break;
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}


	@OnClick({R.id.back, R.id.ll_right})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.ll_right://联系客服
				// Fetches the profile of AppContent.KEFU_SSID from the server. Each of the three
				// outcomes first dismisses the progress dialog before reporting.
				NimUserInfoCache.getInstance().getUserInfoFromRemote(AppContent.KEFU_SSID, new RequestCallback<NimUserInfo>() {
					@Override
					public void onSuccess(NimUserInfo user) {
						DialogMaker.dismissProgressDialog();
						// A null user means the account was not found, so a one-button alert
						// explains this instead of opening the profile.
						if (user == null) {
							EasyAlertDialogHelper.showOneButtonDiolag(ConfirmOrderListActivity.this,
									R.string.user_not_exsit,
									R.string.user_tips, R.string.ok, false, null);
						} else {
							UserProfileActivity.start(ConfirmOrderListActivity.this, AppContent.KEFU_SSID);
						}
					}

					@Override
					public void onFailed(int code) {
						DialogMaker.dismissProgressDialog();
						// Code 408 gets the network-unavailable message; any other code is shown
						// raw, e.g. "on failed:500".
						if (code == 408) {
							Toast.makeText(ConfirmOrderListActivity.this, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(ConfirmOrderListActivity.this, "on failed:" + code, Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onException(Throwable exception) {
						DialogMaker.dismissProgressDialog();
						// The exception's message is shown as is, and it may be null.
						Toast.makeText(ConfirmOrderListActivity.this, "on exception:" + exception.getMessage(), Toast.LENGTH_SHORT).show();

					}
				});
				break;
			default:
				break;
		}
	}
}
