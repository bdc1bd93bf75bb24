/*
 * Connects FragmentCoupons's superRefresh field to the view with id superRefresh in the given
 * root, and unbind sets it back to null. That layout is the only view bound here, since the
 * RecyclerView is found in initView. A second unbind throws IllegalStateException.
 */
package sybeto.huozhu.plugin_mywallet.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import sybeto.huozhu.plugin_mywallet.R;

public class FragmentCoupons_ViewBinding implements Unbinder {
    private FragmentCoupons target;

    @UiThread
    public FragmentCoupons_ViewBinding(FragmentCoupons target, View source) {
        this.target = target;

        target.superRefresh = Utils.findRequiredViewAsType(source, R.id.superRefresh, "field 'superRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentCoupons target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.superRefresh = null;
    }
}
