/*
 * Covers a goods item created from a purchase-list entry. The test runs the purchase list that 点点点
 * starts for a result, picks its first entry and hands it back, and the form then fills its name
 * and one row per size. The first test comes in from the business tab, fills a missing size price,
 * and checks the create request and the purchase/select request after it. The second starts the
 * form directly and checks that submits with a bad size price or an empty item are refused and
 * send no create.
 */
package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.goods.AddGoodsActivity;
import com.rennorel.rennorel.ui.goods.FastGoodsListActivity;
import com.rennorel.rennorel.ui.goods.GoodsClassificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A goods item made from a purchase-list entry, with its sizes and their prices. */
public class PurchaseListTest extends GoodsSteps {

    /** 点点点, the purchase list, its first entry handed back to the form. */
    private void fromPurchaseList(AddGoodsActivity form) {
        tap(form, R.id.diandiandian);
        // The test takes the form's request from the shadow and starts the list screen with that
        // intent, so receiveResult can later deliver the result against the same intent.
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        Activity fast = start(FastGoodsListActivity.class, asked.intent);
        sent("GET", "/api/v5.5/purchase/list");
        ListView rows = fast.findViewById(R.id.fast_lv);
        assertEquals("规格：S  M", ((TextView) rows.getChildAt(0).findViewById(R.id.fast_tv_spec)).getText().toString());
        // An item click finishes the list screen with the entry as its result.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        assertTrue(fast.isFinishing());
        shadowOf(form).receiveResult(asked.intent, shadowOf(fast).getResultCode(), shadowOf(fast).getResultIntent());
        idle();
    }

    /**
     * Reads a field of one size row; in the create request below, row 0 is S and row 1 is M.
     */
    private static TextView size(AddGoodsActivity form, int row, int field) {
        return ((ListView) form.findViewById(R.id.add_goods_spec_lv)).getChildAt(row).findViewById(field);
    }

    /** Unit, price, class 服装 and a picture: all the form needs besides the sizes. */
    private void fillTheRest(AddGoodsActivity form) throws IOException {
        type(form, R.id.add_et_goods_unit, "件");
        type(form, R.id.add_et_goods_price, "49");
        // Picks class row 0; the form then loads the spec choice items, which are awaited before
        // the picture is added.
        pick(form, R.id.add_ll_goods_class, GoodsClassificationActivity.class, "/api/v1.0.0/stock/pgc/listAll", R.id.class_ll_goods, 0, R.id.goods_class_cb_check);
        sent("GET", "/api/v1.0.0/stock/goods-info/specChoiceItems");
        addPicture(form);
        idle();
    }

    @Test
    public void createFromThePurchaseListWithSizes() throws IOException {
        signIn(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main, R.id.business_ll_xinzeng);
        Activity list = next(main);
        tap(list, R.id.header_ll_right_two);
        AddGoodsActivity form = (AddGoodsActivity) next(list);
        sent("GET", "/api/v1.0.0/stock/goods-range/documentNo");
        fromPurchaseList(form);
        assertEquals("夏季纯棉T恤", text(form, R.id.add_et_goods_name));
        // The entry carries sizes, so the spec section is shown; row 0 comes prefilled with
        // article A1001 and price 45.0, while row 1 has no price and needs one typed.
        assertEquals(View.VISIBLE, form.findViewById(R.id.add_good_ll_spec).getVisibility());
        assertEquals("A1001", size(form, 0, R.id.spec_tv_article).getText().toString());
        assertEquals("45.0", size(form, 0, R.id.spec_et_price).getText().toString());
        assertEquals("", size(form, 1, R.id.spec_et_price).getText().toString());
        size(form, 1, R.id.spec_et_price).setText("48.5");
        fillTheRest(form);

        tap(form, R.id.tv_right_title);
        BackendServer.Request create = sent("POST", "/api/v5.5/stock/goods-range/createGoods");
        assertEquals("夏季纯棉T恤", create.fields.get("goodsName"));
        assertEquals("11", create.fields.get("pgcId"));
        assertEquals("8", create.fields.get("goodsSpecList[0].specId"));
        assertEquals("S", create.fields.get("goodsSpecList[0].specItemName"));
        // Size prices go out with two decimals: 45.0 becomes 45.00 and the typed 48.5 becomes
        // 48.50. Both rows share spec id 8.
        assertEquals("45.00", create.fields.get("goodsSpecList[0].price"));
        assertEquals("8", create.fields.get("goodsSpecList[1].specId"));
        assertEquals("M", create.fields.get("goodsSpecList[1].specItemName"));
        assertEquals("48.50", create.fields.get("goodsSpecList[1].price"));
        assertEquals("goodsImages", create.files.keySet().iterator().next());
        // After the create, the form also sends the goods name to purchase/select.
        assertEquals("夏季纯棉T恤", sent("POST", "/api/v5.5/purchase/select").fields.get("goodsName"));
        assertEquals("恭喜，成功添加一种商品！\n是否现在为该商品创建规格?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_tv_msg)).getText().toString());
    }

    @Test
    public void eachSizeNeedsAnItemAndAPrice() throws IOException, InterruptedException {
        signIn(2);
        AddGoodsActivity form = (AddGoodsActivity) start(AddGoodsActivity.class, new Intent().putExtra("isAdd", true));
        fromPurchaseList(form);
        fillTheRest(form);
        tap(form, R.id.tv_right_title);
        // Row 1 still has no price, so the first submit is refused; a price of 0 is refused the
        // same way.
        assertEquals("请输入正确的规格价格", ShadowToast.getTextOfLatestToast());
        size(form, 1, R.id.spec_et_price).setText("0");
        tap(form, R.id.tv_right_title);
        assertEquals("请输入正确的规格价格", ShadowToast.getTextOfLatestToast());
        size(form, 1, R.id.spec_et_price).setText("50");
        size(form, 0, R.id.spec_et_item).setText("");
        // Resetting toasts makes the next assert read only the toast that this submit raises.
        ShadowToast.reset();
        tap(form, R.id.tv_right_title);
        assertEquals("请输入规格", ShadowToast.getTextOfLatestToast());
        // No create request arrives within the wait, so every refused submit stayed on the form.
        assertNull(server.await("POST", "/api/v5.5/stock/goods-range/createGoods", 300));
    }
}
