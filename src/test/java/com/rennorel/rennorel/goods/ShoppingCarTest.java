/*
 * Exercises the shopping cart reached from a product's detail page: changing a line's quantity,
 * changing its spec, settling one store's checked lines, and deleting a line in manage mode.
 * Before each test the shop replies are loaded into the stub server. The helpers find the store
 * row and its line rows inside the pull-to-refresh list, and tap then idle so that queued work
 * finishes before the next check. openSpecs and pickFirstSpec always enter the line's editor
 * first, because the spec control is used from the editor.
 */
package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.ShoppingcarBean;
import com.rennorel.rennorel.ui.goods.ShoppingCarActivity;
import com.rennorel.rennorel.ui.order.CreateOrderByShoppingcarActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart from a product's detail: a quantity, a spec change, settling one store, deleting a line. */
public class ShoppingCarTest extends GoodsSteps {

    /** The shop data these steps read, which other areas' default replies also answer for. */
    @Before
    public void shopReplies() {
        server.loadResource("/goods-replies.json");
    }

    private static View store(Activity cart) {
        // The child at index 1 of the refreshable list, not index 0, is the store row whose name,
        // total and settle button the tests use.
        return ((PullToRefreshListView) cart.findViewById(R.id.shoppingcar_lv_list)).getRefreshableView().getChildAt(1);
    }

    private static View line(Activity cart, int i) {
        // Lines are read fresh from the store's inner list, because the cart list can be rebuilt
        // after a reply.
        return ((ListView) store(cart).findViewById(R.id.item_shoppingcar_lv)).getChildAt(i);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void tap(View row, int id) {
        row.findViewById(id).performClick();
        // Idling after each click lets queued main-looper work, such as reply handling, run before
        // the next assertion.
        idle();
    }

    /** Opens the line's editor and the goods' spec dialog. */
    private Dialog openSpecs(View row) {
        tap(row, R.id.item_goods_iv_edit);
        tap(row, R.id.item_goods_tv_spec);
        // Opening the spec dialog loads goods 101, and the dialog is taken after that load is
        // recorded.
        sent("GET", "/api/v5.5/goods/101");
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the line's editor and confirms the first spec of the goods' spec dialog. */
    private void pickFirstSpec(View row) {
        Dialog specs = openSpecs(row);
        ListView specList = specs.findViewById(R.id.goods_lv_spec);
        // The first spec entry is clicked on a view built from the adapter, and the choice is then
        // confirmed in the dialog.
        specList.getAdapter().getView(0, null, specList).findViewById(R.id.item_spec_tv_name).performClick();
        specs.findViewById(R.id.spec_tv_confirm).performClick();
    }

    @Test
    public void quantitySpecSettleAndDelete() {
        signIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        sent("GET", "/api/v1.0.0/goods/selection");
        tap(main, R.id.home_rl_goods_one);
        Activity detail = next(main);
        sent("GET", "/api/v5.5/goods/101");
        tap(detail, R.id.gouwuche_ll);
        Activity cart = next(detail);
        assertTrue(cart instanceof ShoppingCarActivity);
        sent("GET", "/api/v1.0.0/cart/list");
        assertEquals("好运来商行", text(store(cart), R.id.item_shoppingcar_tv_sname));
        assertEquals("x2", text(line(cart, 0), R.id.item_shoppingcar_tv_num));

        tap(line(cart, 0), R.id.item_goods_iv_edit);
        View first = line(cart, 0);
        tap(first, R.id.item_iv_num_jia);
        tap(first, R.id.item_goods_tv_complete);
        BackendServer.Request num = sent("POST", "/api/v1.0.0/cart/update-num");
        assertEquals("31", num.fields.get("cartId"));
        assertEquals("3", num.fields.get("num"));
        assertEquals("x3", text(line(cart, 0), R.id.item_shoppingcar_tv_num));

        View second = line(cart, 1);
        pickFirstSpec(second);
        assertEquals("白色 L", text(second, R.id.item_goods_tv_spec));
        server.clearRequests();
        tap(second, R.id.item_goods_tv_complete);
        // Finishing an edit whose spec changed sends update-product rather than update-num, with
        // product 501, goods 101, store 8 and the price 59.00, and the cart list is then reloaded.
        BackendServer.Request product = sent("POST", "/api/v1.0.0/cart/update-product");
        assertEquals("32", product.fields.get("cartId"));
        assertEquals("501", product.fields.get("productId"));
        assertEquals("1", product.fields.get("num"));
        assertEquals("101", product.fields.get("goodsId"));
        assertEquals("8", product.fields.get("storeId"));
        assertEquals("59.00", product.fields.get("price"));
        sent("GET", "/api/v1.0.0/cart/list");

        tap(line(cart, 0), R.id.item_goods_cb_check);
        assertEquals("¥118.00", text(store(cart), R.id.item_shoppingcar_tv_heji));
        // Settling starts the order screen with store 8 and a list holding only the checked line,
        // cart id 31.
        tap(store(cart), R.id.item_shoppingcar_tv_check);
        Intent settle = shadowOf(cart).getNextStartedActivity();
        assertEquals(CreateOrderByShoppingcarActivity.class.getName(), settle.getComponent().getClassName());
        assertEquals("8", settle.getStringExtra("storeId"));
        List<?> chosen = (List<?>) settle.getSerializableExtra("selectData");
        assertEquals(1, chosen.size());
        assertEquals(31, ((ShoppingcarBean.ProductListBean) chosen.get(0)).getCartId());

        tap(cart, R.id.tv_right_title);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.shoppingcar_rl_manage).getVisibility());
        tap(line(cart, 1), R.id.item_goods_cb_check);
        server.clearRequests();
        tap(cart, R.id.shoppping_tv_delete);
        assertEquals("32", sent("POST", "/api/v1.0.0/cart/delete").fields.get("ids"));
        sent("GET", "/api/v1.0.0/cart/list");
        assertEquals(View.GONE, cart.findViewById(R.id.shoppingcar_rl_manage).getVisibility());
        assertEquals("管理", text(cart, R.id.tv_right_title));
    }
    /** A spec picked on one line is not sent for another line of the same store. */
    @Test
    public void aSpecPickedOnOneLineStaysOnIt() {
        signIn(1);
        Activity cart = start(ShoppingCarActivity.class);
        sent("GET", "/api/v1.0.0/cart/list");
        View first = line(cart, 0);
        pickFirstSpec(first);
        View second = line(cart, 1);
        tap(second, R.id.item_goods_iv_edit);
        server.clearRequests();
        tap(second, R.id.item_goods_tv_complete);
        assertEquals("32", sent("POST", "/api/v1.0.0/cart/update-num").fields.get("cartId"));
    }

