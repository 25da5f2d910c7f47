package com.rennorel.rennorel;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rennorel.rennorel.utils.ActivityManager;

/**
 * Base of the app's screens: keeps {@code context} (this activity) for subclasses and registers the
 * screen with ActivityManager while it lives, so a flow can close all open screens.
 * Subclass layouts are set as they are (each draws its own header); BaseRequestActivity wraps them
 * in activity_base.
 */
public class BaseActivity extends AppCompatActivity {

    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ActivityManager.getActivityManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getActivityManager().removeActivity(this);
        super.onDestroy();
    }
}
