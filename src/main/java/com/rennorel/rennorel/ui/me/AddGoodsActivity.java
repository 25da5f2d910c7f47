/*
 * Screen for adding a store product or editing an existing one. It collects name, category, custom
 * classification, description, specifications, a price (`"0"` for negotiable, otherwise a low-high
 * range), a push option and images, then sends them with `RequestData.addGood`. `onCreate` binds
 * views, installs listeners, builds the image grid and reads the intent. In edit mode it prefills
 * the fields and downloads the existing gallery on a background thread, passing local file paths
 * back through a main-thread `Handler`. It then loads the category list, whose callback selects
 * the edited product's category. The `price` string is rewritten by the price radio group and both
 * text watchers and read by `save`, and `imageList` is shared by the grid adapter, the picker
 * callbacks and the download thread.
 */
package com.rennorel.rennorel.ui.me;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.UploadFilesAdapter;
import com.rennorel.rennorel.bean.BaseResponse;
import com.rennorel.rennorel.bean.GoodsBean;
import com.rennorel.rennorel.bean.GoodsCatBean;
import com.rennorel.rennorel.bean.GoodsImgsBean;
import com.rennorel.rennorel.interfaces.OnFileResponseListener;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.library.selectimage.SelectImageUtils;
import com.rennorel.library.selectimage.interfaces.OnImageSelectedListener;

