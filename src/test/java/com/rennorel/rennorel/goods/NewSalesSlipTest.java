/*
 * Covers creating a sales slip. The first test adds two goods from the picker, sets counts and
 * prices on their rows, types a customer name, type and remark, and checks the totals and the
 * create request. The second submits step by step to reach each required-field toast, deletes a
 * row, and ends on a create the backend refuses. Here the customer is typed rather than picked,
 * and both success and refusal come back in a dialog, not a toast.
 */
package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.stock.AddSalesSlipActivity;
import com.rennorel.rennorel.ui.stock.ChoiceGoodsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A new sales slip (goods with count and price, customer, type, remark). */
public class NewSalesSlipTest extends StockSteps {

    @Test
    public void createASalesSlip() {
        Activity list = fromBusinessTab(R.id.business_ll_xiaoshoudan);
        tap(list, R.id.header_ll_right_one);
        Activity slip = next(list);
        assertTrue(slip instanceof AddSalesSlipActivity);
        assertEquals("ITEM_XSD", sent("GET", "/api/v1.0.0/stock/sequence/docNo").fields.get("column"));
        pickGoods(slip, 1);
        pickGoods(slip, 2);
        View first = goodsRow(slip, 0);
        type(first, R.id.item_tv_num, "3");
        type(first, R.id.item_et_price, "45.5");
        View second = goodsRow(slip, 1);
        second.findViewById(R.id.item_iv_num_jia).performClick();
        type(second, R.id.item_et_price, "30");
        // Worked totals: row one is 3 × 45.5 = 136.5, and row two, raised from 1 to 2 by the plus
        // button, is 2 × 30 = 60. That gives 3 + 2 = 5 pieces and 136.5 + 60 = 196.5, shown and
        // sent with two decimals as 196.50.
        assertEquals("5", text(slip, R.id.purchase_tv_num));
        assertEquals("196.50", text(slip, R.id.purchase_tv_acount));
        // The customer name goes into the view purchase_tv_gongyingshang, the id the purchase
        // order uses for its supplier, and is sent as unitName.
        type(slip, R.id.purchase_tv_gongyingshang, "杭州四季青服装店");
        // This type sets tag 1; the sales_tv_tiaobo choice in the second test sets tag 3.
        tap(slip, R.id.sales_tv_xiaoshou);
        type(slip, R.id.check_cb_beizhu, "月底结款");

        tap(slip, R.id.purchase_tv_add);
        BackendServer.Request create = sent("POST", "/api/v5.3/stock/salesSlip/create");
        assertEquals("杭州四季青服装店", create.fields.get("unitName"));
        assertEquals("DH20240305001", create.fields.get("docNo"));
        assertEquals("1", create.fields.get("tag"));
        assertEquals("5", create.fields.get("totalCount"));
        assertEquals("196.50", create.fields.get("totalAmount"));
        assertEquals("月底结款", create.fields.get("additionalDesc"));
        assertEquals("501", create.fields.get("salesSlipGoodsFromDTOList[0].goodsId"));
        assertEquals("3", create.fields.get("salesSlipGoodsFromDTOList[0].goodsCount"));
        assertEquals("45.5", create.fields.get("salesSlipGoodsFromDTOList[0].tradePrice"));
        assertEquals("7", create.fields.get("salesSlipGoodsFromDTOList[0].unitId"));
        assertEquals("502", create.fields.get("salesSlipGoodsFromDTOList[1].goodsId"));
        assertEquals("2", create.fields.get("salesSlipGoodsFromDTOList[1].goodsCount"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("新增销售单成功", ((TextView) done.findViewById(R.id.alert_tv_msg)).getText().toString());
        done.findViewById(R.id.alert_btn_pos).performClick();
        assertTrue(slip.isFinishing());
    }

    @Test
    public void goodsCustomerAndTypeAreRequiredAndARefusalIsShown() {
        // The refusal is registered before the form opens, so the one create this test sends
        // receives it.
        server.reply("POST /api/v5.3/stock/salesSlip/create", BackendServer.envelope(1, "商品库存不足", "null"));
        signIn(2);
        Activity slip = start(AddSalesSlipActivity.class);
        tap(slip, R.id.purchase_tv_add);
        assertEquals("请添加商品", ShadowToast.getTextOfLatestToast());
        pickGoods(slip, 1);
        pickGoods(slip, 2);
        // Deleting the second row leaves one row and brings the total count back to 1.
        goodsRow(slip, 1).findViewById(R.id.goods_ll_delete).performClick();
        assertEquals(1, ((ListView) slip.findViewById(R.id.purchase_lv_goods)).getAdapter().getCount());
        assertEquals("1", text(slip, R.id.purchase_tv_num));
        tap(slip, R.id.purchase_tv_add);
        assertEquals("请输入客户名称", ShadowToast.getTextOfLatestToast());
        type(slip, R.id.purchase_tv_gongyingshang, "杭州四季青服装店");
        tap(slip, R.id.purchase_tv_add);
        assertEquals("请选择销售单类型", ShadowToast.getTextOfLatestToast());
        tap(slip, R.id.sales_tv_tiaobo);
        tap(slip, R.id.purchase_tv_add);
        assertEquals("3", sent("POST", "/api/v5.3/stock/salesSlip/create").fields.get("tag"));
        // The refusal reason appears in a dialog; closing it keeps the slip open for another try.
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("商品库存不足", ((TextView) refused.findViewById(R.id.alert_tv_msg)).getText().toString());
        refused.findViewById(R.id.alert_btn_pos).performClick();
        assertFalse(slip.isFinishing());
    }

    private void pickGoods(Activity slip, int position) {
        tap(slip, R.id.purchase_ll_addgoods);
        Activity goods = next(slip);
        assertTrue(goods instanceof ChoiceGoodsActivity);
        sent("POST", "/api/v1.0.0/stock/inventory/listDataByGoodsInfo");
        tapRow(goods, R.id.check_lv_list, position);
        returnResult(slip, goods);
    }

    /**
     * Builds a new view of the given row from the adapter. Typing into it and clicking its buttons
     * still change the slip's counts and totals, as the asserts above show.
     */
    private static View goodsRow(Activity slip, int index) {
        ListView goods = (ListView) slip.findViewById(R.id.purchase_lv_goods);
        return goods.getAdapter().getView(index, null, goods);
    }

    /**
     * Sets text straight on a view inside a row; the inherited type helper takes a screen, not a
     * row view.
     */
    private static void type(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
    }
}
