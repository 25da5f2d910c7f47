/*
 * Runs chat flows against the test backend and NimStore, an in-process IM store that the tests
 * fill with users and messages. signInWithIm signs in through JobTest, then runs ImUtils.imLogin.
 * startApp starts MainActivity and drops the intents its start fires. receive() delivers custom
 * messages parsed by the app's own CustomAttachParser. Chat screens are read through chatRows,
 * which lays the message list out at a fixed large size so the rows exist as children. Screens are
 * reached through next(), which creates the opened screen from the intent the tap started.
 */
package com.rennorel.rennorel.chat;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.contact_selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.rennorel.rennorel.JobTest;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.friend.MyMobilePhoneContActactivity;
import com.rennorel.rennorel.ui.home.StoreDetailActivity;
import com.rennorel.rennorel.ui.me.OrderQrCodeActivity;
import com.rennorel.rennorel.ui.me.RecommendingFriendActivity;
import com.rennorel.rennorel.ui.order.BusinessConfirmedOrderActivity;
import com.rennorel.rennorel.utils.ImUtils;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.rennorel.rennorel.utils.im.session.extension.CustomAttachParser;
import com.rennorel.rennorel.utils.im.session.extension.GoodsAttachment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat tab, a chat with customer service, a forwarded order card, the other cards. */
public class ChatJobsTest extends JobTest {

    /** The phone's address book: one contact. */
    public static class PhoneBook extends ContentProvider {
        /**
         * Returning true tells the framework that the provider loaded.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Every query, whatever its URI or selection, returns the same single row. The row has
         * four values, so the caller's projection must name exactly four columns in this order;
         * otherwise addRow throws IllegalArgumentException.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"李四", "LI SI", 1, "138 0000 1111"});
            return cursor;
        }

        /**
         * Writes and type lookups are not served: the type and the inserted URI are null, and
         * delete and update report zero rows.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Signed in to the app and to IM as the login does; what earlier chats left unread is read. */
    @Before
    public void readAll() {
        // Only accounts listed as recent are cleared. This keeps the unread badges checked later
        // down to the messages each test delivers itself.
        for (String id : NimStore.getRecentContacts()) {
            NimStore.clearUnreadCount(id);
        }
    }

    /**
     * signIn runs first, so MemberUtil holds the member before the IM login runs.
     */
    private void signInWithIm(int userType) {
        signIn(userType);
        ImUtils.imLogin();
    }

    private MainActivity startApp() {
        // The controller is not kept: these tests never stop or restart this MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The start asks for permissions; those requests are not the screens under test.
        while (shadowOf(main).getNextStartedActivity() != null) {
            idle();
        }
        return main;
    }

    @Test
    public void chatTabShowsRecentChatsServicesPhoneContactsAndRecommendedFriends() {
        signInWithIm(1);
        NimStore.addUser("shop_a", "好运来商行");
        // One delivered text. The badge must therefore read "1", and the recent row must show the
        // count in parentheses after the name.
        NimStore.deliver(new IMMessage("shop_a", MsgTypeEnum.text, "shop_a", "您好，货已发出", null));
        // Registers PhoneBook under the contacts authority and grants READ_CONTACTS, so the app's
        // address book read gets PhoneBook's one row.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        MainActivity main = startApp();
        // The services reply must have been handled before the chat tab's service row is checked.
        sent("POST", "/api/v1.0.0/im/getServices");
        click(main, R.id.rb_friends);
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_friend_tv_redpoint).getVisibility());
        assertEquals("1", text(main, R.id.main_friend_tv_redpoint));
        ViewGroup services = (ViewGroup) main.findViewById(R.id.friends_ll_service);
        assertEquals("平台客服", ((TextView) services.getChildAt(0).findViewById(R.id.item_service_tv_name)).getText().toString());
        // The recent list is the frame's first child, and its adapter items are plain strings: the
        // name with its unread count, a newline, then the last message.
        ListView recent = (ListView) ((ViewGroup) main.findViewById(R.id.friends_fl_recent)).getChildAt(0);
        assertEquals("好运来商行 (1)\n您好，货已发出", recent.getAdapter().getItem(0));

