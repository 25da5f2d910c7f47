/*
 * Screen for entering a bill number, a company name and a phone number plus a photo, then sending
 * them to the server. onCreate reads signId, edit and id from the intent and deletes any leftover
 * shared PictureUtils.phoneFile. It then hooks the two radio buttons so that billType switches
 * between "1" and "2". Tapping the image view opens an action sheet whose choices check a
 * permission and then hand off to PictureUtils. onActivityResult chains a gallery or camera result
 * into cropping and finally displays the cropped file. The add button validates the inputs and the
 * file, then calls the update request when edit is true or the upload request otherwise, showing a
 * loading dialog until the listener reports back.
 */
package com.rennorel.rennorel.ui.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.BaseResponse;
import com.rennorel.rennorel.interfaces.OnFileResponseListener;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.DialogUtils;
import com.rennorel.rennorel.utils.PictureUtils;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.ActionSheet;
import com.rennorel.rennorel.weight.LoadingGreenDialog;

import java.io.File;

//添加物流消息界面
public class AddLogisticsMsgActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.add_et_docno)
    EditText addEtDocno;
    @Bind(R.id.add_et_company)
    EditText addEtCompany;
    @Bind(R.id.add_iv)
    ImageView addIv;
    @Bind(R.id.add_tv_add)
    TextView addTvAdd;
    @Bind(R.id.add_et_phone)
    EditText addEtPhone;
    @Bind(R.id.add_rb_wuliu)
    RadioButton addRbWuliu;
    @Bind(R.id.add_rb_tihuo)
    RadioButton addRbTihuo;
    @Bind(R.id.add_tv_docno)
    TextView addTvDocno;

    /**
     * Built from an int extra, so an absent extra becomes "0". It is sent only by the upload call
     * used when edit is false.
     */
    private String signId;
    private File credenceImgFile;
    /**
     * One loading dialog field is shared by both request branches. Each callback dismisses it only
     * when it is still showing.
     */
    private LoadingGreenDialog dialog;
    /**
     * billType starts at "1", matching the logistics radio choice, and the radio listeners
     * overwrite it with "1" or "2". The other three values are refreshed from the edit texts on
     * every add click.
     */
    private String  billNo, billType = "1", companyName, phoneNo;
    /**
     * Selects the update call, keyed by id, over the upload call, keyed by signId, in
     * onViewClicked.
     */
    private boolean edit;
    /**
     * The record id for the update call. As with signId, a missing extra yields "0".
     */
    private String  id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_logistics_msg);
        ButterKnife.bind(this);

        tvHeaderTitle.setText("物流信息");

        // getIntExtra returns the default 0 when the extra is absent, so signId is never null.
        signId = "" + getIntent().getIntExtra("signId", 0);
        edit = getIntent().getBooleanExtra("edit", false);
        id = getIntent().getIntExtra("id", 0) + "";
        //清除图片file
        if (PictureUtils.phoneFile != null){
            if (PictureUtils.phoneFile.exists())
                PictureUtils.phoneFile.delete();
        }
        // Runs after ButterKnife.bind because the radio fields are null until binding.
        initView();
    }

    private void initView() {


        // Each listener acts only when its button becomes checked and ignores the unchecked event.
        // The label, hint and billType therefore follow whichever button was checked last.
        addRbWuliu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    addTvDocno.setText("物流单号");
                    addEtDocno.setHint("请输入物流单号");
                    // The empty-number check also reads this value to pick the matching toast.
                    billType = "1";
                }
            }
        });

        addRbTihuo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    addTvDocno.setText("提货单号");
                    addEtDocno.setHint("请输入提货单号");
                    // Type "2" switches the label, hint and later error toast to the pickup
                    // wording.
                    billType = "2";
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.add_tv_add, R.id.add_iv})
    public void onViewClicked(View view) {
        // The binder routes only back, add_iv and add_tv_add here.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_iv:
                selectImage();
                break;
            case R.id.add_tv_add:
                // Checks run in the order number, company, phone, photo and stop at the first
                // missing item with a toast. For example, a filled number with an empty company
                // shows only the company message.
                billNo = addEtDocno.getText().toString();
                companyName = addEtCompany.getText().toString();
                phoneNo = addEtPhone.getText().toString();
                if (billNo.isEmpty()) {

                    // The toast wording follows billType, so it matches the label the radio
                    // listener set.
                    if (billType.equals("1")) {
                        ToastUtil.showShortTip("请输入物流单号");
                    } else {
                        ToastUtil.showShortTip("请输入提货单号");
                    }
                } else if (companyName.isEmpty()) {
                    ToastUtil.showShortTip("请输入物流公司");

                } else if (phoneNo.isEmpty()) {
                    ToastUtil.showShortTip("请输入物流公司电话");

                } else if (PictureUtils.phoneFile != null && PictureUtils.phoneFile.exists()) {
                    // A new dialog is built on every submit. The field keeps the latest one so the
                    // callbacks can dismiss it.
                    dialog = new LoadingGreenDialog.Builder(this).create();
                    dialog.show();
                    // Both branches send the same fields and file. Only the key differs: the
                    // record id for an update, signId for a new upload.
                    if (edit){
                        RequestData.apiOrderUpdateSignLogistics(id, billNo, billType, companyName, phoneNo, PictureUtils.phoneFile, new OnFileResponseListener() {
                            @Override
                            public void onFileResponse(BaseResponse baseResponse) {
                                // Dismissing first closes the spinner on both the success code and
                                // the error codes.
                                if (dialog != null && dialog.isShowing())
                                    dialog.dismiss();

                                Log.e("shmshmshm", "baseResponse = " + baseResponse.code);
                                Log.e("shmshmshm", "baseResponse = " + baseResponse.content);
                                Log.e("shmshmshm", "baseResponse = " + baseResponse.message);
                                // Code 0 shows the response content in a dialog. Any other code
                                // shows the server message as a toast.
                                if (baseResponse.code == 0) {
                                    DialogUtils.dialog(AddLogisticsMsgActivity.this, baseResponse.content.toString());
                                } else {
                                    ToastUtil.showShortTip(baseResponse.message);
                                }
                            }

                            @Override
                            public void onFailure(String s) {
                                // onFailure supplies a message string, which is shown as-is after
                                // the dialog closes.
                                if (dialog != null && dialog.isShowing())
                                    dialog.dismiss();
                                ToastUtil.showShortTip(s);
                                Log.e("shmshmshm", "arg1 = " + s);
                            }
                        });
                    }else {
                        // The response and failure handling is identical to the update branch.
                        RequestData.apiOrderUploadSignLogistics(signId, billNo, billType, companyName, phoneNo, PictureUtils.phoneFile, new OnFileResponseListener() {
                            @Override
                            public void onFileResponse(BaseResponse baseResponse) {
                                if (dialog != null && dialog.isShowing())
                                    dialog.dismiss();

                                Log.e("shmshmshm", "baseResponse = " + baseResponse.code);
                                Log.e("shmshmshm", "baseResponse = " + baseResponse.content);
                                Log.e("shmshmshm", "baseResponse = " + baseResponse.message);
                                if (baseResponse.code == 0) {
                                    DialogUtils.dialog(AddLogisticsMsgActivity.this, baseResponse.content.toString());
                                } else {
                                    ToastUtil.showShortTip(baseResponse.message);
                                }
                            }

                            @Override
                            public void onFailure(String s) {
                                if (dialog != null && dialog.isShowing())
                                    dialog.dismiss();
                                ToastUtil.showShortTip(s);
                                Log.e("shmshmshm", "arg1 = " + s);
                            }
                        });
                    }

                } else {
                    // Reached when every text field is filled but no photo file exists.
                    ToastUtil.showShortTip("请添加图片");

                }
                break;
        }
    }

    // 选择照片
    private void selectImage() {
        // The sheet is cancellable by back press or an outside touch. Each item has its own
        // listener, so the which index is not used.
        ActionSheet actionSheet = new ActionSheet(AddLogisticsMsgActivity.this).builder();
        actionSheet.setCancelable(true);
        actionSheet.setCanceledOnTouchOutside(true);
        actionSheet.addSheetItem("选择图库", ActionSheet.SheetItemColor.Blue,
                new ActionSheet.OnSheetItemClickListener() {

                    public void onClick(int which) {
                        selectImageFromGallery();
                    }
                });
        actionSheet.addSheetItem("选择拍照", ActionSheet.SheetItemColor.Blue,
                new ActionSheet.OnSheetItemClickListener() {
                    public void onClick(int which) {
                        takePhoto();
                    }
                });
        actionSheet.show();
    }

    //图库选择
    protected void selectImageFromGallery() {
        // The gallery path needs storage permission. Request code 1 lets
        // onRequestPermissionsResult rerun this method once permission is granted.
        if (ContextCompat.checkSelfPermission(AddLogisticsMsgActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(AddLogisticsMsgActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        } else {
            PictureUtils.openPhoto(AddLogisticsMsgActivity.this);
        }

    }

    //拍照选择
    private void takePhoto() {
        // The camera path uses request code 2 for the same retry after a grant.
        if (ContextCompat.checkSelfPermission(AddLogisticsMsgActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(AddLogisticsMsgActivity.this, new String[]{Manifest.permission.CAMERA}, 2);

        } else {
            PictureUtils.takePhoto(AddLogisticsMsgActivity.this);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because each request asks for a single permission. For
        // example, a grant for code 2 calls takePhoto again, which now passes its check and opens
        // the camera. A denial or an empty result array shows the toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1)
                selectImageFromGallery();
            else if (requestCode == 2)
                takePhoto();
        } else {
            ToastUtil.showShortTip("权限未开启，暂时无法使用此功能");
        }
    }

    //返回选取照片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.e("shmshmshm", "resultCode = " + resultCode);
        // Any result other than RESULT_OK is ignored, leaving the previously shown image in place.
        if (resultCode == RESULT_OK) {
            //图库
            if (requestCode == AppContent.IMAGE_OPEN) {
                // A gallery result carries the chosen image's uri in the intent data, and that uri
                // is passed on for cropping.
                Uri imgUri = intent.getData();
                PictureUtils.tailoringPicture(AddLogisticsMsgActivity.this, imgUri);

                //拍照
            } else if (requestCode == AppContent.TAKE_PICTURE) {
                // A camera result passes null in place of a uri, leaving the choice of source to
                // PictureUtils.
                PictureUtils.tailoringPicture(AddLogisticsMsgActivity.this, null);
            } else if (requestCode == AppContent.TAILORING_PICTURE) {
                // Once cropping is done, phoneFile holds the image. It is decoded with default
                // options and shown in addIv, and that same file is what the add check and the
                // upload use.
                Bitmap bitmap = BitmapFactory.decodeFile(PictureUtils.phoneFile.getAbsolutePath());
                addIv.setImageBitmap(bitmap);
            }
        }

    }
}
