/*
 * Drives the add-goods form end to end under Robolectric against a stubbed backend. The first test
 * reaches the form from the main screen's business tile through the goods list and fills it. It
 * then checks that save is refused until a class, then a picture, are set, and reads the create
 * request and the success dialog. The second test starts the form directly with isAdd set and
 * walks the required-field toasts (name, unit, price) up to a create the backend refuses. Both
 * call signIn(2) before building any activity, and each sent(...) check follows the tap that
 * causes that request.
 */
package com.rennorel.rennorel.goods;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;

import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.goods.AddGoodsActivity;
import com.rennorel.rennorel.ui.goods.GoodsClassificationActivity;
import com.rennorel.rennorel.ui.goods.GoodsGroupActivity;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.PictureUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A store user creates a stock goods item with its class, group and a cropped gallery picture. */
public class AddGoodsTest extends GoodsSteps {

    /**
     * This test queues no replies of its own, so the document number, class id 11 and group id 22
     * it expects come from the stub backend's default replies.
     */
    @Test
    public void createWithClassGroupAndPicture() throws IOException {
        signIn(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main, R.id.business_ll_xinzeng);
        Activity list = next(main);
        // Opening the goods list posts a page request, which is checked before the header's add
        // button is tapped.
        sent("POST", "/api/v1.0.0/stock/goods-range/listByPage");
        tap(list, R.id.header_ll_right_two);
        AddGoodsActivity form = (AddGoodsActivity) next(list);
        // The form fetches a document number as it opens; the same value is sent later as goodsNo
        // in the create request.
        sent("GET", "/api/v1.0.0/stock/goods-range/documentNo");
        assertEquals("添加商品", text(form, R.id.tv_header_title));
        assertEquals("SP201806003", text(form, R.id.add_et_goods_goodsno));

        type(form, R.id.add_et_goods_name, "纯棉女士衬衫");
        type(form, R.id.add_et_goods_unit, "件");
        type(form, R.id.add_et_goods_price, "79");
        type(form, R.id.add_et_goods_remarks, "春季款");
        // Name, unit, price and remarks are filled but no class is chosen, so save stops at the
        // class check with a toast.
        tap(form, R.id.tv_right_title);
        assertEquals("请选择商品分类", ShadowToast.getTextOfLatestToast());

        // Class row 0 is ticked on the class screen, and choosing it makes the form ask for spec
        // choice items with that class's pgcId, 11.
        pick(form, R.id.add_ll_goods_class, GoodsClassificationActivity.class, "/api/v1.0.0/stock/pgc/listAll", R.id.class_ll_goods, 0, R.id.goods_class_cb_check);
        assertEquals("服装", text(form, R.id.goods_tv_class));
        assertEquals("11", sent("GET", "/api/v1.0.0/stock/goods-info/specChoiceItems").fields.get("pgcId"));
        // Group row 1 is ticked here, and its id, 22, later appears as classificationId in the
        // create request.
        pick(form, R.id.add_ll_goods_group, GoodsGroupActivity.class, "/api/v1.0.0/stock/goods-classification/listAll", R.id.group_ll_goods, 1, R.id.goods_group_cb);
        assertEquals("清仓特价", text(form, R.id.goods_tv_group));
        // With class and group set, save now stops at the picture check, so class is checked
        // before picture.
        tap(form, R.id.tv_right_title);
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());

        addPicture(form);
        idle();
        // With one picture added, the image list is expected to hold two items.
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.add_rv_image)).getAdapter().getItemCount());
        tap(form, R.id.tv_right_title);
        // Create goes to the v5.5 path while the list and number calls use v1.0.0. Several form
        // fields go out under other names, e.g. remarks as goodsDesc and unit as baseUnit.
        BackendServer.Request create = sent("POST", "/api/v5.5/stock/goods-range/create");
        assertEquals("SP201806003", create.fields.get("goodsNo"));
        assertEquals("纯棉女士衬衫", create.fields.get("goodsName"));
        assertEquals("11", create.fields.get("pgcId"));
        assertEquals("22", create.fields.get("classificationId"));
        assertEquals("79", create.fields.get("price"));
        assertEquals("春季款", create.fields.get("goodsDesc"));
        assertEquals("件", create.fields.get("baseUnit"));
        // The picture travels as a file part named goodsImages and is matched by file name against
        // PictureUtils.phoneFile.
        assertEquals(PictureUtils.phoneFile.getName(), create.files.get("goodsImages"));
        assertEquals("Bearer t1", create.authorization);

        // A successful create shows a dialog offering to add specs, and its negative button closes
        // the form.
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("恭喜，成功添加一种商品！\n是否现在为该商品创建规格?",
                ((android.widget.TextView) done.findViewById(R.id.alert_tv_msg)).getText().toString());
        done.findViewById(R.id.alert_btn_neg).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void requiredFieldsAndARefusedCreate() throws IOException {
        signIn(2);
        // The create reply is queued before the form starts, with code 1 and a message, so the
        // later save gets a refusal.
        server.reply("POST /api/v5.5/stock/goods-range/create", BackendServer.envelope(1, "商品名称已存在", "null"));
        AddGoodsActivity form = (AddGoodsActivity) start(AddGoodsActivity.class, new Intent().putExtra("isAdd", true));
        // Each save with one more field filled shows the next toast, so the checks run name, unit,
        // price in that order.
        tap(form, R.id.tv_right_title);
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        type(form, R.id.add_et_goods_name, "牛仔短裤");
        tap(form, R.id.tv_right_title);
        assertEquals("请输入商品单位", ShadowToast.getTextOfLatestToast());
        type(form, R.id.add_et_goods_unit, "条");
        tap(form, R.id.tv_right_title);
        assertEquals("请输入商品价格", ShadowToast.getTextOfLatestToast());
        type(form, R.id.add_et_goods_price, "88");
        // Class row 1 is ticked and no group is chosen. Create is still sent, with
        // classificationId "0".
        pick(form, R.id.add_ll_goods_class, GoodsClassificationActivity.class, "/api/v1.0.0/stock/pgc/listAll", R.id.class_ll_goods, 1, R.id.goods_class_cb_check);
        addPicture(form);
        idle();
        tap(form, R.id.tv_right_title);
        assertEquals("0", sent("POST", "/api/v5.5/stock/goods-range/create").fields.get("classificationId"));
        // The backend's message is toasted and the form stays open, unlike the success path.
        assertEquals("商品名称已存在", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
