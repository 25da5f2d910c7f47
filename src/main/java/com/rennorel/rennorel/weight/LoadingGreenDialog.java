package com.rennorel.rennorel.weight;

import android.app.Dialog;
import android.content.Context;

import com.rennorel.rennorel.R;

/**
 * Spinner with "加载中..." in green on a white card, shown while a request runs:
 * {@code new LoadingGreenDialog.Builder(context).setCancelable(false).create()}.
 */
public class LoadingGreenDialog extends Dialog {

    private LoadingGreenDialog(Context context) {
        super(context, R.style.WeightDialog);
        setContentView(R.layout.view_loading_green_dialog);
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

        public LoadingGreenDialog create() {
            LoadingGreenDialog dialog = new LoadingGreenDialog(context);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
