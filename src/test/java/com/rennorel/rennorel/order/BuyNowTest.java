/*
 * Walks the buy-now path: a hot goods on the home grid, its detail, the spec dialog,
 * DirectOrderActivity, a remark round trip through PayRemarkActivity, then order creation.
 * Creating the order posts cart/add and then buyer-settle with the cart id before opening
 * OrderResultActivity. The second test starts DirectOrderActivity directly and checks that a
 * refused cart/add shows the server's message and never reaches settle. The tall screen qualifier
 * gives the home grid room to lay out the child the first test clicks.
 */
package com.rennorel.rennorel.order;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.rennorel.rennorel.JobTest;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.NewGoodsBean;
import com.rennorel.rennorel.bean.UserBean;
import com.rennorel.rennorel.ui.goods.GoodsDetailActivity;
import com.rennorel.rennorel.ui.order.DirectOrderActivity;
import com.rennorel.rennorel.ui.order.OrderResultActivity;
import com.rennorel.rennorel.ui.order.PayRemarkActivity;
import com.rennorel.rennorel.utils.MemberUtil;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The buyer buys one goods at once from its detail (spec dialog, address, remark, result). */
@Config(qualifiers = "w400dp-h1600dp")
public class BuyNowTest extends JobTest {

    @Test
    public void buyerBuysASpecNowFromTheGoodsDetail() {
        UserBean member = signIn(1);
        // Both verification flags are set on the member object signIn returns, before MainActivity
        // is built, so the app sees a verified member from the start.
        member.isRealNameAuth = 1;
        member.isFaced = 1;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starting the main screen requests the address list and the hot goods that fill the grid.
        sent("POST", "/api/v1.0.0/address/getAddressList");
        sent("GET", "/api/v1.0.0/goods/getHot");
        GridView hot = (GridView) main.findViewById(R.id.home_gv_goods);
        // getChildAt only sees laid-out children; the first hot goods opens its detail, which
        // loads goods 201.
        hot.getChildAt(0).performClick();
        Activity goods = next(main);
        assertTrue(goods instanceof GoodsDetailActivity);
        sent("GET", "/api/v5.5/goods/201");

        click(goods, R.id.goods_detail_tv_bug);
        Dialog spec = ShadowDialog.getLatestDialog();
        ListView specs = (ListView) spec.findViewById(R.id.goods_lv_spec);
        // Picks the second spec in the dialog (position 1); spec_tv_b then confirms it and opens
        // the order screen showing 黑色 XL.
        specs.getAdapter().getView(1, null, specs).findViewById(R.id.item_spec_tv_name).performClick();
        spec.findViewById(R.id.spec_tv_b).performClick();

        Activity order = next(goods);
        assertTrue(order instanceof DirectOrderActivity);
        assertEquals("收件人：张三", text(order, R.id.tv_name));
        View line = ((ListView) order.findViewById(R.id.goods_lv_list)).getAdapter().getView(0, null, null);
        assertEquals("纯棉男士T恤", ((TextView) line.findViewById(R.id.item_goods_tv_name)).getText().toString());
        assertEquals("黑色 XL", ((TextView) line.findViewById(R.id.item_goods_tv_spec)).getText().toString());

        click(order, R.id.order_rl_shuoming);
        Activity remark = next(order);
        assertTrue(remark instanceof PayRemarkActivity);
        type(remark, R.id.pay_remark_et, "要发票");
        click(remark, R.id.pay_remark_tv_confirm);
        // Robolectric does not pass results between activities on its own, so the remark screen's
        // result code and intent are handed to the order screen by hand.
        shadowOf(order).receiveResult(remark.getIntent(), shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        idle();
        assertEquals("要发票", text(order, R.id.order_tv_statement));

        click(order, R.id.tv_create_order);
        // cart/add carries the chosen spec's product id 502, quantity 1, the goods and store ids,
        // and the price with two decimals.
        BackendServer.Request add = sent("POST", "/api/v1.0.0/cart/add");
        assertEquals("502", add.fields.get("productId"));
        assertEquals("1", add.fields.get("num"));
        assertEquals("101", add.fields.get("goodsId"));
        assertEquals("8", add.fields.get("storeId"));
        assertEquals("62.00", add.fields.get("price"));
        BackendServer.Request settle = sent("POST", "/api/v5.3/order/buyer-settle");
        // Settle gets cart id 27, address id 5 and the remark typed earlier.
        assertEquals("27", settle.fields.get("cartIds"));
        assertEquals("5", settle.fields.get("addressId"));
        assertEquals("要发票", settle.fields.get("dealRemark"));
        Activity result = next(order);
        assertTrue(result instanceof OrderResultActivity);
        // The result screen receives the order id as a string extra.
        assertEquals("101", result.getIntent().getStringExtra("orderId"));
    }

    @Test
    public void aRefusedCartAddStopsTheOrder() throws InterruptedException {
        UserBean member = signIn(1);
        member.isRealNameAuth = 1;
        member.isFaced = 1;
        // Without the home screen no address list is loaded, so an address with id 5 is put into
        // MemberUtil.areaList by hand.
        com.rennorel.rennorel.bean.AddressBean address = new com.rennorel.rennorel.bean.AddressBean();
        address.id = 5;
        MemberUtil.areaList.add(address);
        // SupportNonPublicField lets fastjson fill non-public fields, so the spec bean can be
        // built from plain JSON text.
        NewGoodsBean.ProductBean product = JSON.parseObject("{\"id\":501,\"specs\":\"白色 L\"}",
                NewGoodsBean.ProductBean.class, Feature.SupportNonPublicField);
        Activity order = start(DirectOrderActivity.class, new Intent().putExtra("goodsName", "纯棉男士T恤")
                .putExtra("num", "2").putExtra("id", "101").putExtra("storeId", "8").putExtra("price", "59.00")
                .putExtra("spec", product));
        // Replacing the cart/add reply with code 1 makes the server refuse it with that message.
        server.reply("POST /api/v1.0.0/cart/add", BackendServer.envelope(1, "该商品已下架", "null"));
        click(order, R.id.tv_create_order);
        sent("POST", "/api/v1.0.0/cart/add");
        assertEquals("该商品已下架", ShadowToast.getTextOfLatestToast());
        // A 300 ms wait is enough to show settle was not requested after the refusal.
        assertNull(server.await("POST", "/api/v5.3/order/buyer-settle", 300));
        // No result screen is opened either.
        assertNull(shadowOf(order).getNextStartedActivity());
    }
}
