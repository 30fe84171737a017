/*
 * Fills the fourteen view fields of a MedicalConditionsViewHolder from its row view and releases
 * them again, under ButterKnife's Unbinder contract. The constructor runs once per holder, from
 * the ButterKnife.bind call in the holder's constructor. Each lookup fails with an exception that
 * names the field when its id is missing, so every id listed here must exist in the row layout.
 * The holder's two TextWatcher fields are not bindings, so they are left alone here and in unbind.
 */
package com.elvodor.foresight.view.profile.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.elvodor.heartadvisor.R;

public class MedicalConditionsAdapter$MedicalConditionsViewHolder_ViewBinding implements Unbinder
{
    private MedicalConditionsAdapter.MedicalConditionsViewHolder target;

    @UiThread
    public MedicalConditionsAdapter$MedicalConditionsViewHolder_ViewBinding(MedicalConditionsAdapter.MedicalConditionsViewHolder target, View source)
    {
        this.target = target;

        target.medicalConditionTV = Utils.findRequiredViewAsType(source, R.id.medical_condition_tv, "field 'medicalConditionTV'", AppCompatTextView.class);
        target.yesButton = Utils.findRequiredViewAsType(source, R.id.yes_button, "field 'yesButton'", AppCompatButton.class);
        target.noButton = Utils.findRequiredViewAsType(source, R.id.no__button, "field 'noButton'", AppCompatButton.class);
        target.insertValue1Label = Utils.findRequiredViewAsType(source, R.id.insert_value_1, "field 'insertValue1Label'", AppCompatTextView.class);
        target.insertValue2Label = Utils.findRequiredViewAsType(source, R.id.insert_value_2, "field 'insertValue2Label'", AppCompatTextView.class);
        target.insertValue1ET = Utils.findRequiredViewAsType(source, R.id.insert_value_1_et, "field 'insertValue1ET'", AppCompatEditText.class);
        target.insertValue2ET = Utils.findRequiredViewAsType(source, R.id.insert_value_2_et, "field 'insertValue2ET'", AppCompatEditText.class);
        target.bottonContainer = Utils.findRequiredViewAsType(source, R.id.botton_container, "field 'bottonContainer'", ConstraintLayout.class);
        target.diastolicErrorView = Utils.findRequiredViewAsType(source, R.id.tv_diastolic_error_view, "field 'diastolicErrorView'", AppCompatTextView.class);
        target.cholestrolErrorView = Utils.findRequiredViewAsType(source, R.id.tv_cholestrol_error_view, "field 'cholestrolErrorView'", AppCompatTextView.class);
        target.systolicErrorView = Utils.findRequiredViewAsType(source, R.id.tv_systolic_error_view, "field 'systolicErrorView'", AppCompatTextView.class);
        // divider is kept as a plain View, so it is found without a type check; the adapter only
        // changes its visibility.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        // This is the same view that the adapter's onCreateViewHolder finds by the same id and
        // configures, so both references point at one SwipeLayout.
        target.sLSwipe = Utils.findRequiredViewAsType(source, R.id.swipe_item_medical, "field 'sLSwipe'", SwipeLayout.class);
        target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        MedicalConditionsAdapter.MedicalConditionsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means that a second unbind throws at the check above
        // rather than clearing the fields twice.
        this.target = null;

        // Clearing each field lets the row's views be released even while the holder stays
        // reachable. After unbind, the adapter must not use these fields, because they are null.
        target.medicalConditionTV = null;
        target.yesButton = null;
        target.noButton = null;
        target.insertValue1Label = null;
        target.insertValue2Label = null;
        target.insertValue1ET = null;
        target.insertValue2ET = null;
        target.bottonContainer = null;
        target.diastolicErrorView = null;
        target.cholestrolErrorView = null;
        target.systolicErrorView = null;
        target.divider = null;
        target.sLSwipe = null;
        target.rlDelete = null;
    }
}
