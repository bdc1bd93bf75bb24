package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x, which no registry serves: a layout around the list that
 * keeps the refresh and load-more state. It draws no header or footer and tracks no scrolling: a
 * pull down is autoRefresh() and a pull up autoLoadMore(), so the flags that tune scrolling are
 * taken and have no effect.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private boolean disableContentWhenRefresh;
    private boolean disableContentWhenLoading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A pull down: starts a refresh unless one is running.
     */
    public boolean autoRefresh() {
        if (refreshing || refreshListener == null) {
            return false;
        }
        refreshing = true;
        refreshListener.onRefresh(this);
        return true;
    }

    /**
     * A pull up at the end of the list: loads more while load-more is on, nothing is running and
     * data remains.
     */
    public boolean autoLoadMore() {
        if (refreshing || loading || !enableLoadMore || noMoreData || loadMoreListener == null) {
            return false;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return (refreshing && disableContentWhenRefresh) || (loading && disableContentWhenLoading)
                || super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    @Override
    public void setEnableAutoLoadMore(boolean enabled) {
    }

    @Override
    public void setEnableLoadMoreWhenContentNotFull(boolean enabled) {
    }

    public void setEnableFooterFollowWhenLoadFinished(boolean enabled) {
    }

    public void setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
    }

    public void setDisableContentWhenLoading(boolean disable) {
        disableContentWhenLoading = disable;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /**
     * Ends the refresh at once; the plug-in asks for no delay.
     */
    @Override
    public void finishRefresh(int delayed) {
        refreshing = false;
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    public void finishLoadMore(int delayed) {
        loading = false;
    }

    @Override
    public void finishLoadMore(boolean success) {
        loading = false;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }
}
