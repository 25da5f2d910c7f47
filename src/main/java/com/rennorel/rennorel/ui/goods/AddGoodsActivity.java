/*
 * Screen for creating a goods record or viewing, editing and deleting an existing one, chosen by
 * the boolean intent extra "isAdd". In add mode it fetches a goods number, collects name, unit,
 * price, class, group and images, and posts either a plain create or a create with specs taken
 * from a picked purchase entry. In detail mode it loads the record by "goodsId", downloads its
 * images into the external cache so they can be sent back on update, and loads the spec choices
 * used by the add-spec dialog. The fields isAdd, isEdit, pgcId, classificationId, imageList and
 * goodsDocumentnoBean are shared state that the click handler, the network callbacks and
 * onActivityResult all read and change. A successful create can move the same screen into detail
 * mode without restarting it.
 */
package com.rennorel.rennorel.ui.goods;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.AddGoodSpecAdapter;
import com.rennorel.rennorel.adapter.AddGoodsAdapter;
import com.rennorel.rennorel.bean.GoodsClassificationBean;
import com.rennorel.rennorel.bean.GoodsDocumentnoBean;
import com.rennorel.rennorel.bean.GoodsGroupBean;
import com.rennorel.rennorel.bean.GoodsSpecByPgcidBean;
import com.rennorel.rennorel.bean.GoodsinfoSpecchoiceitemsBean;
import com.rennorel.rennorel.bean.PurchaseListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.network.okhttp.callback.ResponseCallBack;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.PictureUtils;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.ActionSheet;
import com.rennorel.rennorel.weight.AddSpecButtomDialog;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.LoadingGreenDialog;
import com.rennorel.library.weight.NoScrollListView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The loading dialog field is replaced on each request and dismissed from that request's callback,
 * so two overlapping requests share whichever dialog was created last.
 */
public class AddGoodsActivity extends BaseActivity {
    /**
     * These codes go to startActivityForResult. The permission requests also use 1 and 2, but
     * those results arrive in onRequestPermissionsResult, so the values do not collide.
     */
    private static final int CLASSREQUESTCODE = 1;
    private static final int GROUPREQUESTCODE = 2;

