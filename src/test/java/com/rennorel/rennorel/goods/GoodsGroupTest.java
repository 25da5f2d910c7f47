/*
 * Tests the goods group screen reached from the add-goods form. The first test creates, renames
 * and deletes a group; the second checks the refusals for each action. After every change the
 * screen reloads the whole list. So each step first sets the list reply it should get through
 * listWillBe, then checks the change request and the reload before reading rows. Row helpers read
 * children of the group ListView, so indices are on-screen positions.
 */
package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.goods.GoodsGroupActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Goods groups, from the add-goods form: create, rename and delete a group. */
public class GoodsGroupTest extends GoodsSteps {
    /**
     * Key for the list request, used to swap in the list that the next reload should return.
     */
    private static final String LIST = "GET /api/v1.0.0/stock/goods-classification/listAll";

    private static View row(Activity groups, int i) {
        // getChildAt counts only laid-out children, so i is a position on screen rather than in
        // the data.
        return ((ListView) groups.findViewById(R.id.group_ll_goods)).getChildAt(i);
    }

    private static String name(Activity groups, int i) {
        return ((TextView) row(groups, i).findViewById(R.id.goods_group_tv_name)).getText().toString();
    }

    /** Types the name in the open name dialog and confirms it. */
    private static void enter(String name) {
        // Takes the most recent dialog, so call it right after the tap that opened the name
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.alert_et_edit)).setText(name);
        dialog.findViewById(R.id.alert_btn_pos).performClick();
    }

    /**
     * Sets the next list reply and clears recorded requests, so later sent checks match only
     * requests made after this call; call it before the action that triggers the reload.
     */
    private void listWillBe(String rows) {
        server.reply(LIST, BackendServer.envelope(0, "成功", rows));
        server.clearRequests();
    }

    @Test
    public void createRenameAndDelete() {
        signIn(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main, R.id.business_ll_xinzeng);
        Activity list = next(main);
        tap(list, R.id.header_ll_right_two);
        Activity form = next(list);
        tap(form, R.id.add_ll_goods_group);
        // The form starts the group screen for a result. That same Intent is used to build the
        // group screen here, as Robolectric does not launch started activities itself.
        Activity groups = start(GoodsGroupActivity.class, shadowOf(form).getNextStartedActivityForResult().intent);
        sent("GET", "/api/v1.0.0/stock/goods-classification/listAll");
        assertEquals("夏季新品", name(groups, 0));

        // Add opens a name dialog titled for a new group. Confirming a name posts create and
        // reloads, so the new group shows as row 2.
        tap(groups, R.id.group_ll_add);
        assertEquals("新建分组", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_tv_title)).getText().toString());
        listWillBe("[{\"id\":21,\"classificationName\":\"夏季新品\"},{\"id\":22,\"classificationName\":\"清仓特价\"},{\"id\":23,\"classificationName\":\"秋冬新款\"}]");
        enter("秋冬新款");
        assertEquals("秋冬新款", sent("POST", "/api/v1.0.0/stock/goods-classification/create").fields.get("classificationName"));
        sent("GET", "/api/v1.0.0/stock/goods-classification/listAll");
        assertEquals("秋冬新款", name(groups, 2));

        // Edit mode changes the button text, shows the delete bar and shows an edit icon on the
        // rows (row 0 is checked).
        tap(groups, R.id.group_ll_edit);
        assertEquals("完成", text(groups, R.id.group_tv_edit));
        assertEquals(View.VISIBLE, groups.findViewById(R.id.group_ll_delete).getVisibility());
        assertEquals(View.VISIBLE, row(groups, 0).findViewById(R.id.goods_group_iv_edit).getVisibility());
        // Renaming row 0 posts its id 21 with the new name, and the reload shows that name.
        row(groups, 0).findViewById(R.id.goods_group_iv_edit).performClick();
        listWillBe("[{\"id\":21,\"classificationName\":\"夏季爆款\"},{\"id\":22,\"classificationName\":\"清仓特价\"},{\"id\":23,\"classificationName\":\"秋冬新款\"}]");
        enter("夏季爆款");
        BackendServer.Request rename = sent("POST", "/api/v1.0.0/stock/goods-classification/update");
        assertEquals("夏季爆款", rename.fields.get("classificationName"));
        assertEquals("21", rename.fields.get("id"));
        sent("GET", "/api/v1.0.0/stock/goods-classification/listAll");
        assertEquals("夏季爆款", name(groups, 0));

        // Ticking row 1 (id 22) and confirming delete posts to a path holding that id. After the
        // reload, the group that was row 2 is row 1.
        row(groups, 1).findViewById(R.id.goods_group_cb).performClick();
        idle();
        listWillBe("[{\"id\":21,\"classificationName\":\"夏季爆款\"},{\"id\":23,\"classificationName\":\"秋冬新款\"}]");
        tap(groups, R.id.group_ll_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_pos).performClick();
        sent("POST", "/api/v1.0.0/stock/goods-classification/22/delete");
        sent("GET", "/api/v1.0.0/stock/goods-classification/listAll");
        assertEquals("秋冬新款", name(groups, 1));
    }

    @Test
    public void refusalsShowAndNothingIsSentWithoutANameOrAPick() throws InterruptedException {
        signIn(2);
        Activity groups = start(GoodsGroupActivity.class);
        sent("GET", "/api/v1.0.0/stock/goods-classification/listAll");
        tap(groups, R.id.group_ll_add);
        // An empty name sends no create within 300 ms. A duplicate name is sent, and the backend's
        // refusal is toasted.
        enter("");
        assertNull(server.await("POST", "/api/v1.0.0/stock/goods-classification/create", 300));
        server.reply("POST /api/v1.0.0/stock/goods-classification/create", BackendServer.envelope(1, "分组名称已存在", "null"));
        tap(groups, R.id.group_ll_add);
        enter("夏季新品");
        sent("POST", "/api/v1.0.0/stock/goods-classification/create");
        assertEquals("分组名称已存在", ShadowToast.getTextOfLatestToast());

        // In edit mode, confirming delete with nothing ticked only toasts. A rename the backend
        // refuses toasts its message.
        tap(groups, R.id.group_ll_edit);
        tap(groups, R.id.group_ll_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_pos).performClick();
        assertEquals("请选择分组", ShadowToast.getTextOfLatestToast());
        server.reply("POST /api/v1.0.0/stock/goods-classification/update", BackendServer.envelope(1, "分组不存在", "null"));
        row(groups, 0).findViewById(R.id.goods_group_iv_edit).performClick();
        enter("夏季爆款");
        sent("POST", "/api/v1.0.0/stock/goods-classification/update");
        assertEquals("分组不存在", ShadowToast.getTextOfLatestToast());
    }
}
