/*
 * Builds a full-width payment confirmation dialog at the bottom of the screen, showing an amount
 * and the shangjia text, and starts a payment from its confirm button. Builder.create stores
 * money, orderId and callbackId, inflates the layout and wires both buttons. Confirm calls
 * createPay and then dismisses the dialog. createPay shows a loading dialog and sends orderId and
 * money through RequestData.orderPay. On success the response becomes payToken, and gotoPay passes
 * it with callbackId to BankABCCaller, or shows a toast if that app is unavailable.
 */
package com.rennorel.rennorel.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.example.caller.BankABCCaller;

public class ZhiFuButtomDialog extends Dialog {
    private Context context;
    public ZhiFuButtomDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }
    public ZhiFuButtomDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

    }

    /**
     *@Description 底部弹出的支付确认对话框
     */
    public static class Builder{
        /**
         * This activity hosts both the payment dialog and the loading dialog, and it is the
         * context given to BankABCCaller.
         */
        private Activity activity;
        private ZhiFuButtomDialog goodsButtomDialog;
        private TextView cancelTV;
        private TextView jumpTV;
        private TextView moneyTV;
        private TextView shangjiaTV;
        private LoadingGreenDialog dialog;

        private String money;
        private String orderId;
        private String callbackId;
        private String payToken;
        public Builder(Activity activity){
            this.activity = activity;
        }

        public ZhiFuButtomDialog create(String money, String shangjia, final String orderId, String callbackId){

            this.money = money;
            this.orderId = orderId;
            this.callbackId = callbackId;
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_zhifu_buttom,null);
            moneyTV = (TextView)view.findViewById(R.id.money_tv);
            shangjiaTV = (TextView)view.findViewById(R.id.shangjiaxingming_tv);
            cancelTV = (TextView) view.findViewById(R.id.cancel_tv);
            jumpTV = (TextView) view.findViewById(R.id.tiaozhuan_tv);
            // The amount is shown as given after a ¥ sign, so "12.50" becomes "¥12.50", with no
            // formatting.
            moneyTV.setText("¥" + money);
            shangjiaTV.setText(shangjia);
            cancelTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // goodsButtomDialog is assigned later in create, before the dialog can be
                    // shown or clicked.
                    goodsButtomDialog.dismiss();
                }
            });
            jumpTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request keeps running after this dismissal, because createPay shows its
                    // own loading dialog on the activity.
                    createPay();
                    goodsButtomDialog.dismiss();
                }
            });

            goodsButtomDialog = new ZhiFuButtomDialog(activity,R.style.ButtomDialog);
            goodsButtomDialog.setContentView(view);
            Window dialogWindow = goodsButtomDialog.getWindow();//获取Dialog所在的窗体
            dialogWindow.setGravity(Gravity.BOTTOM);//根据重力方向显示在底部

            WindowManager.LayoutParams params = dialogWindow.getAttributes();//获取Dialog布局的参数
            // MATCH_PARENT width together with BOTTOM gravity spans the dialog across the screen's
            // bottom edge, and its height wraps the layout.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialogWindow.setAttributes(params);

            return goodsButtomDialog;
        }

        private void createPay(){
            Log.e("shmshmshm","orderId = " + orderId);
            Log.e("shmshmshm","money = " + money);
            // The loading dialog is stored in a field so the network callback can dismiss it.
            dialog = new LoadingGreenDialog.Builder(activity).create();
            dialog.show();
            RequestData.orderPay(orderId, money, new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean flag, String response) {
                    // The null and isShowing checks keep the callback from dismissing a loading
                    // dialog that is already gone.
                    if(dialog != null && dialog.isShowing()){
                        dialog.dismiss();
                    }
                    if(flag){
                        // On success the whole response string is the token. It is kept in a field
                        // because gotoPay reads it from there.
                        payToken = response;
                        gotoPay();
                    }else{
                        // A failure shows the response text as a tip only when it is non-empty.
                        if(!response.isEmpty())
                            ToastUtil.showShortTip(response);
                    }
                }
            });
        }
        private void gotoPay(){
            if (BankABCCaller.isBankABCAvaiable(activity)) {
                // Passes the app package, callbackId, the "pay" action and the token from
                // orderPay.
                BankABCCaller.startBankABC(activity, "com.rennorel.rennorel", callbackId, "pay", payToken);
            } else {
                Toast.makeText(activity, "没安装农行掌银，或已安装农行掌银版本不支持", Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

}
