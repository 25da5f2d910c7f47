package com.rennorel.rennorel.weight;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.rennorel.rennorel.R;

/**
 * Alert with a title and a one-line text field; the buttons' listeners read it with getEdit().
 */
public class EditAlertDialog extends AlertBase<EditAlertDialog> {

    public EditAlertDialog(Context context) {
        super(context);
    }

    public EditAlertDialog setTitle(String title) {
        return text(R.id.alert_tv_title, title);
    }

    public EditAlertDialog setEditHint(String hint) {
        EditText editText = edit();
        editText.setHint(hint);
        editText.setVisibility(View.VISIBLE);
        return this;
    }

    /** The text entered so far. */
    public String getEdit() {
        return edit().getText().toString();
    }

    private EditText edit() {
        return (EditText) view.findViewById(R.id.alert_et_edit);
    }
}