        click(main, R.id.friends_ll_contacts);
        Activity contacts = next(main);
        assertTrue(contacts instanceof MyMobilePhoneContActactivity);
        // The cursor's number is spaced. It must arrive in the mobiles field with the spaces
        // removed.
        assertEquals("13800001111", sent("POST", "/api/v1.0.0/im/addressBook").fields.get("mobiles"));
        // row() builds each row straight from the adapter. Row 0 is PhoneBook's contact, with a
        // nickname the addressBook reply must supply. Row 1 must show the "added" mark.
        View row = row(contacts, 0);
        assertEquals("李四", ((TextView) row.findViewById(R.id.item_tv_phone_name)).getText().toString());
        assertEquals("联系人：李老板", ((TextView) row.findViewById(R.id.item_tv_nickname)).getText().toString());
        assertEquals(View.VISIBLE, row(contacts, 1).findViewById(R.id.item_tv_added).getVisibility());
        // The add button looks up the account by phone number, then the profile screen opens for
        // the account returned.
        row.findViewById(R.id.item_btn_phone_add).performClick();
        assertEquals("13800001111", sent("POST", "/api/v1.0.0/im/getAccid").fields.get("mobilePhone"));
        Activity profile = next(contacts);
        assertTrue(profile instanceof UserProfileActivity);
        assertEquals("帐号：li_laoban", text(profile, R.id.user_profile_tv_account));

