/*
 * Covers ordering from the cart. The full path runs from the cart tab of MainActivity, through the
 * order form, the address picker and the remark screen, to the buyer-settle request and the result
 * screen. The other tests start the form directly from cartIntent to check the real-name warning,
 * a missing address and a refused settle. Screens that return data finish first, and returnResult
 * then hands their result intent back to the form. The tall screen qualifier lets enough list rows
 * be laid out for getChildAt to reach them.
 */
package com.rennorel.rennorel.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.JobTest;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.ShoppingcarBean;
import com.rennorel.rennorel.bean.UserBean;
import com.rennorel.rennorel.ui.me.ShippingAddressActivity;
import com.rennorel.rennorel.ui.order.CreateOrderByShoppingcarActivity;
import com.rennorel.rennorel.ui.order.OrderResultActivity;
import com.rennorel.rennorel.ui.order.PayRemarkActivity;
import com.rennorel.rennorel.utils.MemberUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The buyer orders a store's ticked cart lines (address, remark, submit, result screen). */
@Config(qualifiers = "w400dp-h1600dp")
public class CartOrderTest extends JobTest {

    @Test
    public void buyerOrdersTheCartLinesOfAStore() {
        UserBean member = signIn(1);
        // Setting both flags on the signed-in member skips the real-name warning, so the settle
        // goes out on the first tap.
        member.isRealNameAuth = 1;
        member.isFaced = 1;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity loads the address list on start; the default address it returns fills the
        // order form.
        sent("POST", "/api/v1.0.0/address/getAddressList");
        click(main, R.id.rb_find);
        sent("GET", "/api/v1.0.0/cart/list");
        ListView stores = ((PullToRefreshListView) main.findViewById(R.id.shoppingcar_lv_list)).getRefreshableView();
        // Child 0 of the list is the refresh header, so child 1 is the first store.
        View store = stores.getChildAt(1);
        assertEquals("好运来商行", ((TextView) store.findViewById(R.id.item_shoppingcar_tv_sname)).getText().toString());
        // Ticking the store's select-all box picks its lines before the check button opens the
        // order form.
        store.findViewById(R.id.item_shoppingcar_cb_all).performClick();
        store.findViewById(R.id.item_shoppingcar_tv_check).performClick();

        Activity create = next(main);
        assertTrue(create instanceof CreateOrderByShoppingcarActivity);
        assertEquals("收件人：张三", text(create, R.id.tv_name));
        assertEquals("收货地址：浙江省 杭州市 西湖区 文三路100号", text(create, R.id.tv_address));
        assertEquals(2, ((ListView) create.findViewById(R.id.goods_lv_list)).getAdapter().getCount());

        // another address from the picker
        click(create, R.id.tv_address);
        Activity picker = next(create);
        assertTrue(picker instanceof ShippingAddressActivity);
        sent("POST", "/api/v1.0.0/address/getAddressList");
        ListView addresses = (ListView) picker.findViewById(R.id.listView);
        // The second address in the list is picked; its id is what must reach the settle request
        // as addressId "6".
        addresses.performItemClick(addresses.getChildAt(1), 1, 1);
        returnResult(picker, create);
        assertEquals("浙江省 杭州市 拱墅区 莫干山路88号仓库", text(create, R.id.tv_address));

        // a remark
        click(create, R.id.order_rl_shuoming);
        Activity remark = next(create);
        assertTrue(remark instanceof PayRemarkActivity);
        type(remark, R.id.pay_remark_et, "周末送货");
        click(remark, R.id.pay_remark_tv_confirm);
        returnResult(remark, create);
        assertEquals("周末送货", text(create, R.id.order_tv_statement));

        click(create, R.id.tv_create_order);
        BackendServer.Request settle = sent("POST", "/api/v5.3/order/buyer-settle");
        assertEquals("8", settle.fields.get("storeId"));
        assertEquals("6", settle.fields.get("addressId"));
        // The ids of the ticked cart lines are joined with commas.
        assertEquals("12,15", settle.fields.get("cartIds"));
        assertEquals("周末送货", settle.fields.get("dealRemark"));
        Activity result = next(create);
        assertTrue(result instanceof OrderResultActivity);
        // The result screen receives the new order id as a string extra, and the form closes
        // itself.
        assertEquals("101", result.getIntent().getStringExtra("orderId"));
        assertTrue(create.isFinishing());
    }

    @Test
    public void aMemberWithoutRealNameIsWarnedAndMayStillOrder() {
        signIn(1);
        // Putting an address in MemberUtil.areaList gives the form an address, so only the
        // real-name check stands between the tap and the request.
        MemberUtil.areaList.add(address());
        Activity create = start(CreateOrderByShoppingcarActivity.class, cartIntent());
        click(create, R.id.tv_create_order);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("尚未实名认证", ((TextView) warning.findViewById(R.id.alert_tv_msg)).getText().toString());
        // The negative button goes ahead with the order anyway, and the settle still carries the
        // single cart line's id.
        warning.findViewById(R.id.alert_btn_neg).performClick();
        assertEquals("12", sent("POST", "/api/v5.3/order/buyer-settle").fields.get("cartIds"));
    }

    @Test
    public void noAddressOrARefusalKeepsTheForm() {
        UserBean member = signIn(1);
        member.isRealNameAuth = 1;
        member.isFaced = 1;
        Activity create = start(CreateOrderByShoppingcarActivity.class, cartIntent());
        click(create, R.id.tv_create_order);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // With no address the tap is stopped before any request, so the stub has recorded none.
        assertTrue(server.requests().isEmpty());

        MemberUtil.areaList.add(address());
        create = start(CreateOrderByShoppingcarActivity.class, cartIntent());
        // The refusal is stubbed after the form has started; code 1 makes its message the toast.
        server.reply("POST /api/v5.3/order/buyer-settle", BackendServer.envelope(1, "商品库存不足", "null"));
        click(create, R.id.tv_create_order);
        sent("POST", "/api/v5.3/order/buyer-settle");
        assertEquals("商品库存不足", ShadowToast.getTextOfLatestToast());
        // On refusal no result screen starts, and the form stays open for another try.
        assertNull(shadowOf(create).getNextStartedActivity());
        assertTrue(!create.isFinishing());
    }

    /**
     * Builds one cart line with cartId 12 for store "8", passed as an ArrayList in the selectData
     * extra the form reads.
     */
    private static Intent cartIntent() {
        ShoppingcarBean.ProductListBean line = new ShoppingcarBean.ProductListBean();
        line.cartId = 12;
        line.goodsName = "不锈钢水槽";
        line.price = "320.00";
        line.num = 4;
        ArrayList<ShoppingcarBean.ProductListBean> lines = new ArrayList<>();
        lines.add(line);
        return new Intent().putExtra("storeId", "8").putExtra("selectData", lines);
    }

    private static com.rennorel.rennorel.bean.AddressBean address() {
        com.rennorel.rennorel.bean.AddressBean a = new com.rennorel.rennorel.bean.AddressBean();
        a.id = 5;
        a.consigneeName = "张三";
        a.isDefaultAddress = 1;
        return a;
    }

    /** Hands the result the finished screen set to the screen that opened it. */
    private void returnResult(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        Intent data = shadowOf(from).getResultIntent();
        assertNotNull(data);
        // The finished screen's own intent is passed as the request intent, together with its
        // result code and data; idle then lets the form finish updating.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), data);
        idle();
    }
}
