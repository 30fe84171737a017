/*
 * Binds the tutorials RecyclerView of TutorialsFragment from a source view and nulls it on unbind.
 * TutorialsFragment keeps the returned Unbinder and calls unbind from onDestroyView. A second
 * unbind throws because the target has already been cleared.
 */
package com.elvodor.foresight.view.help;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class TutorialsFragment_ViewBinding implements Unbinder {
  private TutorialsFragment target;

  @UiThread
  public TutorialsFragment_ViewBinding(TutorialsFragment target, View source) {
    this.target = target;

    target.tutorialsRL = Utils.findRequiredViewAsType(source, R.id.tutorials_rl, "field 'tutorialsRL'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tutorialsRL = null;
  }
}
