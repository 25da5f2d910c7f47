/*
 * Exercises a buyer's cart tab as user 1 against replies loaded from the package's JSON resource.
 * It covers the per-store list, a quantity change, a spec change through the spec dialog, settling
 * one store's checked goods, and deleting in manage mode. It also covers the refusals for nothing
 * checked or a zero quantity, a failed update and an empty cart. cartTab signs in, opens the tab
 * and waits for the cart list request. store and goods then redraw rows from the adapters, so each
 * read reflects current data rather than an old view.
 */
package com.rennorel.rennorel.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.ShoppingcarBean;
import com.rennorel.rennorel.ui.order.CreateOrderByShoppingcarActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The cart tab of a buyer. */
public class CartTest extends HomeJobTest {

    /** This package's cart, goods detail and addresses (the default file's serve the order jobs). */
    @Before
    public void homeReplies() {
        server.loadResource("/home-replies.json");
    }

    /**
     * Set by cartTab and read by store, so every test calls cartTab before touching rows.
     */
    private MainActivity main;

    private MainActivity cartTab() {
        signIn(1);
        main = start(MainActivity.class);
        tap(main, R.id.rb_find);
        // The cart list is requested when the tab is tapped; waiting for it here means rows exist
        // before any test reads them.
        sent("GET", "/api/v1.0.0/cart/list");
        return main;
    }

    /** A store's block of the cart list, drawn afresh. */
    private View store(int index) {
        ListView list = ((PullToRefreshListView) main.findViewById(R.id.shoppingcar_lv_list)).getRefreshableView();
        // A null convert view makes the adapter build a new row from current data. The header
        // count is added because a ListView's adapter positions include its header views, so
        // store(0) is the first store.
        return list.getAdapter().getView(index + list.getHeaderViewsCount(), null, list);
    }

