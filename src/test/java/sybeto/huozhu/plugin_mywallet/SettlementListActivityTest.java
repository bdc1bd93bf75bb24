/*
 * Checks the settlement records screen against the local server, reached through the right text of
 * My consumption. It checks a row's remark, amount, colour and time, paging from 15 to 16 records,
 * and the empty view when the list is empty. Any static URL a test swaps is put back in a finally
 * block.
 */
package sybeto.huozhu.plugin_mywallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sybeto.huozhu.plugin_mywallet.utils.ApiUtils;

@RunWith(RobolectricTestRunner.class)
public class SettlementListActivityTest {

    @Before
    public void startServer() throws Exception {
        Host.startServer();
    }

    /**
     * Settlement records as a person reaches them: the right text of My consumption.
     */
    private static SettlementListActivity open() throws InterruptedException {
        MyConsumptionActivity consumption = MyConsumptionActivityTest.open();
        // The right text must read 结算记录 before it is tapped, so this also checks the title bar the
        // consumption screen sets up.
        assertEquals("结算记录", consumption.getRight_txt().getText().toString());
        consumption.getRight_txt().performClick();
        Intent intent = shadowOf(consumption).getNextStartedActivity();
        assertEquals(SettlementListActivity.class.getName(), intent.getComponent().getClassName());
        SettlementListActivity activity = Robolectric.buildActivity(SettlementListActivity.class, intent).setup().get();
        Host.settle();
        return activity;
    }

    @Test
    public void showsTheRecordsWithTheirRemarksPageByPage() throws Exception {
        SettlementListActivity activity = open();

        assertEquals("结算记录", activity.getCenter_txt().getText().toString());
        assertEquals(15, activity.settlementItems.size());
        // Row 1 has a remark and it is shown; rowView throws for a row that has not been laid out.
        TextView remark = MyWalletMainActivityTest.rowView(activity.mRecycler, 1, R.id.edu_item_beizhu);
        assertEquals(View.VISIBLE, remark.getVisibility());
        assertEquals("结算调整", remark.getText().toString());
        TextView money = MyWalletMainActivityTest.rowView(activity.mRecycler, 1, R.id.edu_item_money);
        assertEquals("-25.00", money.getText().toString());
        // The negative amount of row 1 is red, and row 0 is dark grey.
        assertEquals(Color.parseColor("#FF1717"), money.getCurrentTextColor());
        assertEquals("2026-10-28 18:00", MyWalletMainActivityTest.rowView(activity.mRecycler, 1, R.id.edu_item_time).getText().toString());
        assertEquals(Color.parseColor("#333333"), MyWalletMainActivityTest.rowView(activity.mRecycler, 0, R.id.edu_item_money).getCurrentTextColor());

        // The next page adds one record.
        assertTrue(activity.mSwipeRefresh.autoLoadMore());
        Host.settle();
        assertEquals(16, activity.settlementItems.size());
    }

    @Test
    public void anEmptyListShowsTheImageEmptyView() throws Exception {
        String settlementList = ApiUtils.URL_settlementList;
        // Vouchers of no status: the stand-in answers an empty list.
        ApiUtils.URL_settlementList = ApiUtils.voucherList;
        try {
            // Unlike open(), this builds the screen with no intent, so it loads without any extras
            // from the consumption screen.
            SettlementListActivity activity = Robolectric.buildActivity(SettlementListActivity.class).setup().get();
            Host.settle();

            assertEquals(0, activity.settlementItems.size());
            // With nothing to list, the recycler's first child is the empty view, a layout whose
            // first child is an image.
            assertTrue(((ViewGroup) activity.mRecycler.getChildAt(0)).getChildAt(0) instanceof ImageView);
        } finally {
            ApiUtils.URL_settlementList = settlementList;
        }
    }
}
