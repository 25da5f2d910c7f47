/*
 * Drives the seller's order confirmation screen through Robolectric against the stub backend, with
 * account 2 signed in. Each test reaches BusinessConfirmOrderActivity, waits for the order detail
 * request, sets payment terms by taps and typing, and presses confirm. The deposit and credit
 * tests then parse the JSON body posted to seller-confirm and check each field against what was
 * typed. The refusal test checks the toast for each rejected input, and the dialog for a refusal
 * from the server. Where a test calls server.reply first, the screen is built from that answer;
 * otherwise it gets the backend's order 101.
 */
package com.rennorel.rennorel.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.JobTest;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.order.BusinessConfirmOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The seller sets the payment terms of a submitted order and confirms it. */
@Config(qualifiers = "w400dp-h1600dp")
public class SellerTermsTest extends JobTest {
    @Test
    public void sellerSetsDepositTermsEditsALineAndConfirms() {
        signIn(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The waiting-for-confirmation entry on the main screen opens the order list, which
        // fetches its orders before any row exists.
        click(main, R.id.ll_my_waiting_sure);
        Activity list = next(main);
        sent("GET", "/api/v1.0.0/order/list");
        ViewPager pager = (ViewPager) list.findViewById(R.id.confirm_order_viewpager);
        ((PullToRefreshListView) pager.getChildAt(0).findViewById(R.id.list)).getRefreshableView().getChildAt(1).performClick();
        Activity order = next(list);
        assertTrue(order instanceof BusinessConfirmOrderActivity);
        // The buyer name, recipient and total are read only after this detail request, since the
        // screen fills them from its answer.
        sent("GET", "/api/v5.4/order/detail/101");
        assertEquals("买家：李四", text(order, R.id.tv_business_name));
        assertEquals("收件人：李四", text(order, R.id.tv_name));
        assertEquals("¥1451.00", text(order, R.id.order_full_tv_totalamount));

        // change the sink line to another spec and one more piece
        ListView lines = (ListView) order.findViewById(R.id.goods_lv_list);
        lines.getChildAt(0).findViewById(R.id.item_goods_edit).performClick();
        sent("GET", "/api/v5.5/goods/31");
        Dialog edit = ShadowDialog.getLatestDialog();
        ListView specs = (ListView) edit.findViewById(R.id.confirm_goods_lv_spec);
        // Picks the second spec (position 1, id 1); the + button then adds one piece, and confirm
        // writes both back so the order total is worked out again.
        specs.performItemClick(specs.getChildAt(1), 1, 1);
        edit.findViewById(R.id.confirm_goods_tv_jia).performClick();
        edit.findViewById(R.id.confirm_goods_tv_confirm).performClick();
        idle();
        assertEquals("¥481.00", text(order, R.id.order_full_tv_totalamount));

        // deposit terms with a contract, shipped, the buyer (乙) takes delivery
        click(order, R.id.order_tv_dingjin);
        idle();
        assertTrue(((CheckBox) order.findViewById(R.id.order_full_cb_contract)).isChecked());
        assertEquals(View.VISIBLE, order.findViewById(R.id.include_layout_dingjin).getVisibility());
        // The party spinner is expected enabled once the second delivery mode is ticked; its
        // position 1 is sent below as 乙, while the credit test keeps the default 甲.
        order.findViewById(R.id.order_cb_jiaohuo_two).performClick();
        Spinner party = (Spinner) order.findViewById(R.id.order_sp_jiaohuo);
        assertTrue(party.isEnabled());
        party.setSelection(1);
        idle();
        // Each field maps to one key of the posted body: xianhuo to spotGoodsLimit, yushou to
        // preSaleGoodLimit, yufukuan to depositAmount and fukuanfangshi to depositLimit.
        type(order, R.id.order_et_xianhuo, "3");
        type(order, R.id.order_et_yushou, "15");
        type(order, R.id.order_et_yufukuan, "100.5");
        type(order, R.id.order_et_fukuanfangshi, "2");
        click(order, R.id.order_tv_confirm);

        // payMode 2 marks deposit terms (the credit tab sends 3), and treatyEnable 1 the ticked
        // contract box.
        JSONObject terms = JSON.parseObject(sent("POST", "/api/v5.2/order/seller-confirm").body);
        assertEquals(101, terms.getIntValue("orderId"));
        assertEquals(2, terms.getIntValue("payMode"));
        assertEquals(2, terms.getIntValue("deliveryMode"));
        assertEquals("乙", terms.getString("deliveryType"));
        assertEquals(1, terms.getIntValue("treatyEnable"));
        assertEquals(3, terms.getIntValue("spotGoodsLimit"));
        assertEquals(15, terms.getIntValue("preSaleGoodLimit"));
        assertEquals(100.5, terms.getDoubleValue("depositAmount"), 0.001);
        assertEquals(2, terms.getIntValue("depositLimit"));
        JSONArray products = terms.getJSONArray("orderProductVoList");
        // Both lines are sent; the edited one is expected second, now as the picked spec's product
        // 502 at 62.0 each, with 5 pieces.
        assertEquals(2, products.size());
        assertEquals(3201, products.getJSONObject(0).getLongValue("productId"));
        assertEquals(502, products.getJSONObject(1).getLongValue("productId"));
        assertEquals(62.0, products.getJSONObject(1).getDoubleValue("dealUnitPrice"), 0.001);
        assertEquals(5, products.getJSONObject(1).getIntValue("dealNum"));

        // The success dialog's positive button closes the order screen, and the list is then
        // expected on tab 1, the confirmed orders.
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("订单付款方式确认成功，等待买家确认。", ((TextView) done.findViewById(R.id.alert_tv_msg)).getText().toString());
        done.findViewById(R.id.alert_btn_pos).performClick();
        idle();
        assertTrue(order.isFinishing());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void creditTermsSendTheDueDateSixMonthsAheadAsTyped() {
        signIn(2);
        Activity order = start(BusinessConfirmOrderActivity.class, new Intent().putExtra("orderId", 101));
        sent("GET", "/api/v5.4/order/detail/101");
        click(order, R.id.order_tv_shezhang);
        idle();
        // Today plus six months, formatted yyyy-MM-dd and split, gives year, two-digit month and
        // two-digit day. Calendar.add keeps the day inside the target month, so a 31st that lands
        // in a 30-day month becomes the 30th. The credit tab is expected to prefill the same month
        // as soon as it opens.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.MONTH, 6);
        String[] date = new SimpleDateFormat("yyyy-MM-dd").format(due.getTime()).split("-");
        assertEquals(date[1], text(order, R.id.order_credit_et_month));
        type(order, R.id.order_credit_et_xianhuo, "1");
        type(order, R.id.order_credit_et_yushou, "7");
        click(order, R.id.order_tv_confirm);
        JSONObject terms = JSON.parseObject(sent("POST", "/api/v5.2/order/seller-confirm").body);
        // The delivery settings were left untouched, so they stay at mode 1 with party 甲, and the
        // credit date goes as three separate strings.
        assertEquals(3, terms.getIntValue("payMode"));
        assertEquals(1, terms.getIntValue("deliveryMode"));
        assertEquals("甲", terms.getString("deliveryType"));
        assertEquals(date[0], terms.getString("creditYear"));
        assertEquals(date[1], terms.getString("creditMonth"));
        assertEquals(date[2], terms.getString("creditDay"));
    }

    @Test
    public void refusedTermsSendNothingAndARefusalIsShown() throws InterruptedException {
        signIn(2);
        // a line priced 0 is refused
        server.reply("GET /api/v5.4/order/detail/101", BackendServer.envelope(0, "成功",
                "{\"id\":101,\"orderStatus\":0,\"allReal\":false,\"orderItemProductDetails\":["
                        + "{\"goodsId\":31,\"productId\":3101,\"goodsName\":\"不锈钢水槽\",\"price\":\"0\",\"num\":4}]}"));
        Activity order = start(BusinessConfirmOrderActivity.class, new Intent().putExtra("orderId", 101));
        sent("GET", "/api/v5.4/order/detail/101");
        assertEquals("买家：未实名认证", text(order, R.id.tv_business_name));
        ((CheckBox) order.findViewById(R.id.order_full_cb_contract)).setChecked(false);
        assertEquals(View.GONE, order.findViewById(R.id.order_full_ll_jiaohuoqixian).getVisibility());
        click(order, R.id.order_tv_confirm);
        idle();
        assertEquals("请输入实际成交价", ShadowToast.getTextOfLatestToast());

        // a contract needs its deadlines; a deposit must be money
        server.reset();
        order = start(BusinessConfirmOrderActivity.class, new Intent().putExtra("orderId", 101));
        sent("GET", "/api/v5.4/order/detail/101");
        click(order, R.id.order_tv_confirm);
        idle();
        assertEquals("请输入现货发货时间", ShadowToast.getTextOfLatestToast());
        click(order, R.id.order_tv_dingjin);
        idle();
        ((CheckBox) order.findViewById(R.id.order_full_cb_contract)).setChecked(false);
        // With the contract off only the deposit is checked: "01" is refused, while "100" typed
        // below passes.
        type(order, R.id.order_et_yufukuan, "01");
        click(order, R.id.order_tv_confirm);
        idle();
        assertEquals("请输入正确的预付款", ShadowToast.getTextOfLatestToast());
        // await gives null here, meaning no seller-confirm request reached the backend in the
        // wait, so every refusal so far stopped before sending.
        assertNull(server.await("POST", "/api/v5.2/order/seller-confirm", 200));

        // the server's refusal is shown and the screen stays
        server.reply("POST /api/v5.2/order/seller-confirm", BackendServer.envelope(1, "订单状态已变更", "null"));
        type(order, R.id.order_et_yufukuan, "100");
        click(order, R.id.order_tv_confirm);
        JSONObject terms = JSON.parseObject(sent("POST", "/api/v5.2/order/seller-confirm").body);
        // The contract box unticked earlier still holds, so treatyEnable is 0.
        assertEquals(0, terms.getIntValue("treatyEnable"));
        assertEquals("订单状态已变更", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_tv_msg)).getText().toString());
        assertFalse(order.isFinishing());
    }
}
