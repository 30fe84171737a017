/*
 * Connects an AddMedicalViewHolder to its row layout under ButterKnife's Unbinder contract. The
 * constructor looks up the free-text field and the add button in the given row view, and it routes
 * clicks on the button to the holder's addMecicalCondition. unbind later detaches that click
 * listener and drops every reference. An instance is created by the holder's own ButterKnife.bind
 * call, and unbind may run only once.
 */
package com.elvodor.foresight.view.profile.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class MedicalConditionsAdapter$AddMedicalViewHolder_ViewBinding implements Unbinder
{
    private MedicalConditionsAdapter.AddMedicalViewHolder target;

    private View addConditionButton;

    @UiThread
    public MedicalConditionsAdapter$AddMedicalViewHolder_ViewBinding(final MedicalConditionsAdapter.AddMedicalViewHolder target, View source)
    {
        this.target = target;

        View view;
        // A required lookup fails with an exception that names the field when the id is absent
        // from the row layout, so the layout must contain both ids.
        target.otherMedicalCondtionET = Utils.findRequiredViewAsType(source, R.id.others_condition_came_et, "field 'otherMedicalCondtionET'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.add_condition_button, "method 'addMecicalCondition'");
        addConditionButton = view;
        // DebouncingOnClickListener drops clicks that follow one another too closely, so a quick
        // double tap on the add button reaches the holder once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.addMecicalCondition();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        MedicalConditionsAdapter.AddMedicalViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind stops at the check above instead
        // of touching a listener that was already removed.
        this.target = null;

        target.otherMedicalCondtionET = null;

        addConditionButton.setOnClickListener(null);
        addConditionButton = null;
    }
}
