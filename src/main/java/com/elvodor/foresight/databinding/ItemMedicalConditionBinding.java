/*
 * Declares the typed binding for R.layout.item_medical_condition. It gives final references to
 * seventeen views, including two ForesightEditText inputs, two ForesightButton buttons, three
 * plain TextView error views and a SwipeLayout. It stores a DrawableResolver and an IconNames
 * behind abstract setters that a subclass must implement. The static inflate and bind overloads
 * without a component fetch the default DataBindingComponent and call the overload that takes one.
 * That overload uses DataBindingUtil and casts the result to this type.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.elvodor.foresight.utils.ForesightButton;
import com.elvodor.foresight.utils.ForesightEditText;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class ItemMedicalConditionBinding extends ViewDataBinding {

    /**
     * Takes the views already located by the subclass, in the order the fields are declared.
     * _localFieldCount goes to ViewDataBinding to size its observed-field table.
     */
    protected ItemMedicalConditionBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottonContainer
        , View divider
        , Guideline guideline
        , ForesightTextView insertValue1
        , ForesightEditText insertValue1Et
        , ForesightTextView insertValue2
        , ForesightEditText insertValue2Et
        , ImageView ivDelete
        , ForesightTextView medicalConditionTv
        , ForesightButton noButton
        , RelativeLayout rlDelete
        , SwipeLayout swipeItemMedical
        , LinearLayout swipeSectionMedical
        , TextView tvCholestrolErrorView
        , TextView tvDiastolicErrorView
        , TextView tvSystolicErrorView
        , ForesightButton yesButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottonContainer = bottonContainer;
        this.divider = divider;
        this.guideline = guideline;
        this.insertValue1 = insertValue1;
        this.insertValue1Et = insertValue1Et;
        this.insertValue2 = insertValue2;
        this.insertValue2Et = insertValue2Et;
        this.ivDelete = ivDelete;
        this.medicalConditionTv = medicalConditionTv;
        this.noButton = noButton;
        this.rlDelete = rlDelete;
        this.swipeItemMedical = swipeItemMedical;
        this.swipeSectionMedical = swipeSectionMedical;
        this.tvCholestrolErrorView = tvCholestrolErrorView;
        this.tvDiastolicErrorView = tvDiastolicErrorView;
        this.tvSystolicErrorView = tvSystolicErrorView;
        this.yesButton = yesButton;
    }

    /**
     * The name is used as it stands; it is a ConstraintLayout reference.
     */
    public final ConstraintLayout bottonContainer;
    public final View divider;
    /**
     * A ConstraintLayout Guideline, exposed so code can read or move it through the binding.
     */
    public final Guideline guideline;
    public final ForesightTextView insertValue1;
    /**
     * Paired with insertValue1; the ForesightTextView and the ForesightEditText are separate views
     * that are both kept.
     */
    public final ForesightEditText insertValue1Et;
    public final ForesightTextView insertValue2;
    public final ForesightEditText insertValue2Et;
    public final ImageView ivDelete;
    public final ForesightTextView medicalConditionTv;
    public final ForesightButton noButton;
    public final RelativeLayout rlDelete;
    /**
     * The SwipeLayout is typed as such here, while swipeSectionMedical is only a LinearLayout.
     * Swipe calls go through this field.
     */
    public final SwipeLayout swipeItemMedical;
    public final LinearLayout swipeSectionMedical;
    /**
     * This and the next two fields are plain TextView rather than ForesightTextView, so only
     * TextView methods are available on them without a cast.
     */
    public final TextView tvCholestrolErrorView;
    public final TextView tvDiastolicErrorView;
    public final TextView tvSystolicErrorView;
    public final ForesightButton yesButton;

    /**
     * Abstract; an implementation may queue a rebind so a new resolver reaches the views.
     */
    public abstract void setIconViewModel(@androidx.annotation.Nullable DrawableResolver iconViewModel);
    /**
     * Abstract, with nothing here to say whether storing it affects the views.
     */
    public abstract void setIconNames(@androidx.annotation.Nullable IconNames IconNames);

    @androidx.annotation.NonNull
    public static ItemMedicalConditionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemMedicalConditionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup root, boolean attachToRoot, @androidx.annotation.NonNull androidx.databinding.DataBindingComponent component) {
        // The cast is valid because the layout inflated is item_medical_condition. With
        // attachToRoot false, root only supplies layout parameters.
        return (ItemMedicalConditionBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_medical_condition, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ItemMedicalConditionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemMedicalConditionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull androidx.databinding.DataBindingComponent component) {
        // No parent is given, so the inflated root has no parent-derived layout parameters until
        // it is attached.
        return (ItemMedicalConditionBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_medical_condition, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ItemMedicalConditionBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemMedicalConditionBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.NonNull androidx.databinding.DataBindingComponent component) {
        // Wraps a view already inflated from item_medical_condition instead of inflating a new
        // tree.
        return (ItemMedicalConditionBinding)bind(component, view, R.layout.item_medical_condition);
    }
    /**
     * Null until setIconViewModel is implemented to store a value; the getter returns the last
     * value stored.
     */
    protected DrawableResolver mIconViewModel;
    public DrawableResolver getIconViewModel() {
        return mIconViewModel;
    }
    /**
     * Likewise stays null until the subclass's setIconNames assigns it.
     */
    protected IconNames mIconNames;
    public IconNames getIconNames() {
        return mIconNames;
    }
}
