package com.rennorel.rennorel.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.rennorel.rennorel.R;

/**
 * What AlertDialog, CheckAlertDialog and EditAlertDialog share: the card of view_alert_dialog,
 * whose rows show once set, and one or two buttons that close it and then run their listener.
 */
abstract class AlertBase<T extends AlertBase<T>> {

    private final Context context;
    protected Dialog dialog;
    protected View view;
    private boolean hasPositive;
    private boolean hasNegative;

    AlertBase(Context context) {
        this.context = context;
    }

    /** Builds the dialog; call it first. */
    public T builder() {
        view = View.inflate(context, R.layout.view_alert_dialog, null);
        dialog = new Dialog(context, R.style.WeightDialog);
        dialog.setContentView(view);
        return self();
    }

    public T setPositiveButton(String text, View.OnClickListener listener) {
        hasPositive = true;
        return button(R.id.alert_btn_pos, text, listener);
    }

    public T setNegativeButton(String text, View.OnClickListener listener) {
        hasNegative = true;
        return button(R.id.alert_btn_neg, text, listener);
    }

    public void show() {
        if (hasPositive && hasNegative) {
            view.findViewById(R.id.alert_v_line).setVisibility(View.VISIBLE);
        }
        dialog.show();
    }

    /** Shows the text row with the text. */
    T text(int id, String text) {
        TextView textView = (TextView) view.findViewById(id);
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        return self();
    }

    private T button(int id, String text, final View.OnClickListener listener) {
        text(id, text);
        view.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        return self();
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
