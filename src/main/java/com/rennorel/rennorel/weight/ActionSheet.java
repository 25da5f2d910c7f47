/*
 * Builds a bottom-anchored dialog from view_action_sheet and fills its content column with text
 * rows. builder must come first, since it creates the dialog and content layout that every other
 * method uses; then any items and options, then show. Each row's listener gets the row's index,
 * fixed when the row is added.
 */
package com.rennorel.rennorel.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennorel.rennorel.R;

/**
 * iOS-style bottom sheet: a card of items over a 取消 button. Tapping an item closes the sheet and
 * tells its listener.
 */
public class ActionSheet {

    public enum SheetItemColor {
        /**
         * The only colour; addSheetItem parses its hex string for the row text.
         */
        Blue("#037BFF");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        /** which: the item's position in the sheet, from 0. */
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout content;

    public ActionSheet(Context context) {
        this.context = context;
    }

    /** Builds the sheet; call it first. */
    public ActionSheet builder() {
        View view = View.inflate(context, R.layout.view_action_sheet, null);
        content = (LinearLayout) view.findViewById(R.id.action_sheet_ll_content);
        dialog = new Dialog(context, R.style.WeightDialog);
        view.findViewById(R.id.action_sheet_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet; no item listener runs.
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Bottom gravity with full width and wrapped height pins the card to the screen's bottom
        // edge.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheet setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheet setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheet addSheetItem(String text, SheetItemColor color, final OnSheetItemClickListener listener) {
        // Read before the row is added, so the first row gets 0, the second 1, and so on.
        final int which = content.getChildCount();
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextSize(18);
        item.setTextColor(Color.parseColor(color.color));
        item.setGravity(Gravity.CENTER);
        item.setBackgroundResource(R.drawable.weight_item_selector);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the listener runs, so a listener that opens another
                // dialog does so over a dismissed sheet.
                dialog.dismiss();
                listener.onClick(which);
            }
        });
        // 50dp in pixels, truncated: density 2.0 gives 100, density 1.5 gives 75.
        int height = (int) (50 * context.getResources().getDisplayMetrics().density);
        content.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return this;
    }

    public void show() {
        dialog.show();
    }
}
