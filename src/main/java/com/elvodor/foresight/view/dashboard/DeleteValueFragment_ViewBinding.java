/*
 * Assigns DeleteValueFragment's close icon and its yes and no buttons from the inflated dialog
 * layout. Each lookup is required, so a missing id throws. No listeners are set here because the
 * fragment registers itself as click listener after binding. unbind only clears the three fields
 * and throws if called twice.
 */
package com.elvodor.foresight.view.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class DeleteValueFragment_ViewBinding implements Unbinder {
  private DeleteValueFragment target;

  public DeleteValueFragment_ViewBinding(DeleteValueFragment target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.btYes = Utils.findRequiredViewAsType(source, R.id.bt_yes, "field 'btYes'", Button.class);
    target.btNo = Utils.findRequiredViewAsType(source, R.id.bt_no, "field 'btNo'", Button.class);
  }

  @Override
  public void unbind() {
    DeleteValueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.btYes = null;
    target.btNo = null;
  }
}
