package com.rennorel.rennorel.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.rennorel.rennorel.weight.wheel.ArrayWheelAdapter;
import com.rennorel.rennorel.weight.wheel.OnItemSelectedListener;
import com.rennorel.rennorel.weight.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom date-time picker: wheels for year, month, day, hour and minute, limited to the range
 * given as "yyyy-MM-dd HH:mm". 确定 hands the choice to the ResultHandler as "yyyy-MM-dd HH:mm".
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    private static final String[] UNITS = {"年", "月", "日", "时", "分"};
    /** Used where a time string stops early: month 1, day 1, 00:00. */
    private static final int[] DEFAULTS = {0, 1, 1, 0, 0};

    private final int[] start;
    private final int[] end;
    /** The chosen year, month, day, hour and minute. */
    private final int[] selected = new int[5];
    /** The value of row 0 of each wheel. */
    private final int[] lowest = new int[5];
    private final WheelView[] wheels = new WheelView[5];
    private final Dialog dialog;

    public CustomDatePicker(Context context, final ResultHandler resultHandler, String startTime, String endTime) {
        start = parse(startTime, DEFAULTS);
        end = parse(endTime, DEFAULTS);
        for (int i = 0; i < wheels.length; i++) {
            final int level = i;
            wheels[i] = new WheelView(context);
            wheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    selected[level] = lowest[level] + index;
                    refresh(level + 1);
                }
            });
        }
        dialog = WheelUtil.wheelDialog(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultHandler.handle(format(selected));
            }
        }, wheels);
    }

    /** Shows or hides the hour and minute wheels. */
    public void showSpecificTime(boolean show) {
        wheels[3].setVisibility(show ? View.VISIBLE : View.GONE);
        wheels[4].setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setIsLoop(boolean isLoop) {
        for (WheelView wheel : wheels) {
            wheel.setCyclic(isLoop);
        }
    }

    /**
     * Opens the picker on the given time ("yyyy-MM-dd HH:mm", or a shorter start of it such as
     * "yyyy-MM"), moved into the range.
     */
    public void show(String time) {
        System.arraycopy(parse(time, DEFAULTS), 0, selected, 0, selected.length);
        refresh(0);
        dialog.show();
    }

    /** The text handed to the ResultHandler. */
    protected String format(int[] time) {
        return String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", time[0], time[1], time[2], time[3], time[4]);
    }

    /** Refills the wheels from level on: each one spans what the range allows under the levels above. */
    private void refresh(int from) {
        for (int level = from; level < wheels.length; level++) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < level; j++) {
                atStart &= selected[j] == start[j];
                atEnd &= selected[j] == end[j];
            }
            int low = atStart ? start[level] : DEFAULTS[level];
            int high = atEnd ? end[level] : level == 1 ? 12 : level == 2 ? daysOf(selected[0], selected[1]) : level == 3 ? 23 : 59;
            selected[level] = Math.max(low, Math.min(selected[level], high));
            lowest[level] = low;
            List<String> items = new ArrayList<>();
            for (int value = low; value <= high; value++) {
                items.add(String.format(Locale.CHINA, level == 0 ? "%d" : "%02d", value) + UNITS[level]);
            }
            wheels[level].setAdapter(new ArrayWheelAdapter<>(items));
            wheels[level].setCurrentItem(selected[level] - low);
        }
    }

    private static int daysOf(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Reads the numbers of a time string in order (year, month, day, hour, minute). */
    private static int[] parse(String time, int[] defaults) {
        int[] values = defaults.clone();
        String[] parts = time == null ? new String[0] : time.trim().split("\\D+");
        for (int i = 0; i < parts.length && i < values.length; i++) {
            if (!parts[i].isEmpty()) {
                values[i] = Integer.parseInt(parts[i]);
            }
        }
        return values;
    }
}
