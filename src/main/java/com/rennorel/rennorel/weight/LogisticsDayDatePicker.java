package com.rennorel.rennorel.weight;

import android.content.Context;

import java.util.Locale;

/**
 * The day picker of the logistics and stock screens: a CustomDatePicker that hands back only the
 * day, "yyyy-MM-dd" (the callers split it on '-' or show it as is).
 */
public class LogisticsDayDatePicker extends CustomDatePicker {

    public LogisticsDayDatePicker(Context context, ResultHandler resultHandler, String startTime, String endTime) {
        super(context, resultHandler, startTime, endTime);
    }

    @Override
    protected String format(int[] time) {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", time[0], time[1], time[2]);
    }
}
