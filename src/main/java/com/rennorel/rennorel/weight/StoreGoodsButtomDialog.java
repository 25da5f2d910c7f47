/*
 * Builds a full-width dialog pinned to the bottom of the screen from the dialog_goods_buttom
 * layout and the StoreButtomDialog theme. No listeners are attached, so whatever the layout shows
 * is static.
 */
package com.rennorel.rennorel.weight;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.rennorel.rennorel.R;

public class StoreGoodsButtomDialog extends Dialog {

    private Context context;

    public StoreGoodsButtomDialog(@NonNull Context context) {
        super(context);
    }

    public StoreGoodsButtomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * The window attributes are set after setContentView: full width, and height fitted to the
         * content.
         */
        public StoreGoodsButtomDialog create() {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_goods_buttom, null);

            StoreGoodsButtomDialog goodsButtomDialog = new StoreGoodsButtomDialog(context, R.style.StoreButtomDialog);
            goodsButtomDialog.setContentView(view);

            Window dialogWindow = goodsButtomDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            return goodsButtomDialog;
        }
    }
}
