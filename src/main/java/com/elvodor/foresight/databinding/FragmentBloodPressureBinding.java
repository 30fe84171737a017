/*
 * Declares the shared binding type for the blood pressure screen layout: one final field per view,
 * two bindable variables, and static factories that inflate or bind
 * R.layout.fragment_blood_pressure through DataBindingUtil. Two concrete subclasses fill the view
 * fields from different layout variants, so each field holds either a view or null depending on
 * which subclass the library returns. Callers get an instance from inflate or bind, then set the
 * icon resolver through setIconViewModel, and the concrete class decides what, if anything, to
 * redraw. The getters only return the last values stored by the subclass setters.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

/**
 * Abstract so that each layout variant supplies its own view mapping and binding logic; any view
 * field below may be null when that variant's layout lacks the view, so check before use.
 */
public abstract class FragmentBloodPressureBinding extends ViewDataBinding {
  /**
   * Root in both variants: each subclass passes bindings[0] here and clears its tag after
   * construction.
   */
  public final ScrollView bpScrollView;

  /**
   * Set only by FragmentBloodPressureBindingLandImpl, from slot 14;
   * FragmentBloodPressureBindingImpl passes null.
   */
  public final LineChart chart;

  /**
   * FragmentBloodPressureBindingImpl and FragmentBloodPressureBindingLandImpl both pass null here.
   */
  public final View dividerReading;

  /**
   * FragmentBloodPressureBindingImpl fills this from slot 5, found by id;
   * FragmentBloodPressureBindingLandImpl fills it from slot 1, found by tag, and then clears that
   * tag.
   */
  public final View graphSection;

  public final RadioGroup graphSelectorRg;

  public final ImageView ivCollapse;

  public final ImageView ivError;

  public final ImageView ivHeartError;

  public final ImageView ivInputSceneArrow;

  /**
   * The only view either subclass writes from a variable: FragmentBloodPressureBindingImpl sets
   * its drawable from the icon resolver, and it is null in FragmentBloodPressureBindingLandImpl.
   */
  public final ImageView ivInputSceneReading;

  public final ImageView ivIrregularHeartBeat;

  public final ImageView ivLeftNav;

  public final ImageView ivNote;

  public final ImageView ivRightNav;

  public final ImageView ivUnderstandArrow;

  public final ImageView ivUnderstandArrowJp;

  /**
   * Like dividerReading, both subclasses pass null here, and also for rlGraphTopContainer,
   * rlValueContainer and rlValuesContainer.
   */
  public final LinearLayout llGraphSectionContainer;

  public final LinearLayout llVitalValues;

  public final ImageView ocIndicate;

  /**
   * Set only by FragmentBloodPressureBindingLandImpl, together with rbPulse and graphSelectorRg.
   */
  public final RadioButton rbPressue;

  public final RadioButton rbPulse;

  public final View rgGraphChooser;

  public final View rlAboutYourDay;

  public final RelativeLayout rlAdditionalValues;

  /**
   * Set only by FragmentBloodPressureBindingImpl, from slot 1, a view located by tag rather than
   * id.
   */
  public final RelativeLayout rlBpContainer;

  public final RelativeLayout rlDateContainer;

  public final View rlDateNavigationContainer;

  public final RelativeLayout rlDateSection;

  public final RelativeLayout rlExtraLinks;

  public final RelativeLayout rlGraphContainer;

  public final RelativeLayout rlGraphTopContainer;

  public final RelativeLayout rlInputScene;

  public final RelativeLayout rlLastReading;

  public final RelativeLayout rlLeftNav;

  public final RelativeLayout rlRightNav;

  public final RelativeLayout rlUnderstandingReading;

  public final RelativeLayout rlUnderstandingReadingJp;

  public final RelativeLayout rlValueContainer;

  public final LinearLayout rlValuesContainer;

  public final TextView tvAddReading;

  public final TextView tvCenterText;

