/*
 * Fills a TutorialsViewHolder's title and image fields from its item view by id, and clears them
 * again on unbind.
 */
package com.elvodor.foresight.view.help.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class TutorialsAdapter$TutorialsViewHolder_ViewBinding implements Unbinder {
  private TutorialsAdapter.TutorialsViewHolder target;

  public TutorialsAdapter$TutorialsViewHolder_ViewBinding(TutorialsAdapter.TutorialsViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is absent from source or the found view has a different type.
    target.tutorialTileTV = Utils.findRequiredViewAsType(source, R.id.tutorial_tile_tv, "field 'tutorialTileTV'", TextView.class);
    target.tutorialImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'tutorialImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    TutorialsAdapter.TutorialsViewHolder target = this.target;
    // unbind can run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tutorialTileTV = null;
    target.tutorialImage = null;
  }
}
