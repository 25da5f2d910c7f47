/*
 * Shows the signed-in member's name, avatar and app version, and lets the user change the avatar,
 * edit the name, check for an update or sign out. Its data comes from the static MemberUtil.member
 * and MemberUtil.userType: buyers see their nickname and portrait and can tap the avatar, while
 * sellers see their store name and logo. An avatar change runs selectImage, then a permission
 * check, then PictureUtils opens the gallery or camera, onActivityResult handles cropping, and
 * finally uplodate posts the cropped file and refreshes the cached portrait. EventBus links the
 * screen to login and logout: a login event re-runs init, and loginOut posts a logout event.
 */
package com.rennorel.rennorel.ui.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.BaseResponse;
import com.rennorel.rennorel.bean.MemberInfoBean;
import com.rennorel.rennorel.bean.VersionBean;
import com.rennorel.rennorel.interfaces.OnFileResponseListener;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.DownLoadVersionDialogUtil;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.PictureUtils;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.ActionSheet;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.CircleImageView;
import com.rennorel.rennorel.weight.LoadingGreenDialog;
import com.netease.nim.uikit.NimUIKit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoActivity extends BaseActivity {
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.img_head)
    CircleImageView imgHead;
    @Bind(R.id.tv_nikename)
    TextView tvNikename;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.btn_login_out)
    Button btnLoginOut;
    @Bind(R.id.activity_personal_info)
    LinearLayout activityPersonalInfo;
    @Bind(R.id.tv_version)
    TextView tvVersion;

    /**
     * Non-cancelable loading dialog shown during avatar upload and sign-out; it is created in
     * onCreate, so uplodate and loginOut depend on onCreate having run.
     */
    private LoadingGreenDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        // Binding must happen before initView and init, because both write to the bound fields.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so login events reach onMessageEvent for
        // the activity's whole lifetime, even while it is not in front.
        EventBus.getDefault().register(this);
        initView();
        dialog = new LoadingGreenDialog.Builder(this)
                .setCancelable(false)
                .create();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MemberUtil.member != null){
            if (MemberUtil.userType == MemberUtil.BUYER_TYPE){
                if (MemberUtil.member.nickName != null){
                    tvNikename.setText(MemberUtil.member.nickName);
                }
            }else {
                if (MemberUtil.member.store != null){
                    tvNikename.setText(MemberUtil.member.store.sname);
                }else {
                    tvNikename.setText("尚未开通店铺");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        tvHeaderTitle.setText("基础信息");
    }

    private void init() {
        // With no member loaded, only the version line is filled in.
        if (MemberUtil.member != null) {
            if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                if (MemberUtil.member.nickName != null)
                    tvNikename.setText(MemberUtil.member.nickName);
                // Both the memory and disk caches are skipped, so a portrait replaced at the same
                // URL is fetched again instead of being shown from cache.
                if (MemberUtil.member.portrait != null)
                    Glide.with(this)
                            .load(MemberUtil.member.portrait)
                            .error(getResources().getDrawable(R.drawable.ic_avator))
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(imgHead);
                // Only buyers get the avatar click that starts the change flow; the seller branch
                // sets no listener.
                imgHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectImage();
                    }
                });
            } else {
                if (MemberUtil.member.store != null){
                    tvNikename.setText(MemberUtil.member.store.sname);
                }else {
                    tvNikename.setText("尚未开通店铺");
                }
                // The logo loads only when a store exists; otherwise imgHead keeps whatever it
                // showed before.
                if (MemberUtil.member.store != null)
                    Glide.with(this)
                            .load(MemberUtil.member.store.logo)
                            .error(getResources().getDrawable(R.drawable.store_default_header))
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(imgHead);
            }
        }
        // Shown as, for example, V1.2.3; the same versionName also feeds the update check in
        // loadUpdateVersionData.
        tvVersion.setText("V" + getVersion());
    }

    /**
     * 获取当前版本号
     */
    public String getVersion() {
        // Flag 0 asks for no extra package details, since only versionName is read; on any
        // exception the fallback text is returned in place of a version.
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(),
                    0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "无法获取当前版本";
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Other messages, such as the USER_LOGOUT that loginOut posts, are ignored here.
        if (event.message.equals("MEMBER_USER_LOGIN")){
            initView();
            init();
        }
    }

    @OnClick({R.id.back, R.id.rl_nikename, R.id.tv_version, R.id.btn_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Sellers' store names are not edited here, so the click does nothing for them; buyers
            // pass the currently displayed name as the name extra.
            case R.id.rl_nikename:
                if (MemberUtil.userType == MemberUtil.BUYER_TYPE){
                    Intent intent = new Intent(this, EditNameActivity.class);
                    intent.putExtra("name", tvNikename.getText().toString());
                    startActivity(intent);
                }
                break;
            case R.id.tv_version:
                loadUpdateVersionData();
                break;
            case R.id.btn_login_out:
                dialog();
                break;
        }
    }

    /**
     * 选择头像图片来源（图库或拍照）
     */
    private void selectImage() {
        ActionSheet as = new ActionSheet(this).builder();
        as.setCancelable(true);
        as.setCanceledOnTouchOutside(true);
        as.addSheetItem("选择图库", ActionSheet.SheetItemColor.Blue, new ActionSheet.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                selectImageFromGallery();
            }
        });
        as.addSheetItem("选择拍照", ActionSheet.SheetItemColor.Blue, new ActionSheet.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                takePhoto();
            }
        });
        as.show();
    }

    protected void selectImageFromGallery() {
        // Request code 1 marks this storage request, so onRequestPermissionsResult can retry the
        // gallery once permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            PictureUtils.openPhoto(this);
        }
    }

    private void takePhoto() {
        // Request code 2 marks the camera request, which onRequestPermissionsResult maps back to
        // takePhoto.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
        } else {
            PictureUtils.takePhoto(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, because each request asks for a single permission; an
        // empty array counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1) {
                //申请读写权限回调
                selectImageFromGallery();
            } else if (requestCode == 2) {
                //申请相机权限回调
                takePhoto();
            }
        } else {
            ToastUtil.showShortTip("权限未开启，暂时无法使用此功能");
        }
    }

    private void uplodate() {
        // Runs only for buyers, and uploads the file at PictureUtils.phoneFile, the same path
        // onActivityResult just decoded for the preview.
        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
            RequestData.uplodateHeaderImage(PictureUtils.phoneFile.getAbsolutePath()
                    , new OnFileResponseListener() {
                        @Override
                        public void onFileResponse(BaseResponse baseResponse) {
                            // onActivityResult showed the loading dialog just before calling
                            // uplodate; each callback closes it.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (baseResponse.code == 0) {
                                Log.e("shmshmshm", "baseResponse = " + baseResponse.message);

                                // After a successful upload the member info is fetched again, so
                                // MemberUtil.member.portrait holds the new URL that init loads.
                                RequestData.apiMemberInfo(new NetWorkCallBack() {
                                    @Override
                                    public void onResponse(int code, boolean successType, String response) {
                                        Log.e("shmshmshm", "response = " + response);
                                        if (successType){
                                            MemberInfoBean memberInfoBean = JSON.parseObject(response, MemberInfoBean.class);
                                            MemberUtil.member.portrait = memberInfoBean.getPortrait();
                                        }
                                    }
                                });

                            }
                            // Only code 0 reaches here; RequestData sends other codes to onFailure.
                            // onFailure restores the saved avatar; RequestData shows the error.
                            ToastUtil.showShortTip(baseResponse.message);
                        }

                        @Override
                        public void onFailure(String message) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            init();
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the avatar stays unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == AppContent.IMAGE_OPEN) {
                // Gallery result: the picked image's Uri is handed to the cropper.
                Uri uri = data.getData();
                PictureUtils.tailoringPicture(this, uri);
            } else if (requestCode == AppContent.TAKE_PICTURE) {
                // Camera result: null is passed instead of a Uri, unlike the gallery branch.
                PictureUtils.tailoringPicture(this, null);
            } else if (requestCode == AppContent.TAILORING_PICTURE) {
                // Crop result: the file is decoded and shown at once as a preview, before the
                // upload confirms it; onFailure calls init to put the stored image back.
                Bitmap bitmap = BitmapFactory.decodeFile(PictureUtils.phoneFile
                        .getAbsolutePath());
                imgHead.setImageBitmap(bitmap);
                dialog.show();
                uplodate();
            }
        }
    }


    public void dialog() {
        // Only the confirm button has an action; the cancel button's listener is empty.
        AlertDialog alertDialog = new AlertDialog(this).builder().setMsg("您确定退出当前账户吗?");
        alertDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginOut();
            }
        });

        alertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        alertDialog.show();

    }

    private void loginOut() {
        dialog.show();
        // The Handler is created on the main thread, so the runnable runs there after a 1500 ms
        // pause with the loading dialog visible. It then clears the member state and stored
        // credentials, posts USER_LOGOUT for other subscribers, calls NimUIKit.logout and finishes
        // the screen.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                MemberUtil.logout();
                RequestData.saveMemeberCredential(null, null);
                EventBus.getDefault().post(new MessageEvent("USER_LOGOUT"));
                NimUIKit.logout();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                finish();
            }
        }, 1500);
    }

    private void loadUpdateVersionData() {
        RequestData.updateVertion(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean successType, String response) {
                Log.e("shmshmshm", "response = " + response);
                // A failed request shows nothing here.
                if (successType) {
                    VersionBean versionBean = JSON.parseObject(response, VersionBean.class);
                    // Dots are stripped so the versions compare as numbers: versionName 1.2.3
                    // becomes 123, so a server versionDigit of 124 opens DownLoadVersionDialogUtil
                    // with the download URL, while 123 or less shows the already-latest toast.
                    String version = getVersion().replace(".", "");

                    if (versionBean.versionDigit > Integer.parseInt(version)) {
                        new DownLoadVersionDialogUtil(PersonalInfoActivity.this, versionBean, versionBean.url);
                    } else {
                        ToastUtil.showShortTip("当前已是最新版本");
                    }
                }
            }
        });
    }

}
