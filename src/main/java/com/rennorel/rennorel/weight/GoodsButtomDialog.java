/*
 * Builder.create inflates dialog_goods_buttom, makes the dialog with the ButtomDialog style, then
 * pins its window to the bottom edge at full screen width and the layout's own height. The dialog
 * is returned without being shown, so the caller decides when to show it.
 */
package com.rennorel.rennorel.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.rennorel.rennorel.R;

/**
 * The 参数 (parameters) sheet of GoodsDetailActivity: a full-width dialog at the bottom showing
 * dialog_goods_buttom.
 */
public class GoodsButtomDialog extends Dialog {

    public GoodsButtomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public GoodsButtomDialog create() {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_goods_buttom, null);
            GoodsButtomDialog dialog = new GoodsButtomDialog(context, R.style.ButtomDialog);
            dialog.setContentView(view);
            // The window attributes are changed after setContentView and written back with
            // setAttributes. MATCH_PARENT width spans the screen, and WRAP_CONTENT height keeps
            // the sheet as tall as its layout.
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            return dialog;
        }
    }
}
