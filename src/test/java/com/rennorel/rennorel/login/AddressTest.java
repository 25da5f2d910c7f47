/*
 * Drives the shipping-address screens against the stub backend: the list opened from the Mine tab,
 * EditAddressActivity in add and edit mode, and AreaActivity as the province, city and county
 * picker. Rows are built straight from list adapters and clicked in place. The picker is started
 * from the intent the add screen asked to start for a result, and its result is handed back by
 * hand. Requests are matched by path, and their form fields are compared with the values typed or
 * carried by the edited address.
 */
package com.rennorel.rennorel.login;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.me.AreaActivity;
import com.rennorel.rennorel.ui.me.EditAddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shipping addresses - list, add with the area picker, edit, set default, delete. */
public class AddressTest extends MeJobTest {

    /**
     * Builds a fresh row view from the adapter with no recycled view, used to read a row's text or
     * click its own buttons.
     */
    private static View row(Activity screen, int list, int position) {
        ListView view = (ListView) screen.findViewById(list);
        return view.getAdapter().getView(position, null, view);
    }

    /**
     * Goes through the list's item-click listener with the row's position as both position and id,
     * as a tap on the row would.
     */
    private static void pick(Activity screen, int list, int position) {
        ListView view = (ListView) screen.findViewById(list);
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
    }

