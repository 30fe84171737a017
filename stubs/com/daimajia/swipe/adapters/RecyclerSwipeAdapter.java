// Stand-in for the daimajia swipe library (not served here): a RecyclerView adapter whose rows hold a
// SwipeLayout, found by the id the subclass names.
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library's adapter, this one holds no item manager.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** The id of the SwipeLayout in the row at this position. */
    public abstract int getSwipeLayoutResourceId(int position);
}
