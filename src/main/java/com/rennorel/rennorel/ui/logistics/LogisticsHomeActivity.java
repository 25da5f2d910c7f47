/*
 * Runs the logistics home screen: a form that collects start and end addresses, goods counts and a
 * departure time into logisticsReleaseBean and submits it through one of two RequestData calls
 * chosen by type, plus a side drawer with profile and navigation rows. onCreate binds views and
 * initView prepares the loading dialog and date picker, while onResume redraws the profile from
 * MemberUtil.member according to isLogistical. Bound clicks arrive in onViewClicked, and results
 * from the address screen, camera and gallery return through onActivityResult. Image picks end in
 * afterSelectedImage, which uploads a new company logo.
 */
package com.rennorel.rennorel.ui.logistics;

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
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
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
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.AddressBean;
import com.rennorel.rennorel.bean.BaseResponse;
import com.rennorel.rennorel.bean.LogisticsReleaseBean;
import com.rennorel.rennorel.interfaces.OnFileResponseListener;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.me.IdCardAttestationActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.ActionSheet;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.CircleImageView;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.rennorel.weight.LogisticsDayDatePicker;
import com.rennorel.rennorel.weight.ShopBottomDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class LogisticsHomeActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.left_drawer)
    LinearLayout leftDrawer;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.logistics_home_tv_huozhu)
    TextView logisticsHomeTvHuozhu;
    @Bind(R.id.logistics_home_v_huozhu)
    View logisticsHomeVHuozhu;
    @Bind(R.id.logistics_home_tv_company)
    TextView logisticsHomeTvCompany;
    @Bind(R.id.logistics_home_v_company)
    View logisticsHomeVCompany;
    @Bind(R.id.logistics_et_fahuodian)
    TextView logisticsEtFahuodian;
    @Bind(R.id.logistics_et_mudidi)
    TextView logisticsEtMudidi;
    @Bind(R.id.logistics_home_tv_huowu)
    TextView logisticsHomeTvHuowu;
    @Bind(R.id.logistics_home_ll_huowu)
    LinearLayout logisticsHomeLlHuowu;
    @Bind(R.id.logistics_home_tv_time)
    TextView logisticsHomeTvTime;
    @Bind(R.id.logistics_home_ll_time)
    LinearLayout logisticsHomeLlTime;
    @Bind(R.id.logistics_home_btn_fabu)
    Button logisticsHomeBtnFabu;
    @Bind(R.id.logistics_home_rl_fabu)
    RelativeLayout logisticsHomeRlFabu;
    @Bind(R.id.logistics_home_rl_renzheng)
    RelativeLayout logisticsHomeRlRenzheng;
    @Bind(R.id.logistics_home_iv_header)
    CircleImageView logisticsHomeIvHeader;
    @Bind(R.id.logistics_home_tv_name)
    TextView logisticsHomeTvName;
    @Bind(R.id.logistics_home_ll_mywuliu)
    LinearLayout logisticsHomeLlMywuliu;
    @Bind(R.id.logistics_home_ll_myyuangong)
    LinearLayout logisticsHomeLlMyyuangong;
    @Bind(R.id.logistics_home_ll_set)
    LinearLayout logisticsHomeLlSet;
    @Bind(R.id.logistics_home_ll_huoyun)
    LinearLayout logisticsHomeLlHuoyun;
    private LoadingDialog dialog;

    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.logistics_home_btn_renzheng)
    Button logisticsHomeBtnRenzheng;
    /**
     * Holds the last address result read in onActivityResult; each pick overwrites it, so it
     * reflects only the most recent start or end choice.
     */
    private AddressBean bean;
    /**
     * The form's only model: click handlers and activity results write into it, submission sends
     * it, and a tab switch or a successful submit replaces it with a fresh instance so old values
     * are not reused.
     */
    private LogisticsReleaseBean logisticsReleaseBean = new LogisticsReleaseBean();
    /**
     * Request codes for LogisticsAddressActivity; together with TAKE_PICTURE and IMAGE_OPEN the
     * four values are distinct, so onActivityResult can tell the results apart.
     */
    private int START_CITY = 0, END_CITY = 1;
    private LogisticsDayDatePicker dayDatePicker;
    /**
     * 1 while the huozhu tab is active, 2 for the company tab; the publish button picks its
     * request from this, treating any value other than 1 as the company case.
     */
    private int type = 1;
    private int TAKE_PICTURE = 4, IMAGE_OPEN = 5;
    /**
     * File in the external cache dir holding the latest logo pick, rewritten on each pick before
     * upload.
     */
    private File companyFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_home);

        // Must follow setContentView, since binding looks the views up in the inflated layout;
        // everything after this line relies on the bound fields.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("物流");

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, so a logo changed in afterSelectedImage or a status
        // changed elsewhere on MemberUtil.member shows up here. With no member nothing is redrawn,
        // and an isLogistical outside 0 to 2 leaves the views as they were.
        if (MemberUtil.member != null) {
            if (MemberUtil.member.isLogistical == 0) {
                if (MemberUtil.member.nickName != null) logisticsHomeTvName.setText(MemberUtil.member.nickName);
                if (MemberUtil.member.portrait != null)
                    Glide.with(this).load(MemberUtil.member.portrait).error(getResources().getDrawable(R.drawable.ic_avator)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(logisticsHomeIvHeader);
                logisticsHomeLlHuoyun.setVisibility(View.GONE);
                logisticsHomeLlMyyuangong.setVisibility(View.GONE);
            } else if (MemberUtil.member.isLogistical == 1) {
                if (MemberUtil.member.logisCompanyName != null) logisticsHomeTvName.setText(MemberUtil.member.logisCompanyName);
                // Memory and disk caching are both off, so the image is fetched fresh on each load
                // rather than shown from a cache.
                if (MemberUtil.member.logisCompanyLogo != null)
                    Glide.with(this).load(MemberUtil.member.logisCompanyLogo).error(getResources().getDrawable(R.drawable.ic_avator)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(logisticsHomeIvHeader);
                logisticsHomeLlHuoyun.setVisibility(View.VISIBLE);
                logisticsHomeLlMyyuangong.setVisibility(View.VISIBLE);
            } else if (MemberUtil.member.isLogistical == 2) {
                if (MemberUtil.member.nickName != null) logisticsHomeTvName.setText(MemberUtil.member.nickName);
                if (MemberUtil.member.portrait != null)
                    Glide.with(this).load(MemberUtil.member.portrait).error(getResources().getDrawable(R.drawable.ic_avator)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(logisticsHomeIvHeader);
                // For 2 the button is relabelled and disabled so the verification flow in
                // onViewClicked cannot be started again.
                logisticsHomeBtnRenzheng.setText("认证中");
                logisticsHomeBtnRenzheng.setEnabled(false);
                logisticsHomeLlHuoyun.setVisibility(View.GONE);
                logisticsHomeLlMyyuangong.setVisibility(View.GONE);
            }
        }
    }

    private void initView() {

        // Not cancellable, so the user cannot dismiss it while afterSelectedImage's upload runs;
        // both upload callbacks dismiss it.
        dialog = new LoadingDialog.Builder(this)
                .setCancelable(false)
                .create();

        ivRightTitle.setImageResource(R.drawable.leftmeun);
        ivRightTitle.setVisibility(View.VISIBLE);
        // Start with the drawer shut and the huozhu tab underlined, matching type's initial value
        // of 1.
        drawerLayout.closeDrawers();
        logisticsHomeVHuozhu.setVisibility(View.VISIBLE);
        logisticsHomeVCompany.setVisibility(View.INVISIBLE);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date today = new Date();
        Calendar   c = Calendar.getInstance();
        c.setTime(today);
        // The picker's range runs from now to 30 days ahead; both ends use the same pattern so the
        // picker receives them in one format.
        c.add(Calendar.DAY_OF_MONTH, 30);
        Log.e("shmshmshm", "c.getTime() = " + sdf.format(c.getTime()));
        dayDatePicker = new LogisticsDayDatePicker(this,
                new LogisticsDayDatePicker.ResultHandler() {
                    @Override
                    public void handle(String data) {
                        Log.e("shmshmshm", "data = " + data);
                        logisticsReleaseBean.setStrSetoutTime(data);
                        // Indexes 1 and 2 are the text after the first and second dash; for a
                        // result of the form year-MM-dd with month 03 and day 15, the label
                        // becomes 03月15日, while the full string goes to the bean unchanged.
                        String[] dataStr = data.split("-");
                        logisticsHomeTvTime.setText(dataStr[1] + "月" + dataStr[2] + "日");
                    }
                }, sdf.format(today), sdf.format(c.getTime()));
        // Configured once here and reused each time the time row is tapped.
        dayDatePicker.showSpecificTime(false);
        dayDatePicker.setIsLoop(false);
    }

    @OnClick({
            R.id.back, R.id.logistics_home_btn_fabu, R.id.logistics_home_tv_huozhu, R.id.logistics_home_tv_company, R.id.logistics_home_iv_header,
            R.id.logistics_home_ll_huowu, R.id.logistics_home_ll_time, R.id.logistics_et_fahuodian, R.id.logistics_et_mudidi, R.id.logistics_home_btn_renzheng,
            R.id.logistics_home_ll_mywuliu, R.id.logistics_home_ll_myyuangong, R.id.logistics_home_ll_set, R.id.logistics_home_ll_huoyun,
            R.id.iv_right_title})
    public void onViewClicked(View view) {
        // Every bound click lands here, and the view id picks the action.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.logistics_home_tv_huozhu:
                // Switching tabs clears the labels and starts a fresh logisticsReleaseBean, so
                // values chosen on one tab are never submitted from the other.
                type = 1;
                setView();
                logisticsReleaseBean = new LogisticsReleaseBean();
                logisticsHomeRlFabu.setVisibility(View.VISIBLE);
                logisticsHomeRlRenzheng.setVisibility(View.GONE);
                logisticsHomeVHuozhu.setVisibility(View.VISIBLE);
                logisticsHomeVCompany.setVisibility(View.INVISIBLE);

                break;
            case R.id.logistics_home_tv_company:
                type = 2;
                setView();
                logisticsReleaseBean = new LogisticsReleaseBean();
                logisticsHomeVHuozhu.setVisibility(View.INVISIBLE);
                logisticsHomeVCompany.setVisibility(View.VISIBLE);
                // Only a member with isLogistical 1 keeps the publish form on this tab; others see
                // the verification panel instead, and the huozhu case above restores the form.
                if (MemberUtil.member.isLogistical != 1) {
                    logisticsHomeRlFabu.setVisibility(View.GONE);
                    logisticsHomeRlRenzheng.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.logistics_et_fahuodian:
                // Start and end both open the same address screen; only the request code tells
                // onActivityResult which side to fill.
                Intent startIntent = new Intent(this, LogisticsAddressActivity.class);
                startActivityForResult(startIntent, START_CITY);
                break;
            case R.id.logistics_et_mudidi:
                Intent endIntent = new Intent(this, LogisticsAddressActivity.class);
                startActivityForResult(endIntent, END_CITY);
                break;
            case R.id.logistics_home_ll_huowu:
                ShopBottomDialog.alertBottomWheelOption(LogisticsHomeActivity.this, new ShopBottomDialog.OnShopViewClick() {

                    @Override
                    public void onClick(View view, int big, int small) {
                        logisticsReleaseBean.setBigQty(big);
                        logisticsReleaseBean.setSmallQty(small);
                        // With big = 3 and small = 2 the label reads 3件(大包) 2件(小包); the counts
                        // themselves go straight into the bean.
                        String msg = "";
                        msg += big + "件(大包) ";
                        msg += small + "件(小包)";
                        logisticsHomeTvHuowu.setText(msg);
                    }
                });
                break;
            case R.id.logistics_home_ll_time:
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                // The current time is passed as the picker's initial selection each time it opens.
                dayDatePicker.show(sdf.format(new Date()));
                break;
            case R.id.logistics_home_btn_fabu:
                //物流发布按钮
                if (logisticsReleaseBean.getStartDetail() == null || logisticsReleaseBean.getStartDetail().isEmpty()) {
                    ToastUtil.showShortTip("请选择起点地址");
                } else {
                    if (logisticsReleaseBean.getEndDetail() == null || logisticsReleaseBean.getEndDetail().isEmpty()) {
                        ToastUtil.showShortTip("请选择终点地址");
                    } else {
                        // type 1 goes to logisticalRequestSubmit and anything else to
                        // logisticalSupplySubmit; both handle the reply the same way apart from
                        // the screen they open.
                        if (type == 1) {
                            //发货商
                            RequestData.logisticalRequestSubmit(logisticsReleaseBean, new NetWorkCallBack() {
                                @Override
                                public void onResponse(int code, boolean status, String response) {
                                    Log.e("shmshmshm", "response = " + response);
                                    if (status) {
                                        // On success the form is reset before leaving, so coming
                                        // back shows an empty form; the reply is parsed as JSON
                                        // for its requestInfoId, passed on as an Integer extra.
                                        setView();
                                        logisticsReleaseBean = new LogisticsReleaseBean();
                                        JSONObject jsonObject = JSON.parseObject(response);
                                        Intent intent = new Intent(LogisticsHomeActivity.this, LogisticsReleaseDetailActivity.class);
                                        intent.putExtra("requestInfoId", jsonObject.getInteger("requestInfoId"));
                                        startActivity(intent);
                                    } else {
                                        // On failure the response text itself becomes the toast,
                                        // and the form keeps its values for another try.
                                        ToastUtil.showShortTip(response);
                                    }
                                }
                            });
                        } else {
                            //承运商
                            RequestData.logisticalSupplySubmit(logisticsReleaseBean, new NetWorkCallBack() {
                                @Override
                                public void onResponse(int code, boolean status, String response) {
                                    Log.e("shmshmshm", "response = " + response);
                                    if (status) {
                                        setView();
                                        logisticsReleaseBean = new LogisticsReleaseBean();
                                        JSONObject jsonObject = JSON.parseObject(response);
                                        Intent intent = new Intent(LogisticsHomeActivity.this, LogisticsCompanyReleaseActivity.class);
                                        // The id is read from the requestInfoId key and passed on
                                        // as a string under supplyInfoId, so 15 becomes "15".
                                        intent.putExtra("supplyInfoId", "" + jsonObject.getInteger("requestInfoId"));
                                        startActivity(intent);
                                    } else {
                                        ToastUtil.showShortTip(response);
                                    }
                                }
                            });
                        }

                    }
                }
                break;
            case R.id.logistics_home_btn_renzheng:
                // Company detail opens only when both isRealNameAuth and isFaced are 1; otherwise
                // a dialog's positive button leads to IdCardAttestationActivity and its negative
                // button just closes it.
                if (MemberUtil.member.isRealNameAuth == 1) {
                    if (MemberUtil.member.isFaced == 1) {
                        startActivity(new Intent(this, LogisticsCompanyDetailActivity.class));
                    } else {
                        new AlertDialog(this).builder().setMsg("您已通过身份证认证，开通店铺还需通过人脸识别以便保障您的权益。")
                                .setPositiveButton("去识别", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(LogisticsHomeActivity.this, IdCardAttestationActivity.class));
                                    }
                                }).setNegativeButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                    }
                } else {
                    new AlertDialog(this).builder().setMsg("尚未通过身份证认证")
                            .setPositiveButton("去认证", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(LogisticsHomeActivity.this, IdCardAttestationActivity.class));
                                }
                            }).setNegativeButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
                break;
            case R.id.logistics_home_iv_header:
                // Any status other than 0 may change the logo, which includes the pending state 2.
                if (MemberUtil.member.isLogistical != 0) {
                    //更改物流公司logo
                    selectImage();
                }
                break;
            case R.id.logistics_home_ll_mywuliu:
                startActivity(new Intent(this, MyLogisticsActivity.class));
                break;
            case R.id.logistics_home_ll_huoyun:
                startActivity(new Intent(this, CompanyListActivity.class));
                break;
            case R.id.logistics_home_ll_myyuangong:
                startActivity(new Intent(this, LogisticsMyStaffActivity.class));
                break;
            case R.id.iv_right_title:
                // Opens leftDrawer, the panel whose name and image onResume fills.
                drawerLayout.openDrawer(leftDrawer);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("shmshmshm", "requestCode = " + requestCode);
        Log.e("shmshmshm", "resultCode = " + resultCode);
        // 2 is the result code LogisticsAddressActivity returns on a pick; anything else,
        // including back, leaves the form untouched. Each side keeps the county out of its detail
        // (it goes in the area name) and shows county plus address on the label.
        if (resultCode == 2) {
            if (requestCode == START_CITY) {
                bean = (AddressBean) data.getSerializableExtra("area");
                String address = data.getStringExtra("address");
                logisticsReleaseBean.setStartAreaId(bean.countyId);
                logisticsReleaseBean.setStartDetail(address);
                logisticsReleaseBean.setStartAreaName(bean.countyName);
                logisticsEtFahuodian.setText(bean.countyName + address);
                Log.e("shmshmshm", "logisticsReleaseBean = " + JSON.toJSONString(logisticsReleaseBean));
            } else if (requestCode == END_CITY) {
                bean = (AddressBean) data.getSerializableExtra("area");
                String address = data.getStringExtra("address");
                logisticsEtMudidi.setText(bean.countyName + address);
                logisticsReleaseBean.setEndAreaId(bean.countyId);
                logisticsReleaseBean.setEndDetail(address);
                logisticsReleaseBean.setEndAreaName(bean.countyName);
            }
        }

        // 拍照获取
        if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {
            // Without an output location the camera returns only a small thumbnail Bitmap under
            // the data extra, and that thumbnail is what gets uploaded.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            options.inSampleSize = 4; // 图片长宽各缩小为1/4
            afterSelectedImage(bitmap);
        }
        // 选择本地图片获取
        if (requestCode == IMAGE_OPEN && resultCode == RESULT_OK) {
            // A gallery pick arrives as a content URI; the MediaStore DATA column is queried to
            // turn it into a file path for decoding.
            Uri uri = data.getData();
            if (!TextUtils.isEmpty(uri.getAuthority())) {
                Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null,
                        null);
                // A null cursor means the path cannot be resolved, so the pick is dropped without
                // feedback.
                if (null == cursor) {
                    return;
                }
                String imagePath;
                try {
                    cursor.moveToFirst();
                    imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                } finally {
                    // Closing in finally releases the cursor even if reading the column throws.
                    cursor.close();
                }
                if (!TextUtils.isEmpty(imagePath)) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = false;
                    // inSampleSize 4 decodes a 4000x3000 image as 1000x750, a sixteenth of the
                    // pixels, which keeps memory use and the upload small.
                    options.inSampleSize = 4; // 图片长宽各缩小为1/4
                    Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
                    afterSelectedImage(bitmap);
                }
            }
        }
    }

    /**
     * Both sheet items run a permission check before launching their intent, so choosing one may
     * first show a permission prompt.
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
     * 拍照获取图片
     */
    private void takePhoto() {
        // Permission request code 2 matches the camera branch in onRequestPermissionsResult; these
        // codes are separate from the activity request codes.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 先判断有没有权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
        } else {
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(openCameraIntent, TAKE_PICTURE);
        }
    }

    /**
     * 打开相册
     */
    protected void selectImageFromGallery() {
        // Uses permission request code 1, which onRequestPermissionsResult maps back to this
        // method.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, IMAGE_OPEN);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request asks for a single permission, so only the first result is checked; on grant
        // the original method runs again, now passes its check and launches the intent.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1) {
                selectImageFromGallery();
            } else if (requestCode == 2) {
                takePhoto();
            }
        } else {
            ToastUtil.showShortTip("权限未开启，暂时无法使用此功能");
        }
    }

    /**
     * 选择好图片之后的处理
     */
    private void afterSelectedImage(Bitmap bitmap) {
        try {
            // Every pick writes to the same company.jpg, replacing the previous one.
            String mtzp = getExternalCacheDir().getPath() + "/company.jpg";
            Log.e("shmshmshm", "mtzp = " + mtzp);
            companyFile = new File(mtzp);
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(companyFile));
            try {
                // Quality 100 is JPEG's least lossy setting; the stream is flushed and closed
                // before the upload reads the file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            } finally {
                bos.close();
            }
            // The dialog is shown only after the file is written, so a write failure goes to the
            // catch below with no dialog left open.
            dialog.show();
            RequestData.logisticalflowalterlogo(companyFile, new OnFileResponseListener() {
                @Override
                public void onFileResponse(BaseResponse baseResponse) {
                    dialog.dismiss();
                    // Code 0 counts as success; content is then taken as the new logo URL and
                    // stored on the member, so later onResume calls show it too.
                    if (baseResponse.code == 0) {
                        MemberUtil.member.logisCompanyLogo = (String) baseResponse.content;
                        Glide.with(LogisticsHomeActivity.this).load(MemberUtil.member.logisCompanyLogo).error(getResources().getDrawable(R.drawable.ic_avator)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(logisticsHomeIvHeader);
                        ToastUtil.showShortTip("修改公司图标成功");
                    } else {
                        ToastUtil.showShortTip("修改公司图标失败");
                    }
                }

                @Override
                public void onFailure(String message) {
                    ToastUtil.showShortTip("修改公司图标失败");
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the four prompt texts back; callers pair it with a new logisticsReleaseBean so the
     * labels and the model agree.
     */
    private void setView() {
        logisticsEtFahuodian.setText("请输入起点地点");
        logisticsEtMudidi.setText("请输入终点地点");
        logisticsHomeTvHuowu.setText("请选择货物数量");
        logisticsHomeTvTime.setText("请选择发货时间");
    }

}
