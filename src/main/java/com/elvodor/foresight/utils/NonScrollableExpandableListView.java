/*
 * Expandable list view that measures itself at the full height of all its rows, so an enclosing
 * scroll container does the scrolling. onMeasure swaps the height spec for a very large AT_MOST
 * bound and writes the measured height into the layout params.
 */
package com.elvodor.foresight.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

/**
 * This is a non-scrollable expandable list view.
 * It measures itself to the full height of its content instead of scrolling.
*/
public class NonScrollableExpandableListView extends ExpandableListView {

    public NonScrollableExpandableListView(Context context) {
        super(context);
    }

    public NonScrollableExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollableExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so MAX_VALUE >> 2 is the largest size
        // that fits; AT_MOST lets the list report its whole content height.
        int heightMeasureSpecCustom = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
                        super.onMeasure(widthMeasureSpec, heightMeasureSpecCustom);
                // Layout params must already be set, as they are once the view has a parent.
                // Writing the height back makes later layout passes use the full content height.
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = getMeasuredHeight();
    }
}
