/*
 * Shows three FragmentCoupons pages in a ViewPager under a sliding tab bar titled 未使用, 已使用 and
 * 已过期. Titles and fragments are paired by list position, so tab 0 requests status 2, tab 1 status
 * 3 and tab 2 status 1. initView also hides a title divider, resizes and styles the tab strip, and
 * then links the tab bar to the pager.
 */
package sybeto.huozhu.plugin_mywallet.coupons;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sybeto.huozhu.core.BaseActivity;
import sybeto.huozhu.core.BasePresenter;
import sybeto.huozhu.core.utils.ScreenUtils;
import sybeto.huozhu.plugin_mywallet.R;
import sybeto.huozhu.plugin_mywallet.adapter.FragmentAdapter;
import sybeto.huozhu.plugin_mywallet.utils.SlidingTabLayout;
import sybeto.huozhu.plugin_mywallet.utils.SlidingTabStrip;

public class MyCouponActivity extends BaseActivity {

    @BindView(R.id.order_list_view_pager)
    ViewPager mOrderListViewPager;
    @BindView(R.id.tabLayout_statement)
    SlidingTabLayout mTabLayoutStatement;
    @BindView(2131231072)
    View titleDivider;

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getResId() {
        return R.layout.plugin_mywallet_activity_my_coupon;
    }

    @Override
    public void initView() {
        getLeft_img(true);
        getCenter_txt().setText("我的卡券");
        titleDivider.setVisibility(View.GONE);
        List<String> mTitles = new ArrayList<>();
        mTitles.addAll(Arrays.asList("未使用", "已使用", "已过期"));
        // Must stay in the same order as mTitles, since FragmentAdapter gets both lists and pairs
        // them by position.
        fragments.add(FragmentCoupons.newInstance(2));
        fragments.add(FragmentCoupons.newInstance(3));
        fragments.add(FragmentCoupons.newInstance(1));

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, mTitles);
        mOrderListViewPager.setAdapter(adapter);
        mTabLayoutStatement.setTabStripWidth(ScreenUtils.dip2px(context, 20));
        mTabLayoutStatement.setTabTitleTextSize(15);
        // The casts assume the tab layout's first child is a SlidingTabStrip with FrameLayout
        // parameters; anything else throws ClassCastException.
        SlidingTabStrip tabStrip = (SlidingTabStrip) mTabLayoutStatement
                .getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tabStrip
                .getLayoutParams();
        // Both the bottom margin and the height are changed on the same params object before it is
        // set back on the strip.
        params.bottomMargin = ScreenUtils.dip2px(context, 7);
        params.height = ScreenUtils.dip2px(context, 45);
        tabStrip.setLayoutParams(params);
        tabStrip.setTabTripBalanceStatement();
        mTabLayoutStatement.setDistributeEvenly(true);
        mTabLayoutStatement.setViewPager(mOrderListViewPager);
        adapter.notifyDataSetChanged();
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }
}
