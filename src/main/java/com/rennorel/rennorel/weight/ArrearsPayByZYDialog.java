/*
 * Bottom dialog that shows an amount and a store name and hands payment to the bank app through
 * BankABCCaller. Builder.create inflates the view, fills it, builds the themed dialog and returns
 * it for the caller to show. Both buttons dismiss it; the jump button first tries to launch the
 * bank app with the stored pay token.
 */
package com.rennorel.rennorel.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.rennorel.rennorel.R;
import com.example.caller.BankABCCaller;

public class ArrearsPayByZYDialog extends Dialog {

    public ArrearsPayByZYDialog(@NonNull Context context) {
        super(context);
    }

    public ArrearsPayByZYDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Activity activity;
        private ArrearsPayByZYDialog goodsButtomDialog;
        private String payToken;
        private String money;
        private TextView moneyTV;
        private TextView shangjiaTV;
        private TextView cancelTV;
        private TextView jumpTV;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * The amount is shown as given with a ¥ prefix and no formatting; the token is kept for
         * gotoPay.
         */
        public ArrearsPayByZYDialog create(String token, String money, String storeName) {
            this.payToken = token;
            this.money = money;

            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_zhifu_buttom, null);

            moneyTV = view.findViewById(R.id.money_tv);
            shangjiaTV = view.findViewById(R.id.shangjiaxingming_tv);
            cancelTV = view.findViewById(R.id.cancel_tv);
            jumpTV = view.findViewById(R.id.tiaozhuan_tv);

            moneyTV.setText("¥" + money);
            shangjiaTV.setText(storeName);

            cancelTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goodsButtomDialog.dismiss();
                }
            });

            jumpTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // gotoPay runs first, and the dialog is dismissed whether or not the bank app
                    // could be started.
                    gotoPay();
                    goodsButtomDialog.dismiss();
                }
            });

            // Themed dialog anchored to the bottom of the window at full width and content height.
            goodsButtomDialog = new ArrearsPayByZYDialog(activity, R.style.ButtomDialog);
            goodsButtomDialog.setContentView(view);
            Window dialogWindow = goodsButtomDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(params);
            return goodsButtomDialog;
        }

        /**
         * If BankABCCaller reports the app usable, it is launched with this package, the order
         * detail activity's class name, the action "pay" and the token. Otherwise a long toast
         * says the app is missing or its version is not supported.
         */
        private void gotoPay() {
            if (BankABCCaller.isBankABCAvaiable(this.activity)) {

                BankABCCaller.startBankABC(activity, "com.rennorel.rennorel",
                        "com.rennorel.rennorel.ui.me.OrderDetailActivity", "pay", payToken);
            } else {//没有安装农行掌银
                Toast.makeText(this.activity, "没安装农行掌银，或已安装农行掌银版本不支持", Toast.LENGTH_LONG).show();
            }
        }
    }
}
