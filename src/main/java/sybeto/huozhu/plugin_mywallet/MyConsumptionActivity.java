/*
 * Shows a paged list of consumption records under three quota totals, pulling pages from a POST
 * endpoint into a quick adapter inside a pull-to-refresh layout. initView wires the title bar and
 * navigation, sets up refresh and load-more listeners that adjust the shared page counter before
 * calling getData, builds the adapter over itemList and starts the first load. getData writes the
 * totals, replaces or extends itemList depending on page, and reports the outcome back to the
 * refresh layout, rolling page back when a page is empty or fails. Tapping a row loads the
 * plugin_wallet plugin and opens a detail activity from it by class name.
 */
package sybeto.huozhu.plugin_mywallet;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.virtualapk.internal.LoadedPlugin;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import sybeto.huozhu.core.BaseActivity;
import sybeto.huozhu.core.BasePresenter;
import sybeto.huozhu.core.net.AesCallBack;
import sybeto.huozhu.plugin_mywallet.model.ConsumptionModel;
import sybeto.huozhu.plugin_mywallet.utils.ApiUtils;

public class MyConsumptionActivity extends BaseActivity {

    @BindView(R.id.monthly_quota)
    TextView monthly_quota;
    @BindView(R.id.surplus_quota)
    TextView surplus_quota;
    @BindView(R.id.order_quota)
    TextView order_quota;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.mSwipeRefresh)
    RefreshLayout mSwipeRefresh;
    /**
     * Created in initView; the success and error callbacks skip list and load-more updates while
     * it is null.
     */
    private BaseQuickAdapter<ConsumptionModel.PersonQuotaModelList, BaseViewHolder> adapter;
    /**
     * Backing list handed to the adapter, so clearing it and calling addData change what the
     * adapter shows; the row click handler indexes into it by position.
     */
    List<ConsumptionModel.PersonQuotaModelList> itemList = new ArrayList<>();
    /**
     * One-based page number sent with each request: incremented before a load-more, reset to 1 on
     * refresh, and decremented when a later page comes back empty or fails.
     */
    int page = 1;
    @BindView(R.id.my_xiaofei)
    LinearLayout my_xiaofei;

    @Override
    public int getResId() {
        return R.layout.plugin_mywallet_myconsumption_layout;
    }

    public void initView() {
        getCenter_txt().setText("我的消费");
        getRight_txt().setText("结算记录");
        //结算记录
        getRight_txt().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyConsumptionActivity.this, SettlementListActivity.class));
            }
        });

        my_xiaofei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Load-more fires on reaching the end even when the rows do not fill the screen, so a
        // short first page can trigger the next request straight away.
        mSwipeRefresh.setEnableAutoLoadMore(true);
        mSwipeRefresh.setEnableLoadMore(true);
        mSwipeRefresh.setEnableLoadMoreWhenContentNotFull(true);
        mSwipeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so getData asks for the next page; onSuccess and
                // onError undo it if nothing usable comes back.
                page++;
                getData();
            }

        });
        mSwipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the flag set by finishLoadMoreWithNoMoreData, otherwise load-more would
                // stay off after a refresh.
                refreshLayout.setNoMoreData(false);
                page = 1;
                getData();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter = new BaseQuickAdapter<ConsumptionModel.PersonQuotaModelList, BaseViewHolder>(R.layout.plugin_mywallet_edu_item, itemList) {
            @Override
            protected void convert(BaseViewHolder helper, ConsumptionModel.PersonQuotaModelList item) {
                TextView operate = helper.getView(R.id.edu_item_operate);
                TextView money = helper.getView(R.id.edu_item_money);
                TextView time = helper.getView(R.id.edu_item_time);
                // Money arrives as a string, so the sign is read from its first character:
                // "-20.00" is shown red and "20.00" dark grey. Both branches set a colour because
                // recycled row views keep the colour of their previous item.
                if (item.getMoney().startsWith("-")) {
                    money.setTextColor(Color.parseColor("#FF1717"));
                }else {
                    money.setTextColor(Color.parseColor("#333333"));
                }
                operate.setText(item.getOperate());
                money.setText(item.getMoney());
                time.setText(item.getCreate_time());
            }
        });
        // The layout-id form of setEmptyView inflates against the bound RecyclerView, so binding
        // has to happen first.
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.plugin_mywallet_empty_view_tv);
        // First request goes out with page still 1, so its result replaces the list.
        getData();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // The record id is read when the row is tapped; the operate text is read again
                // inside the plugin callback using the same position.
                final String id = itemList.get(position).getRecord_id();
                // The target activity lives in another plugin, so its class is loaded by name
                // through that plugin's class loader; if the class is not found the stack trace is
                // printed and nothing opens.
                loadPlugin("plugin_wallet", new LoadPlugin() {
                    @Override
                    public void plugin(LoadedPlugin plugin) {
                        try {
                            Intent intent = new Intent(context, plugin.getClassLoader().loadClass("sybeto.huozhu.plugin_wallet.PluginWalletStatementDetailsActivity"));
                            intent.putExtra("bid", id);
                            intent.putExtra("operate", itemList.get(position).getOperate());
                            startActivity(intent);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }

                    }
                });

            }
        });
    }

    /**
     * Requests the current page with a fixed page size of 15 and shows the progress indicator,
     * which onFinish hides again.
     */
    private void getData() {
        onProgressStart();
        OkGo.<ConsumptionModel>post(ApiUtils.URL_personConsumption)
                .params("page", page)
                .params("pageSize", "15")
                .execute(new AesCallBack<ConsumptionModel>(this, false) {
                    @Override
                    public void onSuccess(Response<ConsumptionModel> response) {
                        // The three views receive total, settled money and surplus quota
                        // respectively, replaced on every successful page.
                        surplus_quota.setText(response.body().getTotal());
                        monthly_quota.setText(response.body().getSettled_money());
                        order_quota.setText(response.body().getSurplus_quota());
                        if (adapter != null) {
                            // Page 1 replaces the list, later pages append, so a refresh does not
                            // duplicate rows.
                            if (page == 1) {
                                itemList.clear();
                            }
                            adapter.addData(response.body().getList());
                            // An empty page ends paging and steps page back; for example, if page
                            // 3 is empty, page returns to 2, and load-more stays off until a
                            // refresh resets it to 1.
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
                    public void onError(Response<ConsumptionModel> response) {
                        super.onError(response);
                        // Undoes the load-more increment so the same page is requested on the next
                        // attempt; a failed first load or refresh keeps page 1.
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
                        // Runs after success or error, so the refresh spinner and the progress
                        // indicator are both closed whatever the outcome; 0 ends the refresh with
                        // no delay.
                        mSwipeRefresh.finishRefresh(0);
                        onProgressEnd();
                    }
                });
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is used; all loading is done directly in getData.
        return null;
    }
}
