/*
 * Abstract binding for the activity overview tile. It holds final references to the tile's views,
 * keeps an icon-names value and a DrawableResolver in protected fields, and provides static
 * factories. Each inflate overload ends in DataBindingUtil.inflate with layout_overview_activity,
 * and each bind overload ends in ViewDataBinding's bind for that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Concrete subclasses implement the
 * two setters and pass in their layout's views through the protected constructor.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class LayoutOverviewActivityBinding extends ViewDataBinding {
    /**
     * Written by subclass setters and read back through getIconNames.
     */
    protected IconNames mIconNames;

    /**
     * LayoutOverviewActivityBindingImpl queries this resolver for localized icon drawables during
     * its binding pass.
     */
    protected DrawableResolver mIconViewModel;

    public final ImageView iconCalories;

    public final ImageView iconSteps;

    public final RelativeLayout layoutActivityTile;

    public final ImageView ocIndicate;

    public final ForesightTextView tvActivity;

    public final ForesightTextView tvActivityDate;

    public final TextView tvActivityTileDisable;

    public final TextView tvCalories;

    public final TextView tvCaloriesValues;

    public final TextView tvSteps;

    public final TextView tvStepsValue;

    /**
     * Subclasses pass the views in the order they cast them from their bindings array.
     * localFieldCount is the number of observed fields, 0 in both concrete classes in this
     * package.
     */
    protected LayoutOverviewActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView iconCalories, ImageView iconSteps, RelativeLayout layoutActivityTile, ImageView ocIndicate, ForesightTextView tvActivity, ForesightTextView tvActivityDate, TextView tvActivityTileDisable, TextView tvCalories, TextView tvCaloriesValues, TextView tvSteps, TextView tvStepsValue) {
        super(bindingComponent, root, localFieldCount);
        this.iconCalories = iconCalories;
        this.iconSteps = iconSteps;
        this.layoutActivityTile = layoutActivityTile;
        this.ocIndicate = ocIndicate;
        this.tvActivity = tvActivity;
        this.tvActivityDate = tvActivityDate;
        this.tvActivityTileDisable = tvActivityTileDisable;
        this.tvCalories = tvCalories;
        this.tvCaloriesValues = tvCaloriesValues;
        this.tvSteps = tvSteps;
        this.tvStepsValue = tvStepsValue;
    }

    /**
     * Delegates to the four-argument overload with the default component. attachToRoot decides
     * whether the inflated tree is added to root.
     */
    @NonNull
    public static LayoutOverviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static LayoutOverviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The object DataBindingUtil.inflate returns for this layout id is cast to this type.
        return (LayoutOverviewActivityBinding) DataBindingUtil.inflate(inflater, R.layout.layout_overview_activity, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutOverviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static LayoutOverviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (LayoutOverviewActivityBinding) DataBindingUtil.inflate(inflater, R.layout.layout_overview_activity, null, false, component);
    }

    @NonNull
    public static LayoutOverviewActivityBinding bind(@NonNull View view) {
        // Binds an already inflated view tree instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static LayoutOverviewActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Uses ViewDataBinding's static bind with this layout id and casts the result.
        return (LayoutOverviewActivityBinding) bind(component, view, R.layout.layout_overview_activity);
    }

    /**
     * Each implementation decides whether a new value schedules a rebind.
     */
    public abstract void setIconNames(@Nullable IconNames iconNames);

    /**
     * In LayoutOverviewActivityBindingImpl this raises dirty bit 2 and requests a rebind.
     */
    public abstract void setIconViewModel(@Nullable DrawableResolver iconViewModel);

    /**
     * Returns whatever resolver was last stored, or null if none was set.
     */
    public DrawableResolver getIconViewModel() {
        return mIconViewModel;
    }

    public IconNames getIconNames() {
        return mIconNames;
    }
}
