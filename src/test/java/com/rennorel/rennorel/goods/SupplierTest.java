/*
 * Drives the supplier screens against the stub backend as user 2. It opens the list from the main
 * screen, searches it, adds a supplier, edits one from its detail screen and deletes one by long
 * press. It also checks that each blank required field stops a save before any request goes out.
 * Each step acts on the UI and then reads the request the app sent, found by method and path
 * through sent, so the assertions cover both the fields posted and what the screens show
 * afterwards.
 */
package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.SupplierListBean;
import com.rennorel.rennorel.ui.stock.AddSupplierActivity;
import com.rennorel.rennorel.ui.stock.SupplierDetailActivity;
import com.rennorel.rennorel.ui.stock.SupplierListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Suppliers: the list and its search, a new one, an edit, a delete by long press. */
public class SupplierTest extends GoodsSteps {
    /**
     * The first load and the search both hit this path, so the search step clears the recorded
     * requests before looking for its own.
     */
    private static final String LIST = "/api/v1.0.0/stock/supplier/listByPage";

    private static ListView rows(Activity list) {
        // The supplier list widget wraps a plain ListView; rows and listeners are reached through
        // getRefreshableView.
        return ((PullToRefreshListView) list.findViewById(R.id.supplier_lv_supplier)).getRefreshableView();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listSearchAddEditAndDelete() {
        signIn(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main, R.id.business_ll_supplier);
        Activity list = next(main);
        assertTrue(list instanceof SupplierListActivity);
        assertEquals("1", sent("GET", LIST).fields.get("pageNum"));
        // Child index 1 must show this company and mobile; the same supplier, id 31, is opened
        // again in the edit step below.
        assertEquals("广州鸿达布业", text(rows(list).getChildAt(1), R.id.supplier_tv_danwei));
        assertEquals("13800138000", text(rows(list).getChildAt(1), R.id.supplier_tv_phone));

        // Clears the log so the search request found next cannot be the first-page load, which
        // went to the same path.
        server.clearRequests();
        EditText search = list.findViewById(R.id.supplier_et_search);
        search.setText("鸿达");
        // Firing the IME search action directly starts the search, and the typed text goes out as
        // keywords.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("鸿达", sent("GET", LIST).fields.get("keywords"));

        tap(list, R.id.supplieer_ll_add);
        Activity add = next(list);
        assertTrue(add instanceof AddSupplierActivity);
        type(add, R.id.supplier_et_name, "赵六");
        type(add, R.id.supplier_et_phone, "13700137000");
        type(add, R.id.supplier_et_company, "义乌小商品批发");
        type(add, R.id.supplier_et_company_phone, "0579-85550000");
        type(add, R.id.supplier_et_address, "义乌国际商贸城");
        // Each typed field goes out under a different request name: company as unitName, name as
        // atten, company phone as contactPhone, phone as mobile, address as addr.
        tap(add, R.id.add_tv_supplier);
        BackendServer.Request create = sent("POST", "/api/v1.0.0/stock/supplier/create");
        assertEquals("义乌小商品批发", create.fields.get("unitName"));
        assertEquals("赵六", create.fields.get("atten"));
        assertEquals("0579-85550000", create.fields.get("contactPhone"));
        assertEquals("13700137000", create.fields.get("mobile"));
        assertEquals("义乌国际商贸城", create.fields.get("addr"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        // Clicking child 1 opens that supplier's detail screen prefilled from the row, so its
        // company phone shows without typing.
        rows(list).performItemClick(rows(list).getChildAt(1), 1, 0);
        Activity detail = next(list);
        assertTrue(detail instanceof SupplierDetailActivity);
        assertEquals("020-83501234", text(detail, R.id.supplier_et_company_phone));
        type(detail, R.id.supplier_et_phone, "13800138888");
        tap(detail, R.id.add_tv_supplier);
        // The update is expected as a GET carrying id 31; fields not retyped, such as contactPhone
        // and unitName, go out with the values loaded into the form.
        BackendServer.Request update = sent("GET", "/api/v1.0.0/stock/supplier/update");
        assertEquals("31", update.fields.get("id"));
        assertEquals("13800138888", update.fields.get("mobile"));
        assertEquals("020-83501234", update.fields.get("contactPhone"));
        assertEquals("广州鸿达布业", update.fields.get("unitName"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());

        ListView listView = rows(list);
        // The long-press listener is called directly on child 2; the supplier there has id 32,
        // which the delete path embeds.
        listView.getOnItemLongClickListener().onItemLongClick(listView, listView.getChildAt(2), 2, 0);
        assertEquals("是否删除此供应商?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_tv_msg)).getText().toString());
        // Confirming the dialog sends the delete; sent here only checks that the request arrived.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_pos).performClick();
        sent("POST", "/api/v1.0.0/stock/supplier/32/delete");
        // Passes only when the adapter reports 2 entries after the delete, since 2 - 1 = 1.
        assertEquals(1, listView.getAdapter().getCount() - 1);
    }

    @Test
    public void requiredFieldsAndARefusal() throws InterruptedException {
        signIn(2);
        Activity add = start(AddSupplierActivity.class);
        // Each tap with the next field still blank stops at its own toast, in the order contact,
        // mobile, unit name.
        tap(add, R.id.add_tv_supplier);
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        type(add, R.id.supplier_et_name, "赵六");
        tap(add, R.id.add_tv_supplier);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.supplier_et_phone, "13700137000");
        tap(add, R.id.add_tv_supplier);
        assertEquals("请输入单位名称", ShadowToast.getTextOfLatestToast());
        // await returns null when no create request arrives within 300 ms, so none of the refused
        // taps reached the server.
        assertNull(server.await("POST", "/api/v1.0.0/stock/supplier/create", 300));
        // Stubs the create reply as an envelope with code 1 and a message; the app must toast that
        // message and keep the add screen open.
        server.reply("POST /api/v1.0.0/stock/supplier/create", BackendServer.envelope(1, "供应商已存在", "null"));
        type(add, R.id.supplier_et_company, "广州鸿达布业");
        tap(add, R.id.add_tv_supplier);
        // Company phone was never typed, so the create goes out with an empty contactPhone: adding
        // does not require it.
        assertEquals("", sent("POST", "/api/v1.0.0/stock/supplier/create").fields.get("contactPhone"));
        assertEquals("供应商已存在", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        // Builds the row passed to the detail screen as the rowsBean extra; no company phone is
        // set on it.
        SupplierListBean.RowsBean row = new SupplierListBean.RowsBean();
        row.setId(31);
        row.setUnitName("广州鸿达布业");
        row.setAtten("李四");
        row.setMobile("13800138000");
        row.setAddr("广州市海珠区中大布匹市场");
        Activity detail = start(SupplierDetailActivity.class, new Intent().putExtra("rowsBean", row));
        // Because the row lacks a company phone, the first save stops at that field's toast,
        // unlike on the add screen.
        tap(detail, R.id.add_tv_supplier);
        assertEquals("请输入单位电话", ShadowToast.getTextOfLatestToast());
        type(detail, R.id.supplier_et_company_phone, "020-83501234");
        // Clearing the prefilled address makes the next save stop at the address check instead.
        type(detail, R.id.supplier_et_address, "");
        tap(detail, R.id.add_tv_supplier);
        assertEquals("请输入单位地址", ShadowToast.getTextOfLatestToast());
        // Neither refused save sent an update.
        assertNull(server.await("GET", "/api/v1.0.0/stock/supplier/update", 300));
    }
}
