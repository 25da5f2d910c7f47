/*
 * Checks that the Business tab's bank card entry, for the signed-in store, opens a list fetched
 * for store 8. The list marks the default card, and the add button only answers with a toast.
 */
package com.rennorel.rennorel.login;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The store's bank cards. */
public class BankCardTest extends MeJobTest {

    /**
     * Reads text by laid-out child position, so it sees only rows the RecyclerView has already
     * laid out.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void storeBankCardsAreListedAndAddingIsNotOffered() {
        signIn(2).isFaced = 1;
        MainActivity main = startApp();
        tap(main, R.id.business_ll_bankcard);
        Activity cards = next(main);
        assertEquals("我的银行卡", text(cards, R.id.tv_header_title));
        assertEquals("8", sent("GET", "/api/v1.0.0/store-account/list").fields.get("storeId"));
        RecyclerView list = (RecyclerView) cards.findViewById(R.id.bankcard_rv_list);
        assertEquals(2, list.getChildCount());
        assertEquals("中国农业银行", rowText(list, 0, R.id.item_me_tv_title));
        assertEquals("6228 **** **** 0506", rowText(list, 0, R.id.item_me_tv_sub));
        assertEquals("默认", rowText(list, 0, R.id.item_me_tv_right));
        // The second card is not the default, so its right-hand label reads empty.
        assertEquals("", rowText(list, 1, R.id.item_me_tv_right));
        tap(cards, R.id.bankcard_tv_add);
        assertEquals("暂无开放此功能", ShadowToast.getTextOfLatestToast());
    }
}