    @Test
    public void listAddEditSetDefaultAndDeleteAddresses() {
        signIn(1);
        MainActivity main = mineTab();
        tap(main, R.id.btn_my_buyer_address);
        Activity list = next(main);
        assertEquals("收货地址", text(list, R.id.tv_header_title));
        View first = row(list, R.id.listView, 0);
        assertEquals("李明", rowText(first, R.id.tv_shipping_name));
        assertEquals("浙江省杭州市西湖区文三路88号", rowText(first, R.id.tv_shipping_address));
        // The default address shows 已设为默认, and the other rows offer 设为默认.
        assertEquals("已设为默认", rowText(first, R.id.tv_shipping_default));
        assertEquals("设为默认", rowText(row(list, R.id.listView, 1), R.id.tv_shipping_default));

        // Add, with the area picked province -> city -> county.
        tap(list, R.id.btn_add);
        Activity add = next(list);
        assertEquals("添加地址", text(add, R.id.tv_header_title));
        type(add, R.id.edt_address_consignee_name, "赵强");
        type(add, R.id.edt_address_mobile, "13655556666");
        type(add, R.id.edt_address_detail, "莫干山路100号");
        tap(add, R.id.edt_address);
        // The area field starts AreaActivity for a result. Robolectric only records that, so the
        // test starts the picker itself from the same intent.
        ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult();
        AreaActivity area = start(AreaActivity.class, picker.intent);
        sent("POST", "/api/v1.0.0/region/getProvinceRegionList");
        // Picking the first province requests the next level with that province's id, 11.
        pick(area, R.id.listView, 0);
        assertEquals("11", sent("POST", "/api/v1.0.0/region/getLowerLevelRegionList").fields.get("regionId"));
        pick(area, R.id.listViewCity, 0);
        pick(area, R.id.listViewCountry, 1);
        assertTrue(area.isFinishing());
        // The picker's result code and intent go to the add screen. It fills the area field with
        // the three names joined by two spaces.
        shadowOf(add).receiveResult(picker.intent, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        assertEquals("浙江省  杭州市  拱墅区", text(add, R.id.edt_address));
        tap(add, R.id.tv_set_default);
        // Cleared so that sent finds this save's request, not one left from the picker.
        server.clearRequests();
        tap(add, R.id.btn_save);
        BackendServer.Request saved = sent("POST", "/api/v1.0.0/address/operateAddress");
        assertEquals("赵强", saved.fields.get("consigneeName"));
        assertEquals("11", saved.fields.get("provinceId"));
        assertEquals("1101", saved.fields.get("cityId"));
        assertEquals("110105", saved.fields.get("countyId"));
        assertEquals("拱墅区", saved.fields.get("countyName"));
        assertEquals("莫干山路100号", saved.fields.get("detailAddress"));
        assertEquals("13655556666", saved.fields.get("phoneNumber"));
        // Tapping tv_set_default made isDefaultAddress 1, and an add sends no addressId.
        assertEquals("1", saved.fields.get("isDefaultAddress"));
        assertFalse(saved.fields.containsKey("addressId"));
        assertEquals("地址增加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // After saving, the list reloads the addresses.
        sent("POST", "/api/v1.0.0/address/getAddressList");

        // Edit the second address without picking the area again: its ids are sent as they were.
        row(list, R.id.listView, 1).findViewById(R.id.tv_shipping_edit).performClick();
        // Editing the second row opens the form filled from its address, and only the detail line
        // is changed.
        Activity edit = next(list);
        assertEquals("修改地址", text(edit, R.id.tv_header_title));
        assertEquals("王芳", text(edit, R.id.edt_address_consignee_name));
        type(edit, R.id.edt_address_detail, "中山西路18号");
        server.clearRequests();
        tap(edit, R.id.btn_save);
        BackendServer.Request changed = sent("POST", "/api/v1.0.0/address/operateAddress");
        // The edit sends the address's id 32 and its stored region ids, since the area was not
        // picked again. isDefaultAddress stays 0 because this row was not the default.
        assertEquals("32", changed.fields.get("addressId"));
        assertEquals("11", changed.fields.get("provinceId"));
        assertEquals("1102", changed.fields.get("cityId"));
        assertEquals("110201", changed.fields.get("countyId"));
        assertEquals("中山西路18号", changed.fields.get("detailAddress"));
        assertEquals("0", changed.fields.get("isDefaultAddress"));
        assertEquals("地址修改成功", ShadowToast.getTextOfLatestToast());

        // Set as default, then delete, from the list's row.
        server.clearRequests();
        // Set default and delete each send the row's addressId and then reload the list.
        row(list, R.id.listView, 1).findViewById(R.id.tv_shipping_default).performClick();
        assertEquals("32", sent("POST", "/api/v1.0.0/address/setDefaultAddress").fields.get("addressId"));
        sent("POST", "/api/v1.0.0/address/getAddressList");
        server.clearRequests();
        row(list, R.id.listView, 1).findViewById(R.id.tv_shipping_delete).performClick();
        assertEquals("32", sent("POST", "/api/v1.0.0/address/deleteAddress").fields.get("addressId"));
        sent("POST", "/api/v1.0.0/address/getAddressList");
    }

    @Test
    public void addressFormIsCheckedAndTheEditScreenDeletes() throws InterruptedException {
        signIn(1);
        EditAddressActivity add = start(EditAddressActivity.class, new android.content.Intent().putExtra("isAddAddress", true));
        type(add, R.id.edt_address_consignee_name, "赵强");
        tap(add, R.id.btn_save);
        // With only a name entered, save stops at the province check with a toast, and no request
        // is sent.
        assertEquals("请选择所在地区省份", ShadowToast.getTextOfLatestToast());
        assertNull(server.await("POST", "/api/v1.0.0/address/operateAddress", 300));

        // An address with a seven-digit phone: edit mode fills the form from it, and save refuses
        // that phone number.
        com.rennorel.rennorel.bean.AddressBean bean = new com.rennorel.rennorel.bean.AddressBean();
        bean.id = 31;
        bean.consigneeName = "李明";
        bean.phoneNumber = "1381234";
        bean.provinceName = "浙江省";
        bean.cityName = "杭州市";
        bean.countyName = "西湖区";
        bean.detailAddress = "文三路88号";
        EditAddressActivity edit = start(EditAddressActivity.class,
                new android.content.Intent().putExtra("isAddAddress", false).putExtra("addressBean", bean));
        tap(edit, R.id.btn_save);
        assertEquals("请输入正确的联系电话", ShadowToast.getTextOfLatestToast());
        // In edit mode the header's right title offers delete. Tapping it sends id 31 at once and
        // closes the screen.
        assertEquals("删除", text(edit, R.id.tv_right_title));
        tap(edit, R.id.tv_right_title);
        assertEquals("31", sent("POST", "/api/v1.0.0/address/deleteAddress").fields.get("addressId"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void noAddressShowsTheEmptyHint() {
        signIn(1);
        // An empty address list makes the screen show the address_ll_none hint.
        server.reply("POST /api/v1.0.0/address/getAddressList", BackendServer.envelope(0, "成功", "[]"));
        Activity list = start(com.rennorel.rennorel.ui.me.ShippingAddressActivity.class);
        sent("POST", "/api/v1.0.0/address/getAddressList");
        assertEquals(View.VISIBLE, list.findViewById(R.id.address_ll_none).getVisibility());
    }
}
