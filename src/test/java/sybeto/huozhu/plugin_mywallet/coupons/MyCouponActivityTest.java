/*
 * Drives MyCouponActivity under Robolectric against the local wallet server that Host starts, and
 * checks the coupon list that each ViewPager tab shows. open() builds the activity and calls
 * Host.settle(), so the first tab's first page is already on screen when a test starts; every
 * later action is also followed by Host.settle() before asserting. The private helpers walk from
 * the activity to a tab's fragment, its RecyclerView, one row and the views in that row, so the
 * tests compare text, colours and the resource ids that backgrounds and lock icons were created
 * from.
 */
package sybeto.huozhu.plugin_mywallet.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sybeto.huozhu.core.net.Api;
import sybeto.huozhu.plugin_mywallet.Host;
import sybeto.huozhu.plugin_mywallet.R;
import sybeto.huozhu.plugin_mywallet.adapter.FragmentAdapter;
import sybeto.huozhu.plugin_mywallet.utils.ApiUtils;
import sybeto.huozhu.plugin_mywallet.utils.SlidingTabStrip;

@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {

    private MyCouponActivity activity;

    @Before
    public void open() throws Exception {
        Host.startServer();
        activity = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        Host.settle();
    }

    /**
     * The fragment at that position must already have created its view: getView() gives null
     * otherwise, and this line throws.
     */
    private RecyclerView tab(int position) {
        FragmentAdapter adapter = (FragmentAdapter) activity.mOrderListViewPager.getAdapter();
        return adapter.getItem(position).getView().findViewById(R.id.order_recycler);
    }

    private View row(int tab, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows
        // on screen can be read this way.
        return tab(tab).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int backgroundId(View row) {
        // The shadow records which drawable resource the background was inflated from, so
        // backgrounds are compared by id.
        return shadowOf(row.findViewById(R.id.item).getBackground()).getCreatedFromResId();
    }

    private static ImageView lock(View row) {
        return row.findViewById(R.id.freeze);
    }

    @Test
    public void showsTheUnusedTabThenTheExpiredOneByTheRowRules() throws Exception {
        assertEquals("我的卡券", activity.getCenter_txt().getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.left_img).getVisibility());
        assertEquals(View.GONE, activity.findViewById(2131231072).getVisibility());
        SlidingTabStrip tabs = (SlidingTabStrip) activity.mTabLayoutStatement.getChildAt(0);
        assertEquals("未使用", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("已过期", ((TextView) tabs.getChildAt(2)).getText().toString());

        // Ten rows come from the first request; the first two rows differ in type, description,
        // background and lock icon.
        assertEquals(10, tab(0).getAdapter().getItemCount());
        assertEquals("10", text(row(0, 0), R.id.coupon_money));
        assertEquals("期限：2026-12-01至2027-02-28", text(row(0, 0), R.id.coupon_time));
        assertEquals("满减券", text(row(0, 0), R.id.coupon_type));
        assertEquals("满100元使用", text(row(0, 0), R.id.coupon_desc));
        assertEquals(2131165489, backgroundId(row(0, 0)));
        assertNull(lock(row(0, 0)).getDrawable());
        assertEquals("立减券", text(row(0, 1), R.id.coupon_type));
        assertEquals("下单即可使用", text(row(0, 1), R.id.coupon_desc));
        assertEquals(2131165487, backgroundId(row(0, 1)));
        assertEquals(2131165492, shadowOf(lock(row(0, 1)).getDrawable()).getCreatedFromResId());

        // Tapping a tab title must move the pager, which the next assertion checks.
        tabs.getChildAt(2).performClick();
        Host.settle();
        assertEquals(2, activity.mOrderListViewPager.getCurrentItem());
        assertEquals(3, tab(2).getAdapter().getItemCount());
        assertEquals(2131165488, backgroundId(row(2, 0)));
        assertEquals(Color.parseColor("#999999"), ((TextView) row(2, 0).findViewById(R.id.coupon_money)).getCurrentTextColor());
        assertEquals(2131165492, shadowOf(lock(row(2, 0)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aTabWithNoCouponsShowsTheEmptyView() throws Exception {
        // Moving the pager directly, not through the tab strip, should still recolour the second
        // tab title.
        activity.mOrderListViewPager.setCurrentItem(1);
        Host.settle();

        SlidingTabStrip tabs = (SlidingTabStrip) activity.mTabLayoutStatement.getChildAt(0);
        assertEquals(Color.parseColor("#FF5E13"), ((TextView) tabs.getChildAt(1)).getCurrentTextColor());
        // One item with no coupons: the adapter counts its empty view as a single row when its
        // data is empty.
        assertEquals(1, tab(1).getAdapter().getItemCount());
        // The RecyclerView's first child is the frame that wraps the empty layout; that frame's
        // first child is the text.
        assertEquals("暂无卡券", ((TextView) ((ViewGroup) tab(1).getChildAt(0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void aFailedLoadMoreEndsAndTheNextOneAsksForTheSamePage() throws Exception {
        FragmentCoupons unused = (FragmentCoupons) ((FragmentAdapter) activity.mOrderListViewPager.getAdapter()).getItem(0);
        // voucherList is static, so the finally block restores it; otherwise later requests would
        // hit an api that WalletServer answers with code 400.
        ApiUtils.voucherList = Api.BaseUrl + "noSuchApi";
        try {
            // True only while no refresh or load runs, load-more is on and no-more-data is unset.
            assertTrue(unused.superRefresh.autoLoadMore());
            Host.settle();
        } finally {
            ApiUtils.voucherList = Api.BaseUrl + "voucherList";
        }
        assertEquals(10, tab(0).getAdapter().getItemCount());

        // A second true shows the failed load ended the loading state without marking no more
        // data.
        assertTrue(unused.superRefresh.autoLoadMore());
        Host.settle();
        // The retry appended two rows to the first ten, which the test takes as the page the
        // failed request had asked for.
        assertEquals(12, tab(0).getAdapter().getItemCount());
    }
}
