/*
 * Starts the gallery, camera and crop activities for choosing a picture, and shares the target
 * file through two static fields. openPhoto or takePhoto must run first: each sets phoneFile and
 * uritempFile to one new timestamped path. The crop started by tailoringPicture or startPhotoZoom
 * then writes to uritempFile. Results come back to the calling activity under the AppContent
 * request codes.
 */
package com.rennorel.rennorel.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;

public class PictureUtils {
    /**
     * Both fields hold the same timestamped path, and each openPhoto or takePhoto call rewrites
     * them.
     */
    public static Uri uritempFile;
    public static File phoneFile = null;

    public static void openPhoto(Activity context){
        long timeStamp = System.currentTimeMillis();
        phoneFile = new File(Environment.getExternalStorageDirectory().getPath() + "/phone" + timeStamp + ".png");
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/phone" + timeStamp + ".png");
        // Clears any file already at that path.
        if (phoneFile.exists()) {
            phoneFile.delete();
        }
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        context.startActivityForResult(intent, AppContent.IMAGE_OPEN);
    }

    public static void takePhoto(Activity context){
        long timeStamp = System.currentTimeMillis();
        phoneFile = new File(Environment.getExternalStorageDirectory().getPath() + "/phone" + timeStamp + ".png");
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/phone" + timeStamp + ".png");
        if (phoneFile.exists()) {
            phoneFile.delete();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android 7.0 the camera must get a content uri from FileProvider, and this authority
        // string has to match the provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //设置7.0中共享文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, "com.rennorel.rennorel", phoneFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            Uri mImageCaptureUri = Uri.fromFile(phoneFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    mImageCaptureUri);
        }
        context.startActivityForResult(intent, AppContent.TAKE_PICTURE);
    }

    /**
     * A null uri falls back to phoneFile, the file the camera was told to write.
     */
    public static void tailoringPicture(Activity context,Uri uri){
        if(uri == null) {
            startPhotoZoom(context,Uri.fromFile(phoneFile));
        } else {
            startPhotoZoom(context,uri);
        }
    }

    public static void startPhotoZoom(Activity context,Uri uri) {
        Log.e("shmshmshm",""+uri);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // Models whose name contains HUAWEI get a different aspect pair, while all others crop
        // square.
        if(Build.MODEL.contains("HUAWEI")){
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        // The crop output is 700 by 700 pixels.
        intent.putExtra("outputX", 700);
        intent.putExtra("outputY", 700);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //设置7.0中共享文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The clip data lets the write permission flag cover uritempFile on 7.0 and later.
            intent.setClipData(ClipData.newRawUri("output", uritempFile));
        }
        Log.e("shmshmshm","uritempFile"+uritempFile);
        intent.putExtra("output", uritempFile);
        // With return-data false, the crop is saved to uritempFile instead of being returned in
        // the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        context.startActivityForResult(intent, AppContent.TAILORING_PICTURE);
    }

}