        // MainActivity was never stopped, so the test goes straight back to its tab for the next
        // tap.
        click(main, R.id.friends_ll_recommend);
        Activity recommended = next(main);
        assertTrue(recommended instanceof RecommendingFriendActivity);
        sent("GET", "/api/v1.0.0/im/recommendFriends");
        assertEquals("王姐干货", ((TextView) row(recommended, 0).findViewById(R.id.item_tv_phone_name)).getText().toString());
        assertEquals("姓名：赵磊", ((TextView) row(recommended, 1).findViewById(R.id.item_tv_nickname)).getText().toString());
    }

    @Test
    public void customerServiceProfileOpensAChatThatSendsText() {
        signInWithIm(1);
        MainActivity main = startApp();
        // Opening the mine tab first makes mine_iv_kefu available; its tap must open the profile
        // of the rennorel_kefu account.
        click(main, R.id.rb_mine);
        idle();
        click(main, R.id.mine_iv_kefu);
        Activity profile = next(main);
        assertEquals("帐号：rennorel_kefu", text(profile, R.id.user_profile_tv_account));
        click(profile, R.id.user_profile_btn_chat);
        Activity chat = next(profile);
        assertTrue(chat instanceof P2PMessageActivity);

        ((EditText) find(chat, EditText.class).get(0)).setText("请问运费怎么算？");
        sendButton(chat).performClick();
        idle();
        List<View> rows = chatRows(chat);
        // A text message's row is itself a TextView, so the last row is cast directly. The stored
        // copy must come from u1, the accid that signIn gives.
        assertEquals("请问运费怎么算？", ((TextView) rows.get(rows.size() - 1)).getText().toString());
        List<IMMessage> stored = NimStore.getMessages("rennorel_kefu");
        assertEquals("u1", stored.get(stored.size() - 1).getFromAccount());
    }

    @Test
    public void orderCardForwardedToAContactOpensTheOrderForItsStatus() {
        // Signed in as a store user, who owns store 8 per signIn.
        signInWithIm(2);
        // Adding the buyer to NimStore makes the buyer show up in the contact picker below.
        NimStore.addUser("buyer_li", "李四");
        // Order 1001 with status 1. The forwarded card must later open the order screen with these
        // same two values.
        Intent open = new Intent().putExtra("orderId", 1001).putExtra("status", 1);
        Activity order = start(BusinessConfirmedOrderActivity.class, open);
        sent("GET", "/api/v5.4/order/detail/1001");
        click(order, R.id.order_iv_qrcode);
        Activity qr = next(order);
        assertTrue(qr instanceof OrderQrCodeActivity);
        assertEquals("1001", sent("POST", "/api/v1.0.0/order/getOrderQrCode").fields.get("orderId"));
        // The QR screen loads the QR code and then the order detail again.
        sent("GET", "/api/v5.4/order/detail/1001");

        // Granted before the share tap, which then starts the contact picker; its intent is taken
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(qr, R.id.qr_tv_share);
        Intent pickIntent = shadowOf(qr).getNextStartedActivity();
        // The picker is started from the exact intent the QR screen fired, so its result can be
        // fed back to that request.
        Activity picker = start(ContactSelectActivity.class, pickIntent);
        ListView contacts = (ListView) find(picker, ListView.class).get(0);
        // The row is found by its label, so the test does not depend on the picker's order. A tap
        // must finish the picker with a result.
        int li = names(contacts).indexOf("李四");
        contacts.performItemClick(null, li, li);
        assertTrue(picker.isFinishing());
        // Hands the picker's result to the QR screen as onActivityResult would, which sends the
        // order card to the chosen contact.
        shadowOf(qr).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        MainActivity main = startApp();
        click(main, R.id.rb_friends);
        idle();
        ListView recent = (ListView) ((ViewGroup) main.findViewById(R.id.friends_fl_recent)).getChildAt(0);
        // The new chat must be the top recent item, with the card summarised by a placeholder
        // text.
        assertEquals("李四\n[消息]", recent.getAdapter().getItem(0));
        recent.performItemClick(null, 0, 0);
        Activity chat = next(main);
        View card = chatRows(chat).get(chatRows(chat).size() - 1);
        assertEquals("好运来商行", ((TextView) card.findViewById(R.id.msg_tv_title)).getText().toString());
        assertEquals("东北大米 25kg", ((TextView) card.findViewById(R.id.msg_tv_goods_name)).getText().toString());
        assertEquals("总计10件商品", ((TextView) card.findViewById(R.id.msg_tv_goodsnum)).getText().toString());
        assertEquals("¥1280.00", ((TextView) card.findViewById(R.id.msg_tv_totalamount)).getText().toString());

        // Forgets the order detail loads made earlier, so the detail request awaited next can only
        // come from the card tap.
        server.clearRequests();
        card.performClick();
        sent("GET", "/api/v5.4/order/detail/1001");
        // The card opens the order screen with the orderId and status it carries.
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(BusinessConfirmedOrderActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1001, opened.getIntExtra("orderId", 0));
        assertEquals(1, opened.getIntExtra("status", -1));
    }

    @Test
    public void goodsPayAndDayReportCardsShowTheirFieldsAndOpenTheirScreens() {
        signInWithIm(2);
        NimStore.addUser("market", "商贸城通知");
        // Three custom messages in order: type 8 goods, type 10 pay, type 9 day report. The last
        // three chat rows are expected in that same order.
        receive("market", "{\"type\":8,\"data\":{\"id\":31,\"storeId\":8,\"storeName\":\"好运来商行\",\"gname\":\"东北大米 25kg\","
                + "\"price\":\"128.00\",\"logoUrl\":\"\",\"createTime\":\"2024-05-06 09:00\"}}");
        receive("market", "{\"type\":10,\"data\":{\"title\":\"李四已付款\",\"currentTime\":\"2024-05-06 11:00\","
                + "\"dealAmount\":\"1280.00\",\"orderPayType\":\"2\",\"orderId\":\"1001\"}}");
        receive("market", "{\"type\":9,\"data\":{\"currentTime\":\"2024-05-06\",\"count\":12,\"sumDealAmount\":5600.5,"
                + "\"sumFlowPay\":3200.0,\"sumQrPay\":2400.5}}");

        Activity chat = openChatFromTab("market");
        List<View> rows = chatRows(chat);
        View goods = rows.get(rows.size() - 3);
        View pay = rows.get(rows.size() - 2);
        View report = rows.get(rows.size() - 1);
        // The goods card builds a sentence around the store name and prefixes the price with a
        // label.
        assertEquals("您关注的好运来商行,有新品上线!", ((TextView) goods.findViewById(R.id.goods_tv_store_name)).getText().toString());
        assertEquals("价格:128.00", ((TextView) goods.findViewById(R.id.goods_tv_price)).getText().toString());
        assertEquals("李四已付款", ((TextView) pay.findViewById(R.id.msg_tv_title)).getText().toString());
        assertEquals("¥1280.00", ((TextView) pay.findViewById(R.id.msg_tv_amount)).getText().toString());
        assertEquals("2024-05-06 销售汇总", ((TextView) report.findViewById(R.id.day_tv_store_name)).getText().toString());
        assertEquals("12", ((TextView) report.findViewById(R.id.day_tv_dealnum)).getText().toString());
        // sumDealAmount 5600.5 must show exactly as sent, with no rounding or padding.
        assertEquals("5600.5", ((TextView) report.findViewById(R.id.day_tv_order_money)).getText().toString());

        goods.performClick();
        Intent store = shadowOf(chat).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        // The goods tap opens the store detail with the card's storeId, 8.
        assertEquals(8, store.getIntExtra("storeId", 0));

        // For a store user, the pay card's check button loads order 1001 first. The order screen
        // then gets orderId as the int 1001, though the JSON sent it as the string "1001".
        pay.findViewById(R.id.msg_tv_check).performClick();
        sent("GET", "/api/v5.4/order/detail/1001");
        Intent order = shadowOf(chat).getNextStartedActivity();
        assertEquals(BusinessConfirmedOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1001, order.getIntExtra("orderId", 0));
    }

    /** A buyer who taps 查看 on a pay card is told to sign in as the seller and is sent nowhere. */
    @Test
    public void payCardRefusesABuyer() {
        signInWithIm(1);
        receive("pay_notice", "{\"type\":10,\"data\":{\"title\":\"收款通知\",\"currentTime\":\"2024-05-06 11:00\","
                + "\"dealAmount\":\"50.00\",\"orderPayType\":\"2\",\"orderId\":\"1001\"}}");
        Activity chat = openChatFromTab("pay_notice");
        List<View> rows = chatRows(chat);
        rows.get(rows.size() - 1).findViewById(R.id.msg_tv_check).performClick();
        idle();
        assertEquals("请用卖家身份登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chat).getNextStartedActivity());
        for (BackendServer.Request request : server.requests()) {
            // Not a single order detail request may have been recorded.
            assertTrue(request.toString(), !request.path.startsWith("/api/v5.4/order/detail"));
        }
    }

    /** A goods card built and sent here keeps its store name through the IM service. */
    @Test
    public void goodsCardSentFromTheAppKeepsItsStoreName() {
        signInWithIm(2);
        GoodsAttachment goods = new GoodsAttachment();
        goods.setId(32);
        goods.setStoreId(8);
        goods.setStoreName("好运来商行");
        goods.setGname("五常香米 10kg");
        goods.setPrice("88.00");
        // Sent through the IM service and then read back in a chat opened directly by account,
        // with no MainActivity.
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createCustomMessage("fans_1", SessionTypeEnum.P2P, null, goods), false);
        Intent open = new Intent().putExtra(P2PMessageActivity.EXTRA_ACCOUNT, "fans_1");
        Activity chat = start(P2PMessageActivity.class, open);
        List<View> rows = chatRows(chat);
        assertEquals("您关注的好运来商行,有新品上线!",
                ((TextView) rows.get(rows.size() - 1).findViewById(R.id.goods_tv_store_name)).getText().toString());
    }

    /** The order card's tap with a failure reply shows its message and opens nothing. */
    @Test
    public void orderCardTapShowsTheFailureMessage() {
        signInWithIm(1);
        // The wildcard applies this failure envelope (code 1, the message, null data) to the
        // detail of any order id.
        server.reply("GET /api/v5.4/order/detail/*", BackendServer.envelope(1, "订单不存在", "null"));
        receive("shop_b", "{\"type\":7,\"data\":{\"id\":\"2002\",\"orderStatus\":\"1\",\"storeName\":\"老街干货\","
                + "\"dealAmount\":\"66.00\",\"createTime\":\"2024-05-07 08:00\",\"orderItemProductDetails\":[]}}");
        // The type 7 order card carries id "2002", so its tap must request the detail of order
        // 2002.
        Activity chat = openChatFromTab("shop_b");
        List<View> rows = chatRows(chat);
        rows.get(rows.size() - 1).performClick();
        sent("GET", "/api/v5.4/order/detail/2002");
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chat).getNextStartedActivity());
    }

    /** An incoming custom message as the IM server hands it over: its JSON read by the app's parser. */
    private void receive(String from, String json) {
        // The sender doubles as the session id, so each sender gets its own recent chat.
        NimStore.deliver(new IMMessage(from, MsgTypeEnum.custom, from, null, new CustomAttachParser().parse(json)));
    }

    /** The chat tab of a fresh start, the recent chat with this account tapped. */
    private Activity openChatFromTab(String account) {
        MainActivity main = startApp();
        click(main, R.id.rb_friends);
        idle();
        ListView recent = (ListView) ((ViewGroup) main.findViewById(R.id.friends_fl_recent)).getChildAt(0);
        // The tap position is taken from NimStore's recent order and assumed to match the
        // adapter's. The account check below catches a mismatch.
        int at = NimStore.getRecentContacts().indexOf(account);
        recent.performItemClick(null, at, at);
        Activity chat = next(main);
        assertEquals(account, chat.getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        return chat;
    }

    private View row(Activity screen, int position) {
        ListView list = (ListView) screen.findViewById(R.id.contact_list_view);
        // A null convertView makes the adapter build a fresh row, even for a position the list has
        // not laid out.
        return list.getAdapter().getView(position, null, list);
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // String.valueOf turns a null item into "null" rather than failing.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return names;
    }

    /** The chat's message rows, laid out on a phone-sized screen. */
    private List<View> chatRows(Activity chat) {
        // Measured and laid out at 1080 by 20000 px so the RecyclerView creates a child for every
        // message that fits in that height. The tests take the last child as the newest message.
        RecyclerView list = (RecyclerView) find(chat, RecyclerView.class).get(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private Button sendButton(Activity chat) {
        for (View v : find(chat, Button.class)) {
            // Matches on the label text, since the view id is not used. If no Button carries that
            // label, the test fails with an AssertionError.
            if ("发送".equals(((Button) v).getText().toString())) {
                return (Button) v;
            }
        }
        throw new AssertionError("no 发送 button");
    }

    private static List<View> find(Activity screen, Class<?> type) {
        List<View> found = new ArrayList<>();
        // Searches the whole window from the decor view, so get(0) is the first match in
        // depth-first order.
        collect(screen.getWindow().getDecorView(), type, found);
        return found;
    }

    private static void collect(View view, Class<?> type, List<View> into) {
        // isInstance also accepts subclasses, so searching for TextView would include Buttons and
        // EditTexts.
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
