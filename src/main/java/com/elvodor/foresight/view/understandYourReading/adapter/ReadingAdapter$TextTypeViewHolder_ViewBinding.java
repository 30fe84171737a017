/*
 * Connects a ReadingAdapter.TextTypeViewHolder to the eight views of the age-table row: five text
 * cells, the row's title layout and two dividers. The constructor fills the holder's fields by id
 * from the row's view tree. unbind sets them back to null so the holder no longer references the
 * row's views.
 */
package com.elvodor.foresight.view.understandYourReading.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.foresight.utils.DividerView;
import com.elvodor.heartadvisor.R;

public class ReadingAdapter$TextTypeViewHolder_ViewBinding implements Unbinder {
  private ReadingAdapter.TextTypeViewHolder target;

  public ReadingAdapter$TextTypeViewHolder_ViewBinding(ReadingAdapter.TextTypeViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, stops binding with an exception whose message
    // includes the quoted field name, so the row layout must define all eight ids.
    target.ageTV = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTV'", AppCompatTextView.class);
    target.lowTV = Utils.findRequiredViewAsType(source, R.id.low_tv, "field 'lowTV'", AppCompatTextView.class);
    target.normalTV = Utils.findRequiredViewAsType(source, R.id.normal_tv, "field 'normalTV'", AppCompatTextView.class);
    target.highTV = Utils.findRequiredViewAsType(source, R.id.high_tv, "field 'highTV'", AppCompatTextView.class);
    target.veryHighTV = Utils.findRequiredViewAsType(source, R.id.very_high_tv, "field 'veryHighTV'", AppCompatTextView.class);
    target.titleLL = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLL'", LinearLayout.class);
    target.listDV = Utils.findRequiredViewAsType(source, R.id.list_dv, "field 'listDV'", DividerView.class);
    target.tableListDV = Utils.findRequiredViewAsType(source, R.id.table_list_dv, "field 'tableListDV'", DividerView.class);
  }

  @Override
  public void unbind() {
    ReadingAdapter.TextTypeViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the field is cleared just
    // below, before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ageTV = null;
    target.lowTV = null;
    target.normalTV = null;
    target.highTV = null;
    target.veryHighTV = null;
    target.titleLL = null;
    target.listDV = null;
    target.tableListDV = null;
  }
}
