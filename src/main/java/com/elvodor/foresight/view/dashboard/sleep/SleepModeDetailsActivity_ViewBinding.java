/*
 * Connects SleepModeDetailsActivity's expand and collapse handlers to their views for
 * ButterKnife.bind. Both views are optional: when findViewById returns null, no listener is set
 * and the matching field stays null. unbind checks for that null before removing a listener.
 * Clicks go through DebouncingOnClickListener, so repeated taps before its reset runs call the
 * handler once.
 */
package com.elvodor.foresight.view.dashboard.sleep;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.elvodor.heartadvisor.R;

public class SleepModeDetailsActivity_ViewBinding
		implements Unbinder {

	private SleepModeDetailsActivity target;

	private View expandView;

	private View collapseView;

	public SleepModeDetailsActivity_ViewBinding(final SleepModeDetailsActivity target, View source) {
		this.target = target;

		View view;
		view = source.findViewById(R.id.iv_expand_sleep_details);
		if (view != null) {
			expandView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					target.expandButtonClick();
				}
			});
		}
		view = source.findViewById(R.id.iv_collapse_sleep_details);
		if (view != null) {
			collapseView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					target.collapseButtonClick();
				}
			});
		}
	}

	@Override
	public void unbind() {
		// A null target means unbind already ran, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		if (expandView != null) {
			expandView.setOnClickListener(null);
			expandView = null;
		}
		if (collapseView != null) {
			collapseView.setOnClickListener(null);
			collapseView = null;
		}
	}
}
