/*
 * Connects SettlementListActivity's RecyclerView and SmartRefreshLayout fields to views found by
 * id in a root view, and unbind sets both fields back to null. The one-argument constructor uses
 * the activity window's decor view as that root. findRequiredViewAsType fails if either id is
 * missing or points to a view of another type.
 */
package sybeto.huozhu.plugin_mywallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SettlementListActivity_ViewBinding implements Unbinder {
    private SettlementListActivity target;

    @UiThread
    public SettlementListActivity_ViewBinding(SettlementListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettlementListActivity_ViewBinding(SettlementListActivity target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.order_list_recycler, "field 'mRecycler'", RecyclerView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.mSwipeRefresh, "field 'mSwipeRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettlementListActivity target = this.target;
        // The first unbind clears target, so a second call throws instead of clearing the fields
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecycler = null;
        target.mSwipeRefresh = null;
    }
}
