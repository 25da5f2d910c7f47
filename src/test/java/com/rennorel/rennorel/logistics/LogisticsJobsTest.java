/*
 * Runs the logistics screens for a shipper (isLogistical 0) and a carrier (1) against the stub
 * backend. member sets the flags on the signed-in UserBean, and each test starts
 * LogisticsHomeActivity or a deeper screen directly. The tests cover publishing a request or spare
 * capacity, applying as a company, changing the logo, tracking requests and orders, handling
 * offers, managing staff, and calling or chatting. Each test checks the requests the stub server
 * records and what the screens show. The helpers stand in for the user. pickAddress runs the
 * address and area screens and hands their results back. photo writes a camera picture into
 * PictureUtils.phoneFile. tapRow and row reach list rows, and touch and pullUpFromTheEnd send
 * gestures. clickText, texts and find search a view tree by text or class. Robolectric only
 * records activities a screen starts, so those screens are started by hand and their results
 * returned with receiveResult.
 */
package com.rennorel.rennorel.logistics;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.rennorel.JobTest;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.AddressBean;
import com.rennorel.rennorel.bean.UserBean;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;
import com.rennorel.rennorel.ui.home.MyGatheringActivity;
import com.rennorel.rennorel.ui.logistics.AddMyStaffActivity;
import com.rennorel.rennorel.ui.logistics.CompanyFinishActivity;
import com.rennorel.rennorel.ui.logistics.CompanyTransportActivity;
import com.rennorel.rennorel.ui.logistics.LogisticsAddressActivity;
import com.rennorel.rennorel.ui.logistics.LogisticsCompanyDetailActivity;
import com.rennorel.rennorel.ui.logistics.LogisticsCompanyReleaseActivity;
import com.rennorel.rennorel.ui.logistics.LogisticsFinishActivity;
import com.rennorel.rennorel.ui.logistics.LogisticsHomeActivity;
import com.rennorel.rennorel.ui.logistics.LogisticsReleaseDetailActivity;
import com.rennorel.rennorel.ui.logistics.LogisticsTransportActivity;
import com.rennorel.rennorel.ui.logistics.ShootingBusinessLicenseActivity;
import com.rennorel.rennorel.ui.me.IdCardAttestationActivity;
import com.rennorel.rennorel.utils.PictureUtils;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Nothing in the app opens LogisticsHomeActivity, so each test, as the
 * host, starts it for a signed-in member and taps on from there.
 */
public class LogisticsJobsTest extends JobTest {

    /**
     * Signs in with signIn(1) and sets the flags the logistics screens read. isLogistical chooses
     * shipper or carrier, only a carrier gets a company name, and the real-name and face checks
     * are marked done. The bean is returned so a caller can change a flag before starting a
     * screen, as applyingWithoutTheIdCheckLeadsToIt does with isRealNameAuth.
     */
    private UserBean member(int isLogistical) {
        UserBean member = signIn(1);
        member.isLogistical = isLogistical;
        member.logisCompanyName = isLogistical == 1 ? "顺达物流" : null;
        member.isRealNameAuth = 1;
        member.isFaced = 1;
        return member;
    }

