/*
 * Shows the details of a buyer's finished order. onCreate reads the order id from the "orderId"
 * extra and loadDetail fetches the order while a loading dialog that cannot be cancelled is shown.
 * A successful response is parsed into orderDetailBean, and initData fills the header, shipping,
 * store, price, payment mode, payment records and goods lists, using shortcut adapters when the
 * order's quick flag is set. orderDetailBean is the state that every click branch reads; it stays
 * null until the response arrives, and most branches check it before they open remark screens,
 * dial the store, look up the seller's chat profile or download the contract PDF.
 */
package com.rennorel.rennorel.ui.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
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
import com.rennorel.rennorel.adapter.GoodsSignInAdapter;
import com.rennorel.rennorel.adapter.OrderGoodsAdapter;
import com.rennorel.rennorel.adapter.ShortcutGoodsSignInAdapter;
import com.rennorel.rennorel.adapter.ShortcutOrderAdapter;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.DownloadUtil;
import com.rennorel.rennorel.utils.DownloadUtils;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.library.weight.NoScrollListView;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * 买家已完成订单
 */

public class BuyerFinishedOrderActivity extends BaseActivity {
    /**
     * The generated ViewBinder assigns these fields directly, so they must stay non-private and
     * their types must match the views in activity_buyer_finished_order.
     */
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
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.iv_store_logo)
    ImageView ivStoreLogo;
    @Bind(R.id.tv_business_name)
    TextView tvBusinessName;
    @Bind(R.id.tv_business_phone)
    TextView tvBusinessPhone;
    @Bind(R.id.store_ll_detail)
    LinearLayout storeLlDetail;
    @Bind(R.id.goods_lv_list)
    NoScrollListView goodsLvList;
    @Bind(R.id.order_tv_fukuanfangshi)
    TextView orderTvFukuanfangshi;
    @Bind(R.id.order_tv_chengjiaojia)
    TextView orderTvChengjiaojia;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_order_queren)
    TextView tvOrderQueren;
    @Bind(R.id.order_tv_chakanhetong)
    TextView orderTvChakanhetong;
    @Bind(R.id.lv_order_record)
    NoScrollListView lvOrderRecord;
    @Bind(R.id.detail_ll_record)
    LinearLayout detailLlRecord;
    @Bind(R.id.order_detail_ll_call)
    LinearLayout orderDetailLlCall;
    @Bind(R.id.lianxi_ll)
    LinearLayout lianxiLl;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.order_iv_fukuanfangshi)
    ImageView orderIvFukuanfangshi;
    @Bind(R.id.order_rl_fukuanfangshi)
    RelativeLayout orderRlFukuanfangshi;
    @Bind(R.id.order_ll_chakanhetong)
    LinearLayout orderLlChakanhetong;
    @Bind(R.id.order_tv_statement)
    TextView orderTvStatement;
    @Bind(R.id.order_rl_statement)
    LinearLayout orderRlStatement;
    @Bind(R.id.order_tv_beizhu)
    TextView orderTvBeizhu;
    @Bind(R.id.order_ll_beizhu)
    LinearLayout orderLlBeizhu;
    @Bind(R.id.goods_tv_signin)
    TextView goodsTvSignin;
    @Bind(R.id.goods_lv_signin)
    NoScrollListView goodsLvSignin;
    @Bind(R.id.order_detail_ll_lianxi)
    LinearLayout orderDetailLlLianxi;

    /**
     * Stays null until a successful response parses into a non-null bean. initData and most click
     * branches read it.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Created anew on each loadDetail call; only the request callback dismisses it.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_finished_order);
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is missing, and that value is sent to the server unchanged.
        int id = getIntent().getIntExtra("orderId", 0);
        loadDetail(id);
    }

    private void loadDetail(int id) {
        // Cancelable is false, so the user cannot dismiss it with back while the request is in
        // flight; only the response callback closes it.
        loadingDialog = new LoadingDialog.Builder(context)
                .setCancelable(false)
                .create();
        loadingDialog.show();
        RequestData.getOrderDetail(id, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                // The dismiss happens before the status check, so the dialog closes on both
                // success and failure.
                if (loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                Log.e("shmshmshm", "getOrderDetail response = "+response);
                // When status is false, response is shown as the toast text, so in that case it
                // carries the server's message rather than JSON.
                if (status){
                    orderDetailBean = JSON.parseObject(response, OrderDetailBean.class);
                    // initData reads bean fields without null checks, so it runs only when parsing
                    // produced a bean.
                    if (orderDetailBean != null) {
                        initData();
                    }
                }else{
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    private void initData() {
        // Hides the contract row when the order has no treaty; nothing in this class makes the row
        // visible again.
        if (!orderDetailBean.isTreatyEnable()){
            orderLlChakanhetong.setVisibility(View.GONE);
        }
        tvHeaderTitle.setText(orderDetailBean.getOrderStateDesc());
        tvName.setText("收件人："+orderDetailBean.getShipName());
        tvPhoneNum.setText(orderDetailBean.getShipContact());
        tvAddress.setText("收货地址："+orderDetailBean.getShipAddress());
        tvOrderNum.setText(orderDetailBean.getOrderSn());
        tvOrderTime.setText(orderDetailBean.getCreateTime());
        // If the logo fails to load, Glide shows the default store header drawable in its place.
        Glide.with(this)
                .load(orderDetailBean.getStoreLogo())
                .error(R.drawable.store_default_header)
                .into(ivStoreLogo);
        tvBusinessName.setText("卖家："+orderDetailBean.getStoreName());
        tvBusinessPhone.setText("联系方式："+orderDetailBean.getStorePhone());
        // A null or empty deal remark is replaced by a fixed placeholder text, so the row never
        // appears blank.
        if (orderDetailBean.getDealRemark() != null && !orderDetailBean.getDealRemark().isEmpty()){
            orderTvStatement.setText(orderDetailBean.getDealRemark());
        }else{
            orderTvStatement.setText("无");
        }
        tvOrderQueren.setText(orderDetailBean.getConfirmTime());
        orderTvChengjiaojia.setText("¥" + MoneyUtil.doubleToString(orderDetailBean.getDealAmount()));

        // Modes 1, 2 and 3 each map to a fixed label. Any other value leaves the text view as the
        // layout set it.
        if (orderDetailBean.getPayMode() == 1){
            orderTvFukuanfangshi.setText("全款");
        }else if (orderDetailBean.getPayMode() ==2){
            orderTvFukuanfangshi.setText("预付款");
        }else if (orderDetailBean.getPayMode() ==3){
            orderTvFukuanfangshi.setText("赊账");
        }

        // The array holds one row per order flow entry, combining its operate time and its
        // formatted amount; for example, two payments give two rows. The flow list must be
        // non-null here.
        String[] zhifuRecord = new String[orderDetailBean.getOrderFlowList().size()];
        for (int i = 0; i < orderDetailBean.getOrderFlowList().size(); i++) {
            zhifuRecord[i] = "支付时间:" + orderDetailBean.getOrderFlowList().get(i).getOperateTime() + " 支付金额:" + MoneyUtil.doubleToString(orderDetailBean.getOrderFlowList().get(i).getCurrentAmount());
        }
        //支付记录列表
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_list_textview_1, zhifuRecord);
        lvOrderRecord.setAdapter(adapter);

        // Quick-flag orders use the shortcut adapters for the goods and sign-in lists and show the
        // goods remark row. Normal orders use the product-detail list with the standard adapters
        // and hide the remark row. Both branches feed getOrderSignDetails to the sign-in list.
        if (orderDetailBean.isQuickFlag()) {//极速发货
            ShortcutOrderAdapter shortcutOrderAdapter = new ShortcutOrderAdapter(this, orderDetailBean.getOrderPurchaseGoodsItemList());
            goodsLvList.setAdapter(shortcutOrderAdapter);
            shortcutOrderAdapter.notifyDataSetChanged();
            ShortcutGoodsSignInAdapter shortcutGoodsSignInAdapter = new ShortcutGoodsSignInAdapter(this, orderDetailBean.getOrderSignDetails());
            goodsLvSignin.setAdapter(shortcutGoodsSignInAdapter);
            shortcutGoodsSignInAdapter.notifyDataSetChanged();
            orderLlBeizhu.setVisibility(View.VISIBLE);
            orderTvBeizhu.setText(orderDetailBean.getDefaultGoodsRemark());
        } else {//普通订单
            OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(this, orderDetailBean.getOrderItemProductDetails());
            goodsLvList.setAdapter(orderGoodsAdapter);
            orderGoodsAdapter.notifyDataSetChanged();
            GoodsSignInAdapter goodsSignInAdapter = new GoodsSignInAdapter(this, orderDetailBean.getOrderSignDetails());
            goodsLvSignin.setAdapter(goodsSignInAdapter);
            goodsSignInAdapter.notifyDataSetChanged();
            orderLlBeizhu.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until the order has loaded. Otherwise it opens PayRemarkActivity in show mode
     * with the deal remark.
     */
    private void showReMark() {
        if (orderDetailBean == null) return;
        Intent intent = new Intent(this, PayRemarkActivity.class);
        intent.putExtra("isShow", true);
        intent.putExtra("remark", orderDetailBean.getDealRemark());
        startActivity(intent);
    }


    /**
     * The ids in this annotation are the ones the generated binder attaches listeners to; each
     * case below handles one of them.
     */
    @OnClick({R.id.back, R.id.order_detail_ll_lianxi, R.id.order_detail_ll_call, R.id.order_tv_chakanhetong, R.id.order_rl_fukuanfangshi, R.id.order_rl_statement, R.id.order_ll_beizhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();

                break;
            case R.id.order_rl_statement://查看说明

                showReMark();
                break;
            // Uses the same extras as showReMark plus isGoods, and sends the goods remark instead
            // of the deal remark.
            case R.id.order_ll_beizhu://备注说明
                Intent intent = new Intent(context, PayRemarkActivity.class);
                intent.putExtra("isGoods", true);
                intent.putExtra("isShow", true);
                intent.putExtra("remark", orderDetailBean.getDefaultGoodsRemark());
                startActivity(intent);
                break;
            case R.id.order_rl_fukuanfangshi:
                // The payment remark screen opens only for a loaded order whose treaty is enabled.
                // Otherwise a one-button alert with an empty positive listener is shown.
                if (orderDetailBean != null && orderDetailBean.isTreatyEnable()) {
                    Intent intent1 = new Intent(this, PaymentRemarkActivity.class);
                    // The whole bean goes in as an extra, so OrderDetailBean must be Serializable
                    // or Parcelable for this putExtra call to compile.
                    intent1.putExtra("orderDetailBean", orderDetailBean);
                    startActivity(intent1);
                }else{
                    new AlertDialog(this).builder()
                            .setMsg("此订单未使用合同")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                }
                break;
            case R.id.order_detail_ll_lianxi:
                if (orderDetailBean != null) {
                    // The store id is sent as a string; on success the response body is taken as
                    // the seller's chat account id.
                    RequestData.imgetSellerAccid(orderDetailBean.getStoreId() + "", new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean status, String response) {
                            if (status){
                                if (response != null){
                                    String accid = response;
                                    if (!TextUtils.isEmpty(accid)){
                                        // Fetches the seller's profile from the chat SDK. A null
                                        // user brings up a "user does not exist" dialog; otherwise
                                        // the profile screen opens for that account.
                                        NimUserInfoCache.getInstance().getUserInfoFromRemote(accid, new RequestCallback<NimUserInfo>() {
                                            @Override
                                            public void onSuccess(NimUserInfo user) {
                                                DialogMaker.dismissProgressDialog();
                                                if (user == null) {
                                                    EasyAlertDialogHelper.showOneButtonDiolag(BuyerFinishedOrderActivity.this, R.string.user_not_exsit, R.string.user_tips,
                                                            R.string.ok, false, null);
                                                } else {
                                                    UserProfileActivity.start(BuyerFinishedOrderActivity.this, accid);
                                                }
                                            }

                                            @Override
                                            public void onFailed(int code) {
                                                DialogMaker.dismissProgressDialog();
                                                // Code 408 is reported as the network being
                                                // unavailable; any other code is shown raw in the
                                                // toast.
                                                if (code == 408) {
                                                    Toast.makeText(BuyerFinishedOrderActivity.this, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(BuyerFinishedOrderActivity.this, "on failed:" + code, Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onException(Throwable exception) {
                                                DialogMaker.dismissProgressDialog();
                                                Toast.makeText(BuyerFinishedOrderActivity.this, "on exception:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        // Returning here skips the dismiss at the end of the
                                        // callback, because the lookup callbacks above dismiss the
                                        // progress dialog themselves.
                                        return;
                                    }
                                }
                            }else{
                                DialogMaker.dismissProgressDialog();
                            }
                            // Reached when status is false, the response is null or the account id
                            // is empty; in each of these cases no lookup starts.
                            DialogMaker.dismissProgressDialog();
                        }
                    });

                }

                break;
            case R.id.order_detail_ll_call:
                if (orderDetailBean != null) {
                    // ACTION_DIAL only opens the dialer with the store phone filled in, so the
                    // user still places the call and no call permission is needed.
                    Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetailBean.getStorePhone()));
                    startActivity(intent2);
                }
                break;
            case R.id.order_tv_chakanhetong:
                // The contract is saved under external storage, one file per order. For example,
                // order id 57 is saved as rennorel/Download/contract-57.pdf.
                if (orderDetailBean == null) break;
                String sdpath = Environment.getExternalStorageDirectory() + "/";
                String mSavePath = sdpath + "rennorel/Download";
                String name = "contract-"+orderDetailBean.getId()+".pdf";
                // The order id, as a string, is passed along with the target folder and file name;
                // on success the saved path is opened as a PDF.
                DownloadUtil.getInstance().download("https://www.shop-service.example:5443/api/v5.4/order/down-treaty", mSavePath, name, orderDetailBean.getId()+"", new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String path) {
                        Log.e("shmshmshm", "path = "+path);
                        DownloadUtils.viewPDF(path);

                    }

                    @Override
                    public void onDownloading(int progress) {
                        // Progress is only logged; nothing on screen shows it.
                        Log.e("shmshmshm", "progress = "+progress);
                    }

                    @Override
                    public void onDownloadFailed() {

                    }
                });
                break;
        }
    }
}
