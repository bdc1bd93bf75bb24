/*
 * Drives the consumption screen the way a person reaches it, from the wallet screen against the
 * local server. It checks the screen's figures, the paging of its records, the details screen a
 * row opens and the finish on my_xiaofei. Host.settle after each step waits for the replies and
 * runs their callbacks, so the asserts see the loaded data.
 */
package sybeto.huozhu.plugin_mywallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyConsumptionActivityTest {

    @Before
    public void startServer() throws Exception {
        Host.startServer();
    }

    /**
     * My consumption as a person reaches it: the wallet screen's my_xiaofei entry.
     */
    static MyConsumptionActivity open() throws InterruptedException {
        MyWalletMainActivity wallet = MyWalletMainActivityTest.open();
        wallet.my_xiaofei.performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        // The entry must start the consumption screen; its intent is then used to build the
        // screen, so any extras it carries reach the screen.
        assertEquals(MyConsumptionActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives the lifecycle to resumed, which sends the first page request; settle then
        // lets its reply arrive.
        MyConsumptionActivity activity = Robolectric.buildActivity(MyConsumptionActivity.class, intent).setup().get();
        Host.settle();
        return activity;
    }

    @Test
    public void showsTheFiguresAndPagesTheRecords() throws Exception {
        MyConsumptionActivity activity = open();

        assertEquals("我的消费", activity.getCenter_txt().getText().toString());
        assertEquals("1708.00", activity.surplus_quota.getText().toString());
        assertEquals("13024.00", activity.monthly_quota.getText().toString());
        assertEquals("3260.50", activity.order_quota.getText().toString());
        // The first page brings 15 records; the next page adds 2, making 17.
        assertEquals(15, activity.itemList.size());
        assertEquals("运费退回", MyWalletMainActivityTest.rowView(activity.recycler, 0, R.id.edu_item_operate).getText().toString());
        assertEquals(Color.parseColor("#333333"), MyWalletMainActivityTest.rowView(activity.recycler, 0, R.id.edu_item_money).getCurrentTextColor());
        assertEquals(Color.parseColor("#FF1717"), MyWalletMainActivityTest.rowView(activity.recycler, 1, R.id.edu_item_money).getCurrentTextColor());

        // autoLoadMore returns whether a load started; a load asks for the next page.
        assertTrue(((SmartRefreshLayout) activity.mSwipeRefresh).autoLoadMore());
        Host.settle();
        assertEquals(17, activity.itemList.size());

        activity.recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("C0002", shadowOf(activity).getNextStartedActivity().getStringExtra("bid"));

        // On this screen my_xiaofei finishes the screen instead of opening anything.
        activity.my_xiaofei.performClick();
        assertTrue(activity.isFinishing());
    }
}
