/*
 * Drives a buyer's order from a store's goods list through StoreCreateOrderActivity and
 * StoreCreateOrderDetailActivity against the stub backend. goodsList signs in member 1 and opens
 * the list with a two-row goods page for store 8. The list screen loads the address list on
 * opening, and the detail screen shows the chosen address and sends buyer-create. The tests check
 * the refusals before the detail opens (no goods picked, quantity zero, no address), the JSON body
 * of the order, and how a refused order leaves both screens open.
 */
package com.rennorel.rennorel.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.GoodsListBean;
import com.rennorel.rennorel.bean.RowsBean;
import com.rennorel.rennorel.ui.home.StoreCreateOrderActivity;
import com.rennorel.rennorel.ui.home.StoreCreateOrderDetailActivity;
import com.rennorel.rennorel.ui.me.ShippingAddressActivity;
import com.rennorel.rennorel.utils.MemberUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A buyer's order from a store's goods list. Nothing in the app opens StoreCreateOrderActivity,
 * so the test starts it with the extras it reads (the goods page as "bean", "storeId").
 */
public class StoreOrderTest extends HomeJobTest {

    /**
     * Builds one goods row. Price is kept as text, either a range such as 9.00-12.00 or 0, and
     * every row is put in class 12.
     */
    private static RowsBean goods(String id, String name, String price, String unit) {
        RowsBean bean = new RowsBean();
        bean.id = id;
        bean.name = name;
        bean.price = price;
        bean.standards = unit;
        bean.classifyId = 12;
        bean.classifyName = "粮油";
        return bean;
    }

    /**
     * Two goods: rice with a price range, and oil at price 0, which the list shows as 面议. The
     * address request made on opening is awaited here, so the default address is loaded before any
     * order step.
     */
    private StoreCreateOrderActivity goodsList() {
        signIn(1);
        GoodsListBean page = new GoodsListBean();
        page.rows = new ArrayList<>();
        page.rows.add(goods("301", "五常大米", "9.00-12.00", "袋"));
        page.rows.add(goods("302", "压榨花生油", "0", "桶"));
        StoreCreateOrderActivity screen = start(StoreCreateOrderActivity.class,
                new Intent().putExtra("bean", page).putExtra("storeId", "8"));
        sent("POST", "/api/v1.0.0/address/getAddressList");
        return screen;
    }

