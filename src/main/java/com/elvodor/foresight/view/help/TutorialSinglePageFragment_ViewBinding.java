/*
 * Binds the full-screen FrameLayout of TutorialSinglePageFragment from a source view and clears it
 * again on unbind. findRequiredViewAsType throws if the view is missing or of another type, and a
 * second unbind throws because the target is gone.
 */
package com.elvodor.foresight.view.help;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class TutorialSinglePageFragment_ViewBinding implements Unbinder {
  private TutorialSinglePageFragment target;

  @UiThread
  public TutorialSinglePageFragment_ViewBinding(TutorialSinglePageFragment target, View source) {
    this.target = target;

    target.flImageFullScreen = Utils.findRequiredViewAsType(source, R.id.fl_tutorial_full_screen_container, "field 'flImageFullScreen'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialSinglePageFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flImageFullScreen = null;
  }
}