    @Bind(R.id.add_rv_image)
    RecyclerView addRvImage;

    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.diandiandian)
    ImageView diandiandian;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.add_et_goods_name)
    EditText addEtGoodsName;
    @Bind(R.id.add_et_goods_goodsno)
    TextView addEtGoodsGoodsno;
    @Bind(R.id.goods_tv_class)
    TextView goodsTvClass;
    @Bind(R.id.add_ll_goods_class)
    LinearLayout addLlGoodsClass;
    @Bind(R.id.goods_tv_group)
    TextView goodsTvGroup;
    @Bind(R.id.add_ll_goods_group)
    LinearLayout addLlGoodsGroup;
    @Bind(R.id.add_tv_unit)
    TextView addTvUnit;
    @Bind(R.id.add_et_goods_unit)
    EditText addEtGoodsUnit;
    @Bind(R.id.add_et_goods_price)
    EditText addEtGoodsPrice;
    @Bind(R.id.add_et_goods_remarks)
    EditText addEtGoodsRemarks;
    @Bind(R.id.goods_spec_ll_list)
    LinearLayout goodsSpecLlList;
    @Bind(R.id.add_spec_ll_create)
    LinearLayout addSpecLlCreate;
    @Bind(R.id.add_goods_ll_buttom)
    LinearLayout addGoodsLlButtom;
    @Bind(R.id.goods_tv_edit)
    TextView goodsTvEdit;
    @Bind(R.id.goods_ll_edit)
    LinearLayout goodsLlEdit;
    @Bind(R.id.goods_ll_delete)
    LinearLayout goodsLlDelete;
    @Bind(R.id.goods_iv_class)
    ImageView goodsIvClass;
    @Bind(R.id.goods_iv_group)
    ImageView goodsIvGroup;
    @Bind(R.id.add_goods_spec_lv)
    NoScrollListView addGoodsSpecLv;
    @Bind(R.id.add_good_ll_spec)
    LinearLayout addGoodLlSpec;

    /**
     * true after the "isAdd" extra or before a successful create; false in detail mode, including
     * after finishAdd switches modes.
     */
    private boolean isAdd = false;
    /**
     * Toggled by the edit row: false means read-only detail, true means the form is open and the
     * next edit tap submits an update.
     */
    private boolean isEdit = false;
    private LoadingGreenDialog dialog;
    private GoodsDocumentnoBean goodsDocumentnoBean;
    /**
     * Group id picked in GoodsGroupActivity or loaded from the record; it is sent as-is, and 0 is
     * allowed on submit.
     */
    private long classificationId = 0;
    /**
     * Class id from GoodsClassificationActivity or the loaded record; 0 means none chosen, and
     * submit refuses it.
     */
    private int pgcId;

    /**
     * Spec choices for the current pgcId. It is refilled in place so the list object handed to
     * AddSpecButtomDialog stays the same one.
     */
    private List<GoodsSpecByPgcidBean> goodsSpecByPgcidBean = new ArrayList<>();

    private AddSpecButtomDialog addSpecButtomDialog;
    /**
     * Set only by takePhone, so that the next cropped image also calls setSpecLogo on the open
     * spec dialog; onActivityResult resets it.
     */
    private boolean isDialog = false;
    /**
     * One-shot flag set by finishAdd; the next getGoodsSpec success opens the add-spec dialog and
     * clears it.
     */
    private boolean isShowSpec = false;
    private AddGoodsAdapter addGoodsAdapter;
    /**
     * Local file paths of the images. The same list backs AddGoodsAdapter and is uploaded on
     * create and update, so adding here and notifying updates both the strip and the request.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Id of the spec named in getSpecId for the chosen pgcId; only the create-with-specs request
     * sends it.
     */
    private String specId;
    /**
     * Stays null until FastGoodsListActivity returns an entry, and that null check picks which
     * create endpoint submit calls.
     */
    private PurchaseListBean purchaseListBean = null;
    private List<PurchaseListBean.SpecListBean> specList = new ArrayList<>();
    private AddGoodSpecAdapter addGoodSpecAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bind must come after setContentView and before initView, because initView reads the
        // bound views and isAdd must be set before it branches.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        ButterKnife.bind(this);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        initView();
    }

    /**
     * Loads one record, fills the form and both ids, downloads each image, then requests the spec
     * choices. Each download writes a file and appends its path as it completes, so imageList
     * order follows completion order, not server order.
     */
    private void getGoods(String goodsId) {
        dialog = new LoadingGreenDialog.Builder(this)
                .create();
        dialog.show();
        RequestData.apiStockGoodsRange(goodsId, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean response, String resultMessage) {
                // The dialog is dismissed before parsing, so a bad payload does not leave it on
                // screen.
                if (dialog.isShowing()) dialog.dismiss();
                Log.e("shmshmshm", "response = " + resultMessage);
                if (response) {
                    goodsDocumentnoBean = JSON.parseObject(resultMessage, GoodsDocumentnoBean.class);
                    classificationId = goodsDocumentnoBean.getClassificationId();
                    pgcId = goodsDocumentnoBean.getPgcId();
                    addEtGoodsName.setText(goodsDocumentnoBean.getGoodsName());
                    addEtGoodsGoodsno.setText(goodsDocumentnoBean.getGoodsNo());
                    addEtGoodsUnit.setText(goodsDocumentnoBean.getBaseUnit());
                    addEtGoodsPrice.setText(MoneyUtil.formatMoney(goodsDocumentnoBean.getPrice()));
                    addEtGoodsRemarks.setText(goodsDocumentnoBean.getGoodsDesc());
                    goodsTvClass.setText(goodsDocumentnoBean.getPgcName());
                    goodsTvGroup.setText(goodsDocumentnoBean.getClassificationName());
                    // isShowImage(true) is the same call made when leaving edit mode, and it is
                    // paired with false on entering edit mode.
                    addGoodsAdapter.isShowImage(true);
                    // Clearing first stops a reload, such as the one from finishAdd, from adding
                    // the same images again.
                    imageList.clear();
                    for (int i = 0; i < goodsDocumentnoBean.getImageUrls().size(); i++) {
                        // The index is copied into a final local so the anonymous target can use
                        // it after the loop has moved on.
                        final int finalI = i;
                        // The URL is the member's qiniuDomain followed directly by the stored
                        // image path, with no separator added.
                        Glide.with(context).load(MemberUtil.member.qiniuDomain + goodsDocumentnoBean.getImageUrls().get(i))
                                .asBitmap().
                                toBytes().into(new SimpleTarget<byte[]>() {

                            @Override
                            public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                                // The cache path is the external cache dir followed directly by
                                // the same stored image path, so each image gets a file name
                                // derived from its server path.
                                copy(context.getExternalCacheDir().getAbsolutePath() + goodsDocumentnoBean.getImageUrls().get(finalI), resource);
                            }
                        });
                    }

                    // The spec request runs only after the record has parsed, because getGoodsSpec
                    // reads goodsDocumentnoBean's id.
                    getGoodsSpec(goodsDocumentnoBean.getPgcId() + "");
                } else {
                    ToastUtil.showShortTip(resultMessage);
                }
            }
        });
    }

    /**
     * Writes the bytes to path, replacing any existing file, then records the path and refreshes
     * the image strip. Any exception logs and returns from the catch block, so a failed write adds
     * no path; the finally block still closes both streams.
     */
    private void copy(String path, byte[] m) {
        File f = new File(path);
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            // Deleting first means createNewFile makes a fresh empty file instead of returning
            // false for one that already exists.
            if (f.exists())
                f.delete();
            f.createNewFile();
            fos = new FileOutputStream(f);
            bos = new BufferedOutputStream(fos);
            bos.write(m);
            bos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("shmshmshm", "e = " + e);
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after a successful write, so every path in imageList points to a file that
        // was written.
        imageList.add(path);
        addGoodsAdapter.notifyDataSetChanged();
    }

    /**
     * Needs goodsDocumentnoBean to be set, because it reads its id for the request. On success it
     * replaces the spec choices and, if isShowSpec was set, opens the add-spec dialog once.
     */
    private void getGoodsSpec(String pgcid) {
        RequestData.apiStockgoodsInfoSpecchoiceitemsPgcid(pgcid, goodsDocumentnoBean.getId() + "", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean response, String resultMessage) {
                if (response) {
                    Log.e("shmshmshm", "response = " + resultMessage);
                    List<GoodsSpecByPgcidBean> goodsSpecByPgcidBeen = JSON.parseArray(resultMessage, GoodsSpecByPgcidBean.class);
                    goodsSpecByPgcidBean.clear();
                    goodsSpecByPgcidBean.addAll(goodsSpecByPgcidBeen);
                    if (isShowSpec) {
                        isShowSpec = false;
                        addSpecButtomDialog = new AddSpecButtomDialog(AddGoodsActivity.this, goodsDocumentnoBean.getId(), goodsSpecByPgcidBean);
                        addSpecButtomDialog.creatse().show();
                    }
                    Log.e("shmshmshm", "goodsSpecByPgcidBean = " + JSON.toJSONString(goodsSpecByPgcidBean));
                }
            }
        });
    }

    /**
     * Starts the image picker with isDialog set, so the crop result also goes to the spec dialog;
     * addPhone below does the same pick without that flag.
     */
    public void takePhone() {
        isDialog = true;
        selectImage();
    }

    public void addPhone() {
        selectImage();
    }


    /**
     * Asks the server for a goods number for a new record and shows it in the goodsno field; on
     * failure the field stays as it was.
     */
    private void getStockGoodsRangeDocumentno() {
        RequestData.apiStockGoodsRangeDocumentno(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean response, String resultMessage) {
                if (response) {
                    addEtGoodsGoodsno.setText(resultMessage);
                }
            }
        });
    }

    private void initView() {
        // The purchase list picker is offered only when creating.
        if (isAdd) {
            diandiandian.setVisibility(View.VISIBLE);
        } else {
            diandiandian.setVisibility(View.GONE);
        }
        // Both adapters are built over the activity's own lists, so later clear/addAll/add calls
        // on specList and imageList followed by notify update the screen.
        addGoodSpecAdapter = new AddGoodSpecAdapter(context,specList);
        addGoodsSpecLv.setAdapter(addGoodSpecAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        addRvImage.setLayoutManager(linearLayoutManager);
        addGoodsAdapter = new AddGoodsAdapter(context, this, imageList);
        addRvImage.setAdapter(addGoodsAdapter);

        if (isAdd) {
            tvHeaderTitle.setText("添加商品");
            tvRightTitle.setText("完成");
            tvRightTitle.setVisibility(View.VISIBLE);
            // Add mode fetches a fresh goods number; detail mode gets its number from the loaded
            // record in getGoods.
            getStockGoodsRangeDocumentno();
            goodsIvClass.setVisibility(View.VISIBLE);
            goodsIvGroup.setVisibility(View.VISIBLE);
        } else {
            tvHeaderTitle.setText("商品详情");
            // A missing "goodsId" extra gives 0, which is still sent as "0".
            long goodsId = getIntent().getLongExtra("goodsId", 0);
            getGoods(goodsId + "");
            goodsIvClass.setVisibility(View.GONE);
            goodsIvGroup.setVisibility(View.GONE);
        }
        // Detail mode shows the edit/delete bar and makes the text fields read-only until the edit
        // row is tapped.
        if (!isAdd) {
            addGoodsLlButtom.setVisibility(View.VISIBLE);
            addEtGoodsName.setEnabled(false);
            addEtGoodsUnit.setEnabled(false);
            addEtGoodsPrice.setEnabled(false);
            addEtGoodsRemarks.setEnabled(false);
        }
    }

    @OnClick({R.id.back, R.id.diandiandian, R.id.add_ll_goods_class, R.id.add_ll_goods_group, R.id.goods_ll_edit, R.id.goods_ll_delete, R.id.goods_spec_ll_list, R.id.add_spec_ll_create, R.id.tv_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.diandiandian:
                // The picker is expected to reply with resultCode 2, which onActivityResult
                // handles by filling the name and the spec list.
                Intent intent = new Intent(context, FastGoodsListActivity.class);
                startActivityForResult(intent, AppContent.CLASS_GOODS_INTENT_RESULT);
                break;
            case R.id.add_ll_goods_class:
                // Outside add or edit mode the class and group rows do nothing, so the detail view
                // cannot change them.
                if (isAdd || isEdit) {
                    Intent goodsCassIntent = new Intent(this, GoodsClassificationActivity.class);
                    startActivityForResult(goodsCassIntent, CLASSREQUESTCODE);
                }
                break;
            case R.id.add_ll_goods_group:
                if (isAdd || isEdit) {
                    Intent goodsGroupIntent = new Intent(this, GoodsGroupActivity.class);
                    startActivityForResult(goodsGroupIntent, GROUPREQUESTCODE);
                }
                break;

            case R.id.tv_right_title:
                // The goods number is read but not checked.
                String goodsName = addEtGoodsName.getText().toString();
                String goodsno = addEtGoodsGoodsno.getText().toString();
                String goodsUnit = addEtGoodsUnit.getText().toString();
                String goodsPrice = addEtGoodsPrice.getText().toString();
                String goodsRemarks = addEtGoodsRemarks.getText().toString();
                // Checks run in the order name, unit, price, class, images, and only the first
                // failure is shown; for example, a filled name with an empty unit shows only the
                // unit prompt.
                if (goodsName.isEmpty()) {
                    ToastUtil.showShortTip("请输入商品名称");
                } else if (goodsUnit.isEmpty()) {
                    ToastUtil.showShortTip("请输入商品单位");
                } else if (goodsPrice.isEmpty()) {
                    ToastUtil.showShortTip("请输入商品价格");
                }
                else if (pgcId == 0) {
                    ToastUtil.showShortTip("请选择商品分类");
                } else if (imageList.size() == 0) {
                    ToastUtil.showShortTip("请添加图片");
                } else {
                    dialog = new LoadingGreenDialog.Builder(this)
                            .create();
                    dialog.show();
                    // With no purchase entry picked this is a plain create; otherwise the picked
                    // specs are checked and sent as well.
                    if (purchaseListBean == null) {
                        RequestData.apiStockGoodsRangeCreate(goodsno, goodsName, pgcId + "", classificationId + "", goodsPrice, goodsRemarks, goodsUnit, imageList, new ResponseCallBack() {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Log.e("shmshmshm", "e = " + e);
                                if (dialog.isShowing()) dialog.dismiss();
                            }

                            @Override
                            public void onResponse(String message, String response, int id) {
                                Log.e("shmshmshm", "id = " + id);
                                Log.e("shmshmshm", "message = " + message);
                                Log.e("shmshmshm", "response = " + response);
                                if (dialog.isShowing()) dialog.dismiss();
                                // id 0 counts as success, and the response body is passed to
                                // finishAdd as the new goods id.
                                if (id == 0) {
                                    finishAdd(response);
                                } else {
                                    ToastUtil.showShortTip(message);
                                }
                            }
                        });
                    } else {
                        // Any spec with unit price 0 or an empty spec item stops the submit before
                        // a request is made; the loading dialog is dismissed first so it does not
                        // stay up.
                        for (int i = 0; i < specList.size(); i++) {
                            if (specList.get(i).getUnitPrice() == 0) {
                                ToastUtil.showShortTip("请输入正确的规格价格");
                                dialog.dismiss();
                                return;
                            }
                            if (specList.get(i).getSpecItem().isEmpty()) {
                                ToastUtil.showShortTip("请输入规格");
                                dialog.dismiss();
                                return;
                            }
                        }
                        Log.e("shmshmshm", "specList = " + JSON.toJSONString(specList));
                        RequestData.apiStockGoodsRangeCreategoods(goodsno, goodsName, pgcId + "", classificationId + "", goodsPrice, goodsRemarks, goodsUnit, specId, imageList, specList, new ResponseCallBack() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Log.e("shmshmshm", "e = " + e);
                                if (dialog.isShowing()) dialog.dismiss();
                                ToastUtil.showShortTip("网络异常");
                            }

                            @Override
                            public void onResponse(String message, String response, int id) {
                                Log.e("shmshmshm", "id = " + id);
                                Log.e("shmshmshm", "message = " + message);
                                Log.e("shmshmshm", "response = " + response);
                                if (dialog.isShowing()) dialog.dismiss();
                                if (id == 0) {
                                    finishAdd(response);
                                    // purchaseListBean is non-null in this branch. The follow-up
                                    // request sends the picked goods name and ignores its reply.
                                    RequestData.apiPurchaseSelect(purchaseListBean.getGoodsName(), new NetWorkCallBack() {
                                        @Override
                                        public void onResponse(int code, boolean response, String resultMessage) {

                                        }
                                    });
                                } else {
                                    ToastUtil.showShortTip(message);
                                }
                            }
                        });
                    }

                }
                break;
            case R.id.goods_ll_edit:
                // The edit row is a toggle: the first tap opens the form, and the second validates
                // with the same rules as create and sends an update.
                if (isEdit) {
                    goodsName = addEtGoodsName.getText().toString();
                    goodsno = addEtGoodsGoodsno.getText().toString();
                    goodsUnit = addEtGoodsUnit.getText().toString();
                    goodsPrice = addEtGoodsPrice.getText().toString();
                    goodsRemarks = addEtGoodsRemarks.getText().toString();
                    if (goodsName.isEmpty()) {
                        ToastUtil.showShortTip("请输入商品名称");
                    } else if (goodsUnit.isEmpty()) {
                        ToastUtil.showShortTip("请输入商品单位");
                    } else if (goodsPrice.isEmpty()) {
                        ToastUtil.showShortTip("请输入商品价格");
                    }
                    else if (pgcId == 0) {
                        ToastUtil.showShortTip("请选择商品分类");
                    } else if (imageList.size() == 0) {
                        ToastUtil.showShortTip("请添加图片");
                    } else {
                        // break leaves the switch without a request when no record has loaded, so
                        // edit mode stays open.
                        if (goodsDocumentnoBean == null) break;
                        dialog = new LoadingGreenDialog.Builder(this)
                                .create();
                        dialog.show();
                        RequestData.apiStockGoodsRangeUpdate(goodsDocumentnoBean.getId() + "", goodsno, goodsName, pgcId + "",
                                classificationId + "", goodsPrice, goodsRemarks, goodsUnit, imageList, new ResponseCallBack() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        Log.e("shmshmshm", "e = " + e);
                                        if (dialog.isShowing()) dialog.dismiss();
                                        ToastUtil.showShortTip("网络异常");
                                    }

                                    @Override
                                    public void onResponse(String message, String response, int id) {
                                        if (dialog.isShowing()) dialog.dismiss();
                                        // On success the screen goes back to read-only, the chosen
                                        // ids are copied into the loaded record, and the spec
                                        // choices are reloaded for a class that may have changed.
                                        if (id == 0) {
                                            ToastUtil.showShortTip(message);
                                            addGoodsAdapter.isShowImage(true);
                                            addGoodsAdapter.notifyDataSetChanged();
                                            goodsIvClass.setVisibility(View.GONE);
                                            goodsIvGroup.setVisibility(View.GONE);
                                            addEtGoodsName.setEnabled(false);
                                            addEtGoodsUnit.setEnabled(false);
                                            addEtGoodsPrice.setEnabled(false);
                                            addEtGoodsRemarks.setEnabled(false);
                                            goodsTvEdit.setText("修改");
                                            isEdit = false;
                                            goodsDocumentnoBean.setPgcId(pgcId);
                                            goodsDocumentnoBean.setClassificationId(classificationId);
                                            getGoodsSpec(goodsDocumentnoBean.getPgcId() + "");
                                        } else {
                                            // On failure this shows the response body, not the
                                            // message shown on success.
                                            ToastUtil.showShortTip(response);
                                        }
                                    }
                                });

                    }
                } else {
                    goodsTvEdit.setText("完成");
                    isEdit = true;
                    addEtGoodsName.setEnabled(true);
                    addEtGoodsUnit.setEnabled(true);
                    addEtGoodsPrice.setEnabled(true);
                    addEtGoodsRemarks.setEnabled(true);
                    goodsIvClass.setVisibility(View.VISIBLE);
                    goodsIvGroup.setVisibility(View.VISIBLE);
                    addGoodsAdapter.isShowImage(false);
                    addGoodsAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.goods_ll_delete:
                // Delete asks for confirmation first; only the positive button sends the request.
                new AlertDialog(AddGoodsActivity.this)
                        .builder()
                        .setMsg("您确定删除此商品吗?")
                        .setPositiveButton("确认", new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The check runs at confirm time, so a record still loading when
                                // the dialog opened is handled once it has arrived.
                                if (goodsDocumentnoBean == null) return;
                                dialog = new LoadingGreenDialog.Builder(AddGoodsActivity.this)
                                        .create();
                                dialog.show();
                                RequestData.apiStockGoodsRangeDelete(goodsDocumentnoBean.getId() + "", new NetWorkCallBack() {
                                    @Override
                                    public void onResponse(int code, boolean response, String resultMessage) {
                                        Log.e("shmshmshm", "response = " + resultMessage);
                                        if (dialog.isShowing()) dialog.dismiss();
                                        if (response) {
                                            ToastUtil.showShortTip("删除成功");
                                            // On success the screen closes instead of showing the
                                            // deleted record.
                                            finish();
                                        } else {
                                            ToastUtil.showShortTip(resultMessage);
                                        }
                                    }
                                });
                            }
                        }).setNegativeButton("取消", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
                break;
            case R.id.goods_spec_ll_list:
                // Opens the spec list for the loaded goods id; before the record loads this does
                // nothing.
                toActivity(GoodsSpecListActivity.class);
                break;
            case R.id.add_spec_ll_create:
                Log.e("shmshmshm", "goodsSpecByPgcidBean = " + JSON.toJSONString(goodsSpecByPgcidBean));
                // The add-spec dialog needs the goods id, so it is not offered until a record is
                // loaded.
                if (goodsDocumentnoBean == null) break;
                addSpecButtomDialog = new AddSpecButtomDialog(AddGoodsActivity.this, goodsDocumentnoBean.getId(), goodsSpecByPgcidBean);
                addSpecButtomDialog.creatse().show();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Runs after a successful create. It deletes the last cropped photo file, then asks whether to
     * add specs now: yes turns this screen into the detail view of the new goods, and no closes
     * the screen.
     */
    private void finishAdd(final String goodId) {
        if (PictureUtils.phoneFile != null && PictureUtils.phoneFile.exists()) {
            PictureUtils.phoneFile.delete();
        }
        new AlertDialog(AddGoodsActivity.this)
                .builder()
                .setMsg("恭喜，成功添加一种商品！\n是否现在为该商品创建规格?")
                .setPositiveButton("创建规格", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isShowSpec is set before getGoods, so the spec load that getGoods starts
                        // opens the add-spec dialog once the new record is in.
                        isShowSpec = true;
                        getGoods(goodId);
                        // The switch to detail mode is applied here by hand, matching what
                        // initView does when isAdd is false, so the same screen can serve the new
                        // record.
                        isAdd = false;
                        tvRightTitle.setText("");
                        tvHeaderTitle.setText("商品详情");
                        addGoodsLlButtom.setVisibility(View.VISIBLE);
                        addEtGoodsName.setEnabled(false);
                        addEtGoodsUnit.setEnabled(false);
                        addEtGoodsPrice.setEnabled(false);
                        addEtGoodsRemarks.setEnabled(false);
                        goodsIvClass.setVisibility(View.GONE);
                        goodsIvGroup.setVisibility(View.GONE);
                        addGoodsAdapter.isShowImage(true);
                        addGoodsAdapter.notifyDataSetChanged();
                        diandiandian.setVisibility(View.GONE);
                        addGoodLlSpec.setVisibility(View.GONE);
                    }
                }).setNegativeButton("已完成", new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).show();
    }

    /**
     * Offers gallery or camera; either path ends in a crop whose result onActivityResult adds to
     * imageList.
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
     * Without storage permission this asks for it with code 1, and onRequestPermissionsResult
     * calls this method again once it is granted.
     */
    protected void selectImageFromGallery() {
        if (ContextCompat.checkSelfPermission(AddGoodsActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //申请WRITE_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(AddGoodsActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            //有存储的权限
            PictureUtils.openPhoto(AddGoodsActivity.this);
        }
    }

    /**
     * Same pattern as the gallery, using the camera permission and code 2.
     */
    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(AddGoodsActivity.this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            //申请相机权限
            ActivityCompat.requestPermissions(AddGoodsActivity.this,
                    new String[]{Manifest.permission.CAMERA}, 2);
        } else {
            //有相机的权限
            PictureUtils.takePhoto(AddGoodsActivity.this);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked; if it is granted, the action that asked is retried,
        // and otherwise a toast is shown.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("shmshmshm", "resultCode = " + resultCode);
        // The class and group results are handled on their own; the image results form one chain
        // of gallery or camera, then crop, then add.
        if (resultCode == RESULT_OK) {
            if (requestCode == CLASSREQUESTCODE) {
                GoodsClassificationBean goodsClassificationBean = (GoodsClassificationBean) data.getSerializableExtra("goodsClassificationBean");
                goodsTvClass.setText(goodsClassificationBean.getClassificationName());
                // A new class changes pgcId, and getSpecId then looks up the spec id that goes
                // with it.
                pgcId = goodsClassificationBean.getId();
                getSpecId();
            }
            if (requestCode == GROUPREQUESTCODE) {
                GoodsGroupBean goodsGroupBean = (GoodsGroupBean) data.getSerializableExtra("goodsGroupBean");
                goodsTvGroup.setText(goodsGroupBean.getClassificationName());
                classificationId = goodsGroupBean.getId();
            }

            if (requestCode == AppContent.IMAGE_OPEN) {
                Uri uri = data.getData();
                // A gallery pick passes its URI to the crop. A camera shot passes null, which
                // leaves the crop to use the file the camera wrote.
                PictureUtils.tailoringPicture(this, uri);
            } else if (requestCode == AppContent.TAKE_PICTURE) {
                PictureUtils.tailoringPicture(this, null);
            } else if (requestCode == AppContent.TAILORING_PICTURE) {
                // The cropped file is PictureUtils.phoneFile; its path is kept here and sent with
                // create or update.
                imageList.add(PictureUtils.phoneFile.getAbsolutePath());
                addGoodsAdapter.notifyDataSetChanged();
                if (isDialog) {
                    addSpecButtomDialog.setSpecLogo();
                    isDialog = false;
                }
            }
        }
        // This is checked outside the RESULT_OK block because the goods list picker replies with
        // resultCode 2.
        if (resultCode == 2 && requestCode == AppContent.CLASS_GOODS_INTENT_RESULT) {
            purchaseListBean = (PurchaseListBean) data.getSerializableExtra("PurchaseListBean");
            specList.clear();
            // specList is refilled in place because addGoodSpecAdapter holds this same list.
            specList.addAll(purchaseListBean.getSpecList());
             addEtGoodsName.setText(purchaseListBean.getGoodsName());
            addGoodSpecAdapter.notifyDataSetChanged();
            addGoodLlSpec.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Looks up the spec choices for pgcId and keeps the id of the one named "尺寸". If several
     * match, the last one wins; if none match, specId stays null.
     */
    private void getSpecId() {
        // Clearing first means an old class's spec id is not sent if this lookup fails or finds no
        // match.
        specId = null;
        dialog = new LoadingGreenDialog.Builder(this)
                .create();
        dialog.show();
        RequestData.apiStockGoodsinfoSpecchoiceitems(pgcId + "", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean response, String resultMessage) {
                Log.e("shmshmshm", "response = " + resultMessage);
                if (dialog.isShowing()) dialog.dismiss();
                if (response) {
                    List<GoodsinfoSpecchoiceitemsBean> goodsinfoSpecchoiceitemsBeanList = JSON.parseArray(resultMessage, GoodsinfoSpecchoiceitemsBean.class);
                    for (int i = 0; i < goodsinfoSpecchoiceitemsBeanList.size(); i++) {
                        if (goodsinfoSpecchoiceitemsBeanList.get(i).getSpecName().equals("尺寸")) {
                            specId = goodsinfoSpecchoiceitemsBeanList.get(i).getSpecId() + "";
                            Log.e("shmshmshm", "specId = " + specId);
                        }
                    }
                } else {
                    ToastUtil.showShortTip(resultMessage);
                }
            }
        });
    }


    private void toActivity(Class<?> activity) {
        // With no loaded record this does nothing; otherwise it starts the target screen with the
        // goods id as "goodsId".
        if (goodsDocumentnoBean != null) {
            Intent intent = new Intent(this, activity);
            intent.putExtra("goodsId", goodsDocumentnoBean.getId());
            startActivity(intent);
        }
    }
}
