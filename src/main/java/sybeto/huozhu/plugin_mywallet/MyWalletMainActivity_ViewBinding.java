/*
 * Binds the seven view fields of MyWalletMainActivity, bottomView included, by id from a root view
 * and nulls them again on unbind. Each instance handles one bind and one unbind.
 */
package sybeto.huozhu.plugin_mywallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyWalletMainActivity_ViewBinding implements Unbinder {
  private MyWalletMainActivity target;

  @UiThread
  public MyWalletMainActivity_ViewBinding(MyWalletMainActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletMainActivity_ViewBinding(MyWalletMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // description string names the field in that error.
    target.monthly_quota = Utils.findRequiredViewAsType(source, R.id.monthly_quota, "field 'monthly_quota'", TextView.class);
    target.surplus_quota = Utils.findRequiredViewAsType(source, R.id.surplus_quota, "field 'surplus_quota'", TextView.class);
    target.order_quota = Utils.findRequiredViewAsType(source, R.id.order_quota, "field 'order_quota'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.mSwipeRefresh, "field 'mSwipeRefresh'", RefreshLayout.class);
    target.my_xiaofei = Utils.findRequiredViewAsType(source, R.id.my_xiaofei, "field 'my_xiaofei'", LinearLayout.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'bottomView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletMainActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call is caught by the check above.
    this.target = null;

    target.monthly_quota = null;
    target.surplus_quota = null;
    target.order_quota = null;
    target.recycler = null;
    target.mSwipeRefresh = null;
    target.my_xiaofei = null;
    target.bottomView = null;
  }
}
