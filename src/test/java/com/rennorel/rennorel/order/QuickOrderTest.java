/*
 * Covers the seller's quick order. It goes from the goods-rows screen through the order form to
 * the QR screen, and also checks the validation that stops an incomplete order before anything is
 * posted. The main test fills one row, accepts the confirm alert, enters limits on the form, then
 * reads the JSON body of seller-quick-create and the QR intent started afterwards. The other test
 * starts both screens directly with prepared extras, and ends by asserting that await returns null
 * for the create request. Every toast is followed by idle so the static debouncer lets the next
 * tap through.
 */
package com.rennorel.rennorel.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rennorel.rennorel.JobTest;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.ShortCutBean;
import com.rennorel.rennorel.ui.me.OrderQrCodeActivity;
import com.rennorel.rennorel.ui.order.ShortcutActivity;
import com.rennorel.rennorel.ui.order.ShortcutCreateOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seller's quick order (快捷下单), from the goods rows to the order QR. */
public class QuickOrderTest extends JobTest {

    @Test
    public void sellerPlacesAQuickOrderAndGetsItsQr() {
        signIn(2);
        Activity main = startApp();
        idle();
        click(main, R.id.rb_find);
        idle();
        click(main, R.id.store_iv_kuaijiexiadan);
        Activity rows = next(main);
        assertTrue(rows instanceof ShortcutActivity);
        sent("GET", "/api/v5.5/order/purchase-goods-list");

        // Position 0 is the first goods row; unlike the pull-to-refresh lists, this list has no
        // header offset.
        View row = row(rows, 0);
        ((TextView) row.findViewById(R.id.shortcut_et_goods_name)).setText("东北大米");
        AutoCompleteTextView spec = (AutoCompleteTextView) row.findViewById(R.id.shortcut_et_goods_spec);
        // The spec field's suggestion adapter already offers 25kg/袋 once a goods name is entered.
        assertEquals("25kg/袋", spec.getAdapter().getItem(0));
        ((TextView) row.findViewById(R.id.shortcut_et_goods_num)).setText("DB-25");
        spec.setText("25kg/袋");
        ((TextView) row.findViewById(R.id.shortcut_et_goods_count)).setText("2");
        ((TextView) row.findViewById(R.id.shortcut_et_goods_price)).setText("12.5");
        // The total is derived from count times price: 2 × 12.5 = 25, shown as ¥25.00 with two
        // decimals.
        assertEquals("¥25.00", total(rows));

        click(rows, R.id.shortcut_tv_confirm);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("确认下单后商品信息不可更改，确认现在下单吗？", ((TextView) alert.findViewById(R.id.alert_tv_msg)).getText().toString());
        // On this alert, the button with the negative id is the one that goes on to the order
        // form.
        alert.findViewById(R.id.alert_btn_neg).performClick();
        Activity form = next(rows);
        assertTrue(form instanceof ShortcutCreateOrderActivity);
        assertEquals("¥25.00", text(form, R.id.shortcut_tv_amount));

        // Both limits are typed into the full-payment fields and come back as spotGoodsLimit 3 and
        // preSaleGoodLimit 10.
        type(form, R.id.order_full_et_xianhuo, "3");
        type(form, R.id.order_full_et_yushou, "10");
        click(form, R.id.shortcut_create_tv_confirm);
        // This endpoint posts a JSON body, not form fields, so the body is parsed and read by key.
        JSONObject order = JSON.parseObject(sent("POST", "/api/v5.5/order/seller-quick-create").body);
        // With no payment option tapped on the form, the order is sent with payMode 1 and
        // treatyEnable 1.
        assertEquals(1, order.getIntValue("payMode"));
        assertEquals(1, order.getIntValue("treatyEnable"));
        assertEquals(3, order.getIntValue("spotGoodsLimit"));
        assertEquals(10, order.getIntValue("preSaleGoodLimit"));
        JSONObject line = order.getJSONArray("purchaseGoodsSubmitVoList").getJSONObject(0);
        assertEquals("东北大米", line.getString("goodsName"));
        assertEquals("DB-25", line.getString("articleNo"));
        assertEquals("25kg/袋", line.getString("specItem"));
        assertEquals(2, line.getIntValue("dealNum"));
        // subPrice is the row amount, 2 × 12.5 = 25.0, compared within 0.001.
        assertEquals(25.0, line.getDoubleValue("subPrice"), 0.001);

        alert = ShadowDialog.getLatestDialog();
        assertEquals("卖家下单成功，等待买家扫码确认。", ((TextView) alert.findViewById(R.id.alert_tv_msg)).getText().toString());
        alert.findViewById(R.id.alert_btn_pos).performClick();
        // The positive button starts the QR screen with the order id as a string ("3106" from the
        // stub reply) and type "1", then finishes the form.
        Intent qr = shadowOf(form).getNextStartedActivity();
        assertEquals(OrderQrCodeActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals("3106", qr.getStringExtra("orderId"));
        assertEquals("1", qr.getStringExtra("type"));
        assertTrue(form.isFinishing());
    }

    /** A row without a goods name stops the order; a deposit order under contract needs a valid deposit amount. */
    @Test
    public void incompleteRowsAndAMissingDepositAreRefused() throws Exception {
        signIn(2);
        Activity rows = start(ShortcutActivity.class);
        // With the single empty row, the first check to fail is the goods name.
        click(rows, R.id.shortcut_tv_confirm);
        assertEquals("请填写商品名称", ShadowToast.getTextOfLatestToast());

        // The row bean is built by hand with subPrice equal to dealNum × unitPrice. It is passed
        // as the Serializable "list" extra that the form reads.
        ShortCutBean.PurchaseGoodsSubmitVoListBean line = new ShortCutBean.PurchaseGoodsSubmitVoListBean();
        line.setGoodsName("东北大米");
        line.setSpecItem("25kg/袋");
        line.setDealNum(2);
        line.setUnitPrice(12.5);
        line.setSubPrice(25);
        ArrayList<ShortCutBean.PurchaseGoodsSubmitVoListBean> list = new ArrayList<>();
        list.add(line);
        Activity form = start(ShortcutCreateOrderActivity.class, new Intent().putExtra("list", (Serializable) list));
        // Tapping 定金 switches the form to deposit mode, which adds the 预付款 field checked below;
        // idle re-arms the debouncer.
        click(form, R.id.order_tv_dingjin);
        idle();
        type(form, R.id.order_et_xianhuo, "3");
        type(form, R.id.order_et_yushou, "10");
        click(form, R.id.shortcut_create_tv_confirm);
        // In deposit mode an empty deposit is refused first.
        assertEquals("请输入预付款", ShadowToast.getTextOfLatestToast());
        idle();
        // A deposit with three decimals is refused as malformed, not as missing.
        type(form, R.id.order_et_yufukuan, "1.234");
        click(form, R.id.shortcut_create_tv_confirm);
        assertEquals("请输入正确的预付款", ShadowToast.getTextOfLatestToast());
        idle();
        // None of the refused taps may reach the server, so await for the create request returns
        // null.
        assertNull(server.await("POST", "/api/v5.5/order/seller-quick-create", 200));
    }


    /** The order total under the rows (each row has its own amount view of the same id). */
    private static String total(Activity screen) {
        try {
            java.lang.reflect.Field field = screen.getClass().getDeclaredField("shortcutTvAmount");
            field.setAccessible(true);
            return ((TextView) field.get(screen)).getText().toString();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private View row(Activity screen, int position) {
        ListView list = (ListView) screen.findViewById(R.id.shortcut_lv);
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Butterknife's click debouncer is static and re-enabled by a post to the main looper: let it
     * run, so that the next test's taps are not swallowed.
     */
    @After
    public void letTheDebouncerRecover() {
        idle();
    }

    /** The app from its launcher screen, with the storage permission it asks for at start allowed. */
    private Activity startApp() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
