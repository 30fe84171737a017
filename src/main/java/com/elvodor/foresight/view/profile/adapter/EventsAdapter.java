/*
 * Shows a list of records in a swipeable RecyclerView. Records whose type is "header" become plain
 * title rows, and every other record becomes an event row with its formatted time, an optional
 * note and a swipe-revealed delete area. Swipes, delete taps and dialog callbacks report the
 * selected event's start date to the hosting EventsActivity through setRecordId, with -1 meaning
 * no selection, so the context must be that activity. A confirmed delete only notifies the
 * EventsChangeListener, and a saved note goes out through NoteActionListener with its row
 * position; the adapter itself never changes the list.
 */
package com.elvodor.foresight.view.profile.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.elvodor.foresight.commons.AppOkCancelDialogFragment;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.database.entity.Record;
import com.elvodor.foresight.databinding.ItemEventsNotesBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.view.AppMessagePopUpDialogFragment;
import com.elvodor.foresight.view.dashboard.AddNotesFragment;
import com.elvodor.foresight.view.profile.EventsActivity;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.util.List;

public class EventsAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder>
    implements AppOkCancelDialogFragment.Callback {

  private NoteActionListener noteListener;
  private EventsChangeListener eventsListener;
  /**
   * The list is kept as passed, not copied; view types, binding and the item count all read it
   * directly, so its owner must notify the adapter after changing it.
   */
  private List<Record> records;
  private Context context;
  private com.daimajia.swipe.b.b_2 mItemManger;

  /**
   * The context is cast to EventsActivity here and in most handlers, so any other Context throws
   * ClassCastException.
   */
  public EventsAdapter(Context context, List<Record> records, NoteActionListener listener,
      EventsChangeListener eventsListener) {
    this.records = records;
    this.context = context;
    this.noteListener = listener;
    this.eventsListener = eventsListener;
    mItemManger = new com.daimajia.swipe.b.b_2(this);
    // Reattach to a confirmation dialog that survived a configuration change
    FragmentManager fragmentManager =
        ((EventsActivity) context).getSupportFragmentManager();
    if (null != fragmentManager) {
      AppOkCancelDialogFragment dialogFragment =
          (AppOkCancelDialogFragment) fragmentManager.findFragmentByTag(
              "AppOkCancelDialogFragment");
      if (null != dialogFragment)
        dialogFragment.setCallback(this);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    // View type 1 gets the plain header layout; any other value, in practice 0 from
    // getItemViewType, gets the data-bound event layout with a DrawableResolver set on it.
    if (viewType != 1) {
      ItemEventsNotesBinding itemEventsNotesBinding =
          DataBindingUtil.inflate(
              LayoutInflater.from(parent.getContext()),
              R.layout.item_events_notes, parent, false);
      itemEventsNotesBinding
          .setIconViewModel(new DrawableResolver());
      View itemView =
          itemEventsNotesBinding.getRoot();
      holder = new EventsItemViewHolder(itemView);
    } else {
      View view =
          LayoutInflater.from(parent.getContext()).inflate(
              R.layout.item_events_header, parent, false);
      holder = new HeaderItemViewHolder(view);
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
    switch (viewHolder.getItemViewType()) {
      case 0:
        // Binding runs in order: content first, then a fresh delete listener, then a reopen of the
        // swipe if this row's start date equals the activity's stored record id. That id is set
        // when a row opens or a delete is requested, so an open row stays open after being
        // rebound; the open is posted with a 50 ms delay instead of running during binding.
        bindEventItem((EventsItemViewHolder) viewHolder, position);
        ((EventsItemViewHolder) viewHolder).rlDelete.setOnClickListener(view ->
            onDeleteClick(viewHolder, position, view));
        // Keep the swipe of the currently selected event revealed after rebinding
        if (((EventsActivity) context)
            .getRecordId() == records.get(position)
            .getStartDate()) {
          ((EventsItemViewHolder) viewHolder).sLSwipe.postDelayed(new Runnable() {
            @Override
            public void run() {
              ((EventsItemViewHolder) viewHolder).sLSwipe.open(true);
            }
          }, 50);
        }
        mItemManger.a(viewHolder.itemView, position);
        // The listener captures this record's start date, which becomes the activity's record id
        // when the row is opened.
        setupSwipeListener(viewHolder, records.get(position).getStartDate());
        break;
      case 1:
        bindHeader((HeaderItemViewHolder) viewHolder, position);
        break;
    }
  }

  /**
   * The record is looked up by the holder's current adapter position at tap time; the bind-time
   * position is only passed along, and showDeleteConfirm does not use it.
   */
  private void onDeleteClick(RecyclerView.ViewHolder viewHolder, int position, View view) {
    showDeleteConfirm(records.get(viewHolder.getAdapterPosition())
        .getStartDate(), position);
  }

  private void showDeleteConfirm(Long startDate, int position) {
    // A start date of 0 counts as an event that cannot be deleted now and shows the popup instead.
    // Otherwise the date is stored in the activity before the dialog opens, so it stays selected
    // while the user decides.
    if (startDate != 0) {
      ((EventsActivity) context).setRecordId(startDate);
      AppOkCancelDialogFragment dialogFragment =
          CommonUtils
              .showYesNoDialog(
                  context,
                  context
                      .getResources()
                      .getString(R.string.event_delete_confirm_message));
      // With this adapter as the callback, OK, cancel and close reach onOkClick, onCancelClick and
      // onCloseClick.
      dialogFragment.setCallback(this);
    } else {
      showUnableToOperateMessage();
    }
  }

  private void showUnableToOperateMessage() {
    AppMessagePopUpDialogFragment dialogFragment =
        AppMessagePopUpDialogFragment.newInstance(
            context
                .getResources()
                .getString(R.string.unable_to_do_this_operation_now_alert));
    dialogFragment.show(((EventsActivity) context)
        .getSupportFragmentManager(), "");
  }

  private void setupSwipeListener(RecyclerView.ViewHolder viewHolder, final Long startDate) {
    ((EventsItemViewHolder) viewHolder).sLSwipe.addSwipeListener(new SwipeLayout.SwipeListener() {
      @Override
      public void onStartOpen(SwipeLayout layout) {
        mItemManger.a(layout);
      }

      @Override
      public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

      }

      // Opening a row records its start date as the selection; closing it resets the selection to
      // -1, the same value the dialog callbacks use.
      @Override
      public void onOpen(SwipeLayout layout) {
        ((EventsActivity) context).setRecordId(startDate);
      }

      @Override
      public void onStartClose(SwipeLayout layout) {

      }

      @Override
      public void onClose(SwipeLayout layout) {
        ((EventsActivity) context).setRecordId(-1);
      }

      @Override
      public void onHandRelease(SwipeLayout layout, float leftOffset, float topOffset) {

      }
    });
  }

  /**
   * Header rows reuse the record's notes field as their title text.
   */
  private void bindHeader(HeaderItemViewHolder viewHolder, int position) {
    Record record = records.get(position);
    viewHolder.eventsTv.setText(record.getNotes());
  }

  private void bindEventItem(final EventsItemViewHolder viewHolder, final int position) {
    Record record = records.get(position);
    Long timestamp = record.getStartDate();

    // OR-ing the underline flag keeps the existing paint flags, and rebinding a recycled holder
    // leaves them unchanged.
    viewHolder.addNoteButton.setPaintFlags(viewHolder.addNoteButton.getPaintFlags() |
        Paint.UNDERLINE_TEXT_FLAG);
    viewHolder.editNoteButton.setPaintFlags(viewHolder.editNoteButton.getPaintFlags() |
        Paint.UNDERLINE_TEXT_FLAG);
    viewHolder.eventsTv.setText(
        DateHelper.getInstance()
            .formatTimeWithZone(timestamp,
                record.getTimeZone(),
                false));

    // There are three cases. A null note shows only the add button and opens the dialog with an
    // empty string. An empty note shows the same buttons and passes that empty note. A non-empty
    // note hides add and shows edit and the note text. Both buttons get listeners in every case,
    // though only one is visible.
    if (record.getNotes() != null) {
      final String note = record.getNotes();
      viewHolder.addNoteButton.setOnClickListener(view ->
          onAddNoteClick(position, note, view));
      viewHolder.editNoteButton.setOnClickListener(view ->
          onEditNoteClick(position, note, view));

      if (note.isEmpty()) {
        setButtonVisibility(viewHolder, View.GONE,
            View.VISIBLE);
      } else {
        setButtonVisibility(viewHolder, View.VISIBLE,
            View.GONE);
        // Note text is written only here; in the other cases the view is hidden, so text left from
        // a recycled row is not shown.
        viewHolder.notesTextView.setText(note);
      }
    } else {
      setButtonVisibility(viewHolder, View.GONE, View.VISIBLE);
      viewHolder.addNoteButton.setOnClickListener(view ->
          onAddNoteClick(position, view));
      viewHolder.editNoteButton.setOnClickListener(view ->
          onEditNoteClick(position, view));
    }
  }

  /**
   * All four click handlers end in openAddNoteDialog; add and edit differ only in which button is
   * visible, and the view argument is unused.
   */
  private void onAddNoteClick(int position, String note, View view) {
    openAddNoteDialog(position, note);
  }

  private void onEditNoteClick(int position, String note, View view) {
    openAddNoteDialog(position, note);
  }

  private void onAddNoteClick(int position, View view) {
    openAddNoteDialog(position,
        "");
  }

  private void onEditNoteClick(int position, View view) {
    openAddNoteDialog(position,
        "");
  }

  /**
   * The first value applies to the edit button and the note text, the second to the add button.
   * Callers always pass one VISIBLE and one GONE, so (GONE, VISIBLE) shows only the add button.
   */
  private void setButtonVisibility(EventsItemViewHolder viewHolder, int visibility,
      int gone) {
    viewHolder.editNoteButton.setVisibility(visibility);
    viewHolder.notesTextView.setVisibility(visibility);
    viewHolder.addNoteButton.setVisibility(gone);
  }

  @Override public int getItemCount() {
    return records.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Only a type exactly equal to "header" yields 1. A null type or any other string, including a
    // different letter case, yields 0, an event row.
    if (records.get(position).getType() != null) {
      if (records.get(position).getType().equals("header"))
        return 1;
    }
    return 0;
  }

  @Override public void onOkClick(String dialogTag) {
    // OK notifies the listener before clearing the selection, so the listener runs while the
    // activity still holds the confirmed event's start date.
    eventsListener.onEventsChanged();
    ((EventsActivity) context).setRecordId(-1);
  }

  @Override public void onCancelClick(String dialogTag) {
    ((EventsActivity) context).setRecordId(-1);
  }

  @Override public void onCloseClick() {
    ((EventsActivity) context).setRecordId(-1);
  }

  private void openAddNoteDialog(int position, String note) {
    AnalyticsTracker
        .getInstance()
        .trackScreenEvent(true, "PROFILE_EVENTS",
            "PROFILE_EVENT_ADD_NOTE_ACTION");
    AddNotesFragment fragment = new AddNotesFragment();
    Bundle bundle = new Bundle();
    // The same note text is put under both the "notes" and "events" keys for AddNotesFragment.
    bundle.putString("notes",
        note);
    bundle.putString("events",
        note);
    fragment.setArguments(bundle);
    // The position captured at bind time is sent back with the saved text, so it refers to the row
    // as it was when bound.
    fragment.setOnAddListener(noteActionListener -> saveNote(position, noteActionListener));
    fragment.show(((EventsActivity) context)
        .getSupportFragmentManager(), "");
  }

  private void saveNote(int position, String note) {
    noteListener.onNoteAction(note,
        position);
  }

  /**
   * ButterKnife.bind fills these fields from the row view through the matching _ViewBinding class,
   * so every annotated id must be present in the event row layout.
   */
  class EventsItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.events_tv)
    AppCompatTextView eventsTv;
    @BindView(R.id.add_note_bt)
    AppCompatButton addNoteButton;
    @BindView(R.id.edit_note_bt)
    AppCompatButton editNoteButton;
    @BindView(R.id.notes_tv)
    AppCompatTextView notesTextView;
    @BindView(R.id.swipe_section_event)
    public SwipeLayout sLSwipe;
    @BindView(R.id.rl_delete_event)
    public RelativeLayout rlDelete;

    EventsItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this,
          itemView);
    }
  }

  /**
   * Holds the title view of a header row, which shows that record's notes.
   */
  class HeaderItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.events_tv)
    AppCompatTextView eventsTv;

    HeaderItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this,
          itemView);
    }
  }

  /**
   * Called only from onOkClick, after the user confirms a delete.
   */
  public interface EventsChangeListener {
    void onEventsChanged();
  }

  /**
   * Receives the text saved in AddNotesFragment and the row position captured when that row was
   * bound.
   */
  public interface NoteActionListener {
    void onNoteAction(String note, int position);
  }

  /**
   * The same id is returned for every position, header rows included.
   */
  @Override
  public int getSwipeLayoutResourceId(int position) {
    return R.id.swipe_section_event;
  }
}
