package com.rennorel.rennorel.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.TypeBean;
import com.rennorel.rennorel.weight.wheel.ArrayWheelAdapter;
import com.rennorel.rennorel.weight.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom wheel pickers (layout view_wheel_util: a 取消/确定 bar over the wheels).
 */
public class WheelUtil {

    public interface OnWheelViewClick {
        /** 确定 was tapped; position indexes the list that was shown. */
        void onClick(View view, int position);
    }

    /**
     * Shows one wheel with the names of the list; 确定 closes the sheet and reports the row.
     */
    public static void alertBottomWheelOption(Context context, List<TypeBean> list, final OnWheelViewClick onWheelViewClick) {
        List<String> names = new ArrayList<>();
        for (TypeBean bean : list) {
            names.add(bean.getName());
        }
        final WheelView wheelView = new WheelView(context);
        wheelView.setAdapter(new ArrayWheelAdapter<>(names));
        wheelDialog(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWheelViewClick.onClick(v, wheelView.getCurrentItem());
            }
        }, wheelView).show();
    }

    /**
     * Builds (does not show) a bottom sheet holding the columns side by side. 取消 closes it;
     * 确定 closes it and runs onOk.
     */
    static Dialog wheelDialog(Context context, final View.OnClickListener onOk, View... columns) {
        final Dialog dialog = new Dialog(context, R.style.WeightDialog);
        View view = View.inflate(context, R.layout.view_wheel_util, null);
        LinearLayout box = (LinearLayout) view.findViewById(R.id.wheel_util_ll_columns);
        for (View column : columns) {
            box.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        view.findViewById(R.id.wheel_util_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.wheel_util_tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onOk.onClick(v);
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
