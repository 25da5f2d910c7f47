/*
 * Shows one goods specification fetched by id and lets the user change its price and cover image
 * or delete it. onCreate reads specId from the intent, and initData loads the record and fills the
 * name, number, up to two spec lines, price and SKU. onViewClicked switches an edit mode kept in
 * isEdit: the first tap on the edit control unlocks the price, and the second sends the price and
 * any chosen image to the server. Picking an image runs through selectImage, a permission check, a
 * gallery or camera intent and a crop step, ending in onActivityResult, which stores the cropped
 * file in imageFile for the next update.
 */
package com.rennorel.rennorel.ui.goods;

import android.Manifest;
import android.app.Activity;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.BaseResponse;
import com.rennorel.rennorel.bean.SpecDetailBean;
import com.rennorel.rennorel.interfaces.OnFileResponseListener;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.PictureUtils;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.ActionSheet;
import com.rennorel.rennorel.weight.AlertDialog;

import java.io.File;

public class GoodsSpecDetailActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.spec_iv_logo)
    ImageView specIvLogo;
    @Bind(R.id.item_goods_spec_list_lv_spec)
    ListView itemGoodsSpecListLvSpec;
    @Bind(R.id.spec_tv_spec_price)
    EditText specTvSpecPrice;
    @Bind(R.id.spec_tv_spec_sku)
    TextView specTvSpecSku;
    @Bind(R.id.spec_tv_spec_delete)
    LinearLayout specTvSpecDelete;
    @Bind(R.id.spec_tv_goodsname)
    TextView specTvGoodsname;
    @Bind(R.id.spec_tv_spec_edit)
    TextView specTvSpecEdit;
    @Bind(R.id.spec_ll_spec_edit)
    LinearLayout specLlSpecEdit;
    @Bind(R.id.spec_tv_spec)
    TextView specTvSpec;
    @Bind(R.id.spec_tv_specone)
    TextView specTvSpecone;
    @Bind(R.id.spec_tv_spectwo)
    TextView specTvSpectwo;
    /**
     * Id of the shown spec; it is 0 when the starting intent has no "specId" extra, and every
     * request sends it as a decimal string.
     */
    private long specId;
    /**
     * True between the first and second taps on the edit control; it gates image selection and
     * decides whether an edit tap saves or only unlocks.
     */
    private boolean isEdit = false;
    /**
     * Last parsed server record; it stays null until a request from initData succeeds.
     */
    private SpecDetailBean specDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_spec_detail);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("商品规格明细");
        // The price starts read-only and is enabled only while isEdit is true.
        specTvSpecPrice.setEnabled(false);
        specId = getIntent().getLongExtra("specId", 0);
        Log.e("shmshmshm", "specId = " + specId);
        // Loading starts after binding so that the response callback can write into the bound
        // views.
        initData();
    }




    private void initData() {
        // On an unsuccessful response nothing on screen changes, so the views keep what the layout
        // shows.
        RequestData.apiStockGoodsInfo(specId+"", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String response) {
                Log.e("shmshmshm", "response = " + response);
                if (success) {
                    specDetailBean = JSON.parseObject(response, SpecDetailBean.class);
                    // The image URL is the member's qiniuDomain prefix joined to the cover path,
                    // so MemberUtil.member must already be set. The goodsone drawable shows while
                    // the image loads and if loading fails.
                    Glide.with(GoodsSpecDetailActivity.this)
                            .load(MemberUtil.member.qiniuDomain + specDetailBean.getCoverImageUrl()).error(R.drawable.goodsone)
                            .placeholder(R.drawable.goodsone).into(specIvLogo);
                    specTvGoodsname.setText("商品名称: " + specDetailBean.getGoodsName());
                    specTvSpec.setText("商品编号: " + specDetailBean.getGoodsProductNo());
                    // Only the first two specs get a line: index 0 fills specTvSpecone and index 1
                    // fills specTvSpectwo, each as "name: item". With one spec the second view
                    // keeps its layout visibility, and specs past the second are not shown. For
                    // example, specs colour/red and size/L become "colour: red" and "size: L".
                    for (int i = 0; i < specDetailBean.getGoodsSpecs().size(); i++) {
                        if (i == 0) {
                            specTvSpecone.setVisibility(View.VISIBLE);
                            specTvSpecone.setText(specDetailBean.getGoodsSpecs().get(i).getSpecName() + ": " + specDetailBean.getGoodsSpecs().get(i).getSpecItemName());
                        } else if (i == 1) {
                            specTvSpectwo.setVisibility(View.VISIBLE);
                            specTvSpectwo.setText(specDetailBean.getGoodsSpecs().get(i).getSpecName() + ": " + specDetailBean.getGoodsSpecs().get(i).getSpecItemName());
                        }
                    }
                    // The price goes through MoneyUtil.formatMoney before it is shown, and this
                    // shown text is what a later update sends back.
                    specTvSpecPrice.setText(MoneyUtil.formatMoney(specDetailBean.getPrice()));
                    specTvSpecSku.setText("SKU编码：" + specDetailBean.getSku());
                }
            }
        });
    }

    /**
     * Each listed id also gets a debounced listener from the ViewBinder; both paths lead into this
     * switch.
     */
    @OnClick({R.id.back, R.id.spec_iv_logo, R.id.spec_ll_spec_edit,R.id.spec_tv_spec_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.spec_iv_logo:
                // A tap on the logo outside edit mode is ignored.
                if (isEdit) {
                    selectImage();
                }
                break;
            case R.id.spec_tv_spec_delete:
                // Deletion runs only from the dialog's confirm button, and cancel just closes the
                // dialog. On success the activity finishes; otherwise the server's response text
                // is shown as a toast.
                new AlertDialog(this).builder().setMsg("您确定删除此规格吗?")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RequestData.apiStockGoodsInfoDelete(specId+"", new NetWorkCallBack() {
                                    @Override
                                    public void onResponse(int code, boolean success, String response) {
                                        if (success) {
                                            ToastUtil.showShortTip("删除成功");
                                            finish();
                                        } else {
                                            ToastUtil.showShortTip(response);
                                        }
                                    }
                                });
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();


                break;
            case R.id.spec_ll_spec_edit:

                if (isEdit) {
                    // In edit mode this tap saves. It sends specId, the current price text and
                    // imageFile, which is still null unless a crop has finished in this activity.
                    RequestData.apitockGoodsInfoUpdate(specId + "", specTvSpecPrice.getText().toString(), imageFile, new OnFileResponseListener() {
                        @Override
                        public void onFileResponse(BaseResponse response) {
                            // A code of 0 returns the screen to view mode. Any other code, or a
                            // failure, leaves edit mode on so the user can try again.
                            if (response.code == 0) {
                                ToastUtil.showShortTip("修改成功");
                                specTvSpecEdit.setText("修改");
                                specTvSpecPrice.setEnabled(false);
                                isEdit = false;
                            } else {
                                ToastUtil.showShortTip(response.message);
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            ToastUtil.showShortTip(message);
                        }
                    });
                } else {
                    // Outside edit mode this tap only unlocks the price and relabels the control;
                    // nothing is sent.
                    specTvSpecEdit.setText("完成");
                    isEdit = true;
                    specTvSpecPrice.setEnabled(true);
                }
                break;
        }
    }


    private void selectImage() {
        // Both sheet items ignore which and call their own handler; cancelling the sheet or
        // touching outside it does nothing more.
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

    protected void selectImageFromGallery() {
        // Without storage permission this requests it with code 1 and returns.
        // onRequestPermissionsResult calls back here once it is granted, so the gallery opens on
        // that second pass.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            PictureUtils.openPhoto(GoodsSpecDetailActivity.this);
        }
    }

    private void takePhoto() {
        // Same pattern as the gallery, using request code 2 for the camera permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
        } else {
            PictureUtils.takePhoto(GoodsSpecDetailActivity.this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, which matches the single permission each request
        // asks for; a denial under either code shows the same toast.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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
     * Set only when a crop finishes; it is kept for later updates and is not cleared after a
     * successful save.
     */
    private File imageFile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("shmshmshm", "resultCode = " + resultCode);
        // Cancelled results are ignored. The request codes form a chain: a gallery pick or a photo
        // both go to PictureUtils.tailoringPicture, and the crop's own result is read from
        // PictureUtils.phoneFile, which the utility shares with this activity.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == AppContent.IMAGE_OPEN) {
                Uri uri = data.getData();
                PictureUtils.tailoringPicture(GoodsSpecDetailActivity.this, uri);
            } else if (requestCode == AppContent.TAKE_PICTURE) {
                // Camera results are not read from data here; null is passed to the crop step in
                // place of a uri.
                PictureUtils.tailoringPicture(GoodsSpecDetailActivity.this, null);
            } else if (requestCode == AppContent.TAILORING_PICTURE) {
                // The cropped bitmap is decoded only for the preview; the file itself, not the
                // bitmap, is what the next update sends.
                Bitmap bitmap = BitmapFactory.decodeFile(PictureUtils.phoneFile.getAbsolutePath());
                specIvLogo.setImageBitmap(bitmap);
                imageFile = PictureUtils.phoneFile;
            }
        }
    }
}
