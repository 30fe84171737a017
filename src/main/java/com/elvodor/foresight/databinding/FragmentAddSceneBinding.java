/*
 * Holds the views of the fragment_add_scene layout as public final fields and provides static
 * factories that create or attach its binding. Both inflate overloads and both bind overloads fall
 * back to DataBindingUtil's default component when none is given. They cast the result to this
 * type, which relies on the layout id resolving to one of its subclasses. Those subclasses fill
 * the fields per screen configuration, and a field is null where that configuration's layout has
 * no such view.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elvodor.heartadvisor.R;

public abstract class FragmentAddSceneBinding extends ViewDataBinding {

    public final Button btClear;
    public final EditText etNotes;
    /**
     * Both guidelines are null when the default layout variant is bound, because only the sw600dp
     * variant passes them in. Check for null before using them.
     */
    public final Guideline glContentEnd;
    public final Guideline glContentStart;
    public final ConstraintLayout llAddReadingContainerBackground;
    public final LinearLayout llSceneContainer;
    public final LinearLayout llSceneContainerLeft;
    public final LinearLayout llSceneContainerRight;
    public final TextInputLayout tiNotes;
    public final TextView tvMeasurementHeader;
    public final TextView tvNoteHeader;

    /**
     * Subclasses pass the views in this parameter order, and the local field count goes straight
     * to ViewDataBinding.
     */
    protected FragmentAddSceneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      Button btClear, EditText etNotes,
                                      Guideline glContentEnd, Guideline glContentStart,
                                      ConstraintLayout llAddReadingContainerBackground, LinearLayout llSceneContainer, LinearLayout llSceneContainerLeft,
                                      LinearLayout llSceneContainerRight, TextInputLayout tiNotes, TextView tvMeasurementHeader,
                                      TextView tvNoteHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClear = btClear;
        this.etNotes = etNotes;
        this.glContentEnd = glContentEnd;
        this.glContentStart = glContentStart;
        this.llAddReadingContainerBackground = llAddReadingContainerBackground;
        this.llSceneContainer = llSceneContainer;
        this.llSceneContainerLeft = llSceneContainerLeft;
        this.llSceneContainerRight = llSceneContainerRight;
        this.tiNotes = tiNotes;
        this.tvMeasurementHeader = tvMeasurementHeader;
        this.tvNoteHeader = tvNoteHeader;
    }

    public static FragmentAddSceneBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddSceneBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates fragment_add_scene with the given parent. attachToRoot decides whether the new
        // view is added to that parent.
        return (FragmentAddSceneBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_add_scene, root, attachToRoot, bindingComponent);
    }
    public static FragmentAddSceneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent with attachToRoot false. The caller must add the returned root view
     * itself, and no parent layout parameters are applied during inflation.
     */
    public static FragmentAddSceneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (FragmentAddSceneBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_add_scene, null, false, bindingComponent);
    }
    public static FragmentAddSceneBinding bind(View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddSceneBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout id passed here tells the library which binding class to create for the view.
        return (FragmentAddSceneBinding)bind(bindingComponent, view, R.layout.fragment_add_scene);
    }
}
