/*
 * Looks up three views of MyCouponActivity by id and stores them in its fields, then clears those
 * fields on unbind; the activity stays referenced until unbind is called.
 */
package sybeto.huozhu.plugin_mywallet.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybeto.huozhu.plugin_mywallet.R;
import sybeto.huozhu.plugin_mywallet.utils.SlidingTabLayout;

public class MyCouponActivity_ViewBinding implements Unbinder {
    private MyCouponActivity target;

    @UiThread
    public MyCouponActivity_ViewBinding(MyCouponActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source, and the typed lookups also throw if
        // the view is not of the given class.
        target.titleDivider = Utils.findRequiredView(source, R.id.title_divider, "field 'titleDivider'");
        target.mTabLayoutStatement = Utils.findRequiredViewAsType(source, R.id.tabLayout_statement, "field 'mTabLayoutStatement'", SlidingTabLayout.class);
        target.mOrderListViewPager = Utils.findRequiredViewAsType(source, R.id.order_list_view_pager, "field 'mOrderListViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind call fails the check above and throws.
        this.target = null;

        target.titleDivider = null;
        target.mTabLayoutStatement = null;
        target.mOrderListViewPager = null;
    }
}