    /** A goods row of a store's block. */
    private static View goods(View store, int index) {
        ListView list = (ListView) store.findViewById(R.id.item_shoppingcar_lv);
        // Same fresh-row approach for the nested goods list, with no header offset.
        return list.getAdapter().getView(index, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void press(View row, int id) {
        row.findViewById(id).performClick();
        // Idles after the click so posted work and stubbed replies run before the next assertion.
        idle();
    }

    @Test
    public void theCartTab() {
        cartTab();
        // rice stays one view instance: the edit, plus and complete presses act on it, while the
        // result is read from a freshly drawn row.
        View rice = goods(store(0), 0);
        assertEquals("金穗粮油", text(store(0), R.id.item_shoppingcar_tv_sname));
        assertEquals("东北大米", text(rice, R.id.item_goods_tv_name));
        assertEquals("x2", text(rice, R.id.item_shoppingcar_tv_num));
        // The first goods of the second store shows the 面议 text in place of a number.
        assertEquals("面议", text(goods(store(1), 0), R.id.item_shoppingcar_tv_price));

        // a quantity: 2 + 1
        press(rice, R.id.item_goods_iv_edit);
        // Pressing edit must make the row's edit panel visible before the quantity changes.
        assertEquals(View.VISIBLE, rice.findViewById(R.id.item_goods_ll_edit).getVisibility());
        press(rice, R.id.item_iv_num_jia);
        press(rice, R.id.item_goods_tv_complete);
        // Complete sends the new quantity for cart id 1: the starting 2 plus one press gives 3.
        BackendServer.Request num = sent("POST", "/api/v1.0.0/cart/update-num");
        assertEquals("1", num.fields.get("cartId"));
        assertEquals("3", num.fields.get("num"));
        // A redrawn row shows x3, so the change reached the data behind the adapter.
        assertEquals("x3", text(goods(store(0), 0), R.id.item_shoppingcar_tv_num));

        // a spec: 10kg at 55
        View rice2 = goods(store(0), 0);
        press(rice2, R.id.item_goods_tv_spec);
        // Pressing spec loads goods 101's detail, which fills the spec dialog.
        sent("GET", "/api/v5.5/goods/101");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView specs = (ListView) dialog.findViewById(R.id.goods_lv_spec);
        // Position 1 of the spec list is 10kg; clicking its name selects it, and the dialog price
        // becomes ¥55.
        View spec = specs.getAdapter().getView(1, null, specs);
        assertEquals("10kg", text(spec, R.id.item_spec_tv_name));
        spec.findViewById(R.id.item_spec_tv_name).performClick();
        assertEquals("¥55", ((TextView) dialog.findViewById(R.id.goods_tv_price)).getText().toString());
        dialog.findViewById(R.id.spec_tv_confirm).performClick();
        assertEquals("10kg", text(rice2, R.id.item_goods_tv_spec));
        // Clears the log so the cart list request checked after the product update is the reload,
        // not the first load.
        server.clearRequests();
        press(rice2, R.id.item_goods_tv_complete);
        BackendServer.Request product = sent("POST", "/api/v1.0.0/cart/update-product");
        assertEquals("1005", product.fields.get("productId"));
        assertEquals("55", product.fields.get("price"));
        // The quantity 3 from the earlier update carries into the product change, along with
        // product 1005, price 55, goods 101 and store 11.
        assertEquals("3", product.fields.get("num"));
        assertEquals("101", product.fields.get("goodsId"));
        assertEquals("11", product.fields.get("storeId"));
        sent("GET", "/api/v1.0.0/cart/list");

        // settle the checked goods of a store
        ((CheckBox) goods(store(0), 1).findViewById(R.id.item_goods_cb_check)).setChecked(true);
        assertEquals("¥150.00", text(store(0), R.id.item_shoppingcar_tv_heji));
        // Settling starts the order screen with the store id and a list of only the checked goods,
        // here one item with cart id 2.
        press(store(0), R.id.item_shoppingcar_tv_check);
        Intent settle = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateOrderByShoppingcarActivity.class.getName(), settle.getComponent().getClassName());
        assertEquals("11", settle.getStringExtra("storeId"));
        List<?> picked = (List<?>) settle.getSerializableExtra("selectData");
        assertEquals(1, picked.size());
        assertEquals(2, ((ShoppingcarBean.ProductListBean) picked.get(0)).getCartId());

        // delete the checked items
        tap(main, R.id.tv_right_title);
        assertEquals("完成", text(main, R.id.tv_right_title));
        ((CheckBox) store(0).findViewById(R.id.item_shoppingcar_cb_all)).setChecked(true);
        ((CheckBox) goods(store(1), 0).findViewById(R.id.item_goods_cb_check)).setChecked(true);
        server.clearRequests();
        tap(main, R.id.shoppping_tv_delete);
        // Store 0's all box and store 1's first goods select cart ids 1, 2 and 3, which go out
        // joined by commas in that order.
        assertEquals("1,2,3", sent("POST", "/api/v1.0.0/cart/delete").fields.get("ids"));
        sent("GET", "/api/v1.0.0/cart/list");
        assertEquals("管理", text(main, R.id.tv_right_title));
    }

    @Test
    public void nothingCheckedIsRefused() {
        cartTab();
        // With nothing checked, settle and delete each stop at their own toast.
        press(store(0), R.id.item_shoppingcar_tv_check);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        tap(main, R.id.tv_right_title);
        tap(main, R.id.shoppping_tv_delete);
        assertEquals("请选择需要删除的商品", ShadowToast.getTextOfLatestToast());
        View rice = goods(store(0), 0);
        ((TextView) rice.findViewById(R.id.item_tv_num)).setText("0");
        press(rice, R.id.item_goods_tv_complete);
        assertEquals("商品数量不能为0", ShadowToast.getTextOfLatestToast());
        // Neither a delete nor a quantity update reached the server.
        assertEquals(0, count("/cart/delete") + count("/cart/update-num"));
    }

    @Test
    public void aFailedQuantityChangeShowsTheMessage() {
        // The failing reply is stubbed before the tab opens, so the first update gets code 1 with
        // a message.
        server.reply("POST /api/v1.0.0/cart/update-num", BackendServer.envelope(1, "库存不足", "null"));
        cartTab();
        View rice = goods(store(0), 0);
        press(rice, R.id.item_iv_num_jia);
        press(rice, R.id.item_goods_tv_complete);
        sent("POST", "/api/v1.0.0/cart/update-num");
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // After the failure, the redrawn row still shows x2.
        assertEquals("x2", text(goods(store(0), 0), R.id.item_shoppingcar_tv_num));
    }

    @Test
    public void anEmptyCartShowsItsPrompt() {
        // An empty array for the cart list must show the empty prompt and hide the manage title.
        server.reply("GET /api/v1.0.0/cart/list", BackendServer.envelope(0, "成功", "[]"));
        cartTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.shoppingcar_ll_no).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_right_title).getVisibility());
    }
}
