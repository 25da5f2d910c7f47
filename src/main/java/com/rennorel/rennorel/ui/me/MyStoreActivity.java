/*
 * Shows the signed-in member's store profile and lets the user open editors for its fields, change
 * its logo and pick its main business categories. onCreate shows a blocking loading dialog and
 * calls loadData, whose callback dismisses the dialog, fills the views and copies the result into
 * MemberUtil.member.store, which MyStoreQrCodeActivity reads. An UPDATE_STORE_INFO event posted on
 * EventBus calls loadData again while the activity is registered, between onCreate and onDestroy.
 * This includes the events this screen posts after its own uploads. The logo flow runs through
 * onActivityResult: gallery or camera, then crop, then upload. Permission requests are retried
 * from onRequestPermissionsResult.
 */
package com.rennorel.rennorel.ui.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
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
import com.rennorel.rennorel.bean.MyStoreBean;
import com.rennorel.rennorel.bean.StoreBean;
import com.rennorel.rennorel.interfaces.OnFileResponseListener;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.PictureUtils;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.ActionSheet;
import com.rennorel.rennorel.weight.CheckAlertDialog;
import com.rennorel.rennorel.weight.CircleImageView;
import com.rennorel.rennorel.weight.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyStoreActivity extends BaseActivity {
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.img_head)
    CircleImageView imgHead;
    @Bind(R.id.edt_name)
    TextView edtName;
    @Bind(R.id.edt_store_main_yewu)
    TextView edtStoreMainYewu;
    @Bind(R.id.edt_address)
    TextView edtAddress;
    @Bind(R.id.edt_card_number)
    TextView edtCardNumber;
    @Bind(R.id.tv_company_summary)
    TextView tvCompanySummary;
    @Bind(R.id.iv_company_summary)
    ImageView ivCompanySummary;
    /**
     * Last successfully loaded store. It stays null until the first load succeeds, and the upload
     * paths in onActivityResult read its id.
     */
    private MyStoreBean myStore;
    /**
     * Category ids returned by MainBusinessActivity. Once set, the value is kept for the
     * activity's lifetime, and every later onActivityResult call sends it again.
     */
    private String ids;
    private String mainBusiness;
    private LoadingDialog dialog;
    /**
     * Request code for MainBusinessActivity. Its result is matched together with result code 2,
     * not RESULT_OK.
     */
    private static final int REQUESTCODE = 1;
    private String logo;
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_store);
        ButterKnife.bind(this);
        // Registered before loadData so that any UPDATE_STORE_INFO event posted while this screen
        // is alive refreshes it; onDestroy unregisters.
        EventBus.getDefault().register(this);
        tvHeaderTitle.setText("我的店铺");
        // The dialog is not cancelable, so the user waits until loadData's callback dismisses it.
        // The callback dismisses it whether or not the request succeeds.
        dialog = new LoadingDialog.Builder(this)
                .setCancelable(false)
                .create();
        dialog.show();
        loadData();
        initView();

    }

    /**
     * Tracks the dialog's checkbox. It is saved only when the negative button is pressed, so
     * ticking the box and then choosing the positive button does not suppress later prompts.
     */
    private boolean isNoHint=false;
    private void initView() {
        // The face recognition prompt appears only when isFaced is not 1 and the no-hint flag has
        // not been saved earlier through RequestData.saveIsNoHint.
        if (MemberUtil.member.isFaced != 1) {   //未认证
            if (!RequestData.getIsNoHint(this)){
                new CheckAlertDialog(this).builder().setTitle("提示")
                        .setMsg("您已通过身份证认证，进行人脸识别可以进一步保障您的账户安全。")
                        .setCheckBox(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                isNoHint=isChecked;
                            }
                        })
                        .setPositiveButton("去识别", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(MyStoreActivity.this,IdCardAttestationActivity.class));
                            }
                        })
                        .setNegativeButton("了解", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isNoHint){
                                    RequestData.saveIsNoHint(MyStoreActivity.this,true);
                                }
                            }
                        })
                        .show();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only an exact match on the message reloads the store; every other event is ignored.
        if (event.message.equals("UPDATE_STORE_INFO")) {
            loadData();//刷新我的页面
        }
    }

    private void loadData() {
        RequestData.getMyStore(new NetWorkCallBack() {
            @Override
            public void onResponse(int responseCode, boolean successful, String response) {
                // Dismissed before the success check so that a failed request does not leave the
                // non-cancelable dialog on screen.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (successful) {
                    Log.e("shmshmshm","response = "+response);
                    // Each successful load replaces both myStore and the shared
                    // MemberUtil.member.store with a fresh parse. Screens that read MemberUtil,
                    // such as the QR code screen, then see the same data.
                    myStore = JSON.parseObject(response, MyStoreBean.class);
                    MemberUtil.member.store = myStore;
                    // Falls back to the default store drawable when the logo URL fails to load.
                    Glide.with(MyStoreActivity.this)
                            .load(myStore.logo)
                            .error(getResources().getDrawable(R.drawable.store_default_header))
                            .into(imgHead);
                    edtAddress.setText(myStore.address);
                    edtCardNumber.setText(myStore.cellphone);
                    tvCompanySummary.setText(myStore.introduce);
                    edtName.setText(myStore.sname);
                    edtStoreMainYewu.setText(myStore.classify);
                }

            }
        });
    }

    /**
     * The handlers below read myStore, which stays null until the first successful load. Until
     * then every handler except back does nothing.
     */
    @OnClick({R.id.back, R.id.edt_company_summary, R.id.edt_address, R.id.edt_card_number, R.id.img_head,
            R.id.edt_store_main_yewu, R.id.llyt_qrCode, R.id.edt_name})
    public void onViewClicked(View view) {
        if (myStore == null && view.getId() != R.id.back) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.edt_name:
                gotoEdit("商户名称", myStore.sname);
                break;
            case R.id.edt_address:
                gotoEdit("位置信息", myStore.address);
                break;
            case R.id.edt_card_number:
                gotoEdit("联系方式", myStore.cellphone);
                break;
            case R.id.edt_company_summary:
                gotoEdit("公司简介", myStore.introduce);
                break;
            case R.id.img_head:
                selectImage();
                break;
            case R.id.edt_store_main_yewu:
                Intent intent = new Intent(this, MainBusinessActivity.class);
                // MainBusinessActivity answers through onActivityResult with result code 2 and the
                // extras ids and categoryNames.
                intent.putExtra("data", myStore.classify);
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.llyt_qrCode:
                Intent qrCodeIntent = new Intent(this, MyStoreQrCodeActivity.class);
                // qrcodeImage may be null, in which case the QR screen skips loading the code
                // image.
                qrCodeIntent.putExtra("imgUrl", myStore.qrcodeImage);
                startActivity(qrCodeIntent);
                break;
        }
    }

    /**
     * The editor receives the field title, the current value and the store id as string extras. It
     * is started without a result, so this screen picks up changes only when an UPDATE_STORE_INFO
     * event arrives.
     */
    private void gotoEdit(String title, String content) {
        Intent intent = new Intent(this, EditMyStoreActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("id", myStore.id + "");
        startActivity(intent);
    }

    private void selectImage() {
        ActionSheet actionSheet = new ActionSheet(this).builder();
        actionSheet.setCancelable(true);
        actionSheet.setCanceledOnTouchOutside(true);
        actionSheet.addSheetItem("选择图库", ActionSheet.SheetItemColor.Blue,
                new ActionSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        selectImageFromGallery();
                    }
                });
        actionSheet.addSheetItem("选择拍照", ActionSheet.SheetItemColor.Blue,
                new ActionSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        takePhoto();
                    }
                });
        actionSheet.show();
    }


    protected void selectImageFromGallery() {
        // Request code 1 here and 2 in takePhoto are the codes onRequestPermissionsResult uses to
        // retry the matching action once permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        } else {
            PictureUtils.openPhoto(this);
        }
    }

    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    2);
        } else {
            PictureUtils.takePhoto(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because each request asks for one permission. A denial
        // of either permission shows the same toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1) {
                selectImageFromGallery();
            } else if (requestCode == 2) {
                takePhoto();
            }
        } else {
            ToastUtil.showShortTip("权限未开启，相机暂时无法使用此功能");
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering before super stops further EventBus deliveries to the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void afterSelectedImage(Bitmap bitmap) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery result (IMAGE_OPEN) passes its Uri to PictureUtils.tailoringPicture, and the
        // camera result (TAKE_PICTURE) passes null. Both start cropping, and the crop result
        // (TAILORING_PICTURE) is read back from PictureUtils.phoneFile.
        if (resultCode == RESULT_OK) {
            if (requestCode == AppContent.IMAGE_OPEN) { // 打开相册
                Uri uri = data.getData();
                PictureUtils.tailoringPicture(this, uri);
            } else if (requestCode == AppContent.TAKE_PICTURE) {  // 拍照
                PictureUtils.tailoringPicture(this, null);
            } else if (requestCode == AppContent.TAILORING_PICTURE) {  //剪裁图片 返回
                Bitmap bitmap = BitmapFactory.decodeFile(PictureUtils.phoneFile.getAbsolutePath());
                // The cropped bitmap is shown at once, before the upload finishes.
                imgHead.setImageBitmap(bitmap);
                try {
                    StoreBean storeBean = new StoreBean();
                    storeBean.storeId = myStore.id + "";
                    storeBean.logo = PictureUtils.phoneFile.getAbsolutePath();
                    storeBean.entityField = "logo";
                    RequestData.updateStoreHead(storeBean, new OnFileResponseListener() {
                        @Override
                        public void onFileResponse(BaseResponse mBaseResponse) {
                            // On success the shared store holds the local file path as its logo.
                            // The refresh triggered by the event then replaces it with the
                            // server's value.
                            MemberUtil.member.store.logo = PictureUtils.phoneFile.getAbsolutePath();
                            ToastUtil.showShortTip("已修改");
                            EventBus.getDefault().post(new MessageEvent("UPDATE_STORE_INFO", "0"));
                        }

                        @Override
                        public void onFailure(String msg) {
                            // A failed upload still posts the refresh, so loadData reloads the
                            // header from the server's logo and replaces the locally shown bitmap.
                            EventBus.getDefault().post(new MessageEvent("UPDATE_STORE_INFO", "0"));
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        // MainBusinessActivity reports success with result code 2 rather than RESULT_OK, which is
        // why this check sits outside the RESULT_OK block.
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            ids = data.getStringExtra("ids");
            mainBusiness = data.getStringExtra("categoryNames");
            edtStoreMainYewu.setText(mainBusiness);
        }
        Log.e("shmshmshm","ids = "+ids);
        // This block runs for every activity result once ids holds a value, whatever the request
        // code. For example, after picking categories "3,5" and then cropping a logo, categoryIds
        // "3,5" is sent again alongside the logo upload.
        StoreBean storeBean = new StoreBean();
        if (!TextUtils.isEmpty(ids)){
            storeBean.storeId = myStore.id + "";
            // entityField names the single store field to update, in the same way the logo upload
            // sets it to "logo".
            storeBean.entityField = "categoryIds";
            storeBean.categoryIds = ids;
            Log.e("shmshmshm","ids = "+ids);
            RequestData.updateStore(storeBean, new OnFileResponseListener() {
                @Override
                public void onFileResponse(BaseResponse mBaseResponse) {
                    ToastUtil.showShortTip("已修改");
                    EventBus.getDefault().post(new MessageEvent("UPDATE_STORE_INFO", "0"));
                }

                @Override
                public void onFailure(String msg) {
                    EventBus.getDefault().post(new MessageEvent("UPDATE_STORE_INFO", "0"));
                }
            });
        }
    }
}