  public final TextView tvDiastolicLabel;

  public final TextView tvDiastolicUnit;

  public final TextView tvDiastolicValue;

  public final TextView tvInputSceneReading;

  public final TextView tvLastReadingLabel;

  public final TextView tvLastReadingValue;

  public final TextView tvManual;

  public final TextView tvPulseLabel;

  public final TextView tvPulseUnit;

  public final TextView tvPulseValue;

  public final TextView tvSystolicLabel;

  public final TextView tvSystolicUnit;

  public final TextView tvSystolicValue;

  public final TextView tvUnderstandYourReading;

  public final TextView tvUnderstandYourReadingJp;

  public final TextView tvVideo;

  /**
   * Backing store for the iconViewModel variable, written only by the subclass setters;
   * FragmentBloodPressureBindingImpl reads it in executeBindings to pick the input-scene drawable.
   */
  protected DrawableResolver mIconViewModel;

  /**
   * Backing store for iconNames; no subclass reads it while binding, so changing it redraws
   * nothing.
   */
  protected IconNames mIconNames;

  /**
   * Arguments are assigned by position, so a subclass must pass views in exactly this order; a
   * view placed in the wrong slot still compiles whenever the types match (any View fits
   * rgGraphChooser, for example) and ends up under the wrong field.
   */
  protected FragmentBloodPressureBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ScrollView bpScrollView, LineChart chart, View dividerReading, View graphSection,
      RadioGroup graphSelectorRg, ImageView ivCollapse, ImageView ivError, ImageView ivHeartError,
      ImageView ivInputSceneArrow, ImageView ivInputSceneReading, ImageView ivIrregularHeartBeat,
      ImageView ivLeftNav, ImageView ivNote, ImageView ivRightNav, ImageView ivUnderstandArrow,
      ImageView ivUnderstandArrowJp, LinearLayout llGraphSectionContainer,
      LinearLayout llVitalValues, ImageView ocIndicate, RadioButton rbPressue, RadioButton rbPulse,
      View rgGraphChooser, View rlAboutYourDay, RelativeLayout rlAdditionalValues,
      RelativeLayout rlBpContainer, RelativeLayout rlDateContainer,
      View rlDateNavigationContainer, RelativeLayout rlDateSection, RelativeLayout rlExtraLinks,
      RelativeLayout rlGraphContainer, RelativeLayout rlGraphTopContainer,
      RelativeLayout rlInputScene, RelativeLayout rlLastReading, RelativeLayout rlLeftNav,
      RelativeLayout rlRightNav, RelativeLayout rlUnderstandingReading,
      RelativeLayout rlUnderstandingReadingJp, RelativeLayout rlValueContainer,
      LinearLayout rlValuesContainer, TextView tvAddReading, TextView tvCenterText,
      TextView tvDiastolicLabel, TextView tvDiastolicUnit, TextView tvDiastolicValue,
      TextView tvInputSceneReading, TextView tvLastReadingLabel, TextView tvLastReadingValue,
      TextView tvManual, TextView tvPulseLabel, TextView tvPulseUnit, TextView tvPulseValue,
      TextView tvSystolicLabel, TextView tvSystolicUnit, TextView tvSystolicValue,
      TextView tvUnderstandYourReading, TextView tvUnderstandYourReadingJp, TextView tvVideo) {
    // _localFieldCount is the number of observable fields tracked; both subclasses pass 0, and
    // their onFieldChange handles no ids.
    super(_bindingComponent, _root, _localFieldCount);
    this.bpScrollView = bpScrollView;
    this.chart = chart;
    this.dividerReading = dividerReading;
    this.graphSection = graphSection;
    this.graphSelectorRg = graphSelectorRg;
    this.ivCollapse = ivCollapse;
    this.ivError = ivError;
    this.ivHeartError = ivHeartError;
    this.ivInputSceneArrow = ivInputSceneArrow;
    this.ivInputSceneReading = ivInputSceneReading;
    this.ivIrregularHeartBeat = ivIrregularHeartBeat;
    this.ivLeftNav = ivLeftNav;
    this.ivNote = ivNote;
    this.ivRightNav = ivRightNav;
    this.ivUnderstandArrow = ivUnderstandArrow;
    this.ivUnderstandArrowJp = ivUnderstandArrowJp;
    this.llGraphSectionContainer = llGraphSectionContainer;
    this.llVitalValues = llVitalValues;
    this.ocIndicate = ocIndicate;
    this.rbPressue = rbPressue;
    this.rbPulse = rbPulse;
    this.rgGraphChooser = rgGraphChooser;
    this.rlAboutYourDay = rlAboutYourDay;
    this.rlAdditionalValues = rlAdditionalValues;
    this.rlBpContainer = rlBpContainer;
    this.rlDateContainer = rlDateContainer;
    this.rlDateNavigationContainer = rlDateNavigationContainer;
    this.rlDateSection = rlDateSection;
    this.rlExtraLinks = rlExtraLinks;
    this.rlGraphContainer = rlGraphContainer;
    this.rlGraphTopContainer = rlGraphTopContainer;
    this.rlInputScene = rlInputScene;
    this.rlLastReading = rlLastReading;
    this.rlLeftNav = rlLeftNav;
    this.rlRightNav = rlRightNav;
    this.rlUnderstandingReading = rlUnderstandingReading;
    this.rlUnderstandingReadingJp = rlUnderstandingReadingJp;
    this.rlValueContainer = rlValueContainer;
    this.rlValuesContainer = rlValuesContainer;
    this.tvAddReading = tvAddReading;
    this.tvCenterText = tvCenterText;
    this.tvDiastolicLabel = tvDiastolicLabel;
    this.tvDiastolicUnit = tvDiastolicUnit;
    this.tvDiastolicValue = tvDiastolicValue;
    this.tvInputSceneReading = tvInputSceneReading;
    this.tvLastReadingLabel = tvLastReadingLabel;
    this.tvLastReadingValue = tvLastReadingValue;
    this.tvManual = tvManual;
    this.tvPulseLabel = tvPulseLabel;
    this.tvPulseUnit = tvPulseUnit;
    this.tvPulseValue = tvPulseValue;
    this.tvSystolicLabel = tvSystolicLabel;
    this.tvSystolicUnit = tvSystolicUnit;
    this.tvSystolicValue = tvSystolicValue;
    this.tvUnderstandYourReading = tvUnderstandYourReading;
    this.tvUnderstandYourReadingJp = tvUnderstandYourReadingJp;
    this.tvVideo = tvVideo;
  }

  /**
   * FragmentBloodPressureBindingImpl marks itself dirty and schedules a rebind;
   * FragmentBloodPressureBindingLandImpl only stores the value.
   */
  public abstract void setIconViewModel(DrawableResolver iconViewModel);

  /**
   * Returns null until a setter has stored a value.
   */
  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  /**
   * Neither subclass schedules a rebind from this setter.
   */
  public abstract void setIconNames(IconNames iconNames);

  public IconNames getIconNames() {
    return mIconNames;
  }

  public static FragmentBloodPressureBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBloodPressureBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // The cast holds because the library builds a binding for fragment_blood_pressure and both
    // variants extend this class; with attachToRoot true the inflated view is also added to root.
    return (FragmentBloodPressureBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_blood_pressure, root, attachToRoot, component);
  }

  public static FragmentBloodPressureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBloodPressureBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (FragmentBloodPressureBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_blood_pressure, null, false, component);
  }

  public static FragmentBloodPressureBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBloodPressureBinding bind(View view, DataBindingComponent component) {
    // Wraps a view already inflated from fragment_blood_pressure; the layout id lets the library
    // choose the binding for that variant.
    return (FragmentBloodPressureBinding)bind(component, view, R.layout.fragment_blood_pressure);
  }
}
