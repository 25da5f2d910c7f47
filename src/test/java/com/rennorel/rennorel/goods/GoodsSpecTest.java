/*
 * Drives the spec screens of one goods item against the test backend. The first test walks from
 * the main screen's business tab through the goods list and goods screen into the spec list, then
 * opens a spec, edits its price and picture, and deletes it. The second opens the detail of spec
 * 301 directly, with both update and delete answered by refusals. After each step, sent() returns
 * the recorded request, and the asserts read its fields and files. One edit control toggles edit
 * mode, and the asserts show the price field disabled outside it.
 */
package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.goods.GoodsSpecDetailActivity;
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

/** A goods item's specs: the list, one spec's detail, a new price and picture, delete. */
public class GoodsSpecTest extends GoodsSteps {

    /**
     * These lists are pull-to-refresh wrappers; rows and item clicks belong to the inner ListView
     * that getRefreshableView returns, so the helper hands that back.
     */
    private static ListView rows(Activity screen, int id) {
        return ((PullToRefreshListView) screen.findViewById(id)).getRefreshableView();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Opens the detail screen straight from an intent carrying spec id 301, skipping the
     * navigation of the first test. It waits for the load request so the fields are filled before
     * the caller asserts on them.
     */
    private Activity detail() {
        Activity detail = start(GoodsSpecDetailActivity.class, new Intent().putExtra("specId", 301L));
        sent("GET", "/api/v1.0.0/stock/goods-info/301");
        return detail;
    }

    @Test
    public void viewEditPriceAndPictureThenDelete() throws IOException {
        signIn(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main, R.id.business_ll_xinzeng);
        Activity list = next(main);
        sent("POST", "/api/v1.0.0/stock/goods-range/listByPage");
        rows(list, R.id.goods_lv_goods).performItemClick(rows(list, R.id.goods_lv_goods).getChildAt(1), 1, 0);
        Activity goods = next(list);
        sent("GET", "/api/v5.2/stock/goods-info/specChoiceItems");
        tap(goods, R.id.goods_spec_ll_list);
        Activity specs = next(goods);
        assertTrue(specs instanceof GoodsSpecListActivity);
        BackendServer.Request page = sent("POST", "/api/v1.0.0/stock/goods-info/listByPage");
        assertEquals("201", page.fields.get("goodsRangeId"));
        assertEquals("1", page.fields.get("pageNum"));
        View second = rows(specs, R.id.goods_spec_lv_list).getChildAt(2);
        assertEquals("商品编号: SP201806001-02", text(second, R.id.spec_tv_specno));
        assertEquals("颜色: 黑色", text(second, R.id.spec_tv_spec_one));
        assertEquals("尺寸: XL", text(second, R.id.spec_tv_spec_two));

        // Opening the row at child 1 loads spec 301, the id that the update and delete requests
        // below also carry.
        rows(specs, R.id.goods_spec_lv_list).performItemClick(rows(specs, R.id.goods_spec_lv_list).getChildAt(1), 1, 0);
        Activity spec = next(specs);
        sent("GET", "/api/v1.0.0/stock/goods-info/301");
        assertEquals("商品名称: 纯棉男士T恤", text(spec, R.id.spec_tv_goodsname));
        assertEquals("SKU编码：SKU2018060010101", text(spec, R.id.spec_tv_spec_sku));
        assertEquals("颜色: 白色", text(spec, R.id.spec_tv_specone));
        assertFalse(spec.findViewById(R.id.spec_tv_spec_price).isEnabled());

        // The first tap on the edit control enters edit mode and relabels it; the second tap,
        // after the new price and picture, submits the update.
        tap(spec, R.id.spec_ll_spec_edit);
        assertEquals("完成", text(spec, R.id.spec_tv_spec_edit));
        type(spec, R.id.spec_tv_spec_price, "55");
        tap(spec, R.id.spec_iv_logo);
        pictureSteps(spec);
        tap(spec, R.id.spec_ll_spec_edit);
        BackendServer.Request update = sent("POST", "/api/v1.0.0/stock/goods-info/update");
        assertEquals("301", update.fields.get("goodsInfoId"));
        assertEquals("55", update.fields.get("price"));
        // The cover image goes up as the file that pictureSteps wrote the crop's bytes into, so
        // the upload part carries that file's name.
        assertEquals(PictureUtils.phoneFile.getName(), update.files.get("coverImage"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("修改", text(spec, R.id.spec_tv_spec_edit));
        assertFalse(spec.findViewById(R.id.spec_tv_spec_price).isEnabled());

        // Delete asks for confirmation first; only the dialog's positive button sends the request,
        // and a success finishes the screen.
        tap(spec, R.id.spec_tv_spec_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_pos).performClick();
        assertEquals("301", sent("POST", "/api/v1.0.0/stock/goods-info/delete").fields.get("id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(spec.isFinishing());
    }

    @Test
    public void refusalsKeepTheScreenAndThePictureWaitsForEdit() throws InterruptedException {
        signIn(2);
        server.reply("POST /api/v1.0.0/stock/goods-info/update", BackendServer.envelope(1, "价格格式不正确", "null"));
        server.reply("POST /api/v1.0.0/stock/goods-info/delete", BackendServer.envelope(1, "该规格已有库存", "null"));
        Activity spec = detail();
        // Outside edit mode, a tap on the picture opens no action sheet: the latest dialog stays
        // the one seen before the tap.
        Object sheetBefore = ShadowDialog.getLatestDialog();
        tap(spec, R.id.spec_iv_logo);
        assertEquals(sheetBefore, ShadowDialog.getLatestDialog());

        tap(spec, R.id.spec_ll_spec_edit);
        type(spec, R.id.spec_tv_spec_price, "5x");
        // The backend refuses the malformed price: the update is still sent, with no coverImage
        // part since no picture was picked. After the refusal toast, the price field stays
        // enabled.
        tap(spec, R.id.spec_ll_spec_edit);
        BackendServer.Request update = sent("POST", "/api/v1.0.0/stock/goods-info/update");
        assertNull(update.files.get("coverImage"));
        assertEquals("价格格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(spec.findViewById(R.id.spec_tv_spec_price).isEnabled());

        // A refused delete shows the server's message and leaves the screen open.
        tap(spec, R.id.spec_tv_spec_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_pos).performClick();
        sent("POST", "/api/v1.0.0/stock/goods-info/delete");
        assertEquals("该规格已有库存", ShadowToast.getTextOfLatestToast());
        assertFalse(spec.isFinishing());
    }
}
