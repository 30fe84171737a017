/*
 * Declares the typed binding for R.layout.item_device_list. It keeps final references to four
 * views, stores a DrawableResolver and an IconNames, and offers static inflate and bind factories.
 * Each factory that takes no component fetches the default DataBindingComponent and calls the
 * overload that does. That overload goes through DataBindingUtil and casts the result to this
 * type. Subclasses implement the two setters and decide when the stored values reach the views.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.ForesightButton;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class ItemDeviceListBinding extends ViewDataBinding {

    /**
     * _localFieldCount is forwarded to ViewDataBinding and sizes its table of observed fields. The
     * views arrive already found by the subclass.
     */
    protected ItemDeviceListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView deviceImage
        , ForesightTextView editButton
        , ForesightTextView foresightTextView2
        , ForesightButton unpairButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceImage = deviceImage;
        this.editButton = editButton;
        this.foresightTextView2 = foresightTextView2;
        this.unpairButton = unpairButton;
    }

    /**
     * Each view field is final and set once in the constructor, so it names the same view for the
     * binding's whole life.
     */
    public final ImageView deviceImage;
    public final ForesightTextView editButton;
    public final ForesightTextView foresightTextView2;
    public final ForesightButton unpairButton;

    /**
     * Left abstract so the subclass decides whether storing the value also queues a rebind.
     */
    public abstract void setIconViewModel(@androidx.annotation.Nullable DrawableResolver iconViewModel);
    public abstract void setIconNames(@androidx.annotation.Nullable IconNames IconNames);

    @androidx.annotation.NonNull
    public static ItemDeviceListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemDeviceListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup root, boolean attachToRoot, @androidx.annotation.NonNull androidx.databinding.DataBindingComponent component) {
        // The cast holds because R.layout.item_device_list is the layout inflated here. With
        // attachToRoot false, root only supplies layout parameters, and the caller adds the view
        // later.
        return (ItemDeviceListBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_device_list, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ItemDeviceListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemDeviceListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent, so the item's root gets no layout parameters from a ViewGroup
        // until the caller attaches it somewhere.
        return (ItemDeviceListBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_device_list, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ItemDeviceListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemDeviceListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.NonNull androidx.databinding.DataBindingComponent component) {
        // Wraps a view already inflated from item_device_list instead of inflating a new one.
        return (ItemDeviceListBinding)bind(component, view, R.layout.item_device_list);
    }
    /**
     * Null until setIconViewModel stores a value; the getter returns whatever was stored last.
     */
    protected DrawableResolver mIconViewModel;
    public DrawableResolver getIconViewModel() {
        return mIconViewModel;
    }
    protected IconNames mIconNames;
    public IconNames getIconNames() {
        return mIconNames;
    }
}