    @Test
    public void theLineEditorAsksForASpecAndKeepsACountThatFits() {
        signIn(1);
        Activity cart = start(ShoppingCarActivity.class);
        sent("GET", "/api/v1.0.0/cart/list");
        View first = line(cart, 0);
        Dialog specs = openSpecs(first);
        // Confirming with no spec selected gives a toast and leaves the dialog open.
        specs.findViewById(R.id.spec_tv_confirm).performClick();
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        assertTrue(specs.isShowing());
        specs.dismiss();

        ((TextView) first.findViewById(R.id.item_tv_num)).setText("99999999999");
        // A count too large to fit is not sent; the request carries the line's earlier count of 2
        // instead.
        tap(first, R.id.item_goods_tv_complete);
        assertEquals("2", sent("POST", "/api/v1.0.0/cart/update-num").fields.get("num"));
    }

    @Test
    public void refusalsAndAnEmptyCart() {
        signIn(1);
        server.reply("POST /api/v1.0.0/cart/update-num", BackendServer.envelope(1, "超出库存", "null"));
        Activity cart = start(ShoppingCarActivity.class);
        sent("GET", "/api/v1.0.0/cart/list");
        // Settling or deleting with nothing checked gives the same prompt. ShadowToast.reset
        // clears the first toast so that the second check cannot pass on it.
        tap(store(cart), R.id.item_shoppingcar_tv_check);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        tap(cart, R.id.tv_right_title);
        ShadowToast.reset();
        tap(cart, R.id.shoppping_tv_delete);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        tap(cart, R.id.tv_right_title);

        View first = line(cart, 0);
        tap(first, R.id.item_goods_iv_edit);
        ((TextView) first.findViewById(R.id.item_tv_num)).setText("0");
        // A count of 0 is refused locally with a toast. A count of 9 is sent, but the stub refuses
        // it with code 1, so its message is toasted and the editor stays open.
        tap(first, R.id.item_goods_tv_complete);
        assertEquals("商品数量不能为0", ShadowToast.getTextOfLatestToast());
        ((TextView) first.findViewById(R.id.item_tv_num)).setText("9");
        tap(first, R.id.item_goods_tv_complete);
        assertEquals("9", sent("POST", "/api/v1.0.0/cart/update-num").fields.get("num"));
        assertEquals("超出库存", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, first.findViewById(R.id.item_goods_ll_edit).getVisibility());

        // An empty cart reply hides the manage title and shows the empty area with its grid of two
        // goods; setRefreshing is what triggers the reload.
        server.reply("GET /api/v1.0.0/cart/list", BackendServer.envelope(0, "成功", "[]"));
        server.clearRequests();
        ((PullToRefreshListView) cart.findViewById(R.id.shoppingcar_lv_list)).setRefreshing();
        sent("GET", "/api/v1.0.0/cart/list");
        assertEquals(View.GONE, cart.findViewById(R.id.tv_right_title).getVisibility());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.shoppingcar_ll_no).getVisibility());
        assertEquals(2, ((GridView) cart.findViewById(R.id.shoppingcar_gv_goods)).getAdapter().getCount());
    }
}
