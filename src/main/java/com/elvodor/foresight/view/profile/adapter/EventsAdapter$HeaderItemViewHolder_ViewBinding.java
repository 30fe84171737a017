/*
 * Binds the header row's single text view into a HeaderItemViewHolder on construction, and nulls
 * it again on unbind, which may run only once.
 */
package com.elvodor.foresight.view.profile.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class EventsAdapter$HeaderItemViewHolder_ViewBinding implements Unbinder {
  private EventsAdapter.HeaderItemViewHolder target;

  public EventsAdapter$HeaderItemViewHolder_ViewBinding(EventsAdapter.HeaderItemViewHolder target,
      View source) {
    this.target = target;

    target.eventsTv = Utils.findRequiredViewAsType(source, R.id.events_tv, "field 'eventsTv'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EventsAdapter.HeaderItemViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventsTv = null;
  }
}
