/*
 * Exercises the stock goods detail screen: viewing, editing and saving an item, adding a spec
 * combination from a sheet dialog, and deleting the item, plus the sheet's checks and a refused
 * delete. The same AddGoodsActivity serves as the detail when started with isAdd false and a
 * goodsId, and it then loads the spec choices. An edit toggle switches fields between read-only
 * and editable, and its second tap saves. specCell reaches a grid cell inside the sheet's spec
 * rows, and detail starts the screen directly, skipping the list.
 */
package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.goods.AddGoodsActivity;
import com.rennorel.rennorel.ui.goods.GoodsSpecListActivity;
import com.rennorel.rennorel.utils.PictureUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A stock goods item's detail: edit and save it, add a spec combination, delete it. */
public class StockGoodsDetailTest extends GoodsSteps {

    /** The item of spec row `spec` at grid cell `cell` in the add-spec sheet. */
    private static TextView specCell(Dialog sheet, int spec, int cell) {
        ListView specs = sheet.findViewById(R.id.dialog_spec_lv_spec);
        // Spec rows are the sheet list's children, and each row holds a RecyclerView of items; the
        // indexes count on screen from 0.
        RecyclerView items = specs.getChildAt(spec).findViewById(R.id.item_rv_spec);
        return items.getChildAt(cell).findViewById(R.id.item_spec_tv_spec);
    }

    private AddGoodsActivity detail() {
        AddGoodsActivity form = (AddGoodsActivity) start(AddGoodsActivity.class,
                new Intent().putExtra("isAdd", false).putExtra("goodsId", 201L));
        // The spec choices request must be recorded before the returned form is used, because the
        // tests act on the loaded sheet.
        sent("GET", "/api/v5.2/stock/goods-info/specChoiceItems");
        return form;
    }

