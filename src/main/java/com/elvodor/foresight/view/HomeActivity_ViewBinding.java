/*
 * Created with the activity, the binding finds bottom_navigation in the decor view, or in a root
 * the caller supplies, and stores it in the activity's field. unbind clears that field and also
 * drops the binding's own reference to the activity.
 */
package com.elvodor.foresight.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elvodor.heartadvisor.R;

/**
 * Binds Home's bottom navigation. unbind clears it and may run only once.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so the binding stops holding the activity and a
    // second call hits the check above.
    this.target = null;

    target.bottomNavigationView = null;
  }
}
