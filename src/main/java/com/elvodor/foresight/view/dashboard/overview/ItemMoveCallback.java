/*
 * Lets a RecyclerView reorder items by long-press drag in any direction while swiping stays off,
 * and reports the drag to a MoveListener. ItemTouchHelper calls onMove each time the dragged
 * holder passes over another, which forwards both adapter positions to onItemMoved. It calls
 * clearView once the drag is released, which reports onDragEnded.
 */
package com.elvodor.foresight.view.dashboard.overview;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemMoveCallback.MoveListener listener;

    public ItemMoveCallback(ItemMoveCallback.MoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // UP and DOWN together with START and END allow dragging across rows and columns, so a
        // grid layout can be reordered as well as a list.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        listener.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was accepted, so it goes on treating the
        // dragged holder as sitting at the target position.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int direction) {
        super.onSelectedChanged(viewHolder,direction);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        listener.onDragEnded();
        super.clearView(recyclerView, viewHolder);
    }

    /**
     * Left empty because swipe flags are 0 and isItemViewSwipeEnabled returns false, so no swipe
     * is ever reported here.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int actionState) {
    }

    /**
     * During one drag onItemMoved may fire several times, once per position crossed, and
     * onDragEnded follows when the drag is released.
     */
    public interface MoveListener {
        void onItemMoved(int from, int to);
        void onDragEnded();
    }
}
