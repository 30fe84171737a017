/*
 * Landscape large-screen variant of the muscle and fat tile binding, with the same views and
 * bindings as its parent.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp-land/layout_overview_muscle_fat_tile: the same views and bindings as layout/layout_overview_muscle_fat_tile.
 */
public class LayoutOverviewMuscleFatTileBindingSw600dpLandImpl extends LayoutOverviewMuscleFatTileBindingImpl {

  /**
   * The parent constructor maps the views, clears their tags and schedules the first bind; nothing
   * else is added here.
   */
  public LayoutOverviewMuscleFatTileBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
