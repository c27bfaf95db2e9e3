// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a small pull-to-refresh container.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view (the list given in the layout XML). Pulling the content down while it is
 * at its top, past the header height, starts a refresh; pulling it up while it is at its bottom
 * starts a load-more. autoRefresh/autoLoadMore do the same without a gesture. The header or footer
 * stays open until finishRefresh/finishLoadMore. Load-more is on once a load-more listener is set.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private final TextView header;
    private final TextView footer;
    /** Height of the header and footer, and the pull distance that starts the action. */
    private final int indicatorHeight;
    private final int touchSlop;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int state = STATE_IDLE;
    /** Content translation: above 0 the header shows, below 0 the footer. */
    private float offset;
    private float downY;
    private float lastY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Added before the XML children, so the content is drawn over them and hides them when
        // it is not moved.
        header = makeIndicator(Gravity.TOP);
        footer = makeIndicator(Gravity.BOTTOM);
    }

    private TextView makeIndicator(int gravity) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(0xFF666666);
        tv.setVisibility(GONE);
        addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, indicatorHeight, gravity));
        return tv;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    private boolean loadMoreEnabled() {
        return loadMoreListener != null;
    }

    /** The first child that the layout XML gave, i.e. not the header or footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean autoRefresh() {
        if (state != STATE_IDLE) {
            return false;
        }
        state = STATE_REFRESHING;
        setOffset(indicatorHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (state != STATE_IDLE || !loadMoreEnabled()) {
            return false;
        }
        state = STATE_LOADING;
        setOffset(-indicatorHeight);
        loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == STATE_REFRESHING) {
            state = STATE_IDLE;
            setOffset(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == STATE_LOADING) {
            state = STATE_IDLE;
            setOffset(0);
        }
        return this;
    }

    private void setOffset(float value) {
        offset = value;
        View content = content();
        if (content != null) {
            content.setTranslationY(value);
        }
        header.setVisibility(value > 0 ? VISIBLE : GONE);
        footer.setVisibility(value < 0 ? VISIBLE : GONE);
        if (state == STATE_REFRESHING) {
            header.setText("正在刷新...");
        } else {
            header.setText(value >= indicatorHeight ? "释放立即刷新" : "下拉可以刷新");
        }
        if (state == STATE_LOADING) {
            footer.setText("正在加载...");
        } else {
            footer.setText(-value >= indicatorHeight ? "释放立即加载" : "上拉加载更多");
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state != STATE_IDLE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = content();
                if (content == null) {
                    break;
                }
                if ((dy > touchSlop && !content.canScrollVertically(-1))
                        || (dy < -touchSlop && loadMoreEnabled() && !content.canScrollVertically(1))) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state != STATE_IDLE) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Half the finger distance, so the pull feels damped.
                float next = offset + (ev.getY() - lastY) / 2;
                lastY = ev.getY();
                if (next < 0 && !loadMoreEnabled()) {
                    next = 0;
                }
                dragging = true;
                setOffset(next);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset >= indicatorHeight) {
                    autoRefresh();
                } else if (-offset >= indicatorHeight && loadMoreEnabled()) {
                    autoLoadMore();
                } else {
                    setOffset(0);
                }
                return true;
            default:
                return true;
        }
    }
}