    @Test
    public void shipperPublishesARequestAndSeesItsDetail() {
        member(0);
        Activity home = start(LogisticsHomeActivity.class);
        pickAddress(home, R.id.logistics_et_fahuodian, 330110, "余杭区", "良渚商贸城A区12号");
        pickAddress(home, R.id.logistics_et_mudidi, 320106, "鼓楼区", "中央门批发市场3号");
        assertEquals("鼓楼区中央门批发市场3号", text(home, R.id.logistics_et_mudidi));
        click(home, R.id.logistics_home_ll_huowu);
        // The goods dialog holds two WheelViews, found by class in its view tree in layout order.
        // Wheel 0 sets the big-pack count and wheel 1 the small-pack count. Setting them to 5 and
        // 20 gives "5件(大包) 20件(小包)" on screen and bigQty 5, smallQty 20 in the submit.
        List<View> wheels = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), com.rennorel.rennorel.weight.wheel.WheelView.class);
        ((com.rennorel.rennorel.weight.wheel.WheelView) wheels.get(0)).setCurrentItem(5);
        ((com.rennorel.rennorel.weight.wheel.WheelView) wheels.get(1)).setCurrentItem(20);
        ShadowDialog.getLatestDialog().findViewById(R.id.wheel_util_tv_ok).performClick();
        assertEquals("5件(大包) 20件(小包)", text(home, R.id.logistics_home_tv_huowu));
        click(home, R.id.logistics_home_ll_time);
        // The time dialog is confirmed without turning its wheels, so only the shown date's ending
        // is checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.wheel_util_tv_ok).performClick();
        assertTrue(text(home, R.id.logistics_home_tv_time).endsWith("日"));

        click(home, R.id.logistics_home_btn_fabu);
        BackendServer.Request sent = sent("POST", "/api/v1.0.0/logistical-request/submit");
        // The start is checked by area id and detail, and the end by area name and detail. Both
        // come from the AddressBean and text given to pickAddress.
        assertEquals("330110", sent.fields.get("startAreaId"));
        assertEquals("良渚商贸城A区12号", sent.fields.get("startDetail"));
        assertEquals("鼓楼区", sent.fields.get("endAreaName"));
        assertEquals("中央门批发市场3号", sent.fields.get("endDetail"));
        assertEquals("5", sent.fields.get("bigQty"));
        assertEquals("20", sent.fields.get("smallQty"));
        // Publishing opens the detail of the new request, which loads from logistical-request/501.
        Activity detail = next(home);
        assertTrue(detail instanceof LogisticsReleaseDetailActivity);
        sent("GET", "/api/v1.0.0/logistical-request/501");
        assertEquals("鼓楼区中央门批发市场3号", text(detail, R.id.release_detai_tv_end));
    }

    @Test
    public void publishingWithoutTheAddressesIsRefused() {
        member(0);
        Activity home = start(LogisticsHomeActivity.class);
        click(home, R.id.logistics_home_btn_fabu);
        // Each missing address gets its own toast: the start is checked first, then the end.
        assertEquals("请选择起点地址", ShadowToast.getTextOfLatestToast());
        pickAddress(home, R.id.logistics_et_fahuodian, 330110, "余杭区", "良渚商贸城A区12号");
        click(home, R.id.logistics_home_btn_fabu);
        idle();
        assertEquals("请选择终点地址", ShadowToast.getTextOfLatestToast());
        // Both refusals happen before any submit, and pickAddress sends nothing to the server, so
        // no request was recorded.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void carrierPublishesSpareCapacity() {
        member(1);
        Activity home = start(LogisticsHomeActivity.class);
        // On the company tab a carrier gets the publish block, so the same fabu button submits
        // spare capacity instead of a request.
        click(home, R.id.logistics_home_tv_company);
        assertEquals(View.VISIBLE, home.findViewById(R.id.logistics_home_rl_fabu).getVisibility());
        pickAddress(home, R.id.logistics_et_fahuodian, 330110, "余杭区", "良渚商贸城A区12号");
        pickAddress(home, R.id.logistics_et_mudidi, 320106, "鼓楼区", "中央门批发市场3号");
        click(home, R.id.logistics_home_btn_fabu);
        assertEquals("中央门批发市场3号", sent("POST", "/api/v1.0.0/logistical-supply/submit").fields.get("endDetail"));
        Activity release = next(home);
        assertTrue(release instanceof LogisticsCompanyReleaseActivity);
        sent("GET", "/api/v1.0.0/logistical-supply/601");
        assertEquals("余杭区良渚商贸城A区12号", text(release, R.id.release_detai_tv_start));
    }

    @Test
    public void memberAppliesAsALogisticsCompany() throws IOException {
        member(0);
        Activity home = start(LogisticsHomeActivity.class);
        click(home, R.id.logistics_home_tv_company);
        click(home, R.id.logistics_home_btn_renzheng);
        Activity form = next(home);
        assertTrue(form instanceof LogisticsCompanyDetailActivity);
        sent("GET", "/api/v1.0.0/account-network/info");
        type(form, R.id.renzheng_et_company_name, "顺达物流有限公司");
        type(form, R.id.renzheng_et_company_phone, "13512345678");
        type(form, R.id.renzheng_et_company_address, "杭州市余杭区良渚物流园8号");
        click(form, R.id.renzheng_tv_xuanzewangdian);
        ListView banks = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick at position 1 picks the second network in the dialog's list. It shows
        // as 南京鼓楼支行 and is sent as networkId "2".
        banks.performItemClick(null, 1, 1);
        assertEquals("南京鼓楼支行", text(form, R.id.renzheng_tv_xuanzewangdian));

        click(form, R.id.renzheng_rl_company_yingye);
        // The license screen is taken from the intent the form started, run by hand, and its
        // result handed back to the form as the reply to that intent.
        Intent shootIntent = shadowOf(form).getNextStartedActivity();
        Activity shoot = start(ShootingBusinessLicenseActivity.class, shootIntent);
        // Each photo call fills one picture slot. Both arrive as file parts, businessLicence and
        // companyPhoto, in the submit.
        photo(shoot, R.id.shooting_iv_yyzz);
        photo(shoot, R.id.shooting_iv_mtzp);
        click(shoot, R.id.shooting_btn_ok);
        shadowOf(form).receiveResult(shootIntent, shadowOf(shoot).getResultCode(), shadowOf(shoot).getResultIntent());
        assertEquals("已设置", text(form, R.id.renzheng_tv_yyzz_set));

        click(form, R.id.renzheng_btn_renzheng);
        BackendServer.Request sent = sent("POST", "/api/v1.0.0/logistical-flow/submit");
        assertEquals("顺达物流有限公司", sent.fields.get("companyName"));
        assertEquals("2", sent.fields.get("networkId"));
        assertTrue(sent.files.containsKey("businessLicence") && sent.files.containsKey("companyPhoto"));
        assertTrue(form.isFinishing());
        // A new home screen shows 认证中 and a disabled button, so the submitted application changes
        // what the home screen offers.
        Activity again = start(LogisticsHomeActivity.class);
        assertEquals("认证中", text(again, R.id.logistics_home_btn_renzheng));
        assertTrue(!again.findViewById(R.id.logistics_home_btn_renzheng).isEnabled());
    }

    /** Without the ID check, 认证 offers the ID screen instead of the form. */
    @Test
    public void applyingWithoutTheIdCheckLeadsToIt() {
        // The flag is cleared on the returned bean before the home screen starts, so the screen
        // reads the unverified state.
        member(0).isRealNameAuth = 0;
        Activity home = start(LogisticsHomeActivity.class);
        click(home, R.id.logistics_home_tv_company);
        click(home, R.id.logistics_home_btn_renzheng);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(texts(alert.getWindow().getDecorView()).contains("尚未通过身份证认证"));
        clickText(alert.getWindow().getDecorView(), "去认证");
        assertEquals(IdCardAttestationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void companyChangesItsLogo() {
        member(1);
        Activity home = start(LogisticsHomeActivity.class);
        // CAMERA is granted before 选择拍照 is chosen, so that choice goes on to start the capture
        // intent checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(home, R.id.logistics_home_iv_header);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择拍照");
        Intent camera = shadowOf(home).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // The camera answer carries the bitmap in the "data" extra. The test checks that the
        // alterLogo request carries a "logo" file part.
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        assertTrue(sent("POST", "/api/v1.0.0/logistical-flow/alterLogo").files.containsKey("logo"));
        idle();
        assertEquals("修改公司图标成功", ShadowToast.getTextOfLatestToast());
        // After the upload the signed-in member's logisCompanyLogo holds the logo URL from the
        // reply.
        assertEquals("https://www.trade-market.example:5443/logo/company601.png", com.rennorel.rennorel.utils.MemberUtil.member.logisCompanyLogo);
    }

    @Test
    public void shipperTracksARequestPicksACarrierAndCancels() {
        member(0);
        Activity home = start(LogisticsHomeActivity.class);
        click(home, R.id.logistics_home_ll_mywuliu);
        Activity mine = next(home);
        sent("GET", "/api/v1.0.0/logistical-request/listSelfPublishedByPage");
        tapRow(mine, R.id.release_lv_order);
        Activity detail = next(mine);
        assertTrue(detail instanceof LogisticsReleaseDetailActivity);
        sent("GET", "/api/v1.0.0/logistical-request/501");
        // The detail screen makes two loads: the request itself and the matched carriers. The
        // first matched carrier is used below.
        sent("GET", "/api/v1.0.0/logistical-request/matchSupplyInfo");
        View carrier = row(detail, R.id.release_detai_nslv, 0);
        assertEquals("顺达物流", ((TextView) carrier.findViewById(R.id.company_tv_name)).getText().toString());
        // Clicking item_logistics_tv_fahuo on a carrier row entrusts request 501 to offer 601.
        carrier.findViewById(R.id.item_logistics_tv_fahuo).performClick();
        BackendServer.Request entrust = sent("POST", "/api/v1.0.0/logistical-request/entrust");
        assertEquals("501", entrust.fields.get("requestInfoId"));
        assertEquals("601", entrust.fields.get("supplyInfoId"));

        click(detail, R.id.release_detai_btn_cancel);
        assertEquals("501", sent("POST", "/api/v1.0.0/logistical-request/cancel").fields.get("requestInfoId"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // Cancel posts the requestInfoId and then closes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aTakenRequestShowsTheCarrierThatTookIt() {
        member(0);
        // The canned detail has one carrier in receivedSupplyInfoList and none waiting, so the
        // taken-carrier block is visible.
        server.reply("GET /api/v1.0.0/logistical-request/501", BackendServer.envelope(0, "成功",
                "{\"requestInfo\":{\"id\":501,\"endAreaName\":\"鼓楼区\",\"endDetail\":\"中央门批发市场3号\"},"
                        + "\"receivedSupplyInfoList\":[{\"id\":601,\"companyName\":\"顺达物流\",\"companyPhone\":\"057112345678\",\"companyLogo\":\"\"}],"
                        + "\"waitingSupplyInfoList\":[]}"));
        Activity detail = start(LogisticsReleaseDetailActivity.class, new Intent().putExtra("requestInfoId", 501));
        sent("GET", "/api/v1.0.0/logistical-request/501");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.release_detai_rl_company).getVisibility());
        assertEquals("顺达物流", text(detail, R.id.company_tv_name));
        click(detail, R.id.company_iv_phone);
        // The phone icon starts an intent whose data is a tel: URI built from companyPhone.
        assertEquals("tel:057112345678", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void theCarrierListLaysOutWhileAPullDownReloadsIt() {
        member(0);
        Activity detail = start(LogisticsReleaseDetailActivity.class, new Intent().putExtra("requestInfoId", 501));
        sent("GET", "/api/v1.0.0/logistical-request/matchSupplyInfo");
        ListView carriers = (ListView) detail.findViewById(R.id.release_detai_nslv);
        // The width grows by one pixel, so the bounds change and the list lays itself out again
        // rather than keeping its old frame.
        carriers.layout(0, 0, carriers.getWidth() + 1, carriers.getHeight());
        // The server holds its replies, so the layout comes before the reload's answer.
        synchronized (server) {
            ((PullToRefreshScrollView) detail.findViewById(R.id.pull_to_refresh)).setRefreshing();
            // setRefreshing starts the reload. This layout runs while its reply is still held, so
            // it happens in the middle of the reload.
            carriers.layout(0, 0, carriers.getWidth() + 1, carriers.getHeight());
        }
        sent("GET", "/api/v1.0.0/logistical-request/matchSupplyInfo");
        // After the reload is answered, the list's adapter holds the one carrier from the reply.
        assertEquals(1, carriers.getAdapter().getCount());
    }

    @Test
    public void aFailedPullUpOfTheCarrierListAsksForTheSamePageAgain() {
        member(0);
        // last false tells the screen that more pages follow, so a pull up asks for the next one.
        String more = BackendServer.envelope(0, "成功", "{\"matchedList\":{\"last\":false,\"rows\":[{\"id\":601,\"companyName\":\"顺达物流\"}]}}");
        server.reply("GET /api/v1.0.0/logistical-request/matchSupplyInfo", more);
        Activity detail = start(LogisticsReleaseDetailActivity.class, new Intent().putExtra("requestInfoId", 501));
        sent("GET", "/api/v1.0.0/logistical-request/matchSupplyInfo");
        // The next page is answered with code 1. The page number must not move on, so the retry
        // after a good reply asks for page 2 again.
        server.reply("GET /api/v1.0.0/logistical-request/matchSupplyInfo", BackendServer.envelope(1, "网络繁忙", "null"));
        server.clearRequests();
        pullUpFromTheEnd((PullToRefreshScrollView) detail.findViewById(R.id.pull_to_refresh));
        assertEquals("2", sent("GET", "/api/v1.0.0/logistical-request/matchSupplyInfo").fields.get("pageNo"));

        server.reply("GET /api/v1.0.0/logistical-request/matchSupplyInfo", more);
        server.clearRequests();
        pullUpFromTheEnd((PullToRefreshScrollView) detail.findViewById(R.id.pull_to_refresh));
        assertEquals("2", sent("GET", "/api/v1.0.0/logistical-request/matchSupplyInfo").fields.get("pageNo"));
    }

    @Test
    public void shipperFollowsShipmentsInTransitAndFinished() {
        member(0);
        Activity home = start(LogisticsHomeActivity.class);
        click(home, R.id.logistics_home_ll_mywuliu);
        Activity mine = next(home);
        // The tabs switch which list is shown. idle lets the list load before tapRow counts its
        // rows.
        click(mine, R.id.logistics_tv_transport);
        idle();
        tapRow(mine, R.id.transport_lv_order);
        Activity transport = next(mine);
        assertTrue(transport instanceof LogisticsTransportActivity);
        // The shipper's trip detail is loaded from request-detail by orderId 801, taken from the
        // tapped row.
        assertEquals("801", sent("GET", "/api/v1.0.0/logistical-order/request-detail").fields.get("orderId"));
        assertEquals("顺达物流", text(transport, R.id.company_tv_name));
        assertEquals("鼓楼区中央门批发市场3号", text(transport, R.id.logistics_transport_tv_end));

        click(mine, R.id.logistics_tv_finish);
        idle();
        tapRow(mine, R.id.finish_lv_order);
        Activity finished = next(mine);
        assertTrue(finished instanceof LogisticsFinishActivity);
        sent("GET", "/api/v1.0.0/logistical-order/request-detail");
        // The finished order shows its payment time and amount from the same request-detail reply.
        assertTrue(text(finished, R.id.finish_tv_paytime).contains("2024-05-11 16:00"));
        assertTrue(text(finished, R.id.finish_tv_money).contains("350.00"));
    }

    @Test
    public void carrierManagesACapacityOffer() {
        member(1);
        Activity home = start(LogisticsHomeActivity.class);
        click(home, R.id.logistics_home_ll_huoyun);
        Activity company = next(home);
        sent("GET", "/api/v1.0.0/logistical-supply/listSelfPublishedByPage");
        tapRow(company, R.id.release_lv_company);
        Activity offer = next(company);
        assertTrue(offer instanceof LogisticsCompanyReleaseActivity);
        sent("GET", "/api/v1.0.0/logistical-supply/601");
        sent("GET", "/api/v1.0.0/logistical-supply/matchRequestInfo");

        // Rows in the pending list (daiqueren) accept or refuse reservation 701. The row in the
        // similar list (xiangsi) invites request 504 to offer 601.
        row(offer, R.id.release_detai_lv_daiqueren, 0).findViewById(R.id.item_logistics_tv_taking).performClick();
        assertEquals("701", sent("POST", "/api/v1.0.0/logistical-reserve/accept").fields.get("reserveId"));
        row(offer, R.id.release_detai_lv_daiqueren, 0).findViewById(R.id.item_logistics_tv_refuse).performClick();
        assertEquals("701", sent("POST", "/api/v1.0.0/logistical-reserve/refuse").fields.get("reserveId"));
        row(offer, R.id.release_detai_lv_xiangsi, 0).findViewById(R.id.item_logistics_tv_taking).performClick();
        BackendServer.Request invite = sent("POST", "/api/v1.0.0/logistical-supply/invitation");
        assertEquals("504", invite.fields.get("requestInfoId"));
        assertEquals("601", invite.fields.get("supplyInfoId"));

        // 发车 creates an order for the offer, and the cancel button then withdraws the offer. Both
        // post supplyInfoId 601.
        click(offer, R.id.release_detai_btn_fache);
        assertEquals("601", sent("POST", "/api/v1.0.0/logistical-order/create").fields.get("supplyInfoId"));
        assertEquals("发车成功", ShadowToast.getTextOfLatestToast());
        click(offer, R.id.release_company_btn_cancel);
        assertEquals("601", sent("POST", "/api/v1.0.0/logistical-supply/cancel").fields.get("supplyInfoId"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void carrierSeesTripsInTransitAndFinishedAndCollectsPayment() {
        member(1);
        Activity home = start(LogisticsHomeActivity.class);
        click(home, R.id.logistics_home_ll_huoyun);
        Activity company = next(home);
        click(company, R.id.company_tv_transport);
        idle();
        tapRow(company, R.id.transport_lv_company);
        Activity trip = next(company);
        assertTrue(trip instanceof CompanyTransportActivity);
        assertEquals("601", sent("GET", "/api/v1.0.0/logistical-order/supply-detail").fields.get("orderId"));
        View child = row(trip, R.id.transport_lv_order, 0);
        // The collect-payment button on a trip row starts MyGatheringActivity with type
        // "logistics".
        child.findViewById(R.id.item_logistics_tv_shoukuan).performClick();
        Intent gather = shadowOf(trip).getNextStartedActivity();
        assertEquals(MyGatheringActivity.class.getName(), gather.getComponent().getClassName());
        assertEquals("logistics", gather.getStringExtra("type"));

        click(company, R.id.company_tv_finish);
        idle();
        tapRow(company, R.id.finish_lv_company);
        Activity finished = next(company);
        assertTrue(finished instanceof CompanyFinishActivity);
        sent("GET", "/api/v1.0.0/logistical-order/supply-detail");
        View paid = row(finished, R.id.finish_lv_order, 0);
        assertTrue(((TextView) paid.findViewById(R.id.item_logistics_tv_jine)).getText().toString().contains("350.00"));
    }

    @Test
    public void companyManagesStaffAccounts() {
        member(1);
        Activity home = start(LogisticsHomeActivity.class);
        click(home, R.id.logistics_home_ll_myyuangong);
        Activity staff = next(home);
        sent("POST", "/api/v1.0.0/logisticalMember/getList");
        RecyclerView list = (RecyclerView) staff.findViewById(R.id.my_staff_rv_list);
        // Giving the RecyclerView a fixed size lays out its rows, so the child views exist before
        // they are read.
        layout(list);
        assertEquals("小王", ((TextView) list.getChildAt(0).findViewById(R.id.item_staff_tv_name)).getText().toString());

        // A plain tap on the third row opens AddMyStaffActivity.
        touch(list, list.getChildAt(2), false);
        Activity add = next(staff);
        assertTrue(add instanceof AddMyStaffActivity);
        type(add, R.id.add_staff_et_phone, "1330000");
        click(add, R.id.add_staff_btn_save);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.add_staff_et_phone, "13300007777");
        click(add, R.id.add_staff_btn_save);
        assertEquals("13300007777", sent("POST", "/api/v1.0.0/logisticalMember/createStaffAccount").fields.get("mobile"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // Holding the first row brings up the delete confirm dialog. Choosing 是 posts memberId
        // 901.
        touch(list, list.getChildAt(0), true);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否删除该子账户"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        idle();
        assertEquals("901", sent("POST", "/api/v1.0.0/logisticalMember/removeStaffAccount").fields.get("memberId"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shipperDialsAndChatsWithTheCarrier() {
        member(0);
        // Here requestInfoId is passed as the String "801", while the detail screen below gets the
        // int 501.
        Intent open = new Intent().putExtra("requestInfoId", "801");
        Activity transport = start(LogisticsTransportActivity.class, open);
        sent("GET", "/api/v1.0.0/logistical-order/request-detail");
        click(transport, R.id.company_iv_phone);
        Intent dial = shadowOf(transport).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13512345678", dial.getDataString());

        Activity detail = start(LogisticsReleaseDetailActivity.class, new Intent().putExtra("requestInfoId", 501));
        sent("GET", "/api/v1.0.0/logistical-request/matchSupplyInfo");
        // The getAccid reply carries the chat account as a JSON string. The profile shows it after
        // 帐号： and passes it on as "account" when chat is tapped.
        server.reply("POST /api/v1.0.0/im/getAccid", BackendServer.envelope(0, "成功", "\"shunda_wl\""));
        row(detail, R.id.release_detai_nslv, 0).findViewById(R.id.company_iv_talk).performClick();
        assertEquals("13512345678", sent("POST", "/api/v1.0.0/im/getAccid").fields.get("mobilePhone"));
        Activity profile = next(detail);
        assertTrue(profile instanceof UserProfileActivity);
        assertEquals("帐号：shunda_wl", text(profile, R.id.user_profile_tv_account));
        click(profile, R.id.user_profile_btn_chat);
        assertEquals("shunda_wl", shadowOf(profile).getNextStartedActivity().getStringExtra("account"));
    }

    /** The address screen as LogisticsHomeActivity opens it: a city from AreaActivity, then the address and Done. */
    private void pickAddress(Activity home, int field, int countyId, String county, String address) {
        click(home, field);
        Intent addressIntent = shadowOf(home).getNextStartedActivity();
        Activity screen = start(LogisticsAddressActivity.class, addressIntent);
        click(screen, R.id.logistics_tv_address_city);
        Intent areaIntent = shadowOf(screen).getNextStartedActivity();
        AddressBean area = new AddressBean();
        area.countyId = countyId;
        area.countyName = county;
        // The area screen answers with result code 2 and an AddressBean under "area". The test
        // fills in only the county id and name, which are what the submit checks read.
        shadowOf(screen).receiveResult(areaIntent, 2, new Intent().putExtra("area", area));
        EditText input = (EditText) screen.findViewById(R.id.logistics_et_address);
        input.setText(address);
        // 6 is the IME action code for Done, so this acts as pressing Done after typing. The
        // screen then finishes with the address as its result.
        input.onEditorAction(6);
        assertTrue(screen.isFinishing());
        // The address screen's result is handed to home as the reply to the intent home started,
        // which fills the field.
        shadowOf(home).receiveResult(addressIntent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** The camera takes a picture into the file the screen named. */
    private void photo(Activity screen, int view) throws IOException {
        click(screen, view);
        Intent camera = shadowOf(screen).getNextStartedActivity();
        // The screen reads the picture from PictureUtils.phoneFile, so a 40x30 JPEG is written
        // there, with its folder created, before RESULT_OK arrives with no data.
        PictureUtils.phoneFile.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(PictureUtils.phoneFile)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** Taps the first row of a PullToRefreshListView (position 1: after the header). */
    private void tapRow(Activity screen, int listId) {
        idle();
        // getRefreshableView gives the inner ListView, whose position 0 is the header. A count
        // above 1 therefore means at least one data row. If the list is empty, the assertion names
        // the list's resource entry.
        ListView list = ((PullToRefreshListView) screen.findViewById(listId)).getRefreshableView();
        assertTrue("no rows in " + screen.getResources().getResourceEntryName(listId), list.getAdapter().getCount() > 1);
        list.performItemClick(null, 1, 1);
    }

    /**
     * Builds a fresh row for position from the list's own adapter, unwrapped so that positions
     * count data rows only. The view is not attached to the list, but clicks on it reach the
     * listeners the adapter set while building it.
     */
    private View row(Activity screen, int listId, int position) {
        AdapterView<?> list = (AdapterView<?>) screen.findViewById(listId);
        return adapterOf(list).getView(position, null, list);
    }

    private static Adapter adapterOf(AdapterView<?> list) {
        Adapter adapter = list.getAdapter();
        // A ListView with header or footer views hands out a HeaderViewListAdapter. Unwrapping it
        // makes position 0 the first data row rather than the header.
        if (adapter instanceof android.widget.HeaderViewListAdapter) {
            adapter = ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter;
    }

    private static void layout(RecyclerView list) {
        // An exact 1080x1920 measure followed by layout gives the RecyclerView a size, so it
        // creates and places its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** A finger on a row: a tap, or held down for a long press. */
    private void touch(RecyclerView list, View row, boolean hold) {
        // Laying out first gives the row real coordinates for the touch point below.
        layout(list);
        // Time passes between two touches, so the second is no double tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        float x = row.getLeft() + 10;
        // The touch lands 10 pixels in from the row's left edge, halfway down its height.
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        if (hold) {
            // When held, the finger stays down for a second, longer than the usual long-press
            // timeout, before the UP event. Without hold, UP follows at once and counts as a tap.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // idle runs whatever the gesture posted, such as starting a screen or showing a dialog.
        idle();
    }

    /** A person scrolls to the end of a long screen, then pulls up (the next page). */
    private void pullUpFromTheEnd(PullToRefreshScrollView view) {
        // ScrollView clamps scrollTo, so Integer.MAX_VALUE lands at the very bottom before the
        // pull starts.
        view.getRefreshableView().scrollTo(0, Integer.MAX_VALUE);
        pullUp(view);
    }

    private static void clickText(View root, String text) {
        // TextView subclasses such as Button match too. The first match in depth-first order is
        // clicked. If nothing matches, the error lists every text found, so a failure shows what
        // the screen held.
        for (View v : find(root, TextView.class)) {
            if (text.equals(((TextView) v).getText().toString())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + texts(root));
    }

    /**
     * Texts are gathered in the same depth-first order that find returns its views.
     */
    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View v : find(root, TextView.class)) {
            texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    private static List<View> find(View root, Class<?> type) {
        List<View> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    /**
     * The walk is depth-first, adding a parent before its children and including the root itself
     * when it matches.
     */
    private static void collect(View view, Class<?> type, List<View> into) {
        if (type.isInstance(view)) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }
}
