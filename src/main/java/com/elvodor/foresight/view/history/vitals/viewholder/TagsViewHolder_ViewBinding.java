/*
 * Fills TagsViewHolder.llTags from the row view with a required lookup, which throws if the id is
 * missing or is not a LinearLayout, and unbind clears it once.
 */
package com.elvodor.foresight.view.history.vitals.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class TagsViewHolder_ViewBinding implements Unbinder {
  private TagsViewHolder target;

  public TagsViewHolder_ViewBinding(TagsViewHolder target, View source) {
    this.target = target;

    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TagsViewHolder target = this.target;
    // A repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTags = null;
  }
}
