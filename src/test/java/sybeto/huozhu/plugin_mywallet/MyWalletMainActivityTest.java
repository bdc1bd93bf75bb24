/*
 * Checks the wallet screen against the local server: the quotas, the first page of records,
 * paging, error reporting and what a row tap opens. open() and rowView() also serve the other
 * screens' tests. Each test opens a fresh activity, and any static API URL a test changes is put
 * back in a finally block.
 */
package sybeto.huozhu.plugin_mywallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sybeto.huozhu.core.net.Api;
import sybeto.huozhu.plugin_mywallet.utils.ApiUtils;

@RunWith(RobolectricTestRunner.class)
public class MyWalletMainActivityTest {

    @Before
    public void startServer() throws Exception {
        Host.startServer();
    }

    static MyWalletMainActivity open() throws InterruptedException {
        MyWalletMainActivity activity = Robolectric.buildActivity(MyWalletMainActivity.class).setup().get();
        Host.settle();
        return activity;
    }

    static TextView rowView(android.support.v7.widget.RecyclerView recycler, int position, int id) {
        // Only rows the RecyclerView has laid out have a holder; for a position off screen the
        // holder is null and this line throws.
        return (TextView) recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void showsTheQuotasAndTheFirstPageOfRecords() throws Exception {
        MyWalletMainActivity activity = open();

        assertEquals("3260.50", activity.surplus_quota.getText().toString());
        assertEquals("5000.00", activity.monthly_quota.getText().toString());
        // This screen shows "--" for the order quota.
        assertEquals("--", activity.order_quota.getText().toString());
        assertEquals(View.GONE, activity.bottomView.getVisibility());
        assertEquals(15, activity.recycler.getAdapter().getItemCount());
        assertEquals("订单扣款", rowView(activity.recycler, 0, R.id.edu_item_operate).getText().toString());
        TextView money = rowView(activity.recycler, 0, R.id.edu_item_money);
        assertEquals("-50.00", money.getText().toString());
        assertEquals(Color.parseColor("#FF1717"), money.getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), rowView(activity.recycler, 1, R.id.edu_item_money).getCurrentTextColor());
        assertEquals("2026-11-30 09:10", rowView(activity.recycler, 0, R.id.edu_item_time).getText().toString());

        activity.findViewById(R.id.left_img).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadMoreAppendsUntilAnEmptyPageThenRefreshStartsOver() throws Exception {
        MyWalletMainActivity activity = open();
        SmartRefreshLayout refresh = (SmartRefreshLayout) activity.mSwipeRefresh;

        assertTrue(refresh.autoLoadMore());
        Host.settle();
        // Page 2 adds 3 records to the 15 and moves page to 2.
        assertEquals(18, activity.itemList.size());
        assertEquals(2, activity.page);

        assertTrue(refresh.autoLoadMore());
        Host.settle();
        // The empty third page adds nothing, leaves page at 2 and switches load more off, so the
        // next autoLoadMore returns false.
        assertEquals(18, activity.itemList.size());
        assertEquals(2, activity.page);
        assertFalse(refresh.autoLoadMore());

        // Refresh goes back to page 1, replaces the list with its 15 records and allows load more
        // again.
        assertTrue(refresh.autoRefresh());
        Host.settle();
        assertEquals(15, activity.itemList.size());
        assertEquals(1, activity.page);
        assertTrue(refresh.autoLoadMore());
    }

    @Test
    public void aFailedPageStepsBackAndShowsTheServersMessage() throws Exception {
        MyWalletMainActivity activity = open();
        // The server answers an unknown path with a non-200 code; AesCallBack throws its msg, and
        // onError shows that msg as a toast.
        ApiUtils.URL_personQuota = Api.BaseUrl + "noSuchApi";
        try {
            ((SmartRefreshLayout) activity.mSwipeRefresh).autoLoadMore();
            Host.settle();
        } finally {
            // The URL is restored in finally so the bad URL does not outlast this test, even if
            // settle throws.
            ApiUtils.URL_personQuota = Api.BaseUrl + "personQuota";
        }
        // The failed page 2 steps page back to 1 and leaves the 15 records in place.
        assertEquals(1, activity.page);
        assertEquals(15, activity.itemList.size());
        assertEquals("no such api: noSuchApi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingARowOpensTheStatementDetailsOfPluginWallet() throws Exception {
        MyWalletMainActivity activity = open();

        activity.recycler.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The details screen belongs to another plug-in and is named by a string; the intent
        // carries the tapped row's bid and operate.
        assertEquals("sybeto.huozhu.plugin_wallet.PluginWalletStatementDetailsActivity", intent.getComponent().getClassName());
        assertEquals("Q0002", intent.getStringExtra("bid"));
        assertEquals("额度充值", intent.getStringExtra("operate"));
    }
}
