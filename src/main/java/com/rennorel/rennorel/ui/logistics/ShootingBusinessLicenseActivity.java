/*
 * Takes two camera photos, the licence and the storefront, and returns their file paths to the
 * caller. Tapping either image records which one is being taken in takingYyzz, then launches the
 * camera through PictureUtils. onActivityResult decodes the file at PictureUtils.phoneFile into
 * that image and stores its path. The confirm button returns both paths only after each has been
 * taken. The paths and the pending choice are saved in the instance state because the activity may
 * be destroyed while the camera is open.
 */
package com.rennorel.rennorel.ui.logistics;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.PictureUtils;
import com.rennorel.rennorel.utils.ToastUtil;

/**
 * 拍摄营业执照: takes the business licence photo and the storefront photo with the camera and returns
 * both file paths (result code 1, extras yyzzFile and mtzpFile) to LogisticsCompanyDetailActivity.
 */
public class ShootingBusinessLicenseActivity extends BaseActivity implements View.OnClickListener {

    private ImageView yyzzIV;
    private ImageView mtzpIV;
    /**
     * Path of the licence photo, null until one is taken; the confirm button refuses to finish
     * until both paths are set.
     */
    private String yyzzFile;
    private String mtzpFile;
    /** The photo being taken: true for the licence, false for the storefront. */
    private boolean takingYyzz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shooting_business_license);
        ((TextView) findViewById(R.id.tv_header_title)).setText("拍摄营业执照");
        yyzzIV = (ImageView) findViewById(R.id.shooting_iv_yyzz);
        mtzpIV = (ImageView) findViewById(R.id.shooting_iv_mtzp);
        Button okBtn = (Button) findViewById(R.id.shooting_btn_ok);
        findViewById(R.id.back).setOnClickListener(this);
        yyzzIV.setOnClickListener(this);
        mtzpIV.setOnClickListener(this);
        okBtn.setOnClickListener(this);
        // Restores state after the activity is recreated, for example while the camera was in
        // front. The previews are decoded again from the saved files because bitmaps are not kept
        // in the Bundle.
        if (savedInstanceState != null) {
            yyzzFile = savedInstanceState.getString("yyzzFile");
            mtzpFile = savedInstanceState.getString("mtzpFile");
            takingYyzz = savedInstanceState.getBoolean("takingYyzz");
            if (yyzzFile != null) {
                yyzzIV.setImageBitmap(BitmapFactory.decodeFile(yyzzFile));
            }
            if (mtzpFile != null) {
                mtzpIV.setImageBitmap(BitmapFactory.decodeFile(mtzpFile));
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("yyzzFile", yyzzFile);
        outState.putString("mtzpFile", mtzpFile);
        // takingYyzz has to survive as well. onActivityResult runs after onCreate on a recreated
        // activity and uses it to decide which slot the new photo fills.
        outState.putBoolean("takingYyzz", takingYyzz);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shooting_iv_yyzz:
                takingYyzz = true;
                // Taking a photo again replaces the earlier path for that slot.
                PictureUtils.takePhoto(this);
                break;
            case R.id.shooting_iv_mtzp:
                takingYyzz = false;
                PictureUtils.takePhoto(this);
                break;
            case R.id.shooting_btn_ok:
                if (yyzzFile == null || mtzpFile == null) {
                    ToastUtil.showShortTip("请拍摄营业执照和门头照片");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("yyzzFile", yyzzFile);
                intent.putExtra("mtzpFile", mtzpFile);
                // The back button finishes with no result set, so only this path returns the
                // photos.
                setResult(1, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera run leaves both slots as they were.
        if (requestCode == AppContent.TAKE_PICTURE && resultCode == RESULT_OK) {
            // The preview is a full-size decode of the file that PictureUtils.phoneFile points to.
            String path = PictureUtils.phoneFile.getPath();
            ImageView target = takingYyzz ? yyzzIV : mtzpIV;
            target.setImageBitmap(BitmapFactory.decodeFile(path));
            if (takingYyzz) {
                yyzzFile = path;
            } else {
                mtzpFile = path;
            }
        }
    }
}
