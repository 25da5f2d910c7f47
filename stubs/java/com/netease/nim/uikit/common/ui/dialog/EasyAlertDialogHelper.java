package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for the NetEase IM UIKit's EasyAlertDialogHelper (not served by any registry): shows an
 * alert with a title, a message and one button; the button closes it and calls the listener.
 */
public class EasyAlertDialogHelper {

    public static void showOneButtonDiolag(Context context, int titleResId, int msgResId, int buttonResId,
                                           boolean cancelable, final View.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(titleResId)
                .setMessage(msgResId)
                .setCancelable(cancelable)
                .setPositiveButton(buttonResId, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onClick(((AlertDialog) dialog).getButton(which));
                        }
                    }
                })
                .show();
    }
}
