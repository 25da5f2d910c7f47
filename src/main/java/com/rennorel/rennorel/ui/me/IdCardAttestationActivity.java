/*
 * Shows a member's real-name verification status and drives the face-verification step. onResume
 * fills the labels and icons from the shared MemberUtil.member record. A click on the face row is
 * allowed only after the ID card step has passed and before a face check has succeeded; it asks
 * for camera permission when needed and opens LivenessActivity for a result. onActivityResult
 * writes the returned best and environment images to the cache directory and uploads them through
 * RequestData.faceVerify. A loading dialog that cannot be canceled stays up until the reply
 * arrives.
 */
package com.rennorel.rennorel.ui.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.BaseResponse;
import com.rennorel.rennorel.interfaces.OnFileResponseListener;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.CircleImageView;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.megvii.idcardlib.IDCardScanActivity;
import com.megvii.idcardlib.util.Util;
import com.megvii.livenesslib.LivenessActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IdCardAttestationActivity extends BaseActivity {

    /**
     * Passed to the card scan screen as "isvertical" by enterNextPage.
     */
    boolean isVertical = true;

    /**
     * Request codes for startActivityForResult; onActivityResult acts only on PAGE_INTO_LIVENESS.
     */
    private static final int INTO_IDCARDSCAN_PAGE = 101;
    private static final int PAGE_INTO_LIVENESS = 100;

    /**
     * 身份证的正反面
     */
    int mSide = 0;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.idcard_tv_name)
    TextView idcardTvName;
    @Bind(R.id.idcard_iv_shiming)
    ImageView idcardIvShiming;
    @Bind(R.id.idcard_tv_cardnum)
    TextView idcardTvCardnum;
    @Bind(R.id.idcard_iv_yishiming)
    ImageView idcardIvYishiming;
    @Bind(R.id.id_card_tv_card)
    TextView idCardTvCard;
    @Bind(R.id.id_card_iv_header)
    CircleImageView idCardIvHeader;
    @Bind(R.id.id_card_tv_face)
    TextView idCardTvFace;
    /**
     * bestImgFile and envImgFile are reset on each successful liveness result and stay null when
     * the matching image is missing or empty.
     */
    private File bestImgFile;
    private File idcardImg;
    private File envImgFile;
    private LoadingDialog dialog;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card_attestation);
        ButterKnife.bind(this);
        back.setVisibility(View.VISIBLE);

        tvHeaderTitle.setText("实名认证");

        // Built once and reused for every upload; because it cannot be canceled, each path in
        // onActivityResult must dismiss it.
        dialog = new LoadingDialog.Builder(this).setCancelable(false).create();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate, so changes to the member record made
        // while another screen was in front appear here. A value of 1 means the card step passed;
        // any other value shows the pending state.
        int state = MemberUtil.member.isRealNameAuth;
        if (state == 1){
            idcardTvName.setText(MemberUtil.member.realName);
            idcardTvCardnum.setVisibility(View.VISIBLE);
            String cardMun = MemberUtil.member.identityCard;
            idCardTvCard.setText("已完善");
            // Keeps the first and eighteenth characters with sixteen asterisks between them, e.g.
            // "ABCDEFGHIJKLMNOPQR" becomes "A****************R". identityCard must be non-null and
            // at least 18 characters long, or substring throws.
            idcardTvCardnum.setText(cardMun.substring(0,1)+"****************"+cardMun.substring(17,18));
            idcardIvShiming.setImageResource(R.drawable.yishimingwenzi);
            idcardIvYishiming.setImageResource(R.drawable.yishiming);
            // Glide shows ic_avator while loading and on error; with a null portrait the view
            // keeps whatever it showed before.
            if ( MemberUtil.member.portrait != null ){
                Glide.with(this)
                        .load(MemberUtil.member.portrait)
                        .error(R.drawable.ic_avator)
                        .placeholder(R.drawable.ic_avator)
                        .into(idCardIvHeader);
            }
            if ( MemberUtil.member.isFaced == 1 ){
                idCardTvFace.setText("已完善");
            }else{
                idCardTvFace.setText("待完善");
            }
        }else{
            // Resets every label and hides the masked number, so a record that drops back to
            // unverified leaves no old data on screen.
            idCardTvFace.setText("待完善");
            idCardTvCard.setText("待完善");
            idcardTvName.setText("姓名");
            idcardTvCardnum.setVisibility(View.GONE);
            idcardIvShiming.setImageResource(R.drawable.weishimingwenzi);
            idcardIvYishiming.setImageResource(R.drawable.weishiming);
        }
    }

    /**
     * Opens the ID card scan screen for one side of the card and reports back under
     * INTO_IDCARDSCAN_PAGE, which onActivityResult does not handle.
     */
    private void enterNextPage(int idcardSide) {
        Intent nextPageIntent = new Intent(IdCardAttestationActivity.this, IDCardScanActivity.class);
        nextPageIntent.putExtra("side", idcardSide);

        nextPageIntent.putExtra("isvertical", isVertical);
        startActivityForResult(nextPageIntent, INTO_IDCARDSCAN_PAGE);

    }

    public static final int EXTERNAL_STORAGE_REQ_CAMERA_CODE = 10;

    @Override
    public void onRequestPermissionsResult( int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Continues a face click that had to request permission. Only a first result of
        // PERMISSION_GRANTED opens LivenessActivity; an empty result, as when the request is
        // interrupted, counts as denied.
        if (requestCode == EXTERNAL_STORAGE_REQ_CAMERA_CODE) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Util.showToast(IdCardAttestationActivity.this, "获取相机权限失败");
            } else {
                Intent intent = new Intent(IdCardAttestationActivity.this, LivenessActivity.class);
                startActivityForResult(intent, PAGE_INTO_LIVENESS);
            }
        }
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a canceled liveness screen are ignored. The dialog is shown only
        // here, so every branch below dismisses it.
        if (requestCode == PAGE_INTO_LIVENESS && resultCode == RESULT_OK) {
            dialog.show();
            Bundle bundle = data.getExtras();
            String resultOBJ = bundle.getString("result");

            try {
                JSONObject result = new JSONObject(resultOBJ);
                Log.e("shmshmshm","resultOBJ = "+resultOBJ);
                // Success means the "result" text from the liveness screen equals the
                // verify_success string resource; any other text is shown to the user unchanged.
                boolean mIsVerify = result.getString("result")
                        .equals( getResources().getString(R.string.verify_success) );
                String resultMsg = result.getString("result");
                Log.e("shmshmshm","resultMsg = "+resultMsg);
                if (mIsVerify) {
                    String delta = bundle.getString("delta");
                    // Only the "image_best" and "image_env" entries are used. Each is written to a
                    // fixed name in the cache directory, so a later run overwrites the earlier
                    // file.
                    Map<String,byte[]> images = (Map<String, byte[]>) bundle.getSerializable("images");
                    bestImgFile = null;
                    envImgFile = null;
                    if (images != null && images.containsKey("image_best")) {
                        byte[] imageBest = images.get("image_best");
                        if (imageBest != null && imageBest.length > 0) {
                            String newFileName = getCacheDir().getPath() + "/bestImg.jpg";
                            bestImgFile = new File(newFileName);
                            FileOutputStream fos = null;
                            BufferedOutputStream bos = null;
                            try {
                                fos = new FileOutputStream(bestImgFile);
                                bos = new BufferedOutputStream(fos);
                                bos.write(imageBest);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Closing bos first flushes its buffered bytes into fos; the
                                // buffered stream also closes fos, so the later close has nothing
                                // left to do.
                                try {
                                    if (bos != null) {
                                        bos.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    if (fos != null) {
                                        fos.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    if (images != null && images.containsKey("image_env")) {
                        byte[] imageEnv = images.get("image_env");
                        if (imageEnv != null && imageEnv.length > 0) {
                            String fileName = getCacheDir().getPath() + "/envImg.jpg";
                            envImgFile = new File(fileName);
                            FileOutputStream fos = null;
                            BufferedOutputStream bos = null;
                            try {
                                fos = new FileOutputStream(envImgFile);
                                bos = new BufferedOutputStream(fos);
                                bos.write(imageEnv);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                try {
                                    if (bos != null) {
                                        bos.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    if (fos != null) {
                                        fos.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // The upload needs both images; if either was absent or empty, the flow stops
                    // here with a failure toast.
                    if (bestImgFile == null || envImgFile == null) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        ToastUtil.showShortTip("人脸识别失败");
                        return;
                    }
                    // The name and ID number come from the member record, which the card step has
                    // filled, since the face row is reachable only when isRealNameAuth is not 0.
                    RequestData.faceVerify(delta, bestImgFile.getAbsolutePath(), MemberUtil.member.realName, MemberUtil.member.identityCard,
                            envImgFile.getAbsolutePath(), new OnFileResponseListener() {
                        @Override
                        public void onFileResponse( BaseResponse baseResponse ) {
                            // Dismissed first, so the dialog closes whatever the code is; the
                            // server message is always toasted.
                            if (dialog.isShowing())
                                dialog.dismiss();
                            Log.e("shmshmshm","baseResponse = "+JSON.toJSONString(baseResponse));
                            ToastUtil.showShortTip(baseResponse.message);
                            // Code 0 marks the member as face-verified in memory and updates the
                            // label at once, so the next click on the face row gets the
                            // already-passed toast. Code -4 adds a failure toast after the server
                            // message.
                            if ( baseResponse.code == 0 ){
                                MemberUtil.member.isFaced = 1;
                                idCardTvFace.setText("已完善");
                            }else if ( baseResponse.code == -4 ){
                                ToastUtil.showShortTip("人脸识别失败");
                            }
                        }
                        // A failed request shows the error text and leaves isFaced unchanged, so
                        // the user can try again.
                        @Override
                        public void onFailure( String errmsg ) {
                            if (dialog.isShowing())
                                dialog.dismiss();
                            ToastUtil.showShortTip(errmsg);
                        }
                    });
                } else {
                    ToastUtil.showShortTip(resultMsg);
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            } catch (JSONException e) {
                // Malformed JSON in "result" ends the flow with no message; only the dialog is
                // closed.
                e.printStackTrace();
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        }
    }

    @OnClick({R.id.back, R.id.id_card_rl_card, R.id.id_card_rl_face})
    public void onViewClicked( View view ) {
        // Each id here matches one listener set by the view binder.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_card_rl_card:
                // The card row opens IdCardActivity only while the card step is pending (value 0).
                // It starts without a request code, so this screen learns of any change only
                // through the member record read in onResume.
                if ( MemberUtil.member.isRealNameAuth == 0 ){
                    Intent idcardInt = new Intent(IdCardAttestationActivity.this,IdCardActivity.class);
                    startActivity(idcardInt);
                }else{
                    ToastUtil.showShortTip("已通过身份证识别");
                }
                break;
            case R.id.id_card_rl_face:
                // Enforces the order of steps: the face step needs a passed card step and is
                // offered only while isFaced is 0.
                if ( MemberUtil.member.isRealNameAuth == 0 ){
                    ToastUtil.showShortTip("请先通过身份证识别");
                }else{
                    if ( MemberUtil.member.isFaced == 0 ){
                        // Runtime camera permission exists only from API 23; earlier versions
                        // grant it at install, so the liveness screen opens directly. After a
                        // request, the flow continues in onRequestPermissionsResult under the same
                        // code.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int permission = ContextCompat.checkSelfPermission(IdCardAttestationActivity.this,
                                    Manifest.permission.CAMERA);
                            if (permission != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(
                                        IdCardAttestationActivity.this,
                                        new String[]{Manifest.permission.CAMERA},
                                        EXTERNAL_STORAGE_REQ_CAMERA_CODE);

                            } else {
                                Intent intent = new Intent(IdCardAttestationActivity.this, LivenessActivity.class);
                                startActivityForResult(intent, PAGE_INTO_LIVENESS);
                            }
                        } else {
                            Intent intent = new Intent(IdCardAttestationActivity.this, LivenessActivity.class);
                            startActivityForResult(intent, PAGE_INTO_LIVENESS);
                        }
                    }else{
                        ToastUtil.showShortTip("已通过人脸识别");
                    }
                }
                break;
        }


    }
}
