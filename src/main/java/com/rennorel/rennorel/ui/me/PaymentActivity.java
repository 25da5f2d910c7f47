/*
 * Screen for paying a store's fee: the user chooses between two fee kinds, then a floor, then a
 * store, and the matching name and amount are shown. The floor spinner is built after a first
 * address request succeeds. Each real floor choice fetches that floor's stores and fills the store
 * spinner, and each store choice sets paymentFloorBean. The pay button confirms, asks the server
 * for a pay token, and hands it to the bank app through BankABCCaller. When the activity resumes
 * with the bank's return parameter, it reports success over EventBus and closes.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.PaymentFloorBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.example.caller.BankABCCaller;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PaymentActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.payment_sp_type)
    Spinner paymentSpType;
    @Bind(R.id.payment_sp_floor)
    Spinner paymentSpFloor;
    @Bind(R.id.payment_sp_storenum)
    Spinner paymentSpStorenum;
    @Bind(R.id.payment_tv_name)
    TextView paymentTvName;
    @Bind(R.id.payment_tv_amount)
    TextView paymentTvAmount;
    @Bind(R.id.payment_iv_fangzu)
    ImageView paymentIvFangzu;
    @Bind(R.id.payment_rl_fangzu)
    RelativeLayout paymentRlFangzu;
    @Bind(R.id.payment_iv_wuye)
    ImageView paymentIvWuye;
    @Bind(R.id.payment_rl_wuye)
    RelativeLayout paymentRlWuye;

    /**
     * Fee kind sent with every address and payment request: "1" after tapping the fangzu row, "2"
     * after the wuye row. Listeners read it when they run, so later requests use the current kind.
     */
    private String classify = "1";
    /**
     * Null until the first address request succeeds; the last entry is always the placeholder, so
     * its size minus one is the placeholder position.
     */
    private ArrayList<String> floorList;
    /**
     * Record of the chosen store; null means no store is chosen, and the pay button then refuses
     * to proceed.
     */
    private PaymentFloorBean paymentFloorBean;
    /**
     * Token returned by the payment request and passed to the bank app in gotoPay.
     */
    private String payToken;
    /**
     * Set only after the bank app has been launched, so the next onResume closes this screen.
     */
    private boolean isBack;

    private LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // Binding must come before any use of the bound fields, which stay null until then.
        ButterKnife.bind(this);

        tvHeaderTitle.setText("缴费");
        // Not cancelable, so the user can't dismiss it while the payment request is in flight; it
        // is shown and dismissed around storePayrent.
        dialog = new LoadingDialog.Builder(this).setCancelable(false).create();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bank app returns to this activity with this extra; if it is present, success is
        // announced and the screen closes before any other handling.
        String parame = getIntent().getStringExtra("from_bankabc_param");
        if (parame != null) {
            ToastUtil.showShortTip("支付成功");
            EventBus.getDefault().post(new MessageEvent("PAY_SUCCESS", "0"));
            finish();
        }
        // Returning here by any route after the bank app was launched also closes the screen,
        // whether or not payment succeeded.
        if (isBack) {
            finish();
        }
    }

    private void initData() {
        // The type spinner holds one fixed entry and is made non-clickable, so it only displays
        // that choice.
        List<String> typeList = new ArrayList<>();
        typeList.add("三期");
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, typeList);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paymentSpType.setAdapter(typeAdapter);
        paymentSpType.setClickable(false);

        // The first request passes an empty floor; its result data is only logged, and success
        // alone decides whether the floor spinner is built.
        RequestData.storeGetpayaddress(3, "", classify, new NetWorkCallBack() {
            @Override public void onResponse(int ErrorCode, boolean IsSuccess, String ResultData) {
                Log.e("shmshmshm","response = " + ResultData);
                if (IsSuccess) {
                    // The floors are a fixed list of three plus a trailing placeholder, giving
                    // positions 0 to 2 for floors and 3 for the placeholder.
                    floorList = new ArrayList<>();
                    floorList.add("1楼");
                    floorList.add("2楼");
                    floorList.add("3楼");
                    floorList.add("请选择楼层");
                    final ArrayAdapter<String> floorAdapter = new ArrayAdapter<>(PaymentActivity.this, R.layout.spinner_simple_item, floorList);
                    floorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    paymentSpFloor.setAdapter(floorAdapter);

                    // Starts on the placeholder, so no store request is made until the user picks
                    // a real floor.
                    paymentSpFloor.setSelection(floorList.size() - 1);
                    paymentSpFloor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override public void onItemSelected(AdapterView<?> adapterView, View view, final int i,
                                                             long l) {
                            // Choosing the placeholder clears the store spinner, the chosen store
                            // and both text fields, so payment can't use stale data.
                            if (i == floorList.size() - 1) {
                                paymentSpStorenum.setAdapter(null);
                                paymentFloorBean = null;
                                paymentTvName.setText("");
                                paymentTvAmount.setText("");
                            } else {
                                // Floor number is position plus one: picking "2楼" at position 1
                                // sends "2". The current classify is sent with it.
                                RequestData.storeGetpayaddress(3, "" + (i + 1), classify, new NetWorkCallBack() {
                                    @Override public void onResponse(int ErrorCode, boolean IsSuccess, String ResultData) {
                                        Log.e("shmshmshm","response = " + ResultData);
                                        if (IsSuccess) {
                                            final List<PaymentFloorBean> paymentFloorBeansList = JSON.parseArray(ResultData, PaymentFloorBean.class);
                                            final List<String> numList = new ArrayList<>();
                                            // This loop's i shadows the outer selected position;
                                            // it indexes the parsed store records.
                                            for (int i = 0; i < paymentFloorBeansList.size(); i ++) {
                                                numList.add(paymentFloorBeansList.get(i).getMerchantNo());
                                            }
                                            // The placeholder goes last, so positions before it
                                            // line up with the parsed list: position k is record
                                            // k.
                                            numList.add("请选择店铺号");
                                            final ArrayAdapter<String> floorAdapter = new ArrayAdapter<>(PaymentActivity.this, R.layout.spinner_simple_item, numList);
                                            floorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            paymentSpStorenum.setAdapter(floorAdapter);
                                            // Starting on the placeholder leaves paymentFloorBean
                                            // null until a real store is picked.
                                            paymentSpStorenum.setSelection(numList.size() - 1);
                                            paymentSpStorenum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                    if (i == numList.size() - 1) {
                                                        paymentFloorBean = null;
                                                        paymentTvName.setText("");
                                                        paymentTvAmount.setText("");
                                                    } else {
                                                        // Picking a real store stores its record for the pay
                                                        // button and shows its details.
                                                        paymentFloorBean = paymentFloorBeansList.get(i);
                                                        String name = paymentFloorBeansList.get(i).getUserName();
                                                        // The first character of the name is replaced by an
                                                        // asterisk, e.g. "Abc" shows as "*bc"; an empty name
                                                        // shows nothing.
                                                        paymentTvName.setText(name.isEmpty() ? "" : "*" + name.substring(1, name.length()));
                                                        // Amount is shown with the "元" suffix appended, e.g.
                                                        // 120 becomes "120元".
                                                        paymentTvAmount.setText(paymentFloorBeansList.get(i).getAmountMoney() + "元");

                                                    }

                                                }

                                                @Override public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });

                                        }
                                    }
                                });

                            }

                        }

                        @Override public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                }

            }
        });
    }

    @OnClick({R.id.back, R.id.payment_rl_fangzu, R.id.payment_rl_wuye, R.id.payment_btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.payment_rl_fangzu:
                // The two check images are swapped so only the chosen row shows its mark, and
                // classify is set to match.
                paymentIvFangzu.setVisibility(View.VISIBLE);
                paymentIvWuye.setVisibility(View.GONE);
                classify = "1";
                // the floor list only exists once the address request has succeeded
                if (floorList != null) {
                    paymentSpFloor.setSelection(floorList.size() - 1);
                }
                // Clearing the store spinner and the chosen store makes the user pick a store
                // again under the new fee kind.
                paymentSpStorenum.setAdapter(null);
                paymentFloorBean = null;
                break;
            case R.id.payment_rl_wuye:
                paymentIvFangzu.setVisibility(View.GONE);
                paymentIvWuye.setVisibility(View.VISIBLE);
                classify = "2";
                if (floorList != null) {
                    paymentSpFloor.setSelection(floorList.size() - 1);
                }
                paymentSpStorenum.setAdapter(null);
                paymentFloorBean = null;
                break;
            case R.id.payment_btn_pay:
                // Position 3 is the placeholder in the four-entry floor list, so payment is
                // blocked until a real floor is chosen.
                if (paymentSpFloor.getSelectedItemPosition() == 3) {
                    ToastUtil.showShortTip("请选择楼层");
                    return;
                }
                // A non-null paymentFloorBean means a real store was picked; the user must confirm
                // before any request is sent.
                if (paymentFloorBean != null) {
                    new AlertDialog(this).builder()
                            .setMsg("请仔细确认您的店铺位置信息和姓名无误，确认交费后款项将直接进入叠石桥管委会公司账户。")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    dialog.show();
                                    // Sends floor number (position plus one), the store's merchant
                                    // number, its amount as a string, and the current classify.
                                    RequestData.storePayrent(3, paymentSpFloor.getSelectedItemPosition() + 1,
                                            paymentFloorBean.getMerchantNo(), paymentFloorBean.getAmountMoney() + "",
                                            classify, new NetWorkCallBack() {
                                                @Override public void onResponse(int ErrorCode, boolean IsSuccess, String ResultData) {
                                                    // The loading dialog is dismissed on every response,
                                                    // success or not; on failure the response text is
                                                    // shown to the user.
                                                    dialog.dismiss();
                                                    if (IsSuccess) {
                                                        // The token must be saved before gotoPay, which
                                                        // reads it from the field.
                                                        payToken = ResultData;
                                                        gotoPay();
                                                    } else {
                                                        ToastUtil.showShortTip(ResultData);
                                                    }
                                                }
                                            });
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override public void onClick(View v) {

                                }
                            })
                            .show();
                } else {
                    ToastUtil.showShortTip("请选择店铺号");
                }
                break;
        }
    }

    private void gotoPay() {
        //判断是否安装农行掌银
        if (BankABCCaller.isBankABCAvaiable(this)) {
            BankABCCaller.startBankABC(this,
                    "com.rennorel.rennorel",
                    "com.rennorel.rennorel.ui.me.PaymentActivity",
                    "pay",
                    payToken);
            // Set only after a successful launch; when the bank app is unavailable the user stays
            // on this screen and can retry.
            isBack = true;
        } else {//未安装农行掌银进行提示
            Toast.makeText(this, "没安装农行掌银，或已安装农行掌银版本不支持", Toast.LENGTH_LONG).show();
        }
    }
}
