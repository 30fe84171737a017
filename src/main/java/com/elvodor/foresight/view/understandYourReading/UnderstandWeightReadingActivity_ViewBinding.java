/*
 * Connects an UnderstandWeightReadingActivity to its views. The constructor looks up each id in
 * the source view, stores the results in the activity's fields, and wires both radio buttons'
 * checked changes to the activity's handlers. unbind undoes this exactly once, nulling the fields
 * and detaching the listeners so the views stop referring to the activity.
 */
package com.elvodor.foresight.view.understandYourReading;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class UnderstandWeightReadingActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as already gone.
     */
    private UnderstandWeightReadingActivity target;

    /**
     * Set only for radio buttons actually found, so unbind removes exactly the listeners that were
     * added.
     */
    private View viewRbMeasurements;
    private View viewRbMeasurementWeight;

    public UnderstandWeightReadingActivity_ViewBinding(final UnderstandWeightReadingActivity target, View source) {
        this.target = target;

        View view;
        // Plain lookup, because the button may be missing, matching @Optional; the listener is
        // attached only when the view exists.
        view = source.findViewById(R.id.rb_measurements);
        target.rbMeasurements = Utils.castView(view, R.id.rb_measurements, "field 'rbMeasurements'", RadioButton.class);
        if (view != null) {
            viewRbMeasurements = view;
            ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Forwards every change, checked or not; the handler ignores unchecking.
                    target.onCheckedMeasurements(isChecked);
                }
            });
        }
        // Required lookups: binding fails if one of these ids is absent or has another type,
        // unlike the radio buttons and panels.
        target.tvBreakfastTwoHours = Utils.findRequiredViewAsType(source, R.id.tv_breakfast_two_hour, "field 'tvBreakfastTwoHours'", TextView.class);
        target.tvLunchTwoHours = Utils.findRequiredViewAsType(source, R.id.tv_lunch_two_hour, "field 'tvLunchTwoHours'", TextView.class);
        target.tvDinnerTwoHours = Utils.findRequiredViewAsType(source, R.id.tv_dinner_two_hour, "field 'tvDinnerTwoHours'", TextView.class);
        view = source.findViewById(R.id.rb_measurement_weight);
        target.rbMeasurementsWeight = Utils.castView(view, R.id.rb_measurement_weight, "field 'rbMeasurementsWeight'", RadioButton.class);
        if (view != null) {
            viewRbMeasurementWeight = view;
            ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    target.onCheckedMeasurementWeight(isChecked);
                }
            });
        }
        // Panels use plain findViewById, so a layout without them leaves the @Nullable fields
        // null, which the activity checks before each use.
        target.clMeasurments = source.findViewById(R.id.cl_measurements);
        target.clMeasurementsWeight = source.findViewById(R.id.cl_measurements_weight);
        target.rvMesurements = Utils.findRequiredViewAsType(source, R.id.rv_measurements, "field 'rvMesurements'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UnderstandWeightReadingActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be freed even while the activity object lives on.
        target.rbMeasurements = null;
        target.tvBreakfastTwoHours = null;
        target.tvLunchTwoHours = null;
        target.tvDinnerTwoHours = null;
        target.rbMeasurementsWeight = null;
        target.clMeasurments = null;
        target.clMeasurementsWeight = null;
        target.rvMesurements = null;

        // Removing the listeners breaks the path from each view back to the activity through the
        // anonymous listener.
        if (viewRbMeasurements != null) {
            ((CompoundButton) viewRbMeasurements).setOnCheckedChangeListener(null);
            viewRbMeasurements = null;
        }
        if (viewRbMeasurementWeight != null) {
            ((CompoundButton) viewRbMeasurementWeight).setOnCheckedChangeListener(null);
            viewRbMeasurementWeight = null;
        }
    }
}
