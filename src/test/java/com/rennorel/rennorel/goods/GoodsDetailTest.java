/*
 * Covers the buyer-facing goods detail screen. The main test opens it from a home tile, picks a
 * spec and quantity in the spec dialog to add to the cart, asks the seller through IM, and enters
 * the store. Other tests check that a guest gets a login toast while a signIn(2) user sees the
 * bottom bar, cart and store link hidden. They also check that the cart needs a spec and shows a
 * refusal, that an over-long quantity keeps its last value, and that a failed load toasts its
 * message. A @Before step loads shared replies from a resource, so the tests see goods 101 from
 * store 8.
 */
package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.goods.GoodsDetailActivity;
import com.rennorel.rennorel.ui.home.StoreDetailActivity;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.rennorel.rennorel.weight.GoodsSpecDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A buyer views a product from the home tile, adds a spec to the cart, asks the seller, enters the store. */
public class GoodsDetailTest extends GoodsSteps {

    /** The shop data these steps read, which other areas' default replies also answer for. */
    @Before
    public void shopReplies() {
        server.loadResource("/goods-replies.json");
    }

    /**
     * Builds the main screen, checks its selection request, and taps the first home tile. The
     * detail that opens must request goods 101 at the v5.5 path.
     */
    private Activity openDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        sent("GET", "/api/v1.0.0/goods/selection");
        tap(main, R.id.home_rl_goods_one);
        Activity detail = next(main);
        assertTrue(detail instanceof GoodsDetailActivity);
        assertEquals("/api/v5.5/goods/101", sent("GET", "/api/v5.5/goods/101").path);
        return detail;
    }

    @Test
    public void viewAddToCartContactAndEnterStore() {
        signIn(1);
        Activity detail = openDetail();
        assertEquals("纯棉男士T恤", text(detail, R.id.goods_tv_name));
        assertEquals("店铺名：好运来商行", text(detail, R.id.goods_store_tv_name));

        // The cart button opens the spec dialog. Row 1's view is built straight from the adapter,
        // and clicking its name picks that spec.
        tap(detail, R.id.goods_detail_tv_shoppingcar);
        Dialog spec = ShadowDialog.getLatestDialog();
        ListView specs = spec.findViewById(R.id.goods_lv_spec);
        TextView black = specs.getAdapter().getView(1, null, specs).findViewById(R.id.item_spec_tv_name);
        assertEquals("黑色 XL", black.getText().toString());
        black.performClick();
        // Picking a spec sets the dialog's price from that spec.
        assertEquals("¥62.00", ((TextView) spec.findViewById(R.id.goods_tv_price)).getText().toString());
        // Two taps on plus take the quantity from 1 to 3, which the add request sends as num.
        spec.findViewById(R.id.spec_tv_jia).performClick();
        spec.findViewById(R.id.spec_tv_jia).performClick();
        spec.findViewById(R.id.spec_tv_c).performClick();
        BackendServer.Request add = sent("POST", "/api/v1.0.0/cart/add");
        assertEquals("502", add.fields.get("productId"));
        assertEquals("3", add.fields.get("num"));
        assertEquals("101", add.fields.get("goodsId"));
        assertEquals("8", add.fields.get("storeId"));
        assertEquals("62.00", add.fields.get("price"));
        // A successful add toasts and closes the dialog.
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertFalse(spec.isShowing());

        // Asking the seller posts storeId 8 to fetch the seller's IM account, then opens the
        // profile screen with that account.
        tap(detail, R.id.goods_detail_ll_zixun);
        assertEquals("8", sent("POST", "/api/v1.0.0/im/getSellerAccid").fields.get("storeId"));
        Intent profile = shadowOf(detail).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("seller8", profile.getStringExtra("account"));

        tap(detail, R.id.goods_tv_into_store);
        Intent store = shadowOf(detail).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("8", store.getStringExtra("storeId"));
    }
    private Activity detail() {
        // Starts the detail directly for id 101 without the home screen and checks its load
        // request.
        Activity detail = start(GoodsDetailActivity.class, new Intent().putExtra("id", "101"));
        sent("GET", "/api/v5.5/goods/101");
        return detail;
    }

    @Test
    public void guestIsAskedToLogInAndStoreUserSeesItReadOnly() throws InterruptedException {
        // No signIn runs before this part, so the screen acts for a guest. The cart tap only
        // toasts and opens no spec dialog, and the ask-seller tap sends no account lookup within
        // 300 ms.
        Activity guest = detail();
        tap(guest, R.id.goods_detail_tv_shoppingcar);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof GoodsSpecDialog);
        tap(guest, R.id.goods_detail_ll_zixun);
        assertEquals(null, server.await("POST", "/api/v1.0.0/im/getSellerAccid", 300));

        // After signIn(2), the same screen hides the bottom bar, the cart and the store link.
        signIn(2);
        Activity seller = detail();
        assertEquals(View.GONE, seller.findViewById(R.id.goods_ll_bottom).getVisibility());
        assertEquals(View.GONE, seller.findViewById(R.id.gouwuche_ll).getVisibility());
        assertEquals(View.GONE, seller.findViewById(R.id.goods_tv_into_store).getVisibility());
    }

    @Test
    public void cartAddNeedsASpecAndShowsTheRefusal() {
        signIn(1);
        server.reply("POST /api/v1.0.0/cart/add", BackendServer.envelope(1, "库存不足", "null"));
        Activity detail = detail();
        tap(detail, R.id.goods_detail_tv_shoppingcar);
        Dialog spec = ShadowDialog.getLatestDialog();
        // Confirming before any spec is picked only toasts. After picking row 0, the add sends
        // product 501.
        spec.findViewById(R.id.spec_tv_c).performClick();
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        ListView specs = spec.findViewById(R.id.goods_lv_spec);
        specs.getAdapter().getView(0, null, specs).findViewById(R.id.item_spec_tv_name).performClick();
        spec.findViewById(R.id.spec_tv_c).performClick();
        assertEquals("501", sent("POST", "/api/v1.0.0/cart/add").fields.get("productId"));
        // A refused add toasts the backend's message and leaves the dialog showing.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertTrue(spec.isShowing());
    }

    @Test
    public void aQuantityTooLongForANumberKeepsTheLastOne() {
        signIn(1);
        Activity detail = detail();
        tap(detail, R.id.goods_detail_tv_shoppingcar);
        Dialog spec = ShadowDialog.getLatestDialog();
        ListView specs = spec.findViewById(R.id.goods_lv_spec);
        specs.getAdapter().getView(0, null, specs).findViewById(R.id.item_spec_tv_name).performClick();
        // Plus makes the quantity 2. Eleven nines exceed an int's maximum of 2147483647, so the
        // field keeps 2, and that is what the add sends.
        spec.findViewById(R.id.spec_tv_jia).performClick();
        ((TextView) spec.findViewById(R.id.spec_tv_num)).setText("99999999999");
        assertEquals("2", ((TextView) spec.findViewById(R.id.spec_tv_num)).getText().toString());
        spec.findViewById(R.id.spec_tv_c).performClick();
        assertEquals("2", sent("POST", "/api/v1.0.0/cart/add").fields.get("num"));
    }

    @Test
    public void aFailedLoadShowsTheMessage() {
        // Every goods id answers code 404 with a message. The message is toasted and the name
        // field stays empty.
        server.reply("GET /api/v5.5/goods/*", BackendServer.envelope(404, "商品已下架", "null"));
        Activity detail = detail();
        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(detail, R.id.goods_tv_name));
    }
}
