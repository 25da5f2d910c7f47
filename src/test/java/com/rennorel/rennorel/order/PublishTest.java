/*
 * Checks the my-publications screen reached from the 我的 tab. It covers the list request sent for
 * each approval tab, how rows of different categories render, the switch to the second tab, and
 * the message shown for an empty tab. Rows are built directly from the list adapter by row, so
 * they need not be laid out on screen. An @After idle lets the static click debouncer recover
 * between tests.
 */
package com.rennorel.rennorel.order;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.JobTest;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.me.MyPublishActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashSet;
import java.util.Set;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My publications, 未通过 and 已通过. */
public class PublishTest extends JobTest {

    @Test
    public void memberSeesPublicationsByApproval() {
        signIn(1);
        Activity main = startApp();
        idle();
        // Each tap is followed by idle, because the debouncer stays off until the main looper runs
        // its post.
        click(main, R.id.rb_mine);
        idle();
        click(main, R.id.btn_my_buyer_fabu);
        Activity publish = next(main);
        assertTrue(publish instanceof MyPublishActivity);
        sent("POST", "/api/v1.0.0/publish/list");
        // Every publish/list request is scanned, since a request may go out for more than one tab.
        // All of them must use a page size of 5, and the first tab's request carries isApprove 0.
        Set<String> approvals = new HashSet<>();
        for (BackendServer.Request r : server.requests()) {
            if (r.path.equals("/api/v1.0.0/publish/list")) {
                approvals.add(r.fields.get("isApprove"));
                assertEquals("5", r.fields.get("pageSize"));
            }
        }
        assertTrue(approvals.contains("0"));
        View row = row(publish, 0);
        assertEquals("类别：招聘", ((TextView) row.findViewById(R.id.tv_publish_type)).getText().toString());
        assertEquals("岗位名称：仓库管理员", ((TextView) row.findViewById(R.id.tv_publish2)).getText().toString());
        assertEquals("状态：未通过", ((TextView) row.findViewById(R.id.tv_pubish_status)).getText().toString());
        // A 物流 row shows its destination; only the block of the other types' two lines is hidden.
        View logistics = row(publish, 1);
        assertEquals("类别：物流", ((TextView) logistics.findViewById(R.id.tv_publish_type)).getText().toString());
        assertEquals(View.VISIBLE, logistics.getVisibility());
        assertEquals("终点：青岛", ((TextView) logistics.findViewById(R.id.tv_publish1)).getText().toString());
        assertEquals(View.GONE, ((View) logistics.findViewById(R.id.tv_publish2).getParent()).getVisibility());

        ((ViewPager) publish.findViewById(R.id.tab_pager_viewpager)).setCurrentItem(1);
        idle();
        assertTrue(server.requests().toString().contains("isApprove=2"));
    }

    /** An empty tab says so. */
    @Test
    public void noPublicationsIsTold() {
        signIn(1);
        // An empty rows array with last true makes the first tab load nothing, so the empty
        // message is shown instead of rows.
        server.reply("POST /api/v1.0.0/publish/list", BackendServer.envelope(0, "成功", "{\"rows\":[],\"last\":true}"));
        Activity publish = start(MyPublishActivity.class);
        sent("POST", "/api/v1.0.0/publish/list");
        assertEquals("您还没有未通过的发布", text(publish, R.id.publish_tv_content));
    }

    /**
     * Data row n sits at adapter position n + 1 because the list's header comes first. Passing a
     * null convertView makes the adapter inflate a fresh row.
     */
    private static View row(Activity screen, int position) {
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.listView)).getRefreshableView();
        return list.getAdapter().getView(position + 1, null, list);
    }

    /**
     * Butterknife's click debouncer is static and re-enabled by a post to the main looper: let it
     * run, so that the next test's taps are not swallowed.
     */
    @After
    public void letTheDebouncerRecover() {
        idle();
    }

    /** The app from its launcher screen, with the storage permission it asks for at start allowed. */
    private Activity startApp() {
        // Granting the storage permission before setup keeps the launcher screen from stopping at
        // its permission request.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
