/*
 * Turns touches on a RecyclerView into item click and long-click callbacks without consuming those
 * touches. Each intercepted event goes to a GestureDetector. When the detector reports a single
 * tap-up, the child view under the touch and its adapter position go to onItemClick. A long press
 * is reported from the detector's onLongPress.
 */
package com.elvodor.foresight.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerItemTouchListener
 * <p/>
 * Recycler view item touch listener class
 */
public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {


    private OnItemClickListener listener;

    private GestureDetector gestureDetector;

    public RecyclerItemTouchListener(Context context, final RecyclerView recyclerView, final OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here makes gestureDetector.onTouchEvent return true on tap-up,
                // which is the signal onInterceptTouchEvent uses to fire a click.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && listener != null) {
                    listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(childView, rv.getChildAdapterPosition(childView));
        }
        // Always false, so the RecyclerView keeps handling scrolling and the onTouchEvent method
        // below is not called for these gestures.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public interface OnItemClickListener {
        void onItemClick(View childView, int position);

        void onItemLongClick(View childView, int position);
    }

}
