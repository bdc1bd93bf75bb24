/*
 * Shows the vouchers for one status code as a paged pull-to-refresh list of 10 rows per page.
 * newInstance stores the status under "index", and initView reads it back and wires the adapter
 * and the refresh listeners. loadData fetches page 1; refresh resets curPage to 1 and load-more
 * raises it, and each then calls getCouponListData. The success callback clears totalList on page
 * 1, appends non-empty pages and marks no more data on an empty one, and onError steps a failed
 * later page back. Each row's texts, colours, background and lock badge follow the voucher's kind
 * and status.
 */
package sybeto.huozhu.plugin_mywallet.coupons;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import sybeto.huozhu.core.BaseFragment;
import sybeto.huozhu.core.BasePresenter;
import sybeto.huozhu.core.net.AesCallBack;
import sybeto.huozhu.plugin_mywallet.R;
import sybeto.huozhu.plugin_mywallet.model.MyCouponsModel;
import sybeto.huozhu.plugin_mywallet.model.OutMyCouponsModel;
import sybeto.huozhu.plugin_mywallet.utils.ApiUtils;

public class FragmentCoupons extends BaseFragment {
    private RecyclerView recycler;
    MyAdapter adapter;
    /**
     * The adapter is built over this same list, so clearing it on page 1 also empties the
     * adapter's data.
     */
    private List<MyCouponsModel> totalList = new ArrayList<>();
    private int curPage = 1;
    /**
     * Status code sent with every request, taken from the "index" argument.
     */
    private int status;
    @BindView(R.id.superRefresh)
    SmartRefreshLayout superRefresh;

    @Override
    public int getResId() {
        return R.layout.plugin_mywallet_fragment_coupon;
    }

