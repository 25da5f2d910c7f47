/*
 * Shows one goods item's detail screen. onCreate binds the views, reads the item id from the
 * launching Intent, hides store-user views and then requests the item from the server. A
 * successful response is parsed into newGoodsBean, which fills the price, name, store, banner and
 * product-image views. Six of the eight click cases check newGoodsBean first and either do nothing
 * or show a login prompt until it has arrived. All clicks route through onViewClicked by view id:
 * back closes the screen, and the others open the cart, the store page, the spec dialog in one of
 * three modes, the parameter dialog or a chat lookup for the seller.
 */
package com.rennorel.rennorel.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.ImageViewAdapter;
import com.rennorel.rennorel.bean.BannerBean;
import com.rennorel.rennorel.bean.NewGoodsBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.home.StoreDetailActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.rennorel.rennorel.weight.GoodsButtomDialog;
import com.rennorel.rennorel.weight.GoodsSpecDialog;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.rennorel.weight.SlideShowView;
import com.rennorel.library.weight.NoScrollListView;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * bannerList and imageViewList are shared between initView, the response callback and the views
 * that display them, and the callback appends to both.
 */
public class GoodsDetailActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.goods_tv_price)
    TextView goodsTvPrice;
    @Bind(R.id.goods_tv_name)
    TextView goodsTvName;
    @Bind(R.id.goods_store_iv_logo)
    ImageView goodsStoreIvLogo;
    @Bind(R.id.goods_store_tv_name)
    TextView goodsStoreTvName;
    @Bind(R.id.goods_detail_rl_spec)
    RelativeLayout goodsDetailRlSpec;
    @Bind(R.id.goods_detail_rl_parameter)
    RelativeLayout goodsDetailRlParameter;
    @Bind(R.id.goods_tv_into_store)
    TextView goodsTvIntoStore;
    @Bind(R.id.view_banner)
    SlideShowView viewBanner;
    @Bind(R.id.goods_detail_tv_shoppingcar)
    TextView goodsDetailTvShoppingcar;
    @Bind(R.id.goods_lv_goods)
    NoScrollListView goodsLvGoods;
    @Bind(R.id.gouwuche_ll)
    LinearLayout gouwucheLl;
    @Bind(R.id.goods_detail_ll_zixun)
    LinearLayout goodsDetailLlZixun;
    @Bind(R.id.goods_detail_tv_bug)
    TextView goodsDetailTvBug;
    @Bind(R.id.goods_ll_bottom)
    LinearLayout goodsLlBottom;

    /**
     * A new dialog replaces this one on each spec, cart or buy click, and the int passed to create
     * depends on which click built it.
     */
    private GoodsSpecDialog goodsSpecDialog;

    /**
     * The loading dialog is non-cancelable, so the user waits until the response callback
     * dismisses it.
     */
    private LoadingDialog dialog;
    /**
     * The item id from the Intent extra "id" is passed unchanged to the detail request, even when
     * the extra is absent.
     */
    private String id;

    /**
     * Holds the slideshow images, filled from the gallery or from the goods logo in the response.
     */
    private List<BannerBean> bannerList;
    /**
     * Stays null until the detail request succeeds, and the click handlers use that as their
     * not-loaded check.
     */
    private NewGoodsBean newGoodsBean;
    private ImageViewAdapter imageViewAdapter;
    /**
     * Handed to imageViewAdapter in initView; the callback adds entries to this same list and then
     * notifies the adapter instead of giving it a new list.
     */
    private List<String> imageViewList = new ArrayList<>();

    /**
     * bannerList is created before onCreate so the response callback can append to it without a
     * null check.
     */
    public GoodsDetailActivity() {
        bannerList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind because binding looks the views up in the
        // content view; every bound field is null until then.
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("商品详情");
        id = getIntent().getStringExtra("id");
        // initView runs before initData so the adapter exists by the time the response calls
        // notifyDataSetChanged.
        initView();
        initData();
    }

    private void initView() {
        // Store-type users lose the cart entry, the bottom buy bar, the spec row and the store
        // link; the views stay bound with their listeners and are only hidden.
        if (MemberUtil.userType == MemberUtil.STORE_TYPE) {
            gouwucheLl.setVisibility(View.GONE);
            goodsLlBottom.setVisibility(View.GONE);
            goodsDetailRlSpec.setVisibility(View.GONE);
            goodsTvIntoStore.setVisibility(View.GONE);
        }
        imageViewAdapter = new ImageViewAdapter(GoodsDetailActivity.this, imageViewList);
        goodsLvGoods.setAdapter(imageViewAdapter);
        imageViewAdapter.notifyDataSetChanged();
    }

    private void initData() {
        dialog = new LoadingDialog.Builder(this).setCancelable(false).create();
        dialog.show();
        // On success, response is the item JSON parsed below; on failure, response is shown as a
        // toast, so it is treated as message text.
        RequestData.apiGoodsDetail(id, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "response = " + response);
                // The spinner is dismissed before the status check, so it closes on failure as
                // well as on success.
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                if (status) {
                    newGoodsBean = JSON.parseObject(response, NewGoodsBean.class);

                    // Only a price string of exactly "0" shows the fixed negotiable-price label;
                    // any other value, including "0.00", goes through MoneyUtil.formatMoney.
                    if (newGoodsBean.getGoods().getPrice().equals("0")) {
                        goodsTvPrice.setText("面议");
                    } else {
                        goodsTvPrice.setText(MoneyUtil.formatMoney(newGoodsBean.getGoods().getPrice()));
                    }

                    goodsTvName.setText(newGoodsBean.getGoods().getGname());
                    goodsStoreTvName.setText("店铺名：" + newGoodsBean.getStore().getSname());
                    // The default store header image shows while the logo loads and stays if the
                    // load fails.
                    Glide.with(GoodsDetailActivity.this)
                            .load(newGoodsBean.getStore().getLogo())
                            .error(R.drawable.store_default_header)
                            .placeholder(R.drawable.store_default_header)
                            .into(goodsStoreIvLogo);

                    // Each gallery entry adds its getMinSize URL as a banner, and an empty gallery
                    // makes the goods logo the single banner, so this response always adds at
                    // least one banner.
                    if (newGoodsBean.getGoodsGallery().size() > 0) {
                        for (int i = 0; i < newGoodsBean.getGoodsGallery().size(); i++) {
                            BannerBean banner = new BannerBean();
                            banner.imgUrl = newGoodsBean.getGoodsGallery().get(i).getMinSize();
                            bannerList.add(banner);
                        }
                    } else {
                        BannerBean banner = new BannerBean();
                        banner.imgUrl = newGoodsBean.getGoods().getLogoUrl();
                        bannerList.add(banner);
                    }

                    // Product images are collected only for products whose specs are non-empty,
                    // and contains() keeps each URL once; three products sharing one image plus
                    // one product with empty specs yield a single entry.
                    for (int i = 0; i < newGoodsBean.getProduct().size(); i++) {
                        if (!newGoodsBean.getProduct().get(i).getSpecs().isEmpty()) {

                            BannerBean bannerBean = new BannerBean();
                            bannerBean.imgUrl = newGoodsBean.getProduct().get(i).getImgUrl();

                            if (!imageViewList.contains(newGoodsBean.getProduct().get(i).getImgUrl()))
                                imageViewList.add(newGoodsBean.getProduct().get(i).getImgUrl());
                        }
                    }

                    // When no product qualified, the goods logo is used so the image list below
                    // the details still has one entry.
                    if (imageViewList.size() == 0) {
                        imageViewList.add(newGoodsBean.getGoods().getLogoUrl());
                    }

                    Log.e("shmshmshm", "bannerList = " + JSON.toJSONString(bannerList));
                    // Both displays are updated only after both lists are filled, so each shows
                    // the complete set from this response.
                    viewBanner.setImageData(bannerList);
                    imageViewAdapter.notifyDataSetChanged();

                } else {
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    /**
     * These ids match the eight listeners the binder attaches, and each case tells the source
     * apart by view.getId().
     */
    @OnClick({R.id.back, R.id.goods_detail_rl_spec, R.id.goods_detail_rl_parameter, R.id.goods_tv_into_store, R.id.goods_detail_ll_zixun, R.id.goods_detail_tv_shoppingcar, R.id.goods_detail_tv_bug, R.id.gouwuche_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.gouwuche_ll:
                // The cart opens without checking login or whether the item has loaded.
                Intent intent = new Intent(this, ShoppingCarActivity.class);
                startActivity(intent);
                break;
            case R.id.goods_detail_rl_spec:
                // Login is judged by MemberUtil.member being non-null, and an item that has not
                // loaded yet shows the same login prompt.
                if (newGoodsBean == null || MemberUtil.member == null) {
                    ToastUtil.showShortTip("请先登录");
                } else {
                    // The spec row passes 0, the cart button 1 and the buy button 2, each together
                    // with the whole loaded bean.
                    goodsSpecDialog = new GoodsSpecDialog.Builder(GoodsDetailActivity.this).create(newGoodsBean, 0);
                    goodsSpecDialog.show();
                }
                break;
            case R.id.goods_detail_rl_parameter:
                if (newGoodsBean != null) {
                    // The parameter dialog is built without the bean, so newGoodsBean serves only
                    // as a loaded check here.
                    GoodsButtomDialog goodsButtomDialog = new GoodsButtomDialog.Builder(this).create();
                    goodsButtomDialog.show();
                }
                break;
            case R.id.goods_tv_into_store:
                if (newGoodsBean != null) {
                    Intent intent1 = new Intent(GoodsDetailActivity.this, StoreDetailActivity.class);
                    // The store id is turned into a string by concatenation and sent as the
                    // "storeId" extra.
                    intent1.putExtra("storeId", "" + newGoodsBean.getGoods().getStoreId());
                    startActivity(intent1);
                }
                break;
            case R.id.goods_detail_ll_zixun:
                if (newGoodsBean == null || MemberUtil.member == null) {
                    ToastUtil.showShortTip("请先登录");
                } else {
                    // Asks the server for the seller's chat account for this store, and on success
                    // the response body itself is taken as the account id.
                    RequestData.imgetSellerAccid("" + newGoodsBean.getGoods().getStoreId(), new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean status, String response) {
                            Log.e("shmshmshm", "response = " + response);
                            if (status) {
                                if (response != null) {
                                    String accid = response;
                                    // A null or empty account id skips the lookup and falls
                                    // through to the dismiss at the end of the callback.
                                    if (!TextUtils.isEmpty(accid)) {
                                        // The chat SDK fetches the profile remotely; a null user
                                        // shows a not-exists alert, otherwise the profile screen
                                        // opens for accid.
                                        NimUserInfoCache.getInstance().getUserInfoFromRemote(accid, new RequestCallback<NimUserInfo>() {
                                            @Override
                                            public void onSuccess(NimUserInfo user) {
                                                DialogMaker.dismissProgressDialog();
                                                if (user == null) {
                                                    EasyAlertDialogHelper.showOneButtonDiolag(GoodsDetailActivity.this, R.string.user_not_exsit,
                                                            R.string.user_tips, R.string.ok, false, null);
                                                } else {
                                                    UserProfileActivity.start(GoodsDetailActivity.this, accid);
                                                }
                                            }

                                            @Override
                                            public void onFailed(int code) {
                                                DialogMaker.dismissProgressDialog();
                                                // Code 408 shows the network-unavailable message,
                                                // and any other code is shown as a number after a
                                                // fixed prefix.
                                                if (code == 408) {
                                                    Toast.makeText(GoodsDetailActivity.this, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(GoodsDetailActivity.this, "on failed:" + code, Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onException(Throwable exception) {
                                                DialogMaker.dismissProgressDialog();
                                                // Shows only the exception's message, which may read
                                                // as null if the exception has none.
                                                Toast.makeText(GoodsDetailActivity.this, "on exception:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        // the user info callbacks dismiss the progress dialog themselves
                                        return;
                                    }
                                }
                            } else {
                                DialogMaker.dismissProgressDialog();
                            }
                            // Every path that did not start the profile lookup reaches this
                            // dismiss.
                            DialogMaker.dismissProgressDialog();
                        }
                    });
                }
                break;
            case R.id.goods_detail_tv_shoppingcar:
                if (newGoodsBean == null || MemberUtil.member == null) {
                    ToastUtil.showShortTip("请先登录");
                } else {
                    // The cart button opens the same dialog as the spec row but with mode 1.
                    goodsSpecDialog = new GoodsSpecDialog.Builder(GoodsDetailActivity.this).create(newGoodsBean, 1);
                    goodsSpecDialog.show();
                }
                break;
            case R.id.goods_detail_tv_bug:
                if (newGoodsBean == null || MemberUtil.member == null) {
                    ToastUtil.showShortTip("请先登录");
                } else {
                    // The buy button uses mode 2 and has the same login and loaded checks as the
                    // cart button.
                    goodsSpecDialog = new GoodsSpecDialog.Builder(GoodsDetailActivity.this).create(newGoodsBean, 2);
                    goodsSpecDialog.show();
                }
                break;
        }
    }

    private void intoStore() {
        Intent intent = new Intent(GoodsDetailActivity.this, StoreDetailActivity.class);
    }
}
