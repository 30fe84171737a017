// Stand-in for the daimajia swipe library (com.daimajia.swipe, not served here): a row whose last child
// (the surface) slides aside to show the hidden buttons of a drag edge (the bottom view). A horizontal
// drag opens or closes it; open and close do it from code.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    /**
     * Top and Bottom are accepted, but the surface only ever slides sideways here, while the
     * library moves it up or down for those edges.
     */
    public enum DragEdge { Left, Top, Right, Bottom }

    public enum ShowMode { LayDown, PullOut }

    /** Told of a row's movement: onUpdate while it moves, onHandRelease when the finger lifts. */
    public interface SwipeListener {

        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private enum Status { Close, Middle, Open }

    private final List<SwipeListener> mListeners = new ArrayList<>();
    private final int mTouchSlop;
    private View mBottomView;
    private DragEdge mDragEdge = DragEdge.Right;
    private ShowMode mShowMode = ShowMode.PullOut;
    private boolean mSwipeEnabled = true;
    private Status mStatus = Status.Close;
    private int mDragOffset;
    private float mDownX;
    private float mDownY;
    private int mDownOffset;
    private boolean mDragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        // The attributes go to the frame only, while the library also reads its drag edge and show
        // mode from them.
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
        requestLayout();
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return mSwipeEnabled;
    }

    /** Makes child the hidden view of the given edge. */
    public void addDrag(DragEdge edge, View child) {
        // There is one hidden view only, and a later call replaces both edge and view, while the
        // library keeps a view for each edge.
        mDragEdge = edge;
        mBottomView = child;
        requestLayout();
    }

    public void addSwipeListener(SwipeListener listener) {
        mListeners.add(listener);
    }

    /** Opens the row; the stand-in does not animate. */
    public void open(boolean smooth) {
        if (mStatus == Status.Open) {
            return;
        }
        if (mStatus == Status.Close) {
            for (SwipeListener l : new ArrayList<>(mListeners)) {
                l.onStartOpen(this);
            }
        }
        settle(Status.Open);
    }

    /** Closes the row. */
    public void close() {
        close(true);
    }

    /** Closes the row, telling the listeners only when notify is set. */
    public void close(boolean notify) {
        // In the library, close(boolean) takes smooth, and its listeners are still told.
        if (mStatus == Status.Close) {
            return;
        }
        if (!notify) {
            mStatus = Status.Close;
            mDragOffset = 0;
            placeChildren();
            return;
        }
        if (mStatus == Status.Open) {
            for (SwipeListener l : new ArrayList<>(mListeners)) {
                l.onStartClose(this);
            }
        }
        settle(Status.Close);
    }

    public boolean isOpen() {
        return mStatus == Status.Open;
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public View getCurrentBottomView() {
        // Without addDrag, the first child serves as the hidden view at the default right edge,
        // and a child's layout gravity is not read here.
        if (mBottomView == null && getChildCount() > 1) {
            return getChildAt(0);
        }
        return mBottomView;
    }

    private void settle(Status status) {
        mStatus = status;
        mDragOffset = status == Status.Open ? openOffset() : 0;
        placeChildren();
        for (SwipeListener l : new ArrayList<>(mListeners)) {
            if (status == Status.Open) {
                l.onOpen(this);
            } else {
                l.onClose(this);
            }
        }
    }

    /** The surface's offset when open: minus the bottom view's width (plus for the left edge). */
    private int openOffset() {
        View bottom = getCurrentBottomView();
        int width = bottom == null ? 0 : bottom.getMeasuredWidth();
        return mDragEdge == DragEdge.Left ? width : -width;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mStatus == Status.Open) {
            mDragOffset = openOffset();
        }
        placeChildren();
    }

    private void placeChildren() {
        View surface = getSurfaceView();
        View bottom = getCurrentBottomView();
        int width = getWidth();
        int height = getHeight();
        if (surface == null || bottom == null || surface == bottom) {
            return;
        }
        surface.layout(mDragOffset, 0, mDragOffset + width, height);
        int bw = bottom.getMeasuredWidth();
        int bl;
        if (mDragEdge == DragEdge.Left) {
            bl = mShowMode == ShowMode.PullOut ? mDragOffset - bw : 0;
        } else {
            bl = mShowMode == ShowMode.PullOut ? width + mDragOffset : width - bw;
        }
        bottom.layout(bl, 0, bl + bw, height);
        bottom.setVisibility(mDragOffset == 0 ? INVISIBLE : VISIBLE);
        surface.bringToFront();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnabled || getCurrentBottomView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownOffset = mDragOffset;
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    startDrag();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnabled || getCurrentBottomView() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownOffset = mDragOffset;
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    startDrag();
                }
                if (mDragging) {
                    int open = openOffset();
                    int offset = (int) (mDownOffset + ev.getX() - mDownX);
                    mDragOffset = open < 0 ? Math.max(open, Math.min(0, offset)) : Math.min(open, Math.max(0, offset));
                    mStatus = mDragOffset == 0 ? Status.Close : mDragOffset == open ? Status.Open : Status.Middle;
                    placeChildren();
                    for (SwipeListener l : new ArrayList<>(mListeners)) {
                        l.onUpdate(this, mDragOffset, 0);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    for (SwipeListener l : new ArrayList<>(mListeners)) {
                        // The velocities are always zero here, and only the halfway test below
                        // chooses open or close, while the library passes the real speed and lets
                        // a fast fling decide.
                        l.onHandRelease(this, 0f, 0f);
                    }
                    settle(Math.abs(mDragOffset) * 2 > Math.abs(openOffset()) ? Status.Open : Status.Close);
                }
                return true;
            default:
                return true;
        }
    }

    private void startDrag() {
        mDragging = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        for (SwipeListener l : new ArrayList<>(mListeners)) {
            if (mStatus == Status.Close) {
                l.onStartOpen(this);
            } else if (mStatus == Status.Open) {
                l.onStartClose(this);
            }
        }
    }
}
