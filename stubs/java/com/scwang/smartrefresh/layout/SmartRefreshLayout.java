// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh, jcenter only, not on Maven Central).
// A FrameLayout around the list: a pull down past the top asks for a refresh, a pull up once the
// list can't scroll further asks for the next page.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener listener;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loading = false;
    }

    public void autoRefresh() {
        if (listener != null && !refreshing) {
            refreshing = true;
            listener.onRefresh(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null && getChildCount() > 0) {
            View content = getChildAt(0);
            float dy = ev.getY() - downY;
            if (dy > getHeight() / 6f && !content.canScrollVertically(-1)) {
                autoRefresh();
            } else if (dy < -getHeight() / 6f && !content.canScrollVertically(1) && !loading) {
                loading = true;
                listener.onLoadMore(this);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