    @Test
    public void viewEditAddASpecAndDelete() throws IOException {
        signIn(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main, R.id.business_ll_xinzeng);
        Activity list = next(main);
        sent("POST", "/api/v1.0.0/stock/goods-range/listByPage");
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.goods_lv_goods)).getRefreshableView();
        // Tapping list position 1 opens goods 201, whose detail GET is followed by the spec
        // choices request for pgcId 11.
        rows.performItemClick(rows.getChildAt(1), 1, 0);
        AddGoodsActivity form = (AddGoodsActivity) next(list);
        sent("GET", "/api/v1.0.0/stock/goods-range/201");
        BackendServer.Request specs = sent("GET", "/api/v5.2/stock/goods-info/specChoiceItems");
        assertEquals("pgcId=11&goodsRangeId=201", specs.query);
        assertEquals("商品详情", text(form, R.id.tv_header_title));
        assertEquals("纯棉男士T恤", text(form, R.id.add_et_goods_name));
        assertEquals("SP201806001", text(form, R.id.add_et_goods_goodsno));
        assertEquals("服装", text(form, R.id.goods_tv_class));
        assertEquals("夏季新品", text(form, R.id.goods_tv_group));
        assertEquals("件", text(form, R.id.add_et_goods_unit));
        // The price field starts disabled and becomes enabled only after the edit toggle is
        // tapped.
        assertFalse(form.findViewById(R.id.add_et_goods_price).isEnabled());

        tap(form, R.id.goods_ll_edit);
        assertEquals("完成", text(form, R.id.goods_tv_edit));
        assertTrue(form.findViewById(R.id.add_et_goods_price).isEnabled());
        type(form, R.id.add_et_goods_price, "65");
        addPicture(form);
        idle();
        server.clearRequests();
        // The second tap on the toggle saves the form. The update carries the new price, the
        // loaded ids and description, and the picked picture under goodsImages, and the form then
        // returns to read-only.
        tap(form, R.id.goods_ll_edit);
        BackendServer.Request update = sent("POST", "/api/v5.5/stock/goods-range/update");
        assertEquals("201", update.fields.get("id"));
        assertEquals("65", update.fields.get("price"));
        assertEquals("11", update.fields.get("pgcId"));
        assertEquals("21", update.fields.get("classificationId"));
        assertEquals("纯棉面料", update.fields.get("goodsDesc"));
        assertEquals(PictureUtils.phoneFile.getName(), update.files.get("goodsImages"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("修改", text(form, R.id.goods_tv_edit));
        assertFalse(form.findViewById(R.id.add_et_goods_price).isEnabled());
        sent("GET", "/api/v5.2/stock/goods-info/specChoiceItems");

        tap(form, R.id.add_spec_ll_create);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Opening the sheet fetches a product number for range 201, shown as SP201806001-03 and
        // later sent as goodsProductNo.
        assertEquals("201", sent("GET", "/api/v1.0.0/stock/goods-info/documentNo").fields.get("goodsRangeId"));
        assertEquals("SP201806001-03", ((TextView) sheet.findViewById(R.id.spec_tv_specno)).getText().toString());
        assertEquals("黑色", specCell(sheet, 0, 1).getText().toString());
        specCell(sheet, 0, 1).performClick();
        // Cell 1 of spec row 0 becomes choiceSpecList[0] (spec 7, item 72) and cell 0 of row 1
        // becomes choiceSpecList[1] (spec 8, S), following the row order.
        specCell(sheet, 1, 0).performClick();
        ((TextView) sheet.findViewById(R.id.spec_et_price)).setText("62");
        sheet.findViewById(R.id.spec_iv_logo).performClick();
        pictureSteps(form);
        idle();
        // Closing the sheet after price, specs and a cover image are set sends the create request,
        // and the sheet is then dismissed.
        sheet.findViewById(R.id.spec_tv_close).performClick();
        BackendServer.Request spec = sent("POST", "/api/v1.0.0/stock/goods-info/create");
        assertEquals("201", spec.fields.get("goodsRangeId"));
        assertEquals("62", spec.fields.get("price"));
        assertEquals("SP201806001-03", spec.fields.get("goodsProductNo"));
        assertEquals("7", spec.fields.get("choiceSpecList[0].specId"));
        assertEquals("72", spec.fields.get("choiceSpecList[0].specItemId"));
        assertEquals("黑色", spec.fields.get("choiceSpecList[0].specItemName"));
        assertEquals("8", spec.fields.get("choiceSpecList[1].specId"));
        assertEquals("S", spec.fields.get("choiceSpecList[1].specItemName"));
        assertTrue(spec.files.containsKey("coverImage"));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());

        tap(form, R.id.goods_spec_ll_list);
        Intent specList = shadowOf(form).getNextStartedActivity();
        assertEquals(GoodsSpecListActivity.class.getName(), specList.getComponent().getClassName());
        // The spec list screen is started with the same goodsId, 201.
        assertEquals(201L, specList.getLongExtra("goodsId", 0));

        tap(form, R.id.goods_ll_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确定删除此商品吗?", ((TextView) confirm.findViewById(R.id.alert_tv_msg)).getText().toString());
        // Only the confirm dialog's positive button sends the delete for 201; a successful reply
        // finishes the form.
        confirm.findViewById(R.id.alert_btn_pos).performClick();
        sent("POST", "/api/v1.0.0/stock/goods-range/201/delete");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void theSpecSheetChecksAndAddsAnItem() throws IOException, InterruptedException {
        signIn(2);
        AddGoodsActivity form = detail();
        tap(form, R.id.add_spec_ll_create);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's checks run in this order: the price first, then a choice in every spec row,
        // then a picture. With a price and only row 0 chosen, the spec prompt appears.
        sheet.findViewById(R.id.spec_tv_keep).performClick();
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        ((TextView) sheet.findViewById(R.id.spec_et_price)).setText("62");
        specCell(sheet, 0, 0).performClick();
        sheet.findViewById(R.id.spec_tv_keep).performClick();
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());

        // Cell 2 of row 1 opens a name dialog. The entered XL is posted as a new item of spec 8
        // for range 201 and then shows in that cell.
        specCell(sheet, 1, 2).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.alert_et_edit)).setText("XL");
        add.findViewById(R.id.alert_btn_pos).performClick();
        BackendServer.Request item = sent("POST", "/api/v1.0.0/stock/goods-info/createSpecItem");
        assertEquals("8", item.fields.get("specId"));
        assertEquals("XL", item.fields.get("itemName"));
        assertEquals("201", item.fields.get("goodsRangeId"));
        assertEquals("XL", specCell(sheet, 1, 2).getText().toString());
        specCell(sheet, 1, 2).performClick();
        sheet.findViewById(R.id.spec_tv_keep).performClick();
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        // With no picture the sheet refuses to save, and no create request arrives within the 300
        // wait.
        assertNull(server.await("POST", "/api/v1.0.0/stock/goods-info/create", 300));
    }

    @Test
    public void aRefusedDeleteKeepsTheScreen() {
        signIn(2);
        // The wildcard reply refuses any goods-range POST with code 1. The delete's message is
        // toasted, and the form stays open.
        server.reply("POST /api/v1.0.0/stock/goods-range/*", BackendServer.envelope(1, "该商品已有库存，不能删除", "null"));
        AddGoodsActivity form = detail();
        tap(form, R.id.goods_ll_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_pos).performClick();
        sent("POST", "/api/v1.0.0/stock/goods-range/201/delete");
        assertEquals("该商品已有库存，不能删除", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
