/*
 * Connects the blood pressure screen's views to BloodPressureFragment and routes their taps and
 * check changes to its handler methods. The constructor looks up each view in the inflated root.
 * Every lookup except the scroll view is optional, so a layout without one of these ids leaves
 * that field null and attaches no listener. Each view that gets a listener is also kept in a
 * private field, so unbind can detach the listener after clearing the fragment's fields. unbind
 * may run only once after construction; a second call throws.
 */
package com.elvodor.foresight.view.dashboard;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.elvodor.heartadvisor.R;

public class BloodPressureFragment_ViewBinding implements Unbinder {
  private BloodPressureFragment target;

  /**
   * These fields hold views only so that unbind can remove the listeners set on them. Each stays
   * null when its id is absent from the layout.
   */
  private View videoView;

  private View addReadingView;

  private View inputSceneView;

  private View understandReadingView;

  private View understandReadingJpView;

  private View noteView;

  private View expandView;

  private View collapseView;

  private View pulseView;

  private View pressureView;

  private View yourDayView;

  /**
   * The two date arrows have no fragment field, so these two fields are the only references to
   * them.
   */
  private View rightNavView;

  private View leftNavView;

  /**
   * source must be the inflated root that contains these ids. target receives the views and
   * handles every listener call, which is why the anonymous listeners capture it as final.
   */
  public BloodPressureFragment_ViewBinding(final BloodPressureFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null rather than throw when the id is missing, so any of these views
    // may be left out of a layout.
    target.tvDateText = Utils.findOptionalViewAsType(source, R.id.tv_center_text, "field 'tvDateText'", TextView.class);
    target.chart = Utils.findOptionalViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.tvSystolicValue = Utils.findOptionalViewAsType(source, R.id.tv_systolic_value, "field 'tvSystolicValue'", TextView.class);
    target.tvDiastolicValue = Utils.findOptionalViewAsType(source, R.id.tv_diastolic_value, "field 'tvDiastolicValue'", TextView.class);
    target.tvPulseValue = Utils.findOptionalViewAsType(source, R.id.tv_pulse_value, "field 'tvPulseValue'", TextView.class);
    // Looking the view up directly keeps one reference for both the field and the listener.
    // castView passes a null view through as null, so when the id is absent the field stays null
    // and no listener is set.
    view = source.findViewById(R.id.tv_video);
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    if (view != null) {
      videoView = view;
      // The debouncing listener shares one enable flag across all such listeners. A second tap on
      // any debounced view is ignored until the posted re-enable runs, so a quick double tap calls
      // viewVideos once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.viewVideos();
        }
      });
    }
    // This follows the same pattern as the video link: the field and the debounced listener are
    // set together, or neither is set.
    view = source.findViewById(R.id.tv_add_reading);
    target.tvAddReading = Utils.castView(view, R.id.tv_add_reading, "field 'tvAddReading'", TextView.class);
    if (view != null) {
      addReadingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.addReadingClick();
        }
      });
    }
    target.rlGraphContainer = Utils.findOptionalViewAsType(source, R.id.rl_graph_container, "field 'rlGraphContainer'", RelativeLayout.class);
    view = source.findViewById(R.id.rl_input_scene);
    target.rlInputScene = Utils.castView(view, R.id.rl_input_scene, "field 'rlInputScene'", RelativeLayout.class);
    if (view != null) {
      inputSceneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.inputSceneReadingClick();
        }
      });
    }
    target.tvInputScene = Utils.findOptionalViewAsType(source, R.id.tv_input_scene_reading, "field 'tvInputScene'", TextView.class);
    target.ivInputScene = Utils.findOptionalViewAsType(source, R.id.iv_input_scene_reading, "field 'ivInputScene'", ImageView.class);
    view = source.findViewById(R.id.rl_understanding_reading);
    target.rlUnderstandReading = Utils.castView(view, R.id.rl_understanding_reading, "field 'rlUnderstandReading'", RelativeLayout.class);
    if (view != null) {
      understandReadingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.understandReadingClick();
        }
      });
    }
    // This view is bound like the one above and calls the same handler, so a layout may hold
    // either view, or both, and a tap on either has the same effect.
    view = source.findViewById(R.id.rl_understanding_reading_jp);
    target.rlUnderstandReadingJp = Utils.castView(view, R.id.rl_understanding_reading_jp, "field 'rlUnderstandReadingJp'", RelativeLayout.class);
    if (view != null) {
      understandReadingJpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.understandReadingClick();
        }
      });
    }
    target.rlEmptyTextContainer = Utils.findOptionalViewAsType(source, R.id.rl_empty_graph_view, "field 'rlEmptyTextContainer'", RelativeLayout.class);
    target.tvLastReading = Utils.findOptionalViewAsType(source, R.id.tv_last_reading_value, "field 'tvLastReading'", TextView.class);
    target.tvLastReadingLabel = Utils.findOptionalViewAsType(source, R.id.tv_last_reading_label, "field 'tvLastReadingLabel'", TextView.class);
    view = source.findViewById(R.id.iv_note);
    target.ivNote = Utils.castView(view, R.id.iv_note, "field 'ivNote'", ImageView.class);
    if (view != null) {
      noteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.noteIconClick();
        }
      });
    }
    target.ivIrregularHeartBeat = Utils.findOptionalViewAsType(source, R.id.iv_irregular_heart_beat, "field 'ivIrregularHeartBeat'", ImageView.class);
    target.ivHeartZoneError = Utils.findOptionalViewAsType(source, R.id.iv_heart_error, "field 'ivHeartZoneError'", ImageView.class);
    target.ivError = Utils.findOptionalViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    view = source.findViewById(R.id.iv_expand);
    target.ivExpand = Utils.castView(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    if (view != null) {
      expandView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.expandButtonClick();
        }
      });
    }
    view = source.findViewById(R.id.iv_collapse);
    target.ivCollapse = Utils.castView(view, R.id.iv_collapse, "field 'ivCollapse'", ImageView.class);
    if (view != null) {
      collapseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.collapseButtonClick();
        }
      });
    }
    view = source.findViewById(R.id.rb_pulse);
    target.rbPulse = Utils.castView(view, R.id.rb_pulse, "field 'rbPulse'", RadioButton.class);
    // Radio buttons report check changes, not clicks, and this listener is not debounced. It fires
    // on both checking and unchecking, including when code calls setChecked.
    if (view != null) {
      pulseView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          // The button and its new state are both forwarded, so the handler is also called when
          // the button becomes unchecked.
          target.pulseButtonCheckChanged(buttonView, isChecked);
        }
      });
    }
    view = source.findViewById(R.id.rb_pressue);
    target.rbPressure = Utils.castView(view, R.id.rb_pressue, "field 'rbPressure'", RadioButton.class);
    if (view != null) {
      pressureView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.pressureButtonCheckChanged(buttonView, isChecked);
        }
      });
    }
    target.tvEmptyView = Utils.findOptionalViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
    target.tvManual = Utils.findOptionalViewAsType(source, R.id.tv_manual, "field 'tvManual'", TextView.class);
    target.tvEmptyViewHeader = Utils.findOptionalViewAsType(source, R.id.tv_empty_view_header, "field 'tvEmptyViewHeader'", TextView.class);
    view = source.findViewById(R.id.rl_about_your_day);
    target.rlYourDay = Utils.castView(view, R.id.rl_about_your_day, "field 'rlYourDay'", RelativeLayout.class);
    if (view != null) {
      yourDayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onTellUsAboutYourDayClick();
        }
      });
    }
    target.llVitalValues = Utils.findOptionalViewAsType(source, R.id.ll_vital_values, "field 'llVitalValues'", LinearLayout.class);
    target.rlExtraLinks = Utils.findOptionalViewAsType(source, R.id.rl_extra_links, "field 'rlExtraLinks'", RelativeLayout.class);
    target.rlLastReading = Utils.findOptionalViewAsType(source, R.id.rl_last_reading, "field 'rlLastReading'", RelativeLayout.class);
    target.llGraphSectionContainer = Utils.findOptionalViewAsType(source, R.id.ll_graph_section_container, "field 'llGraphSectionContainer'", LinearLayout.class);
    // This is the only required lookup in this class. If the layout has no bp_scroll_view,
    // construction throws an IllegalStateException whose message names the field.
    target.bpScrollView = Utils.findRequiredViewAsType(source, R.id.bp_scroll_view, "field 'bpScrollView'", ScrollView.class);
    target.ocIcon = Utils.findOptionalViewAsType(source, R.id.oc_indicate, "field 'ocIcon'", ImageView.class);
    // There is no castView here because the fragment keeps no field for this arrow; only the
    // listener is attached.
    view = source.findViewById(R.id.rl_right_nav);
    if (view != null) {
      rightNavView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onNextDateClick();
        }
      });
    }
    view = source.findViewById(R.id.rl_left_nav);
    if (view != null) {
      leftNavView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onPreviousDateClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The target is read into a local before this.target is cleared, so the rest of the method can
    // still use it while a repeat call sees null and throws.
    BloodPressureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the fragment no longer holds the old layout's views after
    // unbinding.
    target.tvDateText = null;
    target.chart = null;
    target.tvSystolicValue = null;
    target.tvDiastolicValue = null;
    target.tvPulseValue = null;
    target.tvVideo = null;
    target.tvAddReading = null;
    target.rlGraphContainer = null;
    target.rlInputScene = null;
    target.tvInputScene = null;
    target.ivInputScene = null;
    target.rlUnderstandReading = null;
    target.rlUnderstandReadingJp = null;
    target.rlEmptyTextContainer = null;
    target.tvLastReading = null;
    target.tvLastReadingLabel = null;
    target.ivNote = null;
    target.ivIrregularHeartBeat = null;
    target.ivHeartZoneError = null;
    target.ivError = null;
    target.ivExpand = null;
    target.ivCollapse = null;
    target.rbPulse = null;
    target.rbPressure = null;
    target.tvEmptyView = null;
    target.tvManual = null;
    target.tvEmptyViewHeader = null;
    target.rlYourDay = null;
    target.llVitalValues = null;
    target.rlExtraLinks = null;
    target.rlLastReading = null;
    target.llGraphSectionContainer = null;
    target.bpScrollView = null;
    target.ocIcon = null;

    // Each null check mirrors the optional lookup in the constructor: a view missing from the
    // layout never received a listener, so there is nothing to remove.
    if (videoView != null) {
      videoView.setOnClickListener(null);
      videoView = null;
    }
    if (addReadingView != null) {
      addReadingView.setOnClickListener(null);
      addReadingView = null;
    }
    if (inputSceneView != null) {
      inputSceneView.setOnClickListener(null);
      inputSceneView = null;
    }
    if (understandReadingView != null) {
      understandReadingView.setOnClickListener(null);
      understandReadingView = null;
    }
    if (understandReadingJpView != null) {
      understandReadingJpView.setOnClickListener(null);
      understandReadingJpView = null;
    }
    if (noteView != null) {
      noteView.setOnClickListener(null);
      noteView = null;
    }
    if (expandView != null) {
      expandView.setOnClickListener(null);
      expandView = null;
    }
    if (collapseView != null) {
      collapseView.setOnClickListener(null);
      collapseView = null;
    }
    // The checked-change listener belongs to CompoundButton, so the stored View is cast back
    // before that listener is cleared. Calling setOnClickListener(null) here would leave the check
    // listener attached.
    if (pulseView != null) {
      ((CompoundButton) pulseView).setOnCheckedChangeListener(null);
      pulseView = null;
    }
    if (pressureView != null) {
      ((CompoundButton) pressureView).setOnCheckedChangeListener(null);
      pressureView = null;
    }
    if (yourDayView != null) {
      yourDayView.setOnClickListener(null);
      yourDayView = null;
    }
    // Because the fragment has no fields for the nav arrows, removing their listeners is all the
    // cleanup they need.
    if (rightNavView != null) {
      rightNavView.setOnClickListener(null);
      rightNavView = null;
    }
    if (leftNavView != null) {
      leftNavView.setOnClickListener(null);
      leftNavView = null;
    }
  }
}
