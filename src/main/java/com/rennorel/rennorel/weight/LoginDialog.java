/*
 * An AlertDialog subclass whose two protected constructors pass the context, and optionally a
 * theme resource id, on to the superclass.
 */
package com.rennorel.rennorel.weight;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

public class LoginDialog extends AlertDialog {
    protected LoginDialog(@NonNull Context context) {
        super(context);
    }

    protected LoginDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
}
