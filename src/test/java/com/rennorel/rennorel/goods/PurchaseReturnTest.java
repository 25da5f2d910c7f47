/*
 * Drives the purchase-return screens through one full flow and one bounds test, using the
 * StockSteps helpers and a stub BackendServer whose recorded requests are checked field by field.
 * The main test goes in order: list, new return, filter, detail and void, with each screen opened
 * from the one before through next and returnResult. pickOrder is shared by both tests: it picks
 * the first purchase order and hands back a view of the first return row, so its count buttons can
 * be clicked.
 */
package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.stock.AddRestockingActivity;
import com.rennorel.rennorel.ui.stock.PurchaseOrderListActivity;
import com.rennorel.rennorel.ui.stock.RestockingDetailActivity;
import com.rennorel.rennorel.ui.stock.RestockingListActivity;
import com.rennorel.rennorel.ui.stock.RestockingScreenActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static com.rennorel.rennorel.goods.StockInTest.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Purchase returns - list, new from a purchase order with counts, filter, detail, void. */
public class PurchaseReturnTest extends StockSteps {

    @Test
    public void returnGoodsOfAPurchaseOrderThenFilterAndVoid() {
        // The list opens from the business tab, and its first page request must be recorded before
        // row 1 is read.
        Activity list = fromBusinessTab(R.id.stock_ll_jinhuo_tuihuo);
        assertTrue(list instanceof RestockingListActivity);
        sent("GET", "/api/v1.0.0/stock/stockReturns/listDataByPage");
        assertEquals("退货单号：JHTHD20240304001", textIn(row(list, R.id.sales_return_lv, 1), R.id.sales_return_tv_danhao));

        tap(list, R.id.sales_return_ll_add);
        Activity add = next(list);
        assertTrue(add instanceof AddRestockingActivity);
        // Opening the add screen fetches a new document number first; the column field names the
        // sequence asked for.
        assertEquals("ITEM_JHTHD", sent("GET", "/api/v1.0.0/stock/sequence/docNo").fields.get("column"));
        View row = pickOrder(add);
        assertEquals("JHD20240301001", text(add, R.id.add_sales_tv_danhao));
        assertEquals("纯棉衬衫 白色 L", textIn(row, R.id.goods_tv_name));
        assertEquals("15", textIn(row, R.id.item_tv_num));
        // One minus click on the preloaded count of 15 gives 14, and 14 is the goodsCount the
        // create request must then carry.
        row.findViewById(R.id.item_iv_num_jian).performClick();
        assertEquals("14", textIn(row, R.id.item_tv_num));
        tap(add, R.id.add_sales_tv_add);
        BackendServer.Request create = sent("POST", "/api/v1.0.0/stock/stockReturns/create");
        assertEquals("1", create.fields.get("warehouseId"));
        assertEquals("101", create.fields.get("buyListId"));
        assertEquals("DH20240305001", create.fields.get("docNo"));
        assertEquals("501", create.fields.get("stockReturnsGoodsFormDTOList[0].goodsId"));
        assertEquals("14", create.fields.get("stockReturnsGoodsFormDTOList[0].goodsCount"));
        assertEquals("0", create.fields.get("stockReturnsGoodsFormDTOList[0].unitSign"));
        assertEquals("1", create.fields.get("stockReturnsGoodsFormDTOList[0].location"));
        assertEquals("确认进货退货单成功", ShadowToast.getTextOfLatestToast());
        // A successful create shows a toast and finishes the add screen, so the list is the screen
        // tapped next.
        assertTrue(add.isFinishing());

        tap(list, R.id.sales_return_ll_screen);
        Activity screen = next(list);
        assertTrue(screen instanceof RestockingScreenActivity);
        tap(screen, R.id.screen_tv_jinhuotuihuo);
        type(screen, R.id.screen_et_dingdan, "JHTHD2024");
        // Clearing the recorded requests here makes the next listDataByPage lookup match the
        // filtered request, not the first page load made earlier.
        server.clearRequests();
        tap(screen, R.id.screen_tv_queren);
        returnResult(list, screen);
        // The filtered reload is looked for only after the list is resumed, which is why the
        // request is asserted after this call.
        getInstrumentation().callActivityOnResume(list);
        BackendServer.Request filtered = sent("GET", "/api/v1.0.0/stock/stockReturns/listDataByPage");
        // Picking the purchase-return status on the filter screen is sent as returnStatus 4,
        // together with the typed docNo.
        assertEquals("4", filtered.fields.get("returnStatus"));
        assertEquals("JHTHD2024", filtered.fields.get("docNo"));

        tapRow(list, R.id.sales_return_lv, 1);
        Activity detail = next(list);
        assertTrue(detail instanceof RestockingDetailActivity);
        sent("GET", "/api/v1.0.0/stock/stockReturns/701");
        assertEquals("JHTHD20240304001", text(detail, R.id.sales_return_tv_danhao));
        assertEquals("广州鸿达布业", text(detail, R.id.sales_return_tv_kehu));
        // Voiding asks for confirmation first; only the dialog's positive button sends the POST
        // for id 701, after which the toast shows and the detail finishes.
        tap(detail, R.id.sales_return_tv_cancel);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认作废此条订单", ((TextView) confirm.findViewById(R.id.alert_tv_msg)).getText().toString());
        confirm.findViewById(R.id.alert_btn_pos).performClick();
        assertEquals("701", sent("POST", "/api/v1.0.0/stock/stockReturns/701").fields.get("id"));
        assertEquals("作废成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void countsStayBetweenOneAndTheReturnableAndNoRowsIsRefused() {
        // The add screen is started directly with user 2 signed in, so the list and sequence steps
        // of the first test are skipped.
        signIn(2);
        Activity add = start(AddRestockingActivity.class);
        // With no rows the add button is refused with a toast, before any order has been picked.
        tap(add, R.id.add_sales_tv_add);
        assertEquals("请选择退货商品", ShadowToast.getTextOfLatestToast());
        View row = pickOrder(add);
        // Plus on a row already at its returnable 15 leaves it at 15. Then 14 minus clicks bring
        // it down to 1, and the remaining six change nothing, so the count never drops below 1.
        row.findViewById(R.id.item_iv_num_jia).performClick();
        assertEquals("15", textIn(row, R.id.item_tv_num));
        for (int i = 0; i < 20; i++) {
            row.findViewById(R.id.item_iv_num_jian).performClick();
        }
        assertEquals("1", textIn(row, R.id.item_tv_num));
        // Deleting the only row empties the adapter, and the add button is refused just as it was
        // before any pick.
        row.findViewById(R.id.goods_ll_delete).performClick();
        assertEquals(0, ((ListView) add.findViewById(R.id.add_sales_lv)).getAdapter().getCount());
        tap(add, R.id.add_sales_tv_add);
        assertEquals("请选择退货商品", ShadowToast.getTextOfLatestToast());
    }

    /** 选择进货单: the purchase list in pick mode, its first order; the first return row. */
    private View pickOrder(Activity add) {
        // The order list is requested with status 1,2 and returnStatus 0,1. Row 1 is tapped and
        // its result returned to the add screen, which then posts the detail request for order 101
        // and must show exactly one return row.
        tap(add, R.id.add_sales_ll_xuanze);
        Activity orders = next(add);
        assertTrue(orders instanceof PurchaseOrderListActivity);
        BackendServer.Request listed = sent("GET", "/api/v1.0.0/stock/buyList/listDataByPage");
        assertEquals("1,2", listed.fields.get("status"));
        assertEquals("0,1", listed.fields.get("returnStatus"));
        tapRow(orders, R.id.purchase_lv_list, 1);
        returnResult(add, orders);
        assertEquals("101", sent("POST", "/api/v1.0.0/stock/buyList/detail").fields.get("id"));
        ListView rows = (ListView) add.findViewById(R.id.add_sales_lv);
        assertEquals(1, rows.getAdapter().getCount());
        // The row view is built from the adapter rather than found on screen, and the count
        // buttons are clicked on that built view.
        return rows.getAdapter().getView(0, null, rows);
    }
}
