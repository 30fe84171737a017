// Stand-in for the daimajia swipe library (not served here): the item manager of a swipe adapter, under
// the name the app's adapters use. It keeps the rows' swipe layouts so that opening one closes the
// others, and shuts (without telling its listeners) a reused row that was open at its former position.
package com.daimajia.swipe.b;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.Map;
import java.util.WeakHashMap;

public class b_2 {

    private final RecyclerSwipeAdapter<?> mAdapter;
    private final Map<SwipeLayout, Integer> mPositions = new WeakHashMap<>();

    public b_2(RecyclerSwipeAdapter<?> adapter) {
        mAdapter = adapter;
    }

    /** Takes in the row bound at this position (bind). */
    public void a(View view, int position) {
        SwipeLayout layout = view.findViewById(mAdapter.getSwipeLayoutResourceId(position));
        if (layout == null) {
            return;
        }
        // Here only a row whose position changed is shut, while the library reopens or shuts each
        // bound row by the positions it records as open.
        Integer previous = mPositions.put(layout, position);
        if (previous != null && previous != position) {
            layout.close(false);
        }
    }

    /** Closes every row but this one (closeAllExcept). */
    public void a(SwipeLayout layout) {
        for (SwipeLayout other : mPositions.keySet()) {
            if (other != layout) {
                other.close();
            }
        }
    }
}
