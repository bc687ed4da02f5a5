/*
 * Drives FreeClassListActivity's grid and its SmartRefreshLayout. Pull-ups page from 10 rows to
 * the 13-class total and then show the "nothing more" footer. A pull-down refresh returns to the
 * first page, and a refresh of an empty directory clears the grid. The tests switch the directory
 * with TGConfig.setDirectoryID and toggle the shadowed network. They check the empty, no-network
 * and retry paths, and that the consult button starts a page carrying the chat URL.
 */
package com.alrania.postgraduate.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.alrania.postgraduate.AppTestCase;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.http.TGConsts;
import com.alrania.postgraduate.utils.TGConfig;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.alrania.postgraduate.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The free class list pages through the stored directory's classes, shows its empty and
 * no-network states, and opens the consultation chat.
 */
public class FreeClassListActivityTest extends AppTestCase {

    private static FreeClassListActivity start() {
        return Robolectric.buildActivity(FreeClassListActivity.class).setup().get();
    }

    /** Lets the refresh layout's animations end. */
    private static void settle() {
        // Runs two seconds of main-looper time at once, so timed layout work finishes before the
        // next pull or check.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private static void rows(FreeClassListActivity list, int count) {
        // Polls the adapter until it holds exactly count items, then settles, so the next pull
        // starts from an idle layout.
        waitUntil(count + " rows", () -> list.gridView.getAdapter().getItemCount() == count);
        settle();
    }

    @Test
    public void pagesThroughTheDirectoryAndStopsAtTheTotal() {
        FreeClassListActivity list = start();
        // The first page shows 10 rows. One pull-up adds the remaining 3 of 13, and a second
        // pull-up finds the total reached.
        rows(list, 10);
        list.mRefreshLayout.autoLoadMore();
        settle();
        rows(list, 13);
        list.mRefreshLayout.autoLoadMore();
        settle();
        TextView footer = list.mRefreshLayout.getRefreshFooter().getView().findViewById(R.id.srl_classics_title);
        assertEquals(list.getString(R.string.srl_footer_nothing), footer.getText().toString());

        // A pull-down refresh reloads from the first page, so the list drops back to 10 rows.
        list.mRefreshLayout.autoRefresh();
        settle();
        rows(list, 10);

        // A refresh that finds no class leaves no old row on screen.
        TGConfig.setDirectoryID(3);
        list.mRefreshLayout.autoRefresh();
        settle();
        // Checks the grid's child views, not the adapter count, because the rows left on screen
        // are what matter.
        waitUntil("no rows left", () -> list.gridView.getChildCount() == 0);
    }

    @Test
    public void showsTheEmptyAndNoNetworkStates() {
        // Directory 3 has no classes, so the first start lands in the empty state.
        TGConfig.setDirectoryID(3);
        FreeClassListActivity empty = start();
        waitUntil("the empty state", () -> empty.defaultView.getVisibility() == View.VISIBLE);
        assertEquals("暂无课程", empty.tvDefaultTitle.getText().toString());

        // Back to directory 1, so the offline screen has rows to load once the network returns.
        TGConfig.setDirectoryID(1);
        ConnectivityManager manager = (ConnectivityManager) empty.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network info so it can be restored after the offline checks.
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        FreeClassListActivity offline = start();
        // With no network, the empty view shows at once, with no wait, and carries the no-network
        // title.
        assertEquals(View.VISIBLE, offline.defaultView.getVisibility());
        assertEquals("网络不给力", offline.tvDefaultTitle.getText().toString());
        // Offline pulls end at once, and a pull-up before any answer has no total to page to.
        offline.mRefreshLayout.autoLoadMore();
        settle();
        offline.mRefreshLayout.autoRefresh();
        settle();
        // Neither pull leaves the layout refreshing or loading.
        assertEquals(RefreshState.None, offline.mRefreshLayout.getState());
        shadowOf(manager).setActiveNetworkInfo(network);
        // The retry button reloads now that the network is back. Rows appear, the empty view
        // hides, and paging then reaches 13 as it does online.
        offline.btnDefault.performClick();
        rows(offline, 10);
        assertEquals(View.GONE, offline.defaultView.getVisibility());
        offline.mRefreshLayout.autoLoadMore();
        settle();
        rows(offline, 13);
    }

    @Test
    public void consultingOpensTheChatPage() {
        FreeClassListActivity list = start();
        list.btnScreen.performClick();
        settle(); // lets ButterKnife take the next click
        // The started intent carries the chat URL under the extra key "3". The URL is the
        // TGConsts.LEYU_URL prefix followed by an id.
        assertEquals(TGConsts.LEYU_URL + "LEYU_ID_PLACEHOLDER", shadowOf(list).getNextStartedActivity().getStringExtra("3"));
    }
}
