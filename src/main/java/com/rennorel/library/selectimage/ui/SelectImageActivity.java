/*
 * Shows a three-column grid of device images, newest first, with a camera tile at position 0.
 * Tapping an image, or finishing a photo, passes its file path to the listener from
 * SelectImageUtils and closes the activity. onCreate runs init, which binds the adapter to the
 * shared dataList, and then initImages, which fills that list from MediaStore and puts the camera
 * entry first. A camera tap without permission requests it with code 2, and
 * onRequestPermissionsResult then continues into gotoCamera. gotoCamera saves the photo's target
 * path in ImageUtils.CURRENT_IMAGE_PATH, which onActivityResult reads back for request code 1.
 */
package com.rennorel.library.selectimage.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.rennorel.library.R;
import com.rennorel.library.selectimage.ImageUtils;
import com.rennorel.library.selectimage.SelectImageUtils;
import com.rennorel.library.selectimage.adapter.SelectImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectImageActivity extends Activity {
    /**
     * The adapter holds this same list, so a grid position is also an index into it.
     */
    private List<String> dataList;
    private GridView gridView;
    private SelectImageAdapter selectImageAdapter;

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_image);

        init();
        initImages();
    }

    private void init(){
        gridView = (GridView)findViewById(R.id.gridView);
        dataList = new ArrayList<>();
        selectImageAdapter = new SelectImageAdapter(SelectImageActivity.this, dataList);
        gridView.setAdapter(selectImageAdapter);
        WindowManager wm = SelectImageActivity.this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        // Each column gets a third of the screen width less one pixel: a width of 1080 gives 1079
        // / 3 = 359.
        gridView.setColumnWidth((width-1)/3);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // initImages puts the "take_photo" entry at position 0, so this tile opens the
                // camera instead of returning a path.
                if(position == 0){
                    if(ContextCompat.checkSelfPermission(SelectImageActivity.this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED){
                        // onRequestPermissionsResult matches request code 2 and goes on to
                        // gotoCamera once permission is granted.
                        SelectImageActivity.this.requestPermissions(new String[]{Manifest.permission.CAMERA}, 2);
                    }else{
                        gotoCamera();
                    }
                }else {
                    // Passes the tapped path from the shared list to the listener held by
                    // SelectImageUtils, then closes the picker.
                    SelectImageUtils.getImageSelectedListener().onImageSelected(dataList.get(position));
                    finish();
                }
            }
        });
    }
    private void initImages(){
        loadImages(SelectImageActivity.this.getContentResolver());
        // The entry is inserted after loading so that the camera tile comes before the newest
        // image.
        dataList.add(0, "take_photo");
        selectImageAdapter.refresh(dataList);
    }
    private void gotoCamera(){
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The path goes into a static field because onActivityResult must report it. With
            // EXTRA_OUTPUT set, the camera writes to this file.
            ImageUtils.CURRENT_IMAGE_PATH = ImageUtils.getImagePath();
            Uri uri = Uri.fromFile(new File(ImageUtils.CURRENT_IMAGE_PATH));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 1);
        } else {
            Toast.makeText(SelectImageActivity.this, "未检测到sd卡", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array fails this check, so it is handled as a denial and shows the
        // matching toast.
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            if(requestCode == 1){
                initImages();
            }else if(requestCode == 2){
                gotoCamera();
            }
        }else{
            if(requestCode == 1){
                Toast.makeText(SelectImageActivity.this, "存储空间操作权限未开启，暂时无法使用此功能", Toast.LENGTH_SHORT).show();
            }else if(requestCode == 2){
                Toast.makeText(SelectImageActivity.this, "相机权限未开启，暂时无法使用此功能", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Reads each image's path, newest _ID first, and appends to dataList only paths ending in
     * lowercase ".jpg", ".png" or ".jpeg", so "a.JPG" is skipped.
     */
    public void loadImages(ContentResolver cr) {
        final String[] projection = { MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.ORIENTATION };
        final String orderBy = MediaStore.Images.Media._ID + " desc";
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, orderBy);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String path = cursor
                            .getString(cursor
                                    .getColumnIndex(MediaStore.Images.Media.DATA));
                    if (path != null && (path.endsWith(".jpg") || path.endsWith(".png") || path.endsWith(".jpeg"))) {
                        dataList.add(path);
                    }
                } while (cursor.moveToNext());
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches gotoCamera. A cancelled capture returns another result code and
        // leaves the grid open.
        if(resultCode == RESULT_OK && requestCode == 1){
            SelectImageUtils.getImageSelectedListener().onImageSelected(ImageUtils.CURRENT_IMAGE_PATH);
            finish();
        }
    }
}
