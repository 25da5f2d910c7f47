/*
 * Does real-name verification from ID card photos. Tapping the front or back capture area checks
 * the camera permission and launches the scan activity with side 0 or 1, which also serves as the
 * request code. onActivityResult decodes the returned image bytes, shows the preview, hides the
 * capture area and writes a JPEG to the cache. The check button needs both files, shows a
 * non-cancelable loading dialog and uploads both paths. Response code 0 marks the member as
 * authenticated, copies the name and ID number from the response, and closes the screen.
 */
package com.rennorel.rennorel.ui.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.BaseResponse;
import com.rennorel.rennorel.interfaces.OnFileResponseListener;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.megvii.idcardlib.IDCardScanActivity;
import com.megvii.idcardlib.util.Util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class IdCardActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.id_card_iv_face)
    ImageView idCardIvFace;
    @Bind(R.id.id_card_iv_back)
    ImageView idCardIvBack;
    @Bind(R.id.id_card_btn_check)
    Button idCardBtnCheck;
    @Bind(R.id.idcard_rl_face)
    RelativeLayout idcardRlFace;
    @Bind(R.id.idcard_rl_back)
    RelativeLayout idcardRlBack;
    /**
     * Each file stays null until its side's scan returns OK; the check button treats null as "not
     * yet captured".
     */
    private File idcardImg;
    private File idcardBack;
    /**
     * Created once in onCreate and non-cancelable, so only the upload callbacks close it.
     */
    private LoadingDialog dialog;

    private static final int INTO_IDCARDSCAN_PAGE = 101;
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    public static final int EXTERNAL_STORAGE_REQ_CAMERA_CODE = 10;
    /**
     * Sent to the scanner as the "isvertical" extra.
     */
    boolean isVertical = true;
    /**
     * Records the side from the latest requestCameraPerm call.
     */
    int mSide = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("身份证识别");

        dialog = new LoadingDialog.Builder(this).setCancelable(false).create();
    }

    @OnClick({R.id.back, R.id.id_card_iv_face, R.id.idcard_rl_face, R.id.idcard_rl_back, R.id.id_card_iv_back, R.id.id_card_btn_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.idcard_rl_face:
                requestCameraPerm(0);
                break;
            case R.id.idcard_rl_back:
                requestCameraPerm(1);
                break;
            case R.id.id_card_btn_check:
                // The front is checked first, so with neither side captured the prompt asks for
                // the front.
                if (idcardImg == null) {
                    ToastUtil.showShortTip("请拍摄身份证正面照");
                } else if (idcardBack == null) {
                    ToastUtil.showShortTip("请拍摄身份证反面照");

                } else {
                    dialog.show();
                    RequestData.faceidIdcard(idcardImg.getAbsolutePath(), idcardBack.getAbsolutePath(), new OnFileResponseListener() {
                        @Override
                        public void onFileResponse(BaseResponse baseResponse) {
                            Log.e("shmshmshm", "baseResponse=  " + JSON.toJSONString(baseResponse));
                            // The dialog is dismissed before the code is checked, so it closes for
                            // either outcome.
                            if (dialog.isShowing()) dialog.dismiss();
                            if (baseResponse.code == 0) {
                                ToastUtil.showShortTip("实名认证成功");
                                // The auth flag is set before content is parsed; if parsing
                                // throws, the flag stays 1, name and ID are not updated, and the
                                // screen stays open.
                                MemberUtil.member.isRealNameAuth = 1;
                                try {
                                    // content is turned into a string and parsed as JSON;
                                    // getString throws JSONException for a missing key, which is
                                    // caught with no message.
                                    JSONObject jsonObject = new JSONObject(baseResponse.content.toString());
                                    MemberUtil.member.realName = jsonObject.getString("name");
                                    MemberUtil.member.identityCard = jsonObject.getString("id_card_number");
                                    // The screen closes only after both name and ID number have
                                    // been read.
                                    finish();
                                } catch (JSONException e) {
                                }
                            } else {
                                ToastUtil.showShortTip(baseResponse.message);
                            }
                        }

                        @Override
                        public void onFailure(String description) {
                            ToastUtil.showShortTip(description);
                            if (dialog.isShowing()) dialog.dismiss();
                            ToastUtil.showShortTip(description);
                        }
                    });
                }
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == EXTERNAL_STORAGE_REQ_CAMERA_CODE) {
            // A denial shows a toast; a grant does nothing more, so the user must tap the capture
            // area again to open the scanner.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Util.showToast(this, "获取相机权限失败");
                return;
            }
        }
    }

    /**
     * 打开IDCardScanActivity, 6.0以上系统，开启动态权限申请
     */
    private void requestCameraPerm(int side) {
        mSide = side;
        // Runtime camera permission is checked only on Android 6.0 and later; older systems go
        // straight to the scanner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查相机权限是否已经申请成功
            int checkPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            // PERMISSION_DENIED == -1 ,PERMISSION_GRANTED == 0;
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                //对权限进行申请
                ActivityCompat.requestPermissions(IdCardActivity.this, new String[]{Manifest.permission.CAMERA}, EXTERNAL_STORAGE_REQ_CAMERA_CODE);
            } else {
                enterNextPage(side);
            }
        } else {
            enterNextPage(side);
        }
    }

    /**
     * 调用身份证识别SDK
     */
    private void enterNextPage(int side) {
        Intent intent = new Intent(IdCardActivity.this, IDCardScanActivity.class);
        // side: 0为正面, 1为反面, 同时作为请求码
        intent.putExtra("side", side);
        // isvertical: 是否竖向扫描
        intent.putExtra("isvertical", isVertical);
        // The side doubles as the request code, so onActivityResult tells the front (0) from the
        // back (1).
        startActivityForResult(intent, side);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for codes 0 or 1 is handled; a cancelled scan keeps the earlier preview
        // and file.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // Both sides read their bytes from the same "idcardImg" extra.
            byte[] idcardImgData = data.getByteArrayExtra("idcardImg");
            Log.e("shmshmshm", "idcardImgData =  " + idcardImgData.length);
            // The file has a fixed name in the app cache directory, so a rescan of the front
            // overwrites the previous image.
            String idcardImgPath = getCacheDir().getPath() + "/idcardImg.jpg";

            Bitmap idcardImgBitmap = BitmapFactory.decodeByteArray(idcardImgData, 0, idcardImgData.length);
            idCardIvFace.setImageBitmap(idcardImgBitmap);
            idCardIvFace.setVisibility(View.VISIBLE);
            idcardRlFace.setVisibility(View.GONE);
            // The field is assigned before the write, so it stays non-null even if the write below
            // throws.
            idcardImg = new File(idcardImgPath);
            try {
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(idcardImg));
                // The decoded bitmap is re-encoded as JPEG at quality 100, the highest setting.
                idcardImgBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {


            byte[] idcardBackData = data.getByteArrayExtra("idcardImg");
            Log.e("shmshmshm", "idcardImgData =  " + idcardBackData.length);
            // The back image goes to its own fixed cache file, separate from the front's.
            String idcardImgPath = getCacheDir().getPath() + "/idcardBack.jpg";

            Bitmap idcardBackBitmap = BitmapFactory.decodeByteArray(idcardBackData, 0, idcardBackData.length);
            idCardIvBack.setImageBitmap(idcardBackBitmap);
            idCardIvBack.setVisibility(View.VISIBLE);
            idcardRlBack.setVisibility(View.GONE);
            // As with the front, the field is set before the file is written.
            idcardBack = new File(idcardImgPath);
            try {
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(idcardBack));
                idcardBackBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
}
