/*
 * Screen where the user picks a term of 1, 3, 6 or 12, types an amount and submits an application.
 * onCreate binds the views, sets the header and a right action that opens CivilianListActivity,
 * then calls initData. initData fetches loan info and shows either the apply panel or the create
 * panel. The term buttons write the shared term field, which confirm sends together with the typed
 * amount. A successful submit reruns initData, so the visible panel follows the server's current
 * answer.
 */
package com.rennorel.rennorel.ui.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseRequestActivity;
import com.rennorel.rennorel.CivilianListActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.LoanInfoDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.LoadingFrame;

public class CivilianServiceActivity extends BaseRequestActivity {

	@Bind(R.id.civilian_service_et_money)
	EditText civilianServiceEtMoney;
	@Bind(R.id.civilian_service_tv_one)
	TextView civilianServiceTvOne;
	@Bind(R.id.civilian_service_tv_three)
	TextView civilianServiceTvThree;
	@Bind(R.id.civilian_service_tv_six)
	TextView civilianServiceTvSix;
	@Bind(R.id.civilian_service_tv_twelve)
	TextView civilianServiceTvTwelve;
	@Bind(R.id.civilian_service_tv_confirm)
	TextView civilianServiceTvConfirm;
	@Bind(R.id.civilian_service_ll_apply)
	LinearLayout civilianServiceLlApply;
	@Bind(R.id.civilian_service_tv_progress)
	TextView civilianServiceTvProgress;
	@Bind(R.id.civilian_service_ll_create)
	LinearLayout civilianServiceLlCreate;
	/**
	 * Selected term as a string ("1", "3", "6" or "12"). It stays null until a term button is
	 * tapped, and confirm sends whatever it holds.
	 */
	private String term;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_civilian_service);
		ButterKnife.bind(this);
		setTitleOne("便民服务");
		setHeaderRight("记录", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(CivilianServiceActivity.this, CivilianListActivity.class));
			}
		});
		isOne(true);
		setLoad();
		// The fetch starts only after ButterKnife.bind, because its callback writes to the two
		// bound panels.
		initData();
	}

	private void initData() {
		RequestData.apiLoanInfo(new NetWorkCallBack() {
			@Override
			public void onResponse(int stateCode, boolean isSuccess, String response) {
				Log.e("shmshmshm", "  = " + response);
				if (isSuccess) {
					setLoadSuccess();
					// The response body is parsed with fastjson. isCanApply decides which panel
					// shows, and the two are kept mutually exclusive: one VISIBLE, the other GONE.
					LoanInfoDetailBean loanInfoDetailBean = JSON.parseObject(response, LoanInfoDetailBean.class);
					if (loanInfoDetailBean.isCanApply()) {
						civilianServiceLlApply.setVisibility(View.VISIBLE);
						civilianServiceLlCreate.setVisibility(View.GONE);
					} else {
						civilianServiceLlApply.setVisibility(View.GONE);
						civilianServiceLlCreate.setVisibility(View.VISIBLE);

					}
				} else {
					// The retry handler calls initData again, so each retry issues a fresh request
					// that comes back to this same callback.
					setLoadError(new LoadingFrame.LoadingHandler() {
						@Override
						public void doRequestData() {
							initData();
						}
					});
				}
			}
		});
	}

	/**
	 * Example: tapping the six button calls set(), which greys all four buttons. It then turns the
	 * six button white on the shape_btn_fenqi_huangse background and stores term = "6".
	 */
	@OnClick({R.id.civilian_service_tv_one, R.id.civilian_service_tv_three, R.id.civilian_service_tv_six,
			R.id.civilian_service_tv_twelve, R.id.civilian_service_tv_confirm})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.civilian_service_tv_one:
				set();
				civilianServiceTvOne.setTextColor(Color.parseColor("#ffffff"));
				civilianServiceTvOne.setBackgroundResource(R.drawable.shape_btn_fenqi_huangse);
				term = "1";
				break;
			case R.id.civilian_service_tv_three:
				set();
				civilianServiceTvThree.setTextColor(Color.parseColor("#ffffff"));
				civilianServiceTvThree.setBackgroundResource(R.drawable.shape_btn_fenqi_huangse);
				term = "3";
				break;
			case R.id.civilian_service_tv_six:
				set();
				civilianServiceTvSix.setTextColor(Color.parseColor("#ffffff"));
				civilianServiceTvSix.setBackgroundResource(R.drawable.shape_btn_fenqi_huangse);
				term = "6";
				break;
			case R.id.civilian_service_tv_twelve:
				set();
				civilianServiceTvTwelve.setTextColor(Color.parseColor("#ffffff"));
				civilianServiceTvTwelve.setBackgroundResource(R.drawable.shape_btn_fenqi_huangse);
				term = "12";
				break;
			case R.id.civilian_service_tv_confirm:
				// The amount is read as raw text at the moment of the click, with no parsing, so
				// an empty field is sent as "".
				String amount = civilianServiceEtMoney.getText().toString();
				RequestData.apiLoanApply(amount, term, new NetWorkCallBack() {
					@Override
					public void onResponse(int stateCode, boolean isSuccess, String response) {
						Log.e("shmshmshm", "response = " + response);
						if (isSuccess) {
							// On success the loan info is fetched again, which can switch the
							// screen from the apply panel to the create panel.
							initData();
						} else {
							// On failure the response body itself is shown as a short toast.
							ToastUtil.showShortTip(response);
						}
					}
				});
				break;
		}
	}

	/**
	 * Resets all four term buttons to grey #8E8E8E text on shape_btn_screen_un. Each click handler
	 * calls this before highlighting its own button, so at most one term appears selected.
	 */
	private void set() {
		civilianServiceTvOne.setTextColor(Color.parseColor("#8E8E8E"));
		civilianServiceTvThree.setTextColor(Color.parseColor("#8E8E8E"));
		civilianServiceTvSix.setTextColor(Color.parseColor("#8E8E8E"));
		civilianServiceTvTwelve.setTextColor(Color.parseColor("#8E8E8E"));
		civilianServiceTvOne.setBackgroundResource(R.drawable.shape_btn_screen_un);
		civilianServiceTvThree.setBackgroundResource(R.drawable.shape_btn_screen_un);
		civilianServiceTvSix.setBackgroundResource(R.drawable.shape_btn_screen_un);
		civilianServiceTvTwelve.setBackgroundResource(R.drawable.shape_btn_screen_un);
	}
}
