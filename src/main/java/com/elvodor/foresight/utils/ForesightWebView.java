/*
 * WebView that calls a listener while scrolling once the visible area comes near the end of its
 * content. The listener is set through setOnBottomReachedListener or the public field.
 * onScrollChanged checks the position on each scroll and then passes the event on to WebView.
 */
package com.elvodor.foresight.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ForesightWebView extends WebView {
    /**
     * The shorter constructors chain to the three-argument one with null attrs and style 0.
     */
    public ForesightWebView(@NonNull Context context) {
        this(context, null);
    }

    public ForesightWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForesightWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null until set; onScrollChanged skips the callback while it is null.
     */
    public OnBottomReachedListener bottomReachedListener = null;

    public interface OnBottomReachedListener {
        void onBottomReached(boolean isBottomReached);
    }

    public void setOnBottomReachedListener(OnBottomReachedListener onBottomReachedListener) {
        this.bottomReachedListener = onBottomReachedListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Notify once the visible area is within 200px of the end of the content
        if (computeVerticalScrollRange() <= computeVerticalScrollOffset() +
                computeVerticalScrollExtent() + 200) {
            if (bottomReachedListener != null) {
                bottomReachedListener.onBottomReached(true);
            }
        }

        super.onScrollChanged(l, t, oldl, oldt);
    }
}
