package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the NetEase IM UIKit's CustomAlertDialog (not served by any registry): an alert
 * dialog for the screen's own items (the app only creates it).
 */
public class CustomAlertDialog extends AlertDialog {

    public CustomAlertDialog(Context context) {
        super(context);
    }
}
