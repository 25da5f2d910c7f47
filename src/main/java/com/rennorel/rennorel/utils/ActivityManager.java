package com.rennorel.rennorel.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the open BaseActivity screens (they add and remove themselves), so a flow can close them all.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getActivityManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every tracked screen. */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
