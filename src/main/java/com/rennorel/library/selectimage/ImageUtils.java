package com.rennorel.library.selectimage;

import android.os.Environment;

import java.io.File;

/** Paths for photos taken with the camera. */
public class ImageUtils {
    /** Path the camera is writing the current photo to. */
    public static String CURRENT_IMAGE_PATH;

    /** A new file path for a photo, in the external pictures folder (created if missing). */
    public static String getImagePath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
