package com.rennorel.rennorel.weight;

import android.content.Context;

import com.rennorel.rennorel.R;

/**
 * Message alert: {@code new AlertDialog(context).builder().setMsg(..).setPositiveButton(..).show()},
 * with an optional grey second line and an optional 取消-side button.
 */
public class AlertDialog extends AlertBase<AlertDialog> {

    public AlertDialog(Context context) {
        super(context);
    }

    public AlertDialog setMsg(String msg) {
        return text(R.id.alert_tv_msg, msg);
    }

    public AlertDialog setMsgTwo(String msg) {
        return text(R.id.alert_tv_msg_two, msg);
    }
}
