package com.rennorel.rennorel.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.rennorel.rennorel.R;

/**
 * The prompt shown while FingerPrintUtils waits for a finger. The callers' scan callbacks change
 * its text or dismiss it; its one button closes it and runs the callers' listener. The back key
 * does not close it, so leaving always goes through that button or a scan result.
 */
public class FingerPrintDialog {

    private final Context context;
    private Dialog dialog;
    private TextView textView;

    public FingerPrintDialog(Context context) {
        this.context = context;
    }

    /** Builds the dialog; call it first. */
    public FingerPrintDialog builder() {
        View view = View.inflate(context, R.layout.view_finger_print_dialog, null);
        textView = (TextView) view.findViewById(R.id.finger_print_tv_text);
        dialog = new Dialog(context, R.style.WeightDialog);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        return this;
    }

    public FingerPrintDialog setNegativeButton(String text, final View.OnClickListener listener) {
        TextView button = (TextView) dialog.findViewById(R.id.finger_print_btn_negative);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        return this;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
