/*
 * Shows the wallet's quota figures and a paged list of quota records, with a link to the
 * consumption screen. initView reads the stored role, wires navigation, sets up refresh and
 * load-more listeners that move the shared page counter and call getData, builds the adapter over
 * itemList and starts the first load. getData fills the quota views, showing "--" where a flag is
 * "0", then replaces or extends the list and tells the refresh layout whether more pages remain,
 * rolling page back on an empty or failed page. Tapping a row opens a detail activity loaded by
 * name from the plugin_wallet plugin.
 */
package sybeto.huozhu.plugin_mywallet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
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
import sybeto.huozhu.core.utils.NoDoubleClickListener;
import sybeto.huozhu.core.utils.SharedPreferencesUtil;
import sybeto.huozhu.plugin_mywallet.model.PersonQuotaModel;
import sybeto.huozhu.plugin_mywallet.utils.ApiUtils;

public class MyWalletMainActivity extends BaseActivity {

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
     * Created in initView; the network callbacks skip list work while it is null.
     */
    private BaseQuickAdapter<PersonQuotaModel.PersonQuotaModelList, BaseViewHolder> adapter;
    /**
     * Backing list passed to the adapter; clearing it and addData change the displayed rows, and
     * row clicks index into it.
     */
    List<PersonQuotaModel.PersonQuotaModelList> itemList = new ArrayList<>();
    /**
     * One-based page sent to the server; raised by load-more, reset by refresh, lowered when a
     * later page is empty or fails.
     */
    int page = 1;
    @BindView(R.id.my_xiaofei)
    LinearLayout my_xiaofei;
    @BindView(R.id.bottomView)
    LinearLayout bottomView;

    @Override
    public int getResId() {
        return R.layout.plugin_mywallet_main_layout;
    }

    public void initView() {
        // Role is read with a default of "1"; both branches hide bottomView, so it is hidden
        // whatever value is stored.
        String role = (String) SharedPreferencesUtil.getData(context, "role", "1");
        if ("1".equals(role)) {
            bottomView.setVisibility(View.GONE);
        } else {
            bottomView.setVisibility(View.GONE);
        }
        setStatusBarWhite();
        // left_img is not a bound field, so it is looked up directly here.
        findViewById(R.id.left_img).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        my_xiaofei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the consumption screen, whose my_xiaofei view finishes it and returns
                // here.
                startActivity(new Intent(MyWalletMainActivity.this, MyConsumptionActivity.class));
            }
        });

        // Load-more fires at the list end even when rows do not fill the screen, so a short first
        // page can request the next one at once.
        mSwipeRefresh.setEnableAutoLoadMore(true);
        mSwipeRefresh.setEnableLoadMore(true);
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
                // Re-enables load-more after finishLoadMoreWithNoMoreData turned it off, then
                // restarts from page 1.
                refreshLayout.setNoMoreData(false);
                page = 1;
                getData();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter = new BaseQuickAdapter<PersonQuotaModel.PersonQuotaModelList, BaseViewHolder>(R.layout.plugin_mywallet_edu_item, itemList) {
            @Override
            protected void convert(BaseViewHolder helper, PersonQuotaModel.PersonQuotaModelList item) {
                TextView operate = helper.getView(R.id.edu_item_operate);
                TextView money = helper.getView(R.id.edu_item_money);
                TextView time = helper.getView(R.id.edu_item_time);
                // Logs every bound money value at error level, once per row bind.
                LogUtils.e("item.getMoney()==" + item.getMoney());
                operate.setText(item.getOperate());
                money.setText(item.getMoney());
                time.setText(item.getCreate_time());
                // The sign is taken from the string's first character: "-5" shows red, "5" dark
                // grey; both branches set a colour because recycled row views keep the previous
                // one.
                if (item.getMoney().startsWith("-")) {
                    money.setTextColor(Color.parseColor("#FF1717"));
                }else {
                    money.setTextColor(Color.parseColor("#333333"));
                }
            }
        });
        // The layout-id setEmptyView inflates against the bound RecyclerView, so binding comes
        // first.
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.plugin_mywallet_empty_view_tv);
        getData();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                final String id = itemList.get(position).getRecord_id();
                loadPlugin("plugin_wallet", new LoadPlugin() {
                    @Override
                    public void plugin(LoadedPlugin plugin) {
                        try {
                            // The detail activity belongs to another plugin and is loaded by name
                            // through its class loader, with the record id as "bid" and the row's
                            // operate text; a missing class only prints a stack trace.
                            Intent intent = new Intent(context, plugin.getClassLoader().loadClass("sybeto.huozhu.plugin_wallet.PluginWalletStatementDetailsActivity"));
                            intent.putExtra("bid", id);
                            intent.putExtra("operate",itemList.get(position).getOperate());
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
     * Posts the current page with page size 15; the progress indicator shown here is hidden in
     * onFinish.
     */
    private void getData() {
        onProgressStart();
        OkGo.<PersonQuotaModel>post(ApiUtils.URL_personQuota)
                .params("page", page)
                .params("pageSize", "15")
                .execute(new AesCallBack<PersonQuotaModel>(this, false) {
                    @Override
                    public void onSuccess(Response<PersonQuotaModel> response) {
                        surplus_quota.setText(response.body().getSurplus_quota());
                        // A flag of "0" replaces the amount with "--"; any other value shows it,
                        // so is_monthly_quota "1" displays the monthly quota string. The flag must
                        // be non-null here, as equals is called on it.
                        if(response.body().getIs_monthly_quota().equals("0")){
                            monthly_quota.setText("--");
                        }else {
                            monthly_quota.setText(response.body().getMonthly_quota());
                        }
                        if(response.body().getIs_order_quota().equals("0")){
                            order_quota.setText("--");
                        }else {
                            order_quota.setText(response.body().getOrder_quota());
                        }

                        if (adapter != null) {
                            // Page 1 replaces the list and later pages append.
                            if (page == 1) {
                                itemList.clear();
                            }
                            adapter.addData(response.body().getList());
                            // An empty page ends paging and steps page back, so page 4 being empty
                            // leaves page at 3 until a refresh resets it.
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
                    public void onError(Response<PersonQuotaModel> response) {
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
                        // Runs on both success and error, closing the refresh spinner with no
                        // delay and the progress indicator.
                        mSwipeRefresh.finishRefresh(0);
                        onProgressEnd();
                    }
                });
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter; loading is done directly in getData.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields after super.onCreate returns; the binding reads the window's
        // decor view, so they resolve only if the layout is in place by then.
        ButterKnife.bind(this);
    }
}
