/*
 * Collects store details for opening a shop and submits them. Clicks go through onViewClicked: the
 * avatar opens an action sheet to pick from the gallery or take a photo, and the main-business
 * field launches MainBusinessActivity for a result. The gallery and camera paths each check a
 * runtime permission first and retry from onRequestPermissionsResult once it is granted.
 * onActivityResult decodes the chosen or captured image, which afterSelectedImage writes to a
 * cache JPEG whose path becomes logo; it also stores the returned business ids and names.
 * openStore validates everything in order and only then sends a StoreBean, posting an event and
 * finishing on success.
 */
package com.rennorel.rennorel.ui.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.BaseResponse;
import com.rennorel.rennorel.bean.StoreBean;
import com.rennorel.rennorel.interfaces.OnFileResponseListener;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.VerifyUtil;
import com.rennorel.rennorel.weight.ActionSheet;
import com.rennorel.rennorel.weight.CircleImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;

/**
 * 开通商铺2
 */
public class OpenStore2Activity extends BaseActivity {
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.img_head)
    CircleImageView imgHead;
    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.edt_store_main_yewu)
    TextView edtStoreMainYewu;
    @Bind(R.id.edt_address)
    EditText edtAddress;
    @Bind(R.id.edt_card_number)
    EditText edtCardNumber;
    @Bind(R.id.edt_company_summary)
    EditText edtCompanySummary;

    /**
     * Filesystem path read from the media store's DATA column for a gallery pick. It is used only
     * to decode the bitmap.
     */
    private String imagePath;// 头像路径
    /**
     * Request code for the gallery pick intent. It has the same value as the code used to launch
     * MainBusinessActivity, so onActivityResult tells those replies apart by resultCode.
     */
    private final int IMAGE_OPEN = 1;
    /**
     * Permission request code for storage access, which onRequestPermissionsResult maps back to
     * the gallery pick.
     */
    private static final int REQUESTCODE = 1;    // 判断是否是摄影或相册的requestCode
    /**
     * Serves both as the camera permission request code and as the camera intent's request code.
     */
    private static final int TAKE_PICTURE = 2;
    /**
     * Cache-file path of the saved avatar. openStore refuses to submit while it is empty.
     */
    private String logo;// logo
    /**
     * Category names returned by MainBusinessActivity. They are shown in the field and checked
     * before submitting.
     */
    private String mainBusiness; //主营业务
    /**
     * Category ids from the same result, sent as categoryIds.
     */
    private String ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_store2);
        // This must follow setContentView, because binding looks views up in the inflated layout.
        // The title line below needs tvHeaderTitle already bound.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("商铺信息");
    }

    @OnClick({R.id.back, R.id.img_head, R.id.edt_store_main_yewu, R.id.btn_open_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_head:
                selectImage();
                break;
            case R.id.edt_store_main_yewu:
                Intent intent = new Intent(this, MainBusinessActivity.class);
                // Request code 1 is the same value as IMAGE_OPEN. The reply is recognised in
                // onActivityResult by its result code of 2.
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_open_store:
                openStore();
                break;
        }
    }

    /**
     * 选择图片
     */
    private void selectImage() {
        ActionSheet actionSheet = new ActionSheet(this).builder();
        actionSheet.setCancelable(true);
        actionSheet.setCanceledOnTouchOutside(true);
        actionSheet.addSheetItem("选择图库", ActionSheet.SheetItemColor.Blue, new ActionSheet.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                selectImageFromGallery();
            }
        });
        actionSheet.addSheetItem("选择拍照", ActionSheet.SheetItemColor.Blue, new ActionSheet.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                takePhoto();
            }
        });
        actionSheet.show();
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Without CAMERA granted, this asks for it and stops. The grant callback calls takePhoto
        // again, which then launches the camera.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, TAKE_PICTURE);
        } else {
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // No output URI is supplied, so the camera app returns only a small thumbnail in the
            // result's data extra, which onActivityResult reads.
            startActivityForResult(openCameraIntent, TAKE_PICTURE);
        }
    }

    /**
     * 选择图片
     */
    protected void selectImageFromGallery() {
        // Requires write-storage permission before picking. Like takePhoto, it defers to the
        // permission callback when the permission is missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUESTCODE);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, IMAGE_OPEN);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, matching the single permission each request asks for.
        // An empty array, as on an interrupted request, falls into the denial branch.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == REQUESTCODE) {
                selectImageFromGallery();
            } else if (requestCode == TAKE_PICTURE) {
                takePhoto();
            }
        } else {
            ToastUtil.showShortTip("相机权限未开启，暂时无法使用此功能");
        }
    }

    /**
     * Saves the bitmap over one fixed cache file, so each new pick replaces the previous avatar
     * file, and then shows the bitmap in the round avatar view.
     */
    private void afterSelectedImage(Bitmap bmp) {
        try {
            String filePath = getCacheDir().getPath() + "/head.jpg";
            // logo is cleared before the write and only assigned once it has succeeded.
            logo = null;
            File file = new File(filePath);
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(file));
            try {
                // compress reports failure by returning false rather than throwing, so the false
                // result is turned into an exception that skips the assignment of logo. Quality
                // 100 is the maximum for JPEG.
                if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                    throw new java.io.IOException("compress failed");
                }
                bos.flush();
            } finally {
                // Closing in finally releases the file even if compress or flush fails.
                bos.close();
            }
            logo = filePath;

            imgHead.setImageBitmap(bmp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case IMAGE_OPEN:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    // Only URIs that have an authority, such as content URIs, are queried. Any
                    // other picked URI is ignored.
                    if (!TextUtils.isEmpty(uri.getAuthority())) {
                        Cursor cursor = getContentResolver().query(uri,
                                new String[]{MediaStore.Images.Media.DATA},
                                null, null, null);
                        // A null cursor returns from the whole method, which also skips the
                        // main-business check at the end.
                        if (cursor == null) {
                            return;
                        }
                        try {
                            cursor.moveToFirst();
                            imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        } finally {
                            cursor.close();
                        }
                        if (!TextUtils.isEmpty(imagePath)) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = false;
                            // A sample size of 4 decodes at a quarter of the width and height. For
                            // example, a 4000x3000 photo becomes 1000x750, using about one
                            // sixteenth of the memory.
                            options.inSampleSize = 4;
                            Bitmap bmp = BitmapFactory.decodeFile(imagePath, options);
                            afterSelectedImage(bmp);
                        }
                    }
                }
                break;

            case TAKE_PICTURE:
                if (resultCode == RESULT_OK) {
                    // The camera's thumbnail arrives in the extras under the key data and is
                    // passed on without further decoding.
                    Bitmap bmp = (Bitmap) data.getExtras().get("data");
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = false;
                    options.inSampleSize = 4;
                    afterSelectedImage(bmp);
                }
                break;
        }
        // This runs after the switch for every result. MainBusinessActivity answers on request
        // code 1 with result code 2, which is not RESULT_OK, so the image branch skips it and only
        // this block consumes it.
        if (resultCode == 2 && requestCode == 1) {
            ids = data.getStringExtra("ids");
            mainBusiness = data.getStringExtra("categoryNames");
            edtStoreMainYewu.setText(mainBusiness);
        }
    }

    /**
     * 开通商铺
     */
    private void openStore() {
        // The fields are read as raw text without trimming, so a value made only of spaces counts
        // as filled in the checks below.
        String sname = edtName.getText().toString();
        String address = edtAddress.getText().toString();
        String cellphone = edtCardNumber.getText().toString();
        String introduce = edtCompanySummary.getText().toString();
        // Checks stop at the first failure and show one tip, in this order: avatar, name, main
        // business, address, phone present, phone format, introduction.
        if (TextUtils.isEmpty(logo)) {
            ToastUtil.showShortTip("请选择商户头像");
        } else if (TextUtils.isEmpty(sname)) {
            ToastUtil.showShortTip("请输入商户姓名");
        } else if (TextUtils.isEmpty(mainBusiness)) {
            ToastUtil.showShortTip("请选择主营业务");
        } else if (TextUtils.isEmpty(address)) {
            ToastUtil.showShortTip("请填写店铺位置");
        } else if (TextUtils.isEmpty(cellphone)) {
            ToastUtil.showShortTip("请填写手机号码");
        } else if (!VerifyUtil.isMobileNO(cellphone)) {
            ToastUtil.showShortTip("请输入正确的手机号码");
        } else if (TextUtils.isEmpty(introduce)) {
            ToastUtil.showShortTip("请填写公司简介");
        } else {
            // ids has no check of its own, but it is set in the same result as mainBusiness, which
            // is checked above.
            StoreBean storeBean = new StoreBean();
            storeBean.logo = logo;
            storeBean.sname = sname;
            storeBean.categoryIds = ids;
            storeBean.address = address;
            storeBean.cellphone = cellphone;
            storeBean.introduce = introduce;
            // On success this shows a tip, posts an UPDATE_MEMBER_INFO event and closes the
            // screen. The failure callback does nothing, so the form stays as it was.
            RequestData.openStore(storeBean, new OnFileResponseListener() {
                @Override
                public void onFileResponse(BaseResponse baseResponse) {
                    ToastUtil.showShortTip("店铺已开通");
                    EventBus.getDefault().post(new MessageEvent("UPDATE_MEMBER_INFO", "0"));
                    finish();
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });
        }
    }
}
