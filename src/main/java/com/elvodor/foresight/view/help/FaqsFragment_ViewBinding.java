/*
 * Binds FaqsFragment's single ExpandableListView field to the layout's elv_faqs view and clears it
 * in unbind(), which throws IllegalStateException if called a second time.
 */
package com.elvodor.foresight.view.help;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class FaqsFragment_ViewBinding implements Unbinder {
  private FaqsFragment target;

  public FaqsFragment_ViewBinding(FaqsFragment target, View source) {
    this.target = target;

    target.elvFaqs = Utils.findRequiredViewAsType(source, R.id.elv_faqs, "field 'elvFaqs'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    FaqsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elvFaqs = null;
  }
}
