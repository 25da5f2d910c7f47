/*
 * Builds two wheels that share one list of labels, 0件 to 99件, and places each under its own
 * heading. WheelUtil.wheelDialog makes the bottom sheet from these two columns, and 确定 passes both
 * wheels' rows to the caller as counts.
 */
package com.rennorel.rennorel.weight;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennorel.rennorel.weight.wheel.ArrayWheelAdapter;
import com.rennorel.rennorel.weight.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcel-count picker of the logistics home: two wheels, big and small parcels, 0 to 99 each.
 */
public class ShopBottomDialog {

    public interface OnShopViewClick {
        void onClick(View view, int big, int small);
    }

    public static void alertBottomWheelOption(Context context, final OnShopViewClick onShopViewClick) {
        List<String> counts = new ArrayList<>();
        // i <= 99 gives 100 rows, counts 0 through 99.
        for (int i = 0; i <= 99; i++) {
            counts.add(i + "件");
        }
        final WheelView big = new WheelView(context);
        big.setAdapter(new ArrayWheelAdapter<>(counts));
        final WheelView small = new WheelView(context);
        small.setAdapter(new ArrayWheelAdapter<>(counts));
        // The sheet is shown at once. 取消 closes it without calling the callback.
        WheelUtil.wheelDialog(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row index is the count itself.
                onShopViewClick.onClick(v, big.getCurrentItem(), small.getCurrentItem());
            }
        }, column(context, "大包", big), column(context, "小包", small)).show();
    }

    /** The wheel under its heading. */
    private static View column(Context context, String title, WheelView wheelView) {
        // Puts the heading above the wheel. wheelDialog gives each column an equal share of the
        // width.
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView heading = new TextView(context);
        heading.setText(title);
        heading.setGravity(Gravity.CENTER);
        column.addView(heading);
        column.addView(wheelView);
        return column;
    }
}
