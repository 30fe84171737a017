/*
 * Sets the ViewHolder's checkBox from the row view when the binding is built, and clears that
 * reference on unbind.
 */
package com.elvodor.foresight.view.signIn.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class HistoryTransferAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryTransferAdapter.ViewHolder target;

  public HistoryTransferAdapter$ViewHolder_ViewBinding(HistoryTransferAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the row has no view with this id or the view is not an
    // AppCompatCheckBox.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    HistoryTransferAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}
