/*
 * Collects an amount and an optional remark, then starts ReceivablesConfirmationActivity with them
 * as the extras "money" and "remark", plus "type" set to 0. The only check is that the amount is
 * not empty. The amount text is passed on as typed, without being parsed.
 */
package com.rennorel.rennorel.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.home.ReceivablesConfirmationActivity;
import com.rennorel.rennorel.utils.ToastUtil;

/**
 * 直接收款 tab of ReceivablesPageActivity: the seller enters an amount and a remark and goes on to
 * ReceivablesConfirmationActivity with type 0 (no orders).
 */
public class DirectReceivablesFragment extends Fragment {
    private EditText moneyET;
    private EditText remarkET;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_direct_receivables, container, false);
        moneyET = (EditText) view.findViewById(R.id.direct_et_money);
        remarkET = (EditText) view.findViewById(R.id.direct_et_remark);
        view.findViewById(R.id.direct_btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String money = moneyET.getText().toString();
                // Only emptiness is checked here, so a value such as "0" still passes unchanged.
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showShortTip("请先输入收款金额");
                    return;
                }
                Intent intent = new Intent(getContext(), ReceivablesConfirmationActivity.class);
                intent.putExtra("money", money);
                // getText().toString() never returns null, so an empty remark is sent as an empty
                // string.
                intent.putExtra("remark", remarkET.getText().toString());
                // Put as an int extra, so the receiver has to read it with getIntExtra.
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        return view;
    }
}
