/*
 * Declares the typed binding for R.layout.item_events_notes, a row built on a SwipeLayout. It
 * holds final references to eight views and stores a DrawableResolver and an IconNames for a
 * subclass to apply. The static inflate and bind overloads that take no component fill in the
 * default DataBindingComponent. They then call the overload that goes through DataBindingUtil and
 * casts the result to this type. The two setters are abstract, so the subclass controls whether
 * setting a value triggers a rebind.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.elvodor.foresight.utils.ForesightButton;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class ItemEventsNotesBinding extends ViewDataBinding {

    /**
     * Receives the views already located by the subclass. _localFieldCount goes straight to
     * ViewDataBinding, which sizes its observed-field table with it.
     */
    protected ItemEventsNotesBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ForesightButton addNoteBt
        , View divider
        , ForesightButton editNoteBt
        , ForesightTextView eventsTv
        , ImageView ivDelete
        , ForesightTextView notesTv
        , RelativeLayout rlDeleteEvent
        , SwipeLayout swipeSectionEvent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNoteBt = addNoteBt;
        this.divider = divider;
        this.editNoteBt = editNoteBt;
        this.eventsTv = eventsTv;
        this.ivDelete = ivDelete;
        this.notesTv = notesTv;
        this.rlDeleteEvent = rlDeleteEvent;
        this.swipeSectionEvent = swipeSectionEvent;
    }

    public final ForesightButton addNoteBt;
    /**
     * Typed only as View, so only plain View operations are available on it without a cast.
     */
    public final View divider;
    public final ForesightButton editNoteBt;
    public final ForesightTextView eventsTv;
    /**
     * Declared as an ImageView, so image drawables can be set on it directly; the subclass does
     * this with the delete icon.
     */
    public final ImageView ivDelete;
    public final ForesightTextView notesTv;
    public final RelativeLayout rlDeleteEvent;
    /**
     * A SwipeLayout from the com.daimajia swipe library, declared as a field here. Swipe behavior
     * is driven through this reference.
     */
    public final SwipeLayout swipeSectionEvent;

    /**
     * Abstract; an implementation may queue a rebind so a new resolver reaches the views.
     */
    public abstract void setIconViewModel(@androidx.annotation.Nullable DrawableResolver iconViewModel);
    /**
     * Abstract; the implementation may store the value without queuing a rebind.
     */
    public abstract void setIconNames(@androidx.annotation.Nullable IconNames IconNames);

    @androidx.annotation.NonNull
    public static ItemEventsNotesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemEventsNotesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup root, boolean attachToRoot, @androidx.annotation.NonNull androidx.databinding.DataBindingComponent component) {
        // The cast is valid because the layout inflated is item_events_notes. With attachToRoot
        // false, root only lends layout parameters.
        return (ItemEventsNotesBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_events_notes, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ItemEventsNotesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemEventsNotesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull androidx.databinding.DataBindingComponent component) {
        // Uses no parent, so the row's root has no parent-derived layout parameters until the
        // caller adds it to a ViewGroup.
        return (ItemEventsNotesBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_events_notes, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ItemEventsNotesBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemEventsNotesBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.NonNull androidx.databinding.DataBindingComponent component) {
        // Builds the binding around a view that already came from item_events_notes instead of
        // inflating again.
        return (ItemEventsNotesBinding)bind(component, view, R.layout.item_events_notes);
    }
    /**
     * Stays null until setIconViewModel runs; the getter returns the last stored value or null.
     */
    protected DrawableResolver mIconViewModel;
    public DrawableResolver getIconViewModel() {
        return mIconViewModel;
    }
    /**
     * Likewise null until setIconNames stores a value.
     */
    protected IconNames mIconNames;
    public IconNames getIconNames() {
        return mIconNames;
    }
}
