/*
 * Connects a ReadingAdapter.MyViewHolder to the views inside its row and later disconnects them.
 * The constructor looks up six views by id in the row and stores each one in the matching holder
 * field. unbind sets the same fields back to null so the holder stops referencing the row's views.
 * Each binding serves one holder, and unbind may run only once.
 */
package com.elvodor.foresight.view.understandYourReading.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.foresight.utils.DividerView;
import com.elvodor.heartadvisor.R;

public class ReadingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReadingAdapter.MyViewHolder target;

  public ReadingAdapter$MyViewHolder_ViewBinding(ReadingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row or
    // the view is not of the given class.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTV'", TextView.class);
    target.bmiDescriptionTV = Utils.findRequiredViewAsType(source, R.id.bmi_description_tv, "field 'bmiDescriptionTV'", TextView.class);
    target.descriptionTV = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTV'", TextView.class);
    target.titleLL = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLL'", LinearLayout.class);
    target.bmiDescLL = Utils.findRequiredViewAsType(source, R.id.bmi_desc_ll, "field 'bmiDescLL'", LinearLayout.class);
    target.tableListDV = Utils.findRequiredViewAsType(source, R.id.table_list_dv, "field 'tableListDV'", DividerView.class);
  }

  @Override
  public void unbind() {
    ReadingAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind fail the check above.
    this.target = null;

    target.titleTV = null;
    target.bmiDescriptionTV = null;
    target.descriptionTV = null;
    target.titleLL = null;
    target.bmiDescLL = null;
    target.tableListDV = null;
  }
}
