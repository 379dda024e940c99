// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout: only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds its content view (the child given in XML). Pulling down at the top of the content, or
 * autoRefresh(), starts a refresh; pulling up at its bottom, or autoLoadMore(), starts a load-more.
 * A spinner shows at the top or bottom until finishRefresh() or finishLoadMore() ends that state.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int mTouchSlop;
    private final int mTriggerDistance;
    private final ProgressBar mHeader;
    private final ProgressBar mFooter;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiPurposeListener mMultiPurposeListener;
    private float mDownY;
    // 1 while pulling down, -1 while pulling up, 0 otherwise.
    private int mDragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
        mHeader = addSpinner(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mFooter = addSpinner(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar addSpinner(int gravity) {
        ProgressBar spinner = new ProgressBar(getContext());
        spinner.setVisibility(View.GONE);
        int size = mTriggerDistance / 2;
        addView(spinner, new LayoutParams(size, size, gravity));
        return spinner;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The XML content is added after the spinners; keep the spinners drawn above it.
        mHeader.bringToFront();
        mFooter.bringToFront();
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        // Only this listener's onRefresh and onLoadMore are ever called here; the library also
        // reports header and footer movement and state changes to it.
        mMultiPurposeListener = listener;
        return this;
    }

    /** Starts a refresh and calls the listeners, unless refresh is disabled or a refresh or load-more is running. */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        mHeader.setVisibility(View.VISIBLE);
        if (mRefreshListener != null) {
            // Listeners run at once inside autoRefresh and autoLoadMore here; the library first
            // animates the header or footer open and calls them after that.
            mRefreshListener.onRefresh(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onRefresh(this);
        }
        return true;
    }

    /** Starts a load-more and calls the listeners, unless load-more is disabled or a refresh or load-more is running. */
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mRefreshing || mLoading) {
            return false;
        }
        mLoading = true;
        mFooter.setVisibility(View.VISIBLE);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        // Spinners hide at once here; the library's finishRefresh and finishLoadMore close the
        // header or footer after a short delay and animation.
        mHeader.setVisibility(View.GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        mFooter.setVisibility(View.GONE);
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    private int dragDirection(float dy) {
        if (mRefreshing || mLoading) {
            return 0;
        }
        View content = content();
        if (dy > mTouchSlop && mEnableRefresh && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        // Load-more starts only from a pull or autoLoadMore here; the library by default also
        // starts it on its own when the content scrolls to its end.
        if (dy < -mTouchSlop && mEnableLoadMore && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDragDirection == 0) {
            mDragDirection = dragDirection(ev.getY() - mDownY);
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch: keep the gesture to watch for a pull.
                mDownY = ev.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    mDragDirection = dragDirection(dy);
                }
                if (mDragDirection != 0 && content != null) {
                    content.setTranslationY(mDragDirection > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                int direction = mDragDirection;
                mDragDirection = 0;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) / 2 >= mTriggerDistance) {
                    if (direction > 0) {
                        autoRefresh();
                    } else if (direction < 0) {
                        autoLoadMore();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