import io.bugtags.agent.instrumentation.HttpInstrumentation;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class AddGoodsActivity extends BaseActivity {
    @Bind(R.id.activity_add_store)
    LinearLayout activityAddStore;
    /**
     * Read from the intent in `init`. It decides the header text, whether the push section is
     * hidden, whether the product id is sent, and whether the first category becomes the default.
     */
    private boolean isEdit = false;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.edt_add_store_name)
    EditText edtAddStoreName;
    @Bind(R.id.edt_add_store_good_name)
    EditText edtAddStoreGoodName;
    @Bind(R.id.edt_add_store_customClassify)
    EditText edtAddStoreCustomClassify;
    @Bind(R.id.edt_add_store_good_des)
    EditText edtAddStoreGoodDes;
    @Bind(R.id.edt_add_store_good_standards)
    EditText edtAddStoreGoodStandards;
    @Bind(R.id.sp_classify_name)
    Spinner spClassifyName;
    /**
     * `dataList` and the spinner's names are filled in the same order, so spinner position i
     * matches `dataList.get(i)`. Both `onItemSelected` and the edit-mode `setSelection` depend on
     * that.
     */
    private List<GoodsCatBean> dataList = new ArrayList<>();
    private List<String> googsCatList = new ArrayList<>();
    private ArrayAdapter<String> googsCatAdapter;//分类
    @Bind(R.id.rtn_price_interview)
    RadioButton rtnPriceInterview;
    @Bind(R.id.rtn_price_cuatom)
    RadioButton rtnPriceCuatom;
    @Bind(R.id.rBtnGroup)
    RadioGroup rBtnGroup;
    @Bind(R.id.edt_price1)
    EditText edtPrice1;
    @Bind(R.id.edt_price2)
    EditText edtPrice2;

    @Bind(R.id.gridView)
    GridView gridView;
    private UploadFilesAdapter adapter;
    private String classifyNameSelect;
    private String classifyIdSelect;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    private GoodsBean bean;
    @Bind(R.id.add_rb_no_push)
    RadioButton addRbNoPush;
    @Bind(R.id.add_rb_push)
    RadioButton addRbPush;
    @Bind(R.id.tuisong_rg)
    RadioGroup tuisongRg;
    @Bind(R.id.add_ll_push)
    LinearLayout addLlPush;

    /**
     * `price` is the value `save` validates and sends. `price1` and `price2` are only written by
     * the text watchers.
     */
    private String price1, price2;
    private String price = "";//商品金额

    /**
     * Holds local file paths in display order. Element 0 becomes the product's `logoUrl`, and an
     * empty list blocks saving.
     */
    private List<String> imageList = new ArrayList<>();

    /**
     * Starts at 1, the same value the push radio button sets; the no-push button sets 2.
     */
    private int isSend = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before `ButterKnife.bind`, which looks views up in the
        // inflated layout.
        setContentView(R.layout.activity_add_store);
        ButterKnife.bind(this);
        // `initView` has to run before `init`: the `setChecked` calls in edit mode fire the price
        // group listener installed there. `initListView` creates the adapter the download handler
        // later refreshes. `loadGoodCatList` comes last so its callback sees `bean` already set.
        initView();
        initListView();
        init();//获取传值，初始化数据
        loadGoodCatList();
    }

    private void init() {
        isEdit = getIntent().getBooleanExtra("isEdit",false);
        if (isEdit) {
            tvHeaderTitle.setText("修改商品");
            addLlPush.setVisibility(View.GONE);
            // In edit mode a `GoodsBean` extra is expected; its fields are read without a null
            // check.
            bean = (GoodsBean) getIntent().getSerializableExtra("goodsBean");
            edtAddStoreGoodName.setText(bean.gname);// 将名称赋值进edittext
            edtAddStoreCustomClassify.setText(bean.customClassify);
            edtAddStoreGoodDes.setText(bean.goodsDescription);
            edtAddStoreGoodStandards.setText(bean.standards);
            // Seeding the category id from the bean lets `save` pass the category check even if
            // the spinner never reports a selection.
            classifyIdSelect = bean.classifyId + "";

            /**
             * 如果价格是0，面议
             * 如果是a-b的区间，得到区间的第一个和第二个
             * 否则两个输入框都填入该价格
             */
            if (bean.price.equals("0")) {
                // Checking this button fires the group listener, which disables both price fields
                // and sets `price` to `"0"`.
                rtnPriceInterview.setChecked(true);
            } else if (bean.price.contains("-")) {
                try {
                    int index = bean.price.indexOf("-");
                    // Splits at the first dash, e.g. `"12.5-30"` puts `"12.5"` in the first field
                    // and `"30"` in the second. Each `setText` also fires that field's text
                    // watcher.
                    edtPrice1.setText(bean.price.substring(0, bean.price.indexOf("-")));
                    edtPrice2.setText(bean.price.substring(bean.price.indexOf("-") + 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Checking the custom button after both texts are filled makes the group listener
                // build `price` from them, here `"12.5-30"`.
                rtnPriceCuatom.setChecked(true);
                edtPrice1.setFocusable(true);
                edtPrice1.setFocusableInTouchMode(true);
                edtPrice2.setFocusable(true);
                edtPrice2.setFocusableInTouchMode(true);
            } else {
                // A single stored price fills both fields, so it reaches `save` as an equal range
                // and is collapsed back to one number there.
                edtPrice1.setText(bean.price);
                edtPrice2.setText(bean.price);
                rtnPriceCuatom.setChecked(true);
                edtPrice1.setFocusable(true);
                edtPrice1.setFocusableInTouchMode(true);
                edtPrice2.setFocusable(true);
                edtPrice2.setFocusableInTouchMode(true);
            }

            // Created here on the main thread, so the runnables and message sent from the download
            // thread run where `imageList` and the adapter are used.
            dataHandler = getHandle();
            if (bean.goodsGalleries != null && bean.goodsGalleries.size() != 0) {
                // 将网络图片放入集合供图片展示
                new Thread(saveFileRunnable).start();
            }
        } else {
            tvHeaderTitle.setText("添加商品");
        }
    }

    private static Bitmap mBitmap;
    private static String mFileName = "rennorel";
    /**
     * For each gallery entry this downloads the full-size image, decodes it, saves it as a JPEG
     * and posts the saved path onto the main thread. Any exception ends the loop and skips the
     * remaining images, but the refresh message after the catch is still sent. Because that
     * message goes to the same handler after all the posts, every added path is already in
     * `imageList` when the adapter refreshes.
     */
    private Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                for (int i = 0; i < bean.goodsGalleries.size(); i++) {
                    GoodsImgsBean goodsImgsBean = bean.goodsGalleries.get(i);
                    InputStream imageStream = getImageStream(goodsImgsBean.fullSize);
                    try {
                        // `mBitmap` is static, so it is shared by every instance of this activity
                        // and keeps the last decoded image.
                        mBitmap = BitmapFactory.decodeStream(imageStream);
                    } finally {
                        if (imageStream != null) {
                            imageStream.close();
                        }
                    }
                    final String savedPath = saveFile(mBitmap, mFileName);
                    dataHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The add runs on the main thread, not the download thread, so
                            // `imageList` is only changed where the adapter also reads it.
                            imageList.add(savedPath);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            dataHandler.sendEmptyMessage(0x111);
        }
    };

    private Handler dataHandler;
    @SuppressLint("HandlerLeak")
    private Handler getHandle() {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only this message code triggers a refresh; other messages are ignored.
                if (msg.what == 0x111){
                    adapter.refresh(imageList);
                }
            }
        };
    }

    //    权限处理
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("shmshmshm","requestCode = " + requestCode);
        // Permission is judged from the first result alone. On a grant the picker opens whatever
        // the request code was; on a denial the toast depends on the code. This class only ever
        // requests code 1.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            SelectImageUtils.selectImage(this, new OnImageSelectedListener() {
                @Override
                public void onImageSelected(String path) {
                    imageList.add(path);
                    adapter.refresh(imageList);
                }
            });
        } else {
            if (requestCode == 1){
                Toast.makeText(this, "存储空间操作权限未开启，暂时无法使用此功能", Toast.LENGTH_SHORT).show();
            } else if (requestCode == 2){
                Toast.makeText(this, "相机权限未开启，暂时无法使用此功能", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 初始化图片视图
     */
    private void initListView() {
        adapter = new UploadFilesAdapter(this, imageList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the cell just past the last image, where position equals
                // `imageList.size()`, opens the picker; taps on image cells do nothing here.
                if (position == imageList.size()){
                    if (ContextCompat.checkSelfPermission(AddGoodsActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // Request code 1 matches the storage branch of
                        // `onRequestPermissionsResult`, which opens the picker once access is
                        // granted.
                        ActivityCompat.requestPermissions(AddGoodsActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                1);
                    } else {
                        SelectImageUtils.selectImage(AddGoodsActivity.this, new OnImageSelectedListener() {
                            @Override
                            public void onImageSelected(String path) {
                                imageList.add(path);
                                adapter.refresh(imageList);
                            }
                        });
                    }
                }
            }
        });
        adapter.setOnAddClickListener(new UploadFilesAdapter.OnAddClickListener() {
            @Override
            public void onItemClick(int position, List<String> dataList) {
                // Merges the adapter's list into `imageList`, skipping paths already present, then
                // redraws.
                for (int i = 0; i < dataList.size(); i++){
                    String bean = dataList.get(i);
                    if (!imageList.contains(bean)){
                        imageList.add(bean);
                    }
                }
                adapter.refresh(imageList);
            }

            @Override
            public void onItemDeleteClick(int position, List<String> dataList) {
                // On delete this also only adds entries of `dataList` missing from `imageList`. It
                // removes nothing and does not call `refresh`.
                for (int i = 0; i < dataList.size(); i++){
                    String bean = dataList.get(i);
                    if (!imageList.contains(bean)){
                        imageList.add(bean);
                    }
                }
            }
        });
    }

    private void initView() {
        tvRightTitle.setText("保存");
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setWidth(200);
        tvRightTitle.setHeight(100);
        tvRightTitle.setTextColor(getResources().getColor(R.color.white));
        tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_btn_green_white_circle));
        // A null key listener blocks typing in the store name; the text comes from the signed-in
        // member's store when one is present.
        edtAddStoreName.setKeyListener(null); // 店铺名称不可编辑
        if (MemberUtil.member != null && MemberUtil.member.store != null) {
            edtAddStoreName.setText(MemberUtil.member.store.sname);
        }

        rBtnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Negotiable stops both price fields taking focus and sets `price` to `"0"`.
                // Custom re-enables them and joins the raw texts, e.g. `"5"` and `""` give `"5-"`,
                // which `save` rejects as an incomplete range.
                switch (i) {
                    case R.id.rtn_price_interview:
                        edtPrice1.setFocusable(false);
                        edtPrice1.setFocusableInTouchMode(false);
                        edtPrice2.setFocusable(false);
                        edtPrice2.setFocusableInTouchMode(false);
                        price = "0";
                        break;
                    case R.id.rtn_price_cuatom:
                        edtPrice1.setFocusable(true);
                        edtPrice1.setFocusableInTouchMode(true);
                        edtPrice2.setFocusable(true);
                        edtPrice2.setFocusableInTouchMode(true);
                        price = edtPrice1.getText().toString() + "-" + edtPrice2.getText().toString();
                        break;
                }
            }
        });

        tuisongRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Ids other than the two push buttons leave `isSend` unchanged.
                switch (i) {
                    case R.id.add_rb_push:
                        isSend = 1;
                        break;
                    case R.id.add_rb_no_push:
                        isSend = 2;
                        break;
                }
            }
        });

        // The spinner adapter starts empty and is filled when the category request returns.
        googsCatAdapter = new ArrayAdapter<>(this, R.layout.myspinner);
        spClassifyName.setAdapter(googsCatAdapter);
        googsCatAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        spClassifyName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    parent.setVisibility(View.VISIBLE);
                    // Uses the parallel order of `dataList`. An index outside it is caught and
                    // printed, leaving the previous selection values in place.
                    GoodsCatBean bean = dataList.get(position);
                    classifyNameSelect = bean.classifyName;
                    classifyIdSelect = bean.id + "";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        edtPrice1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
