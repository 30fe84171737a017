/*
 * Holds typed references to the views of the fragment_profile layout and the two variables that
 * its binding expressions read. It also provides static factories that create a binding from a
 * layout inflater or from a view that already exists. Each inflate overload without a component
 * fills in DataBindingUtil's default component and forwards to the overload that takes one, which
 * inflates R.layout.fragment_profile and casts the result. bind does the same for a view that is
 * already inflated. Subclasses supply the variable setters and the code that pushes values into
 * the views, so the view fields are final and set once in the constructor.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

/**
 * Callers depend on this one type; the three subclasses in this package differ in how they map
 * view slots and in whether guideline2 exists.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContainer;
    /**
     * guideline2 is the only nullable view field because the landscape subclass passes null for
     * it, so check it before use.
     */
    @Nullable
    public final Guideline guideline2;
    @NonNull
    public final RelativeLayout rlAccountSettings;
    @NonNull
    public final RelativeLayout rlAppWatchSettings;
    @NonNull
    public final RelativeLayout rlAutoSleep;
    @NonNull
    public final RelativeLayout rlConnectedDevice;
    @NonNull
    public final RelativeLayout rlEvents;
    @NonNull
    public final RelativeLayout rlGoals;
    @NonNull
    public final RelativeLayout rlLogout;
    @NonNull
    public final RelativeLayout rlMedicalConditions;
    @NonNull
    public final RelativeLayout rlPersonalInformation;
    @NonNull
    public final RelativeLayout rlSleepAuto;
    @NonNull
    public final TextView tvAccountSettings;
    @NonNull
    public final TextView tvAppWatchSettings;
    @NonNull
    public final TextView tvAuto;
    @NonNull
    public final TextView tvAutoSleep;
    @NonNull
    public final TextView tvBloodPressure;
    @NonNull
    public final TextView tvConnectedDevice;
    @NonNull
    public final TextView tvEvents;
    @NonNull
    public final TextView tvGoals;
    @NonNull
    public final TextView tvPersonalInformation;
    @NonNull
    public final TextView tvProfileLogout;

    /**
     * Written by the subclasses' setIconViewModel and read during their rebinding pass to look up
     * each row's start icon; a null value leaves those icons empty.
     */
    protected DrawableResolver mIconViewModel;
    /**
     * Stored by setIconNames, but the subclasses' rebinding code does not read it and uses static
     * IconNames constants instead.
     */
    protected IconNames mIconNames;

    /**
     * _localFieldCount is the number of observable fields the binding watches, and all three
     * subclasses pass 0. Each view argument is stored unchanged, so a subclass must pass its views
     * in exactly this parameter order.
     */
    protected FragmentProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout clContainer, Guideline guideline2, RelativeLayout rlAccountSettings,
                                     RelativeLayout rlAppWatchSettings, RelativeLayout rlAutoSleep, RelativeLayout rlConnectedDevice,
                                     RelativeLayout rlEvents, RelativeLayout rlGoals, RelativeLayout rlLogout,
                                     RelativeLayout rlMedicalConditions, RelativeLayout rlPersonalInformation,
                                     RelativeLayout rlSleepAuto, TextView tvAccountSettings, TextView tvAppWatchSettings,
                                     TextView tvAuto, TextView tvAutoSleep, TextView tvBloodPressure, TextView tvConnectedDevice,
                                     TextView tvEvents, TextView tvGoals, TextView tvPersonalInformation, TextView tvProfileLogout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.guideline2 = guideline2;
        this.rlAccountSettings = rlAccountSettings;
        this.rlAppWatchSettings = rlAppWatchSettings;
        this.rlAutoSleep = rlAutoSleep;
        this.rlConnectedDevice = rlConnectedDevice;
        this.rlEvents = rlEvents;
        this.rlGoals = rlGoals;
        this.rlLogout = rlLogout;
        this.rlMedicalConditions = rlMedicalConditions;
        this.rlPersonalInformation = rlPersonalInformation;
        this.rlSleepAuto = rlSleepAuto;
        this.tvAccountSettings = tvAccountSettings;
        this.tvAppWatchSettings = tvAppWatchSettings;
        this.tvAuto = tvAuto;
        this.tvAutoSleep = tvAutoSleep;
        this.tvBloodPressure = tvBloodPressure;
        this.tvConnectedDevice = tvConnectedDevice;
        this.tvEvents = tvEvents;
        this.tvGoals = tvGoals;
        this.tvPersonalInformation = tvPersonalInformation;
        this.tvProfileLogout = tvProfileLogout;
    }

    /**
     * Implementations mark the icon bindings dirty and request a rebind rather than updating the
     * views directly.
     */
    public abstract void setIconViewModel(@Nullable DrawableResolver mIconViewModel);

    @Nullable
    public DrawableResolver getIconViewModel() {
        return mIconViewModel;
    }

    /**
     * Implementations only store the value and request no rebind.
     */
    public abstract void setIconNames(@Nullable IconNames mIconNames);

    @Nullable
    public IconNames getIconNames() {
        return mIconNames;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app has installed one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters,
        // as with a plain LayoutInflater. The cast holds because every binding class for this
        // layout extends this type; which subclass comes back depends on the layout resource that
        // was resolved.
        return (FragmentProfileBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot,
                component);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added to one.
        return (FragmentProfileBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_profile, null, false, component);
    }

    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Uses the inherited static ViewDataBinding.bind to build the binding for this layout id
        // from an already inflated view, then casts it to this type.
        return (FragmentProfileBinding) bind(component, view, R.layout.fragment_profile);
    }
}
