/*
 * Shows one completed order. onCreate binds the views, reads the order id from the intent and
 * calls loadDetail, which fetches the detail over the network behind a loading dialog that cannot
 * be cancelled. On success the response JSON is parsed into orderDetailBean, the one piece of
 * shared state, and initData fills the labels, lists and visibilities from it; on failure the
 * response text is shown as a toast. onViewClicked reads orderDetailBean too, so taps before the
 * response arrives find it null; showReMark, the payment-mode branch and the contract branch check
 * for that first.
 */
package com.rennorel.rennorel.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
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
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.library.weight.NoScrollListView;

/**
 * The context field used in loadDetail and in the goods-remark branch comes from BaseActivity; it
 * is not declared in this class.
 */
public class FinishOrderActivity extends BaseActivity {

    /**
     * These fields stay package-private because the binder class in this package writes them
     * directly; making them private would stop ButterKnife from assigning them.
     */
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @Bind(R.id.tv_address)
    TextView tvAddress;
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
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.iv_store_logo)
    ImageView ivStoreLogo;
    @Bind(R.id.tv_business_name)
    TextView tvBusinessName;
    @Bind(R.id.tv_business_phone)
    TextView tvBusinessPhone;
    @Bind(R.id.iv_business_isreal)
    ImageView ivBusinessIsreal;
    @Bind(R.id.buyer_ll_detail)
    LinearLayout buyerLlDetail;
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
    @Bind(R.id.goods_tv_signin)
    TextView goodsTvSignin;
    @Bind(R.id.goods_lv_signin)
    NoScrollListView goodsLvSignin;
    @Bind(R.id.order_tv_beizhu)
    TextView orderTvBeizhu;
    @Bind(R.id.order_ll_beizhu)
    LinearLayout orderLlBeizhu;
    /**
     * A new dialog is built on every loadDetail call and dismissed in that request's callback.
     */
    private LoadingDialog loadingDialog;
    /**
     * Null until a successful response parses; it is assigned only in the network callback.
     */
    private OrderDetailBean orderDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_order);
        // bind has to follow setContentView so the views exist; it must also come before the
        // header text is set on the next line.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("已完成");
        // A missing extra gives 0, and that 0 is still passed to loadDetail and sent with the
        // request.
        int id = getIntent().getIntExtra("orderId", 0);
        loadDetail(id);
    }

    private void loadDetail(int id) {

        // setCancelable(false) keeps the user from dismissing the dialog while the request runs;
        // the callback is what closes it.
        loadingDialog = new LoadingDialog.Builder(context).setCancelable(false).create();
        loadingDialog.show();
        RequestData.getOrderDetail(id, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                // The dialog is dismissed before the status is checked, so it closes on success
                // and failure alike.
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
                Log.e("shmshmshm", "getOrderDetail response = " + response);
                if (status) {
                    // If parsing yields null, nothing is filled in and no message is shown, so the
                    // screen keeps its layout defaults.
                    orderDetailBean = JSON.parseObject(response, OrderDetailBean.class);
                    if (orderDetailBean != null) {
                        initData();
                    }
                } else {
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }


    /**
     * Expects orderDetailBean to be non-null; the response callback calls it only after that
     * check.
     */
    private void initData() {

        // The contract row is only hidden here, never shown, so its visible state comes from the
        // layout. The payment-mode click checks the same isTreatyEnable flag.
        if (!orderDetailBean.isTreatyEnable()) {
            orderLlChakanhetong.setVisibility(View.GONE);
        }

        // Both branches show the member's mobile phone. Only a fully real-name-verified member has
        // the real name shown, and the verification icon is hidden in that case.
        if (orderDetailBean.isAllReal()) {
            ivBusinessIsreal.setVisibility(View.GONE);
            tvBusinessName.setText("买家：" + orderDetailBean.getMemberRealName());
            tvBusinessPhone.setText("联系方式：" + orderDetailBean.getMemberMobilePhone());
        } else {
            ivBusinessIsreal.setVisibility(View.VISIBLE);
            tvBusinessName.setText("买家：未实名认证");
            tvBusinessPhone.setText("联系方式：" + orderDetailBean.getMemberMobilePhone());
        }
        // Glide shows store_default_header when loading the member logo fails.
        Glide.with(this).load(orderDetailBean.getMemberLogo()).error(R.drawable.store_default_header).into(ivStoreLogo);

        tvName.setText("收件人：" + orderDetailBean.getShipName());
        tvPhoneNum.setText(orderDetailBean.getShipContact());
        tvAddress.setText("收货地址：" + orderDetailBean.getShipAddress());

        // The deal amount goes through MoneyUtil.doubleToString and gets a currency sign in front.
        orderTvChengjiaojia.setText("¥" + MoneyUtil.doubleToString(orderDetailBean.getDealAmount()));
        // A null or empty deal remark shows a fixed placeholder text instead of an empty field.
        if (orderDetailBean.getDealRemark() == null || orderDetailBean.getDealRemark().isEmpty()) {
            orderTvStatement.setText("无");
        } else {
            orderTvStatement.setText(orderDetailBean.getDealRemark());
        }


        tvOrderNum.setText(orderDetailBean.getOrderSn());
        tvOrderTime.setText(orderDetailBean.getCreateTime());
        tvOrderQueren.setText(orderDetailBean.getConfirmTime());
        // Only pay modes 1, 2 and 3 have a label. Any other value leaves the text view as the
        // layout set it.
        if (orderDetailBean.getPayMode() == 1) {
            orderTvFukuanfangshi.setText("全款");
        } else if (orderDetailBean.getPayMode() == 2) {
            orderTvFukuanfangshi.setText("预付款");
        } else if (orderDetailBean.getPayMode() == 3) {
            orderTvFukuanfangshi.setText("赊账");
        }
        // One string per flow entry. For example, two entries give a two-element array, and each
        // element joins that entry's operate time with its amount formatted by MoneyUtil.
        String[] zhifuRecord = new String[orderDetailBean.getOrderFlowList().size()];
        for (int i = 0; i < orderDetailBean.getOrderFlowList().size(); i++) {
            zhifuRecord[i] = "支付时间:" + orderDetailBean.getOrderFlowList().get(i).getOperateTime() + " 支付金额:" + MoneyUtil.doubleToString(orderDetailBean.getOrderFlowList().get(i).getCurrentAmount());
        }

        // ArrayAdapter with only a layout id needs simple_list_textview_1 to be a TextView at its
        // root, because each string is set directly on that view.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_list_textview_1, zhifuRecord);
        lvOrderRecord.setAdapter(adapter);

        // The sign-in title is only made visible here, never hidden, so with no sign details it
        // keeps its layout visibility.
        if (orderDetailBean.getOrderSignDetails().size() != 0) {
            goodsTvSignin.setVisibility(View.VISIBLE);
        }

        // quickFlag picks the adapter pair: the shortcut adapters over purchase goods items for
        // quick orders, or the regular ones over product details otherwise. It also decides
        // whether the goods remark row is shown.
        if (orderDetailBean.isQuickFlag()) {
            ShortcutOrderAdapter shortcutOrderAdapter = new ShortcutOrderAdapter(this, orderDetailBean.getOrderPurchaseGoodsItemList());
            goodsLvList.setAdapter(shortcutOrderAdapter);
            // Called right after setAdapter; the new adapter would draw its rows even without this
            // call.
            shortcutOrderAdapter.notifyDataSetChanged();
            ShortcutGoodsSignInAdapter shortcutGoodsSignInAdapter = new ShortcutGoodsSignInAdapter(this, orderDetailBean.getOrderSignDetails());
            goodsLvSignin.setAdapter(shortcutGoodsSignInAdapter);
            shortcutGoodsSignInAdapter.notifyDataSetChanged();
            orderLlBeizhu.setVisibility(View.VISIBLE);
            // The goods remark text is only filled for quick orders, where its row is visible and
            // clickable.
            orderTvBeizhu.setText(orderDetailBean.getDefaultGoodsRemark());
        } else {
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
     * Opens PayRemarkActivity in show mode with the deal remark; a tap before the detail loads
     * returns without doing anything.
     */
    private void showReMark() {
        if (orderDetailBean == null) return;
        Intent intent = new Intent(this, PayRemarkActivity.class);
        intent.putExtra("isShow", true);
        intent.putExtra("remark", orderDetailBean.getDealRemark());
        startActivity(intent);
    }


    /**
     * These five ids must match the listeners the binder attaches; the same set is listed here and
     * in the ViewBinder.
     */
    @OnClick({R.id.back, R.id.order_rl_fukuanfangshi, R.id.order_tv_chakanhetong, R.id.order_rl_statement, R.id.order_ll_beizhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.order_rl_statement:
                showReMark();
                break;
            case R.id.order_rl_fukuanfangshi:
                // Opens the payment remark screen, passing the whole bean as an extra, only when
                // the order uses a treaty. Otherwise, and also before loading finishes, a message
                // dialog is shown instead.
                if (orderDetailBean != null && orderDetailBean.isTreatyEnable()) {
                    Intent payIntent = new Intent(this, PaymentRemarkActivity.class);
                    payIntent.putExtra("orderDetailBean", orderDetailBean);
                    startActivity(payIntent);
                } else {
                    // The button listener body is empty, so confirming takes no further action in
                    // this class.
                    new AlertDialog(this).builder().setMsg("此订单未使用合同").setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                }
                break;
            case R.id.order_tv_chakanhetong:
                // The file lands at <external storage>/rennorel/Download/contract-<id>.pdf; for
                // id 42 that is .../rennorel/Download/contract-42.pdf. The order id is also sent
                // to the download as a string.
                if (orderDetailBean == null) break;
                // The string concatenation converts the File to its path and adds a trailing
                // separator before the folder name.
                String sdpath = Environment.getExternalStorageDirectory() + "/";
                String mSavePath = sdpath + "rennorel/Download";
                String name = "contract-" + orderDetailBean.getId() + ".pdf";
                // The order id is passed to the download as a string, and the listener below
                // receives its outcome.
                DownloadUtil.getInstance().download("https://api.shop.example:5443/api/v5.4/order/down-treaty", mSavePath, name, "" + orderDetailBean.getId(), new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String response) {
                        Log.e("shmshmshm", "path = " + response);
                        // The string the download reports on success is treated as the saved file
                        // path and handed to the PDF viewer.
                        DownloadUtils.viewPDF(response);
                    }

                    @Override
                    public void onDownloading(int progress) {
                        // Progress is only logged; nothing on screen shows it.
                        Log.e("shmshmshm", "progress = " + progress);
                    }

                    @Override
                    public void onDownloadFailed() {
                    }
                });
                break;
            // The isGoods flag tells PayRemarkActivity this is the goods remark, unlike
            // showReMark, which sends the deal remark without that flag.
            case R.id.order_ll_beizhu:
                Intent remarkIntent = new Intent(context, PayRemarkActivity.class);
                remarkIntent.putExtra("isGoods", true);
                remarkIntent.putExtra("isShow", true);
                remarkIntent.putExtra("remark", orderDetailBean.getDefaultGoodsRemark());
                startActivity(remarkIntent);
                break;
        }
    }

}