//               最大只能输入小数点后两位
                String priceET = edtPrice1.getText().toString();
                price = MoneyUtil.formatMoney(priceET);
                Log.e("shmshmshm","price = " + price);
                if (priceET.contains(".")){
                    Log.e("shmshmshm","priceET.spli .length  = " + priceET.split("\\.").length);
                    if (priceET.split("\\.").length == 2 && priceET.split("\\.")[1].length() > 2){
                        edtPrice1.setText(price);
                    }
                }

                // price now holds the range built from both fields, so save() runs the range
                // checks.
                price1 = MoneyUtil.formatMoney(priceET);
                price = price1 + "-" + MoneyUtil.formatMoney(edtPrice2.getText().toString());
            }
        });

        edtPrice2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // `price` is rebuilt from both fields on every edit, before the decimal check. The
                // method returns early unless the second field has more than two decimals.
                price2 = edtPrice2.getText().toString();
                String price11 = edtPrice1.getText().toString();
                price = MoneyUtil.formatMoney(price11) + "-" + MoneyUtil.formatMoney(price2);
//               最大只能输入小数点后两位
                String priceET = edtPrice2.getText().toString();
                if (!(priceET.contains(".") && priceET.split("\\.").length == 2 && priceET.split("\\.")[1].length() > 2)){
                    return;
                }
                // Replacing the text re-enters this watcher, which then rebuilds `price` from the
                // formatted value.
                edtPrice2.setText(MoneyUtil.formatMoney(priceET));
            }
        });
    }

    /**
     *    加载类别
     */
    private void loadGoodCatList() {
        // On success the JSON array is appended to `dataList`, and the names go to the spinner in
        // the same order. In edit mode the spinner moves to the category whose id matches the
        // product's. In add mode the first category becomes the default selection. A failed
        // response leaves the spinner empty.
        RequestData.getGoodCatList(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if (status) {
                    List<GoodsCatBean> data = JSON.parseArray(response, GoodsCatBean.class);
                    if (data != null) {
                        dataList.addAll(data);
                        for (GoodsCatBean bean : data) {
                            googsCatList.add(bean.classifyName);
                        }
                        googsCatAdapter.addAll(googsCatList);
                    }
                    if (bean != null) {
                        for (int i = 0; i < dataList.size(); i++) {
                            // Ids are compared as strings, so the number types of the two fields
                            // don't affect the match.
                            if ((dataList.get(i).id + "").equals(bean.classifyId + "")) {
                                spClassifyName.setSelection(i);
                                break;
                            }
                        }
                    }
                    if (!isEdit && !dataList.isEmpty()) {
                        classifyNameSelect = dataList.get(0).classifyName;
                        classifyIdSelect = "" + dataList.get(0).id;
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_right_title, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_title:
                // The button stays disabled while saving. `save` re-enables it on every validation
                // failure and on every failed or unsuccessful response; on success the screen
                // closes.
                tvRightTitle.setEnabled(false);
                save();
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 添加商品
     */
    private void save() {
        // Commas are stripped so `Double.parseDouble` can read each bound of a range.
        price = price.replace(",","");
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        String number = edtAddStoreGoodName.getText().toString();
        String classifyId = classifyIdSelect;
        String classifyName = classifyNameSelect;
        String customClassify = edtAddStoreCustomClassify.getText().toString();
        String goodsDescription = edtAddStoreGoodDes.getText().toString();
        String standards = edtAddStoreGoodStandards.getText().toString();
        // Checks run in a fixed order and only the first failure is shown. Each failure restores
        // the button background and re-enables it.
        if (TextUtils.isEmpty(number)) {
            tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_btn_green_white_circle));
            tvRightTitle.setEnabled(true);
            ToastUtil.showShortTip("请输入您的商品名称");
        } else if (TextUtils.isEmpty(classifyId)) {
            tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_btn_green_white_circle));
            tvRightTitle.setEnabled(true);
            ToastUtil.showShortTip("请选择分类");
        } else if (TextUtils.isEmpty(customClassify)) {
            tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_btn_green_white_circle));
            tvRightTitle.setEnabled(true);
            ToastUtil.showShortTip("请输入您自定义信息");
        } else if (TextUtils.isEmpty(goodsDescription)) {
            tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_btn_green_white_circle));
            tvRightTitle.setEnabled(true);
            ToastUtil.showShortTip("请输入您的商品详情");
        } else if (TextUtils.isEmpty(standards)) {
            tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_btn_green_white_circle));
            tvRightTitle.setEnabled(true);
            ToastUtil.showShortTip("请输入您的商品规格");
        } else if (TextUtils.isEmpty(price)) {
            tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_btn_green_white_circle));
            tvRightTitle.setEnabled(true);
            ToastUtil.showShortTip("请选择商品价格");
        } else {
            // A range needs both bounds and the lower must not exceed the upper: `"5-"` fails on
            // the empty upper bound and `"30-12"` fails the order check. Equal bounds are
            // collapsed into the `Double`'s string, so `"20-20"` becomes `"20.0"`.
            if (price.contains("-")){
                if (price.substring(0, price.indexOf("-")) == null || price.substring(0, price.indexOf("-")).isEmpty()){
                    tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_btn_green_white_circle));
                    tvRightTitle.setEnabled(true);
                    ToastUtil.showShortTip("请输入正确的价格区间");
                    return;
                }
                if (price.substring(price.indexOf("-") + 1) == null || price.substring(price.indexOf("-") + 1).isEmpty()){
                    tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_btn_green_white_circle));
                    tvRightTitle.setEnabled(true);
                    ToastUtil.showShortTip("请输入正确的价格区间");
                    return;
                }
                Double price11 = Double.parseDouble(price.substring(0, price.indexOf("-")));
                Double price22 = Double.parseDouble(price.substring(price.indexOf("-") + 1));
                Log.e("shmshmshm","price11 = " + price11);
                Log.e("shmshmshm","price22 = " + price22);
                if (price11 > price22){
                    tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_btn_green_white_circle));
                    tvRightTitle.setEnabled(true);
                    ToastUtil.showShortTip("请输入正确的价格区间");
                    return;
                }
                if (equal(price11, price22)){
                    price = price11 + "";
                }
            }
            // Every price other than `"0"` needs both text fields filled, including one already
            // collapsed to a single value.
            if (!price.equals("0")){
                if (TextUtils.isEmpty(edtPrice1.getText().toString())){
                    tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_btn_green_white_circle));
                    tvRightTitle.setEnabled(true);
                    ToastUtil.showShortTip("请填写商品价格区间");
                    return;
                }
                if (TextUtils.isEmpty(edtPrice2.getText().toString())){
                    tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_btn_green_white_circle));
                    tvRightTitle.setEnabled(true);
                    ToastUtil.showShortTip("请填写商品价格区间");
                    return;
                }
            }
            if (imageList.size() == 0) {
                tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_btn_green_white_circle));
                tvRightTitle.setEnabled(true);
                ToastUtil.showShortTip("请选择商品图片");
            } else {
                GoodsBean goodsBean = new GoodsBean();
                goodsBean.gname = number;
                goodsBean.number = "";
                goodsBean.price = price;
                // `classifyId` holds digits here because it is always built from an integer id,
                // either the bean's or a category's.
                goodsBean.classifyId = Integer.parseInt(classifyId);
                goodsBean.logoUrl = imageList.get(0);
                goodsBean.storeId = MemberUtil.member.store.id;
                goodsBean.classifyName = classifyName;
                goodsBean.customClassify = customClassify;
                goodsBean.goodsDescription = goodsDescription;
                goodsBean.standards = standards;
                goodsBean.isSend = isSend;
                goodsBean.imageList = imageList;
                // Only an edit carries the existing product's id into the request.
                if (isEdit && bean != null) {
                    goodsBean.id = bean.id;
                }
                RequestData.addGood(goodsBean, new OnFileResponseListener() {
                    @Override
                    public void onFileResponse(BaseResponse baseResponse) {
                        // A response code of 0 means success. The screen then shows a toast, posts
                        // an `ADD_NEW_GOODS` event on the default EventBus for other listeners,
                        // and closes. Any other code, or a failure, just re-enables the button.
                        if (baseResponse.code == 0) {
                            if (isEdit) {
                                ToastUtil.showShortTip("商品修改成功");
                            } else {
                                ToastUtil.showShortTip("商品添加成功");
                            }
                            EventBus.getDefault().post(new MessageEvent("ADD_NEW_GOODS", "0"));
                            finish();
                        } else {
                            tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_btn_green_white_circle));
                            tvRightTitle.setEnabled(true);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_btn_green_white_circle));
                        tvRightTitle.setEnabled(true);
                    }
                });
            }
        }
    }

    /**
     * Absolute tolerance of 1e-6: 10.0 and 10.0000005 count as equal, while 10.0 and 10.00001 do
     * not.
     */
    private boolean equal(double num1,double num2){
        return num1 - num2 > -0.000001 && num1 - num2 <0.000001;
    }

    /**
     * 从服务器读取图像
     * @return inputstream 获取的图像
     */
    public static InputStream getImageStream(String path) throws Exception {
        // Opens a GET through the instrumentation wrapper with a 5-second connect timeout and no
        // read timeout set. Only an HTTP 200 returns a stream, wrapped so that closing it also
        // disconnects. Any other status disconnects and returns null. Callers must close the
        // stream they get.
        URL url = new URL(path);
        final HttpURLConnection conn = (HttpURLConnection) HttpInstrumentation.openConnection(url.openConnection());
        conn.setConnectTimeout(5000);
        //设置请求方式为GET：
        conn.setRequestMethod("GET");
        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
            // 得到输入流对象
            InputStream inputStream = conn.getInputStream();
            return new FilterInputStream(inputStream) {
                @Override
                public void close() throws IOException {
                    try {
                        super.close();
                    } finally {
                        conn.disconnect();
                    }
                }
            };
        }
        conn.disconnect();
        return null;
    }

    /**
     * 保存bitmap到本地，文件名随机生成
     * @param bm 需要保存的bitmap
     * @param fileName 未使用
     */
    public static String saveFile(Bitmap bm, String fileName) throws IOException {
        // Writes under DCIM/Camera on external storage, creating the folder when it is missing. A
        // random UUID name means repeated calls never overwrite each other.
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        String s = UUID.randomUUID().toString() + ".jpg";
        File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + s);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // JPEG at quality 80, written through a buffer that is flushed and closed before the path
        // is returned.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);

        bos.flush();
        bos.close();
        return myCaptureFile.getPath();
    }
}
