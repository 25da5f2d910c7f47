/*
 * Covers creating a purchase order. The first test opens the form from the business tab's order
 * list, fills in supplier, one goods row, order type and remark, checks the create request, and
 * follows the success dialog into stock-in. The second starts the form directly and submits it
 * step by step to reach each required-field toast in turn. Supplier and goods are chosen on picker
 * screens that the form starts; returnResult hands their result back, and pickSupplier and
 * pickGoods wrap that round trip.
 */
package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.stock.ChoiceGoodsActivity;
import com.rennorel.rennorel.ui.stock.ChoiceSupplierListActivity;
import com.rennorel.rennorel.ui.stock.PurchaseOrderActivity;
import com.rennorel.rennorel.ui.stock.WarehouseInActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new purchase order (supplier, goods with counts, type, remark), then 去入库. */
public class NewPurchaseOrderTest extends StockSteps {

    @Test
    public void createThenGoToStockIn() {
        Activity list = fromBusinessTab(R.id.business_ll_jinhuodan);
        tap(list, R.id.header_ll_right_one);
        Activity order = next(list);
        assertTrue(order instanceof PurchaseOrderActivity);
        // The form asks the backend for the next document number under column ITEM_JHD and shows
        // the reply; the same number is later sent as docNo.
        assertEquals("ITEM_JHD", sent("GET", "/api/v1.0.0/stock/sequence/docNo").fields.get("column"));
        assertEquals("DH20240305001", text(order, R.id.purchase_tv_danhao));

        pickSupplier(order, 2);
        assertEquals("绍兴恒丰纺织", text(order, R.id.purchase_tv_gongyingshang));
        pickGoods(order, 1);
        View goodsRow = goodsRow(order);
        assertEquals("纯棉衬衫 白色 L", ((TextView) goodsRow.findViewById(R.id.goods_tv_name)).getText().toString());
        // The plus button raises the row's count from 1 to 2, and the shown total follows, which
        // is why totalCount and goodsCount below are both 2.
        goodsRow.findViewById(R.id.item_iv_num_jia).performClick();
        assertEquals("2", text(order, R.id.purchase_tv_num));
        // Tapping this type choice is what sets tag to 2 in the create request.
        tap(order, R.id.purchase_tv_xiaoshoutuihuo);
        type(order, R.id.check_cb_beizhu, "春季补货");

        tap(order, R.id.purchase_tv_add);
        BackendServer.Request create = sent("POST", "/api/v1.0.0/stock/buyList/create");
        assertEquals("32", create.fields.get("unitId"));
        assertEquals("1", create.fields.get("warehouseId"));
        assertEquals("DH20240305001", create.fields.get("docNo"));
        assertEquals("2", create.fields.get("tag"));
        assertEquals("2", create.fields.get("totalCount"));
        assertEquals("春季补货", create.fields.get("summary"));
        assertEquals("501", create.fields.get("buyListGoods[0].goodsId"));
        assertEquals("2", create.fields.get("buyListGoods[0].goodsCount"));
        assertEquals("7", create.fields.get("buyListGoods[0].unitId"));
        assertEquals("0", create.fields.get("buyListGoods[0].unitSign"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("进货单创建成功\n是否立即入库", ((TextView) dialog.findViewById(R.id.alert_tv_msg)).getText().toString());
        // The success dialog's positive button opens the stock-in screen and finishes the order
        // form.
        dialog.findViewById(R.id.alert_btn_pos).performClick();
        assertTrue(next(order) instanceof WarehouseInActivity);
        assertTrue(order.isFinishing());
    }

    @Test
    public void supplierGoodsAndTypeAreRequiredAndTheSameGoodsIsRefusedTwice() {
        signIn(2);
        Activity order = start(PurchaseOrderActivity.class);
        // Clears what start() triggered, so countOf below sees only requests made by this test's
        // submits.
        server.clearRequests();
        tap(order, R.id.purchase_tv_add);
        assertEquals("请选择供应商", ShadowToast.getTextOfLatestToast());
        pickSupplier(order, 1);
        tap(order, R.id.purchase_tv_add);
        assertEquals("请添加商品", ShadowToast.getTextOfLatestToast());
        pickGoods(order, 1);
        // Picking the same row a second time is refused with a toast; the next submit then stops
        // at the missing type.
        pickGoods(order, 1);
        assertEquals("已添加过此商品", ShadowToast.getTextOfLatestToast());
        tap(order, R.id.purchase_tv_add);
        assertEquals("请选择进货单类型", ShadowToast.getTextOfLatestToast());
        // None of the refused submits reached the backend.
        assertEquals(0, countOf("POST", "/api/v1.0.0/stock/buyList/create"));
    }

    private void pickSupplier(Activity order, int position) {
        tap(order, R.id.purchase_rl_gongyingshang);
        Activity suppliers = next(order);
        assertTrue(suppliers instanceof ChoiceSupplierListActivity);
        sent("GET", "/api/v1.0.0/stock/supplier/listByPage");
        tapRow(suppliers, R.id.supplier_lv_supplier, position);
        returnResult(order, suppliers);
    }

    private void pickGoods(Activity order, int position) {
        tap(order, R.id.purchase_ll_addgoods);
        Activity goods = next(order);
        assertTrue(goods instanceof ChoiceGoodsActivity);
        sent("POST", "/api/v1.0.0/stock/inventory/listDataByGoodsInfo");
        tapRow(goods, R.id.check_lv_list, position);
        returnResult(order, goods);
    }

    /**
     * Asks the adapter for a new view of row 0, passing no view to reuse, instead of reading a
     * laid-out child. A click on it still changes the order, as the count of 2 after the plus
     * click shows.
     */
    private static View goodsRow(Activity order) {
        ListView goods = (ListView) order.findViewById(R.id.purchase_lv_goods);
        return goods.getAdapter().getView(0, null, goods);
    }

    /**
     * Counts recorded requests that match both method and path; returns 0 when none were recorded.
     */
    private int countOf(String method, String path) {
        int n = 0;
        for (BackendServer.Request r : server.requests()) {
            if (r.method.equals(method) && r.path.equals(path)) {
                n++;
            }
        }
        return n;
    }
}
