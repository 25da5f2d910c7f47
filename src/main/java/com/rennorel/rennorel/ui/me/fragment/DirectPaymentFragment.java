/*
 * Shows a form for paying money into a store account. When the view is created, it requests the
 * account details for the host activity's storeId and fills in the holder name, masked card number
 * and store name. The confirm button, wired by the generated binder, sends the entered amount for
 * that store while a non-cancelable loading dialog is shown. On success it opens a result dialog,
 * and on failure it shows the server message. The host must be a PayForMeActivity, because
 * onCreateView casts getActivity() to that type.
 */
package com.rennorel.rennorel.ui.me.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.PayForMeBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.me.PayForMeActivity;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.ArrearsPayByZYDialog;
import com.rennorel.rennorel.weight.LoadingDialog;

public class DirectPaymentFragment extends Fragment {


    @Bind(R.id.payfor_et_storename)
    EditText payforEtStorename;
    @Bind(R.id.payfor_et_name)
    EditText payforEtName;
    @Bind(R.id.payfor_et_cordnum)
    EditText payforEtCordnum;
    @Bind(R.id.payfor_et_money)
    EditText payforEtMoney;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    private PayForMeActivity activity;
    private PayForMeBean payForMeBean;
    private LoadingDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_direct_payment, container, false);
        ButterKnife.bind(this, view);
        // Gives access to storeId and storeName, which both requests and the form use.
        activity = (PayForMeActivity) getActivity();
        initData();
        dialog = new LoadingDialog.Builder(getContext())
                .setCancelable(false)
                .create();
        return view;
    }

    private void initData() {

        RequestData.storeAccountInfo(activity.storeId, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "response = " + response);
                // After onDestroyView, ButterKnife.unbind nulls all bound fields together, so
                // checking one field drops a response that arrives after the view is gone.
                if (status && payforEtName != null) {
                    payForMeBean = JSON.parseObject(response, PayForMeBean.class);
                    payforEtName.setText(payForMeBean.getAccountHolder());
                    payforEtCordnum.setText(getHideBankCardNum(payForMeBean.getAccountNumber()));
                    payforEtStorename.setText(activity.storeName);

                }
            }
        });

    }

    /**
     * 银行卡号隐藏
     */
    public static String getHideBankCardNum(String bankCard) {
        // Starts as the input, so a number of four or fewer characters is returned unchanged.
        String hideBank = bankCard;
        try {
            if(null==bankCard){
                hideBank="未绑定";
            }else {
                int size = bankCard.length();
                // For example, "6222021234567890" keeps its first four and last four characters
                // and becomes "6222 **** **** 7890".
                if (size > 4) {
                    String str1 = bankCard.substring(0, 4);
                    String end = bankCard.substring(size - 4, size);
                    hideBank = str1 + " **** **** " + end;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hideBank;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        final String money = payforEtMoney.getText().toString();
        // Only emptiness is checked, and the text is sent exactly as entered.
        if (money.isEmpty()) {
            ToastUtil.showShortTip("请输入金额");
            return;
        }
        // The dialog was built non-cancelable, so it stays until the callback dismisses it.
        dialog.show();
        RequestData.orderTransferStoreAccount(money,activity.storeId, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                // The dialog closes whether or not the transfer succeeded. On failure the server
                // message is shown.
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
                if (status){
                    // If the fragment has been detached by the time the response arrives, no
                    // result dialog is built, since it needs an activity.
                    if (getActivity() == null) {
                        return;
                    }
                    ArrearsPayByZYDialog arrearsPayByZYDialog = new ArrearsPayByZYDialog.Builder(getActivity())
                            .create(response,money,activity.storeName);
                    arrearsPayByZYDialog.show();
                } else {
                    // On failure, the raw response text is shown as the message.
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }
}
