/*
 * Drives the pull through the touch pipeline: onInterceptTouchEvent records the press and, via
 * checkDrag, takes over the gesture once it passes the slop toward an edge the inner view cannot
 * scroll past. onTouchEvent then stretches the matching bar and moves between PULL_TO_REFRESH and
 * RELEASE_TO_REFRESH; release calls refresh, which pins the bar open and notifies listeners, or
 * reset, which collapses it. direction, state, dragging and startY are shared by these steps, and
 * REFRESHING blocks new pulls until the caller invokes onRefreshComplete.
 */
package com.rennorel.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Pull-to-refresh container around a refreshable view T (the API of the Chris Banes library the
 * app calls). Dragging down at the top of T past a threshold and releasing refreshes (pull down);
 * dragging up at its bottom loads more (pull up). A bar with the state text grows with the pull
 * and stays while refreshing, until onRefreshComplete().
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which pulls are allowed; PULL_FROM_START / PULL_FROM_END also name the current pull. */
    public enum Mode { PULL_FROM_START, PULL_FROM_END, BOTH }

    public enum State { RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * When set, this listener is used instead of OnRefreshListener and is told which edge was
     * pulled.
     */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * Fired only on an actual state change; the RESET event still carries the direction of the
     * pull that just ended.
     */
    public interface OnPullEventListener<V extends View> {
        void onPullEvent(PullToRefreshBase<V> refreshView, State state, Mode direction);
    }

    private final T refreshableView;
    private final TextView header;
    private final TextView footer;
    private final int barHeight;
    private final int touchSlop;
    private Mode mode = Mode.BOTH;
    /**
     * Edge of the current pull; null when idle, in which case the bar helpers fall back to the
     * header.
     */
    private Mode direction;
    private State state = State.RESET;
    private boolean dragging;
    /**
     * Reference y for the pull; moved to the current y once the slop is crossed, so the bar grows
     * from zero instead of jumping by the slop.
     */
    private float startY;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private OnPullEventListener<T> onPullEventListener;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Both the bar height while refreshing and the pull distance that arms a refresh: 48dp,
        // e.g. 96px at density 2.
        barHeight = (int) (48 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The inner view is created before the bars are placed because addHeaderBar may be
        // overridden to attach the header to it.
        refreshableView = createRefreshableView(context);
        header = newBar(context, "下拉刷新");
        footer = newBar(context, "上拉加载更多");
        addHeaderBar((View) header.getParent());
        // super.addView is needed since this class's addView forwards into the inner view; height
        // 0 with weight 1 gives the inner view all space the bars leave.
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView((View) footer.getParent(), -1,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context);

    /** Places the header bar's box; here above the refreshable view. */
    protected void addHeaderBar(View box) {
        super.addView(box, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** A state text of height 0 inside a wrapping box (so it also collapses as a list row). */
    private static TextView newBar(Context context, String text) {
        LinearLayout box = new LinearLayout(context);
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setText(text);
        box.addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        return bar;
    }

    /** Children from an XML layout go into the refreshable view (e.g. a ScrollView's content). */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) refreshableView).addView(child, index, params);
    }

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
    }

    public void setOnPullEventListener(OnPullEventListener<T> listener) {
        onPullEventListener = listener;
    }

    /** Shows the refresh bar and calls the pull-down listener, as a pull down would. */
    public void setRefreshing() {
        if (state != State.REFRESHING) {
            direction = Mode.PULL_FROM_START;
            refresh();
        }
    }

    /** Ends a refresh or load: hides the bar. */
    public void onRefreshComplete() {
        if (state == State.REFRESHING) {
            reset();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing, every touch passes to the children, so the content scrolls normally
        // and no new pull can start.
        if (state == State.REFRESHING) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            checkDrag(ev.getY());
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down event when no child did is what lets the following move events
                // reach this method.
                return state != State.REFRESHING;
            case MotionEvent.ACTION_MOVE:
                if (dragging || checkDrag(ev.getY())) {
                    float dy = direction == Mode.PULL_FROM_START ? ev.getY() - startY : startY - ev.getY();
                    // Finger distance is halved and floored at 0: with barHeight 96, a 200px pull
                    // gives 100 and arms RELEASE_TO_REFRESH, while 150px gives 75 and stays
                    // PULL_TO_REFRESH.
                    int distance = (int) Math.max(0, dy / 2);
                    setBarHeight(distance);
                    setState(distance >= barHeight ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release with no active drag falls out of the switch and returns false.
                if (dragging) {
                    dragging = false;
                    if (state == State.RELEASE_TO_REFRESH) {
                        refresh();
                    } else {
                        reset();
                    }
                    return true;
                }
        }
        return false;
    }

    /** Starts a pull when the move goes past the slop towards an edge the view is resting at. */
    private boolean checkDrag(float y) {
        float dy = y - startY;
        // Past the slop, a move toward an edge that mode forbids or the view can still scroll to
        // starts no drag, yet startY still moves to y, so later checks measure from here.
        if (Math.abs(dy) > touchSlop) {
            if (dy > 0 && mode != Mode.PULL_FROM_END && !refreshableView.canScrollVertically(-1)) {
                direction = Mode.PULL_FROM_START;
                dragging = true;
            } else if (dy < 0 && mode != Mode.PULL_FROM_START && !refreshableView.canScrollVertically(1)) {
                direction = Mode.PULL_FROM_END;
                dragging = true;
            }
            startY = y;
        }
        return dragging;
    }

    private void refresh() {
        // The bar opens to full height first; OnRefreshListener2 is preferred when both listeners
        // are set, and with neither only the bar and state change.
        setBarHeight(barHeight);
        setState(State.REFRESHING);
        if (onRefreshListener2 != null) {
            if (direction == Mode.PULL_FROM_START) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        } else if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    private void reset() {
        setBarHeight(0);
        setState(State.RESET);
        // direction is cleared last because setBarHeight and setState above still need it to pick
        // the bar that was pulled.
        direction = null;
    }

    private void setBarHeight(int height) {
        TextView bar = direction == Mode.PULL_FROM_END ? footer : header;
        bar.getLayoutParams().height = height;
        bar.requestLayout();
    }

    private void setState(State newState) {
        // Repeated states are dropped, so moves on the same side of the threshold neither rewrite
        // the text nor fire the pull listener.
        if (state == newState) {
            return;
        }
        state = newState;
        boolean start = direction != Mode.PULL_FROM_END;
        TextView bar = start ? header : footer;
        if (state == State.RELEASE_TO_REFRESH) {
            bar.setText(start ? "松开刷新" : "松开加载");
        } else if (state == State.REFRESHING) {
            bar.setText(start ? "正在刷新..." : "正在加载...");
        } else {
            bar.setText(start ? "下拉刷新" : "上拉加载更多");
        }
        if (onPullEventListener != null) {
            onPullEventListener.onPullEvent(this, state, direction);
        }
    }
}
