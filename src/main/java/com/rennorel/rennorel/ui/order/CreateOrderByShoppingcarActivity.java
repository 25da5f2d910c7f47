/*
 * Shows the order confirmation screen for items chosen in the shopping cart and submits them as
 * one order. On creation it picks a shipping address from the member's cached address list, and
 * takes the store id and the selected items from the launching intent. Clicks open the address
 * picker or the remark editor. Their results return through onActivityResult and update areaBean
 * and remark. Submitting checks the real-name and face flags, then createOrder joins the cart ids
 * and sends them with the store id, address id and remark, opening the result screen on success.
 */
package com.rennorel.rennorel.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.GoodsAdapter;
import com.rennorel.rennorel.bean.AddressBean;
import com.rennorel.rennorel.bean.ShoppingcarBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.me.IdCardAttestationActivity;
import com.rennorel.rennorel.ui.me.ShippingAddressActivity;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.LoadingGreenDialog;
import com.rennorel.library.weight.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class CreateOrderByShoppingcarActivity extends BaseActivity {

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
    @Bind(R.id.goods_lv_list)
    NoScrollListView goodsLvList;
    @Bind(R.id.order_tv_statement)
    TextView orderTvStatement;
    @Bind(R.id.order_rl_shuoming)
    LinearLayout orderRlShuoming;
    @Bind(R.id.activity_store_create_order_detail)
    ScrollView activityStoreCreateOrderDetail;
    @Bind(R.id.tv_create_order)
    TextView tvCreateOrder;

    /**
     * Request code for the address picker. onActivityResult compares it, and
     * AppContent.CLASS_REMARK_INTENT_RESULT, to tell the two kinds of result apart.
     */
    private static final int REQUESTCODE = 1;
    /**
     * Address used for the order. It stays null until a cached address or a picker result sets it,
     * and the submit branch returns early while it is null.
     */
    private AddressBean areaBean;
    /**
     * Remark from the remark editor. It is null until that editor returns, and it is passed as is
     * both to the settle request and back to the editor.
     */
    private String remark;

    private String storeId;
    private LoadingGreenDialog dialog;
    /**
     * Selected cart items. The goods adapter is built on this same list, and createOrder reads the
     * cart ids from it.
     */
    private List<ShoppingcarBean.ProductListBean> checkList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order_by_shoppingcar);
        // Binding has to follow setContentView so that the views exist, and initView needs the
        // bound fields.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        tvHeaderTitle.setText("我要下单详情");
        // If several addresses are flagged as default, the last one wins, because the loop does
        // not stop at a match. With none flagged, the first address is used. If the cached list is
        // null or empty, areaBean stays null and the address views keep their layout text.
        if (MemberUtil.areaList != null && MemberUtil.areaList.size() != 0) {
            for (int i = 0; i < MemberUtil.areaList.size(); i++) {
                AddressBean addressBean = MemberUtil.areaList.get(i);
                if (addressBean.isDefaultAddress == 1) {
                    areaBean = MemberUtil.areaList.get(i);
                }
            }
            if (areaBean == null) {
                areaBean = MemberUtil.areaList.get(0);
            }
            tvName.setText("收件人：" + areaBean.consigneeName);
            tvPhoneNum.setText(areaBean.phoneNumber);
            tvAddress.setText("收货地址：" + areaBean.provinceName + " " + areaBean.cityName + " " + areaBean.countyName + " "
                    + areaBean.detailAddress);
        }
        storeId = getIntent().getStringExtra("storeId");
        Log.e("shmshmshm","checkList = "+JSON.toJSONString((List) getIntent().getSerializableExtra("selectData")));
        // The selected items arrive as a serializable list under "selectData" and are copied into
        // checkList.
        checkList.addAll((List<ShoppingcarBean.ProductListBean>) getIntent().getSerializableExtra("selectData"));
        Log.e("shmshmshm","checkList = "+JSON.toJSONString(checkList));
        GoodsAdapter goodsAdapter = new GoodsAdapter(CreateOrderByShoppingcarActivity.this, checkList);
        goodsLvList.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.tv_address, R.id.back, R.id.tv_create_order, R.id.order_rl_shuoming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                Intent intent = new Intent(CreateOrderByShoppingcarActivity.this, ShippingAddressActivity.class);
                intent.putExtra("isFromStore", true);
                // The picker's reply comes back in onActivityResult under REQUESTCODE.
                this.startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_create_order:
                // With no address the order cannot be settled, so the user is told to choose one
                // and nothing is sent.
                if (areaBean == null) {
                    ToastUtil.showShortTip("请选择收货地址");
                    return;
                }
                // The order is sent at once only when both the real-name flag and the face flag
                // are 1. Otherwise a dialog offers IdCardAttestationActivity or ordering anyway,
                // so neither check blocks submission.
                if (MemberUtil.member.isRealNameAuth == 1) {
                    if (MemberUtil.member.isFaced == 1) {
                        createOrder();
                    } else {
                        //没有进行人脸识别
                        new AlertDialog(CreateOrderByShoppingcarActivity.this).builder()
                                .setMsg("尚未通过人脸识别")
                                .setPositiveButton("去识别", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(CreateOrderByShoppingcarActivity.this, IdCardAttestationActivity.class));
                                    }
                                })
                                .setNegativeButton("直接下单", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        createOrder();
                                    }
                                }).show();
                    }
                } else {
                    //没有实名认证
                    new AlertDialog(CreateOrderByShoppingcarActivity.this).builder()
                            .setMsg("尚未实名认证")
                            .setPositiveButton("马上认证", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(CreateOrderByShoppingcarActivity.this, IdCardAttestationActivity.class));
                                }
                            })
                            .setNegativeButton("直接下单", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    createOrder();
                                }
                            }).show();
                }

                break;
            case R.id.order_rl_shuoming:
                //订单说明
                Intent remarkIntent = new Intent(CreateOrderByShoppingcarActivity.this, PayRemarkActivity.class);
                // The current remark is passed along so the editor can start from it.
                remarkIntent.putExtra("remark", remark);
                startActivityForResult(remarkIntent, AppContent.CLASS_REMARK_INTENT_RESULT);
                break;
        }
    }

    private void createOrder() {
        // Builds a comma-separated list of cart ids with no leading comma. For example, ids 5, 9
        // and 12 give "5,9,12", and an empty checkList gives an empty string.
        String cartIds = "";
        for (int i = 0; i < checkList.size(); i++) {
            if (cartIds.isEmpty()) {
                cartIds = checkList.get(i).getCartId() + "";
            } else {
                cartIds += "," + checkList.get(i).getCartId();
            }
        }
        Log.e("shmshmshm","cartIds = "+cartIds);
        // The loading dialog is kept in a field so that the network callback can dismiss it.
        dialog = (new LoadingGreenDialog.Builder(CreateOrderByShoppingcarActivity.this)).create();
        dialog.show();
        // The store id and the address id are turned into strings for the request. The callback
        // receives a success flag and a content string.
        RequestData.apiOrderBuyerSettle(storeId + "", areaBean.id + "", cartIds, remark, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String content) {
                // The dialog is dismissed before either outcome is handled.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Log.e("shmshmshm","status = "+success);
                Log.e("shmshmshm","response = "+content);
                if (success) {
                    // On success the response content is forwarded as the order id, and this
                    // screen finishes so that going back does not return to the submitted form.
                    startActivity(new Intent(CreateOrderByShoppingcarActivity.this, OrderResultActivity.class)
                            .putExtra("orderId", content));
                    finish();
                }else {
                    // Error content is shown as a toast only when it is non-empty.
                    if (!content.isEmpty()){
                        ToastUtil.showShortTip(content);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than 2 is ignored, including a cancelled picker or editor.
        if (resultCode != 2) {
            return;
        }
        if (requestCode == REQUESTCODE) {
            // Unlike in initView, the picked address is shown without the label prefixes.
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("area");
            tvName.setText(addressBean.consigneeName);
            tvPhoneNum.setText(addressBean.phoneNumber);
            tvAddress.setText(addressBean.provinceName + " " + addressBean.cityName + " " + addressBean.countyName + " "
                    + addressBean.detailAddress);
            areaBean = addressBean;
        }
        if (requestCode == AppContent.CLASS_REMARK_INTENT_RESULT) {
            // The returned remark is both stored for the next request and shown in the statement
            // text.
            remark = data.getStringExtra("remark");
            orderTvStatement.setText(data.getStringExtra("remark"));
        }
    }
}
