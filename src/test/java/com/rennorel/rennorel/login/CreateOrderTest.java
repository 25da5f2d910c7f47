/*
 * Checks the seller's order screen, fed picked goods through the "salesList" extra, from local
 * input checks to the seller-create body, the result alert and the QR screen it leads to. It also
 * checks the picked-goods sheet on the store tab, where minus lowers both the row's count and the
 * total. A refused create leaves the screen open with the server's message.
 */
package com.rennorel.rennorel.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.ui.me.CreateOrderDetailActivity;
import com.rennorel.rennorel.ui.me.OrderQrCodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The seller creates an order from the goods picked on the store tab (the "salesList" that
 * GoodsFragment's 下单 passes), then its QR screen; the WeChat share reports WeChat is not installed.
 */
public class CreateOrderTest extends MeJobTest {

    /**
     * Signs in, then opens the order screen with one picked line: 20 shirts of product 9001 at
     * 45.5 each.
     */
    private CreateOrderDetailActivity orderOf20Shirts() {
        signIn(2);
        OrderDetailBean.OrderItemProductDetailsBean shirt = new OrderDetailBean.OrderItemProductDetailsBean();
        shirt.goodsId = 301;
        shirt.productId = 9001;
        shirt.goodsName = "纯棉T恤";
        shirt.specs = "白色/XL";
        shirt.price = "45.5";
        shirt.num = 20;
        ArrayList<OrderDetailBean.OrderItemProductDetailsBean> sales = new ArrayList<>();
        sales.add(shirt);
        return start(CreateOrderDetailActivity.class, new Intent().putExtra("salesList", sales));
    }

    @Test
    public void sellerCreatesAnOrderAndSharesItsQrCode() {
        CreateOrderDetailActivity create = orderOf20Shirts();
        assertEquals("创建订单详情", text(create, R.id.tv_header_title));
        // The total is 20 × 45.5 = 910, shown with two decimals.
        assertEquals("¥910.00", text(create, R.id.order_full_tv_totalamount));
        tap(create, R.id.tv_create_order);
        // Creating is refused locally until the spot-goods delivery time is filled.
        assertEquals("请输入现货发货时间", ShadowToast.getTextOfLatestToast());
        type(create, R.id.order_full_et_xianhuo, "3");
        type(create, R.id.order_full_et_yushou, "15");
        tap(create, R.id.tv_create_order);

        BackendServer.Request sent = sent("POST", "/api/v5.5/order/seller-create");
        JSONObject order = JSON.parseObject(sent.body);
        // Left as the screen opens, the contract box and pay mode send payMode 1 and treatyEnable
        // 1; the two typed day limits are sent as numbers.
        assertEquals(1, order.getIntValue("payMode"));
        assertEquals(1, order.getIntValue("treatyEnable"));
        assertEquals(3, order.getIntValue("spotGoodsLimit"));
        assertEquals(15, order.getIntValue("preSaleGoodLimit"));
        assertEquals("甲", order.getString("deliveryType"));
        JSONObject product = order.getJSONArray("orderProductVoList").getJSONObject(0);
        assertEquals(9001, product.getLongValue("productId"));
        assertEquals(20, product.getIntValue("dealNum"));
        assertEquals(45.5, product.getDoubleValue("dealUnitPrice"), 0.001);
        Dialog done = alert();
        assertEquals("卖家下单成功，等待买家扫码确认。", message(done));
        // Confirming the alert closes the order screen, and next() shows the QR screen it started.
        done.findViewById(R.id.alert_btn_pos).performClick();
        assertTrue(create.isFinishing());

        Activity qr = next(create);
        assertTrue(qr instanceof OrderQrCodeActivity);
        assertEquals("订单二维码", text(qr, R.id.tv_header_title));
        BackendServer.Request code = sent("POST", "/api/v1.0.0/order/getOrderQrCode");
        // The QR request carries the new order's id 7001 with type 1, and the order detail for
        // 7001 is fetched too.
        assertEquals("7001", code.fields.get("orderId"));
        assertEquals("1", code.fields.get("type"));
        sent("GET", "/api/v5.4/order/detail/7001");
        tap(qr, R.id.share_tv);
        // WeChat is not installed under the test runner, so sharing only toasts.
        assertEquals("请先下载微信", ShadowToast.getTextOfLatestToast());
    }

    /** Minus in the sheet of picked goods on the store tab lowers the total under it. */
    @Test
    public void minusInThePickedGoodsSheetLowersTheTotal() {
        signIn(2);
        MainActivity main = startApp();
        tap(main, R.id.rb_find);
        sent("GET", "/api/v1.0.0/store/detail");
        // Adds three of the first goods row through a bound holder, so the picked count reads 3
        // items.
        View rice = holderAt((RecyclerView) main.findViewById(R.id.goods_recycleView), 0).itemView;
        for (int i = 0; i < 3; i++) {
            rice.findViewById(R.id.tvAdd).performClick();
        }
        assertEquals("3件", text(main, R.id.goods_tv_salse));
        // Opening the sheet lists the picked goods; minus on its first row takes 3 down to 2, both
        // in the row and in the total.
        tap(main, R.id.store_detail_rl_dialog);
        View picked = holderAt((RecyclerView) main.findViewById(R.id.selectRecyclerView), 0).itemView;
        picked.findViewById(R.id.tvMinus).performClick();
        assertEquals("2", ((TextView) picked.findViewById(R.id.count)).getText().toString());
        assertEquals("2件", text(main, R.id.goods_tv_salse));
    }

    /**
     * Builds and binds a fresh holder for an adapter position, so rows can be clicked without the
     * RecyclerView laying them out. Each call gives a new view bound to the same adapter data.
     */
    private static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void withoutAContractADepositOrderNeedsAValidDepositAndARefusalIsShown() throws InterruptedException {
        CreateOrderDetailActivity create = orderOf20Shirts();
        // Unticking the contract and picking the deposit mode makes a prepayment required.
        create.findViewById(R.id.order_full_cb_contract).performClick();
        tap(create, R.id.order_tv_dingjin);
        tap(create, R.id.tv_create_order);
        assertEquals("请输入预付款", ShadowToast.getTextOfLatestToast());
        type(create, R.id.order_et_yufukuan, "12.345");
        tap(create, R.id.tv_create_order);
        // 12.345 is refused as a malformed prepayment while 200 passes; the 300 ms wait confirms
        // neither refusal sent a request.
        assertEquals("请输入正确的预付款", ShadowToast.getTextOfLatestToast());
        assertNull(server.await("POST", "/api/v5.5/order/seller-create", 300));

        // From here the create call is refused with code 1, and its message is shown as sent.
        server.reply("POST /api/v5.5/order/seller-create", BackendServer.envelope(1, "商品库存不足", "null"));
        type(create, R.id.order_et_yufukuan, "200");
        tap(create, R.id.tv_create_order);
        BackendServer.Request sent = sent("POST", "/api/v5.5/order/seller-create");
        assertEquals(2, JSON.parseObject(sent.body).getIntValue("payMode"));
        assertEquals(200.0, JSON.parseObject(sent.body).getDoubleValue("depositAmount"), 0.001);
        assertEquals(0, JSON.parseObject(sent.body).getIntValue("treatyEnable"));
        assertEquals("商品库存不足", message(alert()));
        // The refusal keeps the order screen open.
        assertFalse(create.isFinishing());
    }
}
