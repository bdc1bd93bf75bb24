/*
 * Shows the user's settlement records as a paged pull-to-refresh list of 15 rows per page.
 * initView builds the adapter over settlementItems, wires the refresh and load-more listeners,
 * then calls getData for the first page. Refresh resets page to 1, and load-more raises it, before
 * each calls getData. getData posts the current page and appends the returned rows, clearing the
 * list first when page is 1. It steps page back when a later page comes back empty or fails, and
 * onFinish closes the refresh header and the progress indicator after either outcome.
 */
package sybeto.huozhu.plugin_mywallet;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

import sybeto.huozhu.core.BaseActivity;
import sybeto.huozhu.core.BasePresenter;
import sybeto.huozhu.core.net.AesCallBack;
import sybeto.huozhu.plugin_mywallet.model.SettlementListModel;
import sybeto.huozhu.plugin_mywallet.utils.ApiUtils;

public class SettlementListActivity extends BaseActivity {


    @BindView(R.id.order_list_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.mSwipeRefresh)
    SmartRefreshLayout mSwipeRefresh;
    /**
     * Assigned in initView before the first getData call; the success and error callbacks touch
     * the list and footer only while it is non-null.
     */
    BaseQuickAdapter adapter;

    @Override
    public int getResId() {
        return R.layout.plugin_mywallet_settlement_layout;
    }

    /**
     * 页码
     */
    int page = 1;

    /**
     * The adapter is built over this same list, so clearing it on page 1 and then calling addData
     * replaces the shown rows rather than adding to them.
     */
    List<SettlementListModel.SettlementListItemModel> settlementItems = new ArrayList<>();

    /**
     * page starts at 1 and is only lowered when it is not 1, so it never drops below 1. The
     * callbacks read page when the reply arrives, not when the request is sent.
     */
    private void getData() {
        // Paired with onProgressEnd in onFinish, which runs after both success and error.
        onProgressStart();
        OkGo.<SettlementListModel>post(ApiUtils.URL_settlementList)
                .params("page", page)
                .params("pageSize", "15")
                .execute(new AesCallBack<SettlementListModel>(this, false) {
                    @Override
                    public void onSuccess(Response<SettlementListModel> response) {
                        if (adapter != null) {
                            // A refresh replaces the list: if pages 1 to 3 are shown, their rows
                            // are dropped before the new page 1 rows are appended.
                            if (page == 1) {
                                settlementItems.clear();
                            }
                            adapter.addData(response.body().getList());
                            // An empty page puts the footer into its no-more-data state, which
                            // stops load-more until a refresh. page goes back, so an empty page 4
                            // leaves page at 3.
                            if (response.body().getList().size() == 0) {
                                mSwipeRefresh.finishLoadMoreWithNoMoreData();
                                if (page != 1) {
                                    page--;
                                }
                            } else {
                                mSwipeRefresh.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<SettlementListModel> response) {
                        super.onError(response);
                        // Undo the increment made by load-more; a failed refresh keeps page 1, so
                        // the next load-more asks for page 2.
                        if (page != 1) {
                            page--;
                        }
                        if (adapter != null) {
                            mSwipeRefresh.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after every request, load-more ones included, closing the refresh
                        // header with no delay.
                        mSwipeRefresh.finishRefresh(0);
                        onProgressEnd();
                    }
                });
    }

    @Override
    public void initView() {
        // The adapter reads settlementItems directly; getData fills it through addData.
        getCenter_txt().setText("结算记录");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter = new BaseQuickAdapter<SettlementListModel.SettlementListItemModel, BaseViewHolder>(R.layout.plugin_mywallet_edu_item, settlementItems) {
            @Override
            protected void convert(BaseViewHolder helper, SettlementListModel.SettlementListItemModel item) {
                TextView edu_item_operate = helper.getView(R.id.edu_item_operate);
                TextView edu_item_money = helper.getView(R.id.edu_item_money);
                TextView edu_item_time = helper.getView(R.id.edu_item_time);
                TextView edu_item_beizhu = helper.getView(R.id.edu_item_beizhu);
                edu_item_beizhu.setVisibility(View.VISIBLE);
                edu_item_money.setText(item.getMoney());
                edu_item_time.setText(item.getCreate_time());
                edu_item_beizhu.setText(item.getRemark());
                // The colour follows the sign in the money text: "-20.00" starts with '-' and is
                // drawn in #FF1717, while "20.00" is drawn in #333333.
                if (item.getMoney().startsWith("-")) {
                    edu_item_money.setTextColor(Color.parseColor("#FF1717"));
                } else {
                    edu_item_money.setTextColor(Color.parseColor("#333333"));
                }
            }

        });
        // Binding gives the adapter its RecyclerView, which the layout-id form of setEmptyView
        // uses as the parent for the inflated empty view.
        adapter.bindToRecyclerView(mRecycler);
        adapter.setEmptyView(R.layout.plugin_mywallet_empty_view_iv);
        mSwipeRefresh.setEnableAutoLoadMore(true);
        mSwipeRefresh.setEnableLoadMore(true);
        // With auto load-more also on, a first page too short to fill the screen still triggers
        // loading of page 2.
        mSwipeRefresh.setEnableLoadMoreWhenContentNotFull(true);
        mSwipeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
        mSwipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state left by an empty page, so load-more works again
                // after the refresh.
                refreshLayout.setNoMoreData(false);
                page = 1;
                getData();
            }
        });
        // First load, with page still at its initial value of 1.
        getData();
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }
}
