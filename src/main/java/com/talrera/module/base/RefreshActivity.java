/*
 * Activity base for screens with pull-to-refresh. After the layout is set, onContentChanged finds
 * the view with id R.id.abh and wraps a SwipeRefreshLayout or SmartRefreshLayout in a
 * VirtualRefreshView. The rest of the class then drives either widget the same way and receives
 * pulls through onRefresh. Subclasses call firstRefresh to load, endRefresh when the load
 * finishes, and showContent to fade in their content. A delayed runnable on the main-thread
 * handler decides when the spinner appears.
 */
package com.talrera.module.base;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvilix.dajiale.R;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 为需要下拉刷新的Activity设计
 */
public abstract class RefreshActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Null until onContentChanged runs; every refresh method depends on it.
     */
    protected VirtualRefreshView mRefresh;

    private boolean hasInit = false;
    private long loadConsumedTime;

    /**
     * Created during activity construction on the main thread, so posted runnables run on the UI
     * looper.
     */
    private final Handler mHandler = new Handler();
    private Runnable showRefreshDelay = new Runnable() {
        @Override
        public void run() {
            startRefresh();
        }
    };
    private View errorView;
    private View contentView;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // onContentChanged fires on each setContentView, so the adapter is rebuilt for the new
        // layout. A missing view or an unsupported widget type fails fast.
        View swipe = findViewById(R.id.abh);
        if (swipe == null) {
            throw new RuntimeException("content must have a RefreshLayout with id of R.id.swipe");
        }

        if (swipe instanceof SwipeRefreshLayout) {
            mRefresh = new SwipeRefreshImp((SwipeRefreshLayout) swipe);
        } else if (swipe instanceof SmartRefreshLayout) {

            SmartRefreshLayout smartRefresh = (SmartRefreshLayout) swipe;
            mRefresh = new SmartRefreshImp(smartRefresh);
        } else {
            throw new RuntimeException("content must have a RefreshLayout with id of R.id.swipe");
        }
        mRefresh.setRefreshListener(this);
        loadConsumedTime = SystemClock.elapsedRealtime();
    }

    /**
     * The request starts at once. The spinner appears only if nothing cancels showRefreshDelay
     * within 200 ms, so fast loads do not flash it. It is posted before onRefresh, so an endRefresh
     * called synchronously inside onRefresh can still cancel it.
     */
    protected void firstRefresh() {
        mHandler.postDelayed(showRefreshDelay, 200);
        onRefresh();
    }

    protected void startRefresh() {
        mRefresh.beginRefresh();
    }

    protected void endRefresh() {
        // Cancelling here keeps a load that finishes within 200 ms from ever showing the spinner.
        mHandler.removeCallbacks(showRefreshDelay);
        mRefresh.endRefresh();
        // Marks that at least one load has completed.
        hasInit = true;
    }

    @Override
    protected void onDestroy() {
        // Drops the pending spinner so it cannot run against a destroyed activity's layout.
        mHandler.removeCallbacks(showRefreshDelay);
        errorView = null;
        contentView = null;
        super.onDestroy();
    }

    /**
     * 隐藏错误界面，显示内容界面
     */
    protected void showContent() {
        if (this.errorView != null) {
            this.errorView.setVisibility(View.GONE);
        }

        // Fading only when the view is not already visible keeps repeated calls from restarting
        // the animation. Alpha is set to 0 before VISIBLE so the view never flashes at full
        // opacity.
        if (this.contentView != null && this.contentView.getVisibility() != View.VISIBLE) {
            this.contentView.setAlpha(0f);
            this.contentView.setVisibility(View.VISIBLE);
            ObjectAnimator showAnim = ObjectAnimator.ofFloat(this.contentView, "alpha", 0f, 1f);
            showAnim.setDuration(600);
            showAnim.start();
        }
    }

    protected View getContentGroup() {
        return contentView;
    }

    /**
     * 获取错误界面
     */
    protected View getErrorView() {
        return errorView;
    }

    protected void setEnableRefresh(boolean b) {
        // Turns the pull gesture on or off on whichever widget was wrapped.
        mRefresh.setEnableRefresh(b);
    }

    protected abstract void request();

    private ViewGroup findErrorViewParent(ViewGroup container) {
        // Depth-first search that returns the direct parent of the first child whose id equals
        // errorView's id, or null. errorView must be set before calling it.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child.getId() == this.errorView.getId()) {
                return container;
            }
            if (child instanceof ViewGroup) { //可能嵌套
                ViewGroup vg = findErrorViewParent((ViewGroup) child);
                if (vg != null) {
                    return vg;
                }
            }
        }
        return null;
    }

    private View.OnClickListener mErrorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Retry: shows the spinner, reruns the load and hides the error page.
            startRefresh();
            onRefresh();
            errorView.setVisibility(View.GONE);
        }
    };
}
