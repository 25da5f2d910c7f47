package com.rennorel.rennorel.weight;

import android.app.Dialog;
import android.content.Context;

import com.rennorel.rennorel.R;

/**
 * Spinner with "加载中..." on a dark card, shown while a request runs:
 * {@code new LoadingDialog.Builder(context).setCancelable(false).create()}.
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context) {
        super(context, R.style.WeightDialog);
        setContentView(R.layout.view_loading_dialog);
        setCanceledOnTouchOutside(false);
    }

    public static class Builder {

        private final Context context;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether the back key closes it. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