    /** A goods row drawn by the list's adapter; its buttons act on the row's goods. */
    private static View row(Activity screen, int position) {
        ListView list = (ListView) screen.findViewById(R.id.listView);
        // getView with a null convertView builds a fresh row from the adapter's current data. A
        // row taken before a change must therefore be fetched again to show it.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void orderFromAStoresGoods() {
        StoreCreateOrderActivity order = goodsList();
        assertEquals("我要下单", text(order, R.id.tv_header_title));
        View rice = row(order, 0);
        assertEquals("五常大米", text(rice, R.id.tv_goods_title));
        assertEquals("¥9.00-12.00", text(rice, R.id.tv_goods_price));
        assertEquals("面议", text(row(order, 1), R.id.tv_goods_price));

        // Select all gives each row a quantity of 1. Two taps on plus take the rice row to 3,
        // while the oil row keeps 1.
        tap(order, R.id.tv_create_order_select_all);
        rice = row(order, 0);
        rice.findViewById(R.id.iv_order_plus).performClick();
        rice.findViewById(R.id.iv_order_plus).performClick();
        assertEquals("3", text(rice, R.id.edt_order_num));
        tap(order, R.id.tv_create_order);
        StoreCreateOrderDetailActivity detail = (StoreCreateOrderDetailActivity) next(order);
        assertEquals("我要下单详情", text(detail, R.id.tv_header_title));
        assertEquals("收件人：张三", text(detail, R.id.tv_name));
        assertEquals("13900001111", text(detail, R.id.tv_phone_num));
        assertEquals("收货地址：浙江省 杭州市 西湖区 文三路100号", text(detail, R.id.tv_address));
        assertEquals(2, ((ListView) detail.findViewById(R.id.listView)).getAdapter().getCount());

        tap(detail, R.id.tv_create_order);
        // The order body is JSON, and each picked row becomes one listGoodsVo entry.
        JSONObject body = JSON.parseObject(sent("POST", "/api/v1.0.0/order/buyer-create").body);
        // addressId 5, 张三 and the phone come from the default address returned when the list
        // screen opened.
        assertEquals(5, body.getIntValue("addressId"));
        assertEquals("张三", body.getString("shipName"));
        assertEquals("13900001111", body.getString("shipContact"));
        assertEquals("8", body.getString("storeId"));
        JSONArray lines = body.getJSONArray("listGoodsVo");
        assertEquals(2, lines.size());
        JSONObject first = lines.getJSONObject(0);
        assertEquals("301", first.getString("goodsId"));
        assertEquals("五常大米", first.getString("goodsName"));
        assertEquals("袋", first.getString("goodsUnit"));
        assertEquals(12, first.getIntValue("goodsCatId"));
        assertEquals("粮油", first.getString("goodsCatName"));
        // A price range is sent as its lower end, so 9.00-12.00 gives 9.00. The oil's 0 is sent as
        // 0, with shipNum 1.
        assertEquals("9.00", first.getString("goodsPrice"));
        assertEquals("3", first.getString("shipNum"));
        assertEquals("0", lines.getJSONObject(1).getString("goodsPrice"));
        assertEquals("1", lines.getJSONObject(1).getString("shipNum"));
        // On success a toast appears and both screens finish.
        assertEquals("订单创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertTrue(order.isFinishing());
    }

    @Test
    public void noGoodsOrNoQuantityIsRefused() {
        StoreCreateOrderActivity order = goodsList();
        // Nothing is picked yet, so creating the order is refused before any quantity is checked.
        tap(order, R.id.tv_create_order);
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        View rice = row(order, 0);
        rice.findViewById(R.id.rl_select).performClick();
        idle();
        // rl_select picks the row with quantity 1. One minus brings it to 0 and disables minus,
        // and a picked row at 0 is refused with its own toast.
        rice.findViewById(R.id.iv_order_minus).performClick();
        assertEquals("0", text(rice, R.id.edt_order_num));
        assertFalse(rice.findViewById(R.id.iv_order_minus).isEnabled());
        tap(order, R.id.tv_create_order);
        assertEquals("请输入商品数量", ShadowToast.getTextOfLatestToast());
        // Neither refusal opens the detail screen.
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    /** Goods picked one row at a time are each kept for the order. */
    @Test
    public void rowsArePickedOneByOne() {
        StoreCreateOrderActivity order = goodsList();
        // Two separate rl_select clicks, one per row, end with both rows in the detail list, the
        // same count select all gives.
        row(order, 0).findViewById(R.id.rl_select).performClick();
        row(order, 1).findViewById(R.id.rl_select).performClick();
        tap(order, R.id.tv_create_order);
        StoreCreateOrderDetailActivity detail = (StoreCreateOrderDetailActivity) next(order);
        assertEquals(2, ((ListView) detail.findViewById(R.id.listView)).getAdapter().getCount());
    }

    /** Without an address the order offers to add one; a refused order keeps the detail screen. */
    @Test
    public void noAddressAndARefusedOrder() {
        // An empty address list makes the create button show an alert instead of the detail
        // screen. Its positive button opens ShippingAddressActivity.
        server.reply("POST /api/v1.0.0/address/getAddressList", BackendServer.envelope(0, "成功", "[]"));
        StoreCreateOrderActivity order = goodsList();
        tap(order, R.id.tv_create_order_select_all);
        tap(order, R.id.tv_create_order);
        assertEquals("您还没有添加收货地址", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_tv_msg)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_pos).performClick();
        assertEquals(ShippingAddressActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());

        // The reset drops the empty-list reply, so the second goodsList gets the default addresses
        // again. areaList holding two entries shows the new load replaced the empty one.
        server.reset();
        server.reply("POST /api/v1.0.0/order/buyer-create", BackendServer.envelope(1, "商品已下架", "null"));
        order = goodsList();
        assertEquals(2, MemberUtil.areaList.size());
        tap(order, R.id.tv_create_order_select_all);
        tap(order, R.id.tv_create_order);
        StoreCreateOrderDetailActivity detail = (StoreCreateOrderDetailActivity) next(order);
        tap(detail, R.id.tv_create_order);
        sent("POST", "/api/v1.0.0/order/buyer-create");
        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
        // A refused order shows the server's message as a toast and keeps both screens open. It
        // also re-enables the create button, so the order can be sent again.
        assertFalse(detail.isFinishing());
        assertFalse(order.isFinishing());
        assertTrue(detail.findViewById(R.id.tv_create_order).isEnabled());
    }
}
