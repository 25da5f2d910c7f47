package com.rennorel.library.selectimage;

import android.app.Activity;
import android.content.Intent;

import com.rennorel.library.selectimage.interfaces.OnImageSelectedListener;
import com.rennorel.library.selectimage.ui.SelectImageActivity;

/** Opens the image picker; the picker hands the chosen path to the listener kept here. */
public class SelectImageUtils {
    private static OnImageSelectedListener imageSelectedListener;

    public static void selectImage(Activity activity, OnImageSelectedListener listener) {
        imageSelectedListener = listener;
        activity.startActivity(new Intent(activity, SelectImageActivity.class));
    }

    public static OnImageSelectedListener getImageSelectedListener() {
        return imageSelectedListener;
    }
}
