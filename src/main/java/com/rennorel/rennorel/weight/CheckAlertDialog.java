/*
 * Adds a title row, a message row and a check box to the shared alert card; each setter reveals
 * its row, so builder must run first.
 */
package com.rennorel.rennorel.weight;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.rennorel.rennorel.R;

/**
 * Alert with a title and a "不再提示" check box whose changes go to the given listener.
 */
public class CheckAlertDialog extends AlertBase<CheckAlertDialog> {

    public CheckAlertDialog(Context context) {
        super(context);
    }

    public CheckAlertDialog setTitle(String title) {
        return text(R.id.alert_tv_title, title);
    }

    public CheckAlertDialog setMsg(String msg) {
        return text(R.id.alert_tv_msg, msg);
    }

    /**
     * The box stays hidden unless this is called; the listener sees every check change, and
     * nothing here reads the box when a button closes the dialog.
     */
    public CheckAlertDialog setCheckBox(CompoundButton.OnCheckedChangeListener listener) {
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.alert_cb_check);
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setOnCheckedChangeListener(listener);
        return this;
    }
}
