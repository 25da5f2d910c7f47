/*
 * Shows a modal message dialog that only its button can close; pressing the button also finishes
 * the calling screen.
 */
package com.rennorel.rennorel.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.rennorel.rennorel.R;

/**
 * Result dialogs.
 */
public class DialogUtils {

    /** Shows the server's message; 确定 closes the dialog and the finished screen. */
    public static void dialog(final Activity activity, String msg) {
        final Dialog dialog = new Dialog(activity);
        // Must come before setContentView, since Android rejects window features requested after
        // the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_utils_message);
        // A transparent window background lets only the layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.dialog_utils_tv_msg)).setText(msg);
        dialog.findViewById(R.id.dialog_utils_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before finishing so the dialog's window is not left attached to a
                // finished activity.
                dialog.dismiss();
                activity.finish();
            }
        });
        dialog.show();
    }
}
