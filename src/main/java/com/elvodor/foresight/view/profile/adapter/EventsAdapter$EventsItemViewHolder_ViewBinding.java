/*
 * Connects an EventsItemViewHolder to the views of one inflated event row. The constructor looks
 * up six views by id in the source view and stores each one in the matching holder field, and
 * unbind later clears them. The holder is kept only until unbind runs.
 */
package com.elvodor.foresight.view.profile.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.elvodor.heartadvisor.R;

public class EventsAdapter$EventsItemViewHolder_ViewBinding implements Unbinder {
  private EventsAdapter.EventsItemViewHolder target;

  public EventsAdapter$EventsItemViewHolder_ViewBinding(EventsAdapter.EventsItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a layout that lacks one of these ids, or has a
    // different view class at it, fails here rather than leaving a null field.
    target.eventsTv = Utils.findRequiredViewAsType(source, R.id.events_tv, "field 'eventsTv'", AppCompatTextView.class);
    target.addNoteButton = Utils.findRequiredViewAsType(source, R.id.add_note_bt, "field 'addNoteButton'", AppCompatButton.class);
    target.editNoteButton = Utils.findRequiredViewAsType(source, R.id.edit_note_bt, "field 'editNoteButton'", AppCompatButton.class);
    target.notesTextView = Utils.findRequiredViewAsType(source, R.id.notes_tv, "field 'notesTextView'", AppCompatTextView.class);
    target.sLSwipe = Utils.findRequiredViewAsType(source, R.id.swipe_section_event, "field 'sLSwipe'", SwipeLayout.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete_event, "field 'rlDelete'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EventsAdapter.EventsItemViewHolder target = this.target;
    // Clearing the stored holder first makes a second unbind call throw instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventsTv = null;
    target.addNoteButton = null;
    target.editNoteButton = null;
    target.notesTextView = null;
    target.sLSwipe = null;
    target.rlDelete = null;
  }
}