    @Override
    public void initView() {
        // Requires the fragment to be created through newInstance: without arguments,
        // getArguments() returns null and this line throws.
        status = getArguments().getInt("index");
        recycler = view.findViewById(R.id.order_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyAdapter(totalList);
        recycler.setAdapter(adapter);
        // Gives the adapter its RecyclerView, which the layout-id form of setEmptyView uses as the
        // parent for the empty view.
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.plugin_mywallet_empty_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        adapter.openLoadAnimation();
        superRefresh.setEnableLoadMore(true);
        superRefresh.setEnableFooterFollowWhenLoadFinished(true);
        // A first page that does not fill the screen does not trigger load-more here.
        superRefresh.setEnableLoadMoreWhenContentNotFull(false);
        // While a load or refresh runs, the list content takes no touches.
        superRefresh.setDisableContentWhenLoading(true);
        superRefresh.setDisableContentWhenRefresh(true);
        superRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A failed page steps curPage back; an empty page ends paging until a refresh.
                ++curPage;
                onProgressStart();
                getCouponListData(FragmentCoupons.this.status, curPage);
            }
        });
        superRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.setNoMoreData(false);
                curPage = 1;
                onProgressStart();
                getCouponListData(FragmentCoupons.this.status, curPage);
            }
        });
    }

    /**
     * The curPage parameter hides the field. Inside the callbacks, curPage is the page this
     * request was sent with, and the field can only be reached as FragmentCoupons.this.curPage.
     */
    private void getCouponListData(int status, int curPage) {
        OkGo.<OutMyCouponsModel>post(ApiUtils.voucherList).params("status", status)
                .params("page", String.valueOf(curPage))
                .params("pageSize", "10").execute(new AesCallBack<OutMyCouponsModel>(getContext(), false) {
            @Override
            public void onSuccess(Response<OutMyCouponsModel> response) {
                onProgressEnd();
                List<MyCouponsModel> list = response.body().getList();
                // Tests the page this request asked for, not the current field value.
                if (curPage == 1) totalList.clear();
                // An empty page leaves curPage where it was, unlike a failed one.
                if (list.size() != 0) {
                    adapter.addData(list);
                    superRefresh.finishLoadMore(0);
                } else {
                    superRefresh.finishLoadMoreWithNoMoreData();
                }
                // Needed when page 1 comes back empty: the list was cleared but addData did not
                // run, so this call is what redraws the list and brings up the empty view.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<OutMyCouponsModel> response) {
                super.onError(response);
                onProgressEnd();
                // The failed page is asked for again on the next load-more, and both the adapter
                // and the refresh layout footer are told of the failure.
                if (curPage != 1) {
                    // The check reads the request's page, and the decrement changes the field.
                    FragmentCoupons.this.curPage--;
                }
                adapter.loadMoreFail();
                superRefresh.finishLoadMore(false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the refresh header after every reply, load-more ones included.
                superRefresh.finishRefresh(0);
            }
        });
    }

    @Override
    protected void loadData() {
        // Always starts from page 1 with the status from the arguments. Unlike the listeners, it
        // does not call onProgressStart.
        curPage = 1;
        getCouponListData(status, curPage);
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    /**
     * Fills one voucher row. The kind picks the type label, description and background, and the
     * status then adjusts colours and the lock badge.
     */
    private class MyAdapter extends BaseQuickAdapter<MyCouponsModel, BaseViewHolder> {

        public MyAdapter(@Nullable List<MyCouponsModel> data) {
            super(R.layout.plugin_mywallet_item_coupons, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyCouponsModel item) {
            LinearLayout ll = helper.getView(R.id.item);
            TextView coupon_time = helper.getView(R.id.coupon_time);
            TextView use_limit = helper.getView(R.id.use_limit);
            ImageView freeze = helper.getView(R.id.freeze);
            TextView coupon_money = helper.getView(R.id.coupon_money);
            TextView desc = helper.getView(R.id.coupon_desc);
            TextView danwei = helper.getView(R.id.danwei);
            TextView cType = helper.getView(R.id.coupon_type);
            coupon_money.setText(item.getReduce());
            coupon_time.setText("期限：" + item.getValid_time());
            danwei.setTextColor(Color.parseColor("#ffffff"));
            cType.setTextColor(Color.parseColor("#FF5E13"));
            if (item.getKind().equals("1")) {
                // For kind "1" the description embeds the threshold: full "100" gives "满100元使用".
                desc.setText("满" + item.getFull() + "元使用");
                ll.setBackground(getResources().getDrawable(2131165489));
                cType.setText("满减券");
            } else {
                cType.setText("立减券");
                desc.setText("下单即可使用");
                ll.setBackground(getResources().getDrawable(2131165487));
            }
            // MyCouponActivity requests status 2 for its 未使用 tab, 3 for 已使用 and 1 for 已过期.
            if (item.getStatus() == 2) {
                coupon_time.setTextColor(Color.parseColor("#666666"));
                use_limit.setTextColor(Color.parseColor("#666666"));
                // Row views are reused, so the badge is cleared before it is set. Otherwise a
                // badge from a locked voucher could stay on an unlocked one.
                freeze.setImageResource(0);
                if ("1".equals(item.getIs_lock())) {
                    freeze.setImageResource(2131165492);
                }
            } else if (item.getStatus() == 4 || item.getStatus() == 3) {
                freeze.setImageResource(0);
                coupon_time.setTextColor(Color.parseColor("#999999"));
                use_limit.setTextColor(Color.parseColor("#666666"));
                // Between statuses 3 and 4, only status 3 shows the lock badge.
                if ("1".equals(item.getIs_lock()) && item.getStatus() == 3) {
                    freeze.setImageResource(2131165492);
                }
            } else if (item.getStatus() == 1) {
                freeze.setImageResource(0);
                ll.setBackground(getResources().getDrawable(2131165488));
                cType.setTextColor(Color.parseColor("#999999"));
                coupon_time.setTextColor(Color.parseColor("#999999"));
                use_limit.setTextColor(Color.parseColor("#999999"));
                desc.setTextColor(Color.parseColor("#999999"));
                coupon_money.setTextColor(Color.parseColor("#999999"));
                if ("1".equals(item.getIs_lock())) {
                    freeze.setImageResource(2131165492);
                }
                ll.setBackground(getResources().getDrawable(2131165488));
                danwei.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    /**
     * index is the status code later sent to the server; see MyCouponActivity for the three values
     * used.
     */
    public static FragmentCoupons newInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        FragmentCoupons fragment = new FragmentCoupons();
        fragment.setArguments(bundle);
        return fragment;
    }

}
