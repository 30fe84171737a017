/*
 * Shows a user's medical conditions as swipeable yes/no rows in a RecyclerView and writes the
 * answers back into the caller's MedicalCondition objects and UserMedicalConditions record. A tap
 * on yes or no sets the condition's value, tells the DataChangeListener, and rebinds every row.
 * For the bloodpressure and cholesterol keys, a yes also reveals two numeric inputs whose
 * TextWatchers parse the typed text into the record. Opening a row's swipe stores that condition
 * as the selected one in the activity's view model, so later binds reopen it. The delete area
 * stores a pending condition and opens a confirm dialog, and the dialog's OK hands the delete to
 * MedicalConditionsActivity.
 */
package com.elvodor.foresight.view.profile.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.b.b_2;
import com.elvodor.foresight.commons.AppOkCancelDialogFragment;
import com.elvodor.foresight.dataSource.database.entity.MedicalCondition;
import com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions;
import com.elvodor.foresight.databinding.ItemMedicalConditionBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.view.AppMessagePopUpDialogFragment;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.profile.MedicalConditionsActivity;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts both as the list adapter and as the callback of the delete confirm dialog; onOkClick,
 * onCancelClick and onCloseClick arrive through AppOkCancelDialogFragment.DialogCallback.
 */
public class MedicalConditionsAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> implements AppOkCancelDialogFragment.DialogCallback
{

    /**
     * This is the caller's list itself, not a copy. Answers are written into its elements and
     * addCondition inserts into it, so the caller sees every change.
     */
    private final List<MedicalCondition> conditions;

    /**
     * Called after every yes or no tap, after every text change in a value input, and after every
     * added condition.
     */
    private DataChangeListener listener;

    /**
     * Used for strings, colors and drawables, and after a cast it is used to reach the activity's
     * view model and fragment manager, so it must be an activity of the cast type.
     */
    private Context context;

    /**
     * Condition that waits for the user's answer in the confirm dialog; confirmDelete sets it and
     * onOkClick reads it.
     */
    MedicalCondition pendingDeleteCondition;

    private b_2 itemManager;

    /**
     * Holds the blood pressure and cholesterol readings typed into the value inputs. The matching
     * pair is cleared whenever its condition is answered no or is unanswered at bind time.
     */
    private UserMedicalConditions userConditions;

    /**
     * Built on first use by getConditionLabel; it maps each of the thirteen built-in keys to its
     * localized label.
     */
    private HashMap<String, String> keyLabels;

    /**
     * Receives the actual delete call from onOkClick.
     */
    private MedicalConditionsActivity activity;

    /**
     * This flag belongs to the whole adapter, not to one row. It is false until a blood pressure
     * row answered yes has been bound once, and it is reset by any bind in which that row is not
     * answered yes. While it is true, a missing systolic or diastolic reading shows its error
     * view.
     */
    private boolean bloodPressureEditing;

    /**
     * Cholesterol counterpart of bloodPressureEditing. Besides being reset by binds, it is also
     * reset each time a new MedicalConditionsViewHolder is constructed.
     */
    private boolean cholesterolEditing;

    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the most recently created
     * row.
     */
    private SwipeLayout swipeLayout;

    /**
     * Like swipeLayout, this holds only the drag section of the most recently created row.
     */
    LinearLayout sectionLayout;

    public MedicalConditionsAdapter(Context context,
                                    List<MedicalCondition> userMedicalConditions,
                                    DataChangeListener listener, UserMedicalConditions userConditions,
                                    MedicalConditionsActivity activity)
    {
        this.context = context;
        this.conditions = userMedicalConditions;
        this.listener = listener;
        this.userConditions = userConditions;
        this.activity = activity;

        itemManager = new b_2(this);

        // This cast requires the context to be a MedicalConditionsActivity; the constructor fails
        // with a ClassCastException otherwise.
        FragmentManager fragmentManager = ((MedicalConditionsActivity) this.context).getSupportFragmentManager();

        if (null != fragmentManager)
        {
            // If a confirm dialog is already attached under this tag, it gets this adapter as its
            // callback, so its OK, Cancel and close reach the current adapter instance.
            AppOkCancelDialogFragment confirmDeleteDialog = (AppOkCancelDialogFragment) fragmentManager.findFragmentByTag("AppOkCancelDialogFragment");

            if (null != confirmDeleteDialog)
            {
                confirmDeleteDialog.setCallback(this);
            }
        }
    }

    /**
     * Every row uses the same SwipeLayout id, whatever its position.
     */
    @Override
    public int getSwipeLayoutResourceId(int i)
    {
        return R.id.swipe_item_medical;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // The row is inflated through data binding so the layout can take its icons from a
        // DrawableResolver. Its root view is then passed to the holder, whose constructor runs the
        // ButterKnife bind.
        ItemMedicalConditionBinding activityMedicalConditionsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_medical_condition, parent, false);
        activityMedicalConditionsBinding.setIconViewModel(new DrawableResolver());
        View view = activityMedicalConditionsBinding.getRoot();

        swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe_item_medical);
        // PullOut mode moves the drag section in beside the content as the row is dragged, and
        // DragEdge.Right places that section at the right edge, so a swipe to the left reveals it.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        sectionLayout = (LinearLayout) swipeLayout.findViewById(R.id.swipe_section_medical);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, sectionLayout);


        return new MedicalConditionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position)
    {
        // The selected condition is set when a row's swipe opens, and it is cleared on close or on
        // any dialog answer, so it outlasts the rebinds that notifyDataSetChanged causes.
        final MedicalCondition mSelectedCondtion = ((MedicalConditionsActivity) context).getViewModel().getSelectedCondition();

        if (mSelectedCondtion != null)
        {
            // Row keys are compared with equals, so they must be non-null and match exactly. The
            // open is posted 50 ms later, so it runs after this bind has returned, and it animates
            // because open is called with true.
            if (conditions.get(position).getKey().equals(mSelectedCondtion.getKey()))
            {
                ((MedicalConditionsViewHolder) holder).sLSwipe.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        ((MedicalConditionsViewHolder) holder).sLSwipe.open(true);
                    }
                }, 50);
            }
        }

        itemManager.a(holder.itemView, position);


        // The swipe listener captures this condition, so onOpen records the row's own entry as the
        // selection.
        MedicalCondition condition = conditions.get(position);
        bindSwipeCallbacks(holder, condition);
        // bindCondition expects the holder type that onCreateViewHolder creates; the cast fails
        // for any other holder.
        bindCondition((MedicalConditionsViewHolder) holder, position);
    }

    /**
     * Links swipe events of the row to the view model: opening stores the captured condition as
     * the selected one, and closing clears it.
     */
    private void bindSwipeCallbacks(RecyclerView.ViewHolder holder, final MedicalCondition condition)
    {
        ((MedicalConditionsViewHolder) holder).sLSwipe.addSwipeListener(new SwipeLayout.SwipeListener()
        {
            @Override
            public void onStartOpen(SwipeLayout layout)
            {
                itemManager.a(layout);
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset)
            {

            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xOffset, float yOffset)
            {

            }

            // Recording the open row lets onBindViewHolder reopen it on the next rebind, for
            // example after a yes or no tap elsewhere calls notifyDataSetChanged.
            @Override
            public void onOpen(SwipeLayout layout)
            {
                ((MedicalConditionsActivity) context).getViewModel().setSelectedCondition(condition);
            }

            @Override
            public void onStartClose(SwipeLayout layout)
            {

            }

            // Closing clears the selection, so the next bind does not reopen any row.
            @Override
            public void onClose(SwipeLayout layout)
            {
                ((MedicalConditionsActivity) context).getViewModel().setSelectedCondition(null);
            }
        });

    }

    /**
     * Order matters here. bindValueInputs can re-show the input container after it is hidden
     * above.
     */
    private void bindCondition(MedicalConditionsViewHolder holder, int position)
    {
        // The row's value is a three-state Boolean: true highlights yes, false highlights no and
        // clears the stored readings for the key, and null leaves both buttons unselected.
        MedicalCondition condition = conditions.get(position);
        holder.medicalConditionTV.setText(getConditionLabel(condition.getKey()));

        // A recycled row may still show the inputs of its earlier item, so the collapsed state is
        // restored on every bind before bindValueInputs decides again.
        holder.bottonContainer.setVisibility(View.GONE);
        holder.divider.setVisibility(View.VISIBLE);

        bindValueInputs(holder, condition);
        updateDeleteVisibility(holder, condition);
        bindDeleteButton(holder, condition);

        if (condition.getValue() != null)
        {
            if (condition.getValue())
            {
                highlightYesButton(holder);
            }
            else
            {
                resetButtons(holder, condition);
            }
        }
        else
        {
            // When the row is unanswered, both buttons get the unselected style, and the stored
            // readings of a blood pressure or cholesterol row are dropped, the same as
            // resetButtons does for a no answer.
            holder.yesButton.setBackgroundDrawable(context.getDrawable(R.drawable.button_white_border));
            holder.yesButton.setTextColor((context.getResources().getColor(R.color.daynight_rb_off_text_color)));
            holder.noButton.setTextColor(context.getResources().getColor(R.color.daynight_rb_off_text_color));
            holder.noButton.setBackgroundDrawable(context.getDrawable(R.drawable.button_white_border));
            if (condition.getKey() != null && condition.getKey().equals("bloodpressure"))
            {
                userConditions.setDiastolic(null);
                userConditions.setSystolic(null);
            }
            else if (condition.getKey() != null && condition.getKey().equals("cholesterol"))
            {
                userConditions.setTotalCholestrol(null);
                userConditions.setHdl(null);
            }
        }
        // The listeners are replaced on each bind, and the lambdas capture this bind's condition
        // and holder, so a recycled row acts on its current item.
        holder.yesButton.setOnClickListener(v -> onYesClicked(condition, holder, v));
        holder.noButton.setOnClickListener(v -> onNoClicked(condition, holder, v));
    }

    /**
     * Styling and the value change happen before notifyDataSetChanged. The rebind it causes runs
     * bindValueInputs with value true, which reveals the inputs for blood pressure or cholesterol.
     */
    private void onYesClicked(MedicalCondition condition, MedicalConditionsViewHolder holder, View v)
    {
        trackYesEvent(condition);
        highlightYesButton(holder);
        condition.setValue(true);
        listener.onDataChanged();
        notifyDataSetChanged();
    }

    /**
     * resetButtons clears the stored readings before the value becomes false. The following rebind
     * then hides the inputs and resets the editing flag for that key in bindValueInputs.
     */
    private void onNoClicked(MedicalCondition condition, MedicalConditionsViewHolder holder, View v)
    {
        trackNoEvent(condition);
        resetButtons(holder, condition);
        condition.setValue(false);
        listener.onDataChanged();
        notifyDataSetChanged();
    }

    /**
     * The thirteen built-in keys, matched without regard to case, keep the delete area hidden; any
     * other key shows it. For example, "Angina" hides it, while a user-added "kidney-stone" shows
     * it. The key must be non-null here.
     */
    private void updateDeleteVisibility(MedicalConditionsViewHolder holder, MedicalCondition condition)
    {
        if (condition.getKey().equalsIgnoreCase("angina") ||
                condition.getKey().equalsIgnoreCase("atrialfibrillation") ||
                condition.getKey().equalsIgnoreCase("cardiomyopathy") ||
                condition.getKey().equalsIgnoreCase("coronaryheartdisease") ||
                condition.getKey().equalsIgnoreCase("diabetesmellitus") ||
                condition.getKey().equalsIgnoreCase("heartfailure") ||
                condition.getKey().equalsIgnoreCase("murmur") ||
                condition.getKey().equalsIgnoreCase("longqtsyndrome") ||
                condition.getKey().equalsIgnoreCase("myocardialinfarction") ||
                condition.getKey().equalsIgnoreCase("significantpalpitations") ||
                condition.getKey().equalsIgnoreCase("valvedisease") ||
                condition.getKey().equalsIgnoreCase("bloodpressure") ||
                condition.getKey().equalsIgnoreCase("cholesterol")
        )
        {
            holder.rlDelete.setVisibility(View.GONE);
        }
        else
        {
            holder.rlDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebinding replaces the previous click listener, so the delete area always acts on the
     * condition currently bound to the row.
     */
    private void bindDeleteButton(MedicalConditionsViewHolder holder, MedicalCondition condition)
    {
        holder.rlDelete.setOnClickListener(v -> onDeleteClicked(condition, v));
    }

    private void onDeleteClicked(MedicalCondition condition, View v)
    {
        // The key is checked by confirmDelete, which decides between the confirm dialog and the
        // error popup.
        String medicalKey = condition.getKey();
        confirmDelete(medicalKey, condition);
    }

    /**
     * Sends one analytics event for each of the thirteen built-in keys, compared without regard to
     * case; a user-added key sends no event.
     */
    private void trackNoEvent(MedicalCondition condition)
    {
        if (condition.getKey().equalsIgnoreCase("angina"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_ANGINA_NO");
        }
        else if (condition.getKey().equalsIgnoreCase("atrialfibrillation"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_ATRIAL_FIBRILLATION_NO");
        }
        else if (condition.getKey().equalsIgnoreCase("cardiomyopathy"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_CARDIOMYOPATHY_NO");
        }
        else if (condition.getKey().equalsIgnoreCase("coronaryheartdisease"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_CORONARY_HEART_DISEASE_NO");
        }
        else if (condition.getKey().equalsIgnoreCase("diabetesmellitus"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_DIABETES_MELLITUS_NO");
        }
        else if (condition.getKey().equalsIgnoreCase("heartfailure"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_HEART_FAILURE_NO");
        }
        else if (condition.getKey().equalsIgnoreCase("murmur"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_HEART_MURMUR_NO");
        }
        else if (condition.getKey().equalsIgnoreCase("longqtsyndrome"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_LONG_QT_SYNDROME_NO");
        }
        else if (condition.getKey().equalsIgnoreCase("myocardialinfarction"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_MYOCARDIAL_INFARCTION_HEART_ATTACK_NO");
        }
        else if (condition.getKey().equalsIgnoreCase("significantpalpitations"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_PALPITATION_NO");
        }
        else if (condition.getKey().equalsIgnoreCase("valvedisease"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_VALVE_DISEASE_NO");
        }
        else if (condition.getKey().equalsIgnoreCase("bloodpressure"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_HYPERTENSION_HIGH_BLOOD_PRESSURE_NO");
        }
        else if (condition.getKey().equalsIgnoreCase("cholesterol"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_HIGH_CHOLESTEROL_NO");
        }


    }

    /**
     * Mirror of trackNoEvent for yes answers; again, a key outside the thirteen built-in ones
     * sends nothing.
     */
    private void trackYesEvent(MedicalCondition condition)
    {
        if (condition.getKey().equalsIgnoreCase("angina"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_ANGINA_YES");
        }
        else if (condition.getKey().equalsIgnoreCase("atrialfibrillation"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_ATRIAL_FIBRILLATION_YES");
        }
        else if (condition.getKey().equalsIgnoreCase("cardiomyopathy"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_CARDIOMYOPATHY_YES");
        }
        else if (condition.getKey().equalsIgnoreCase("coronaryheartdisease"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_CORONARY_HEART_DISEASE_YES");
        }
        else if (condition.getKey().equalsIgnoreCase("diabetesmellitus"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_DIABETES_MELLITUS_YES");
        }
        else if (condition.getKey().equalsIgnoreCase("heartfailure"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_HEART_FAILURE_YES");
        }
        else if (condition.getKey().equalsIgnoreCase("murmur"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_HEART_MURMUR_YES");
        }
        else if (condition.getKey().equalsIgnoreCase("longqtsyndrome"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_LONG_QT_SYNDROME_YES");
        }
        else if (condition.getKey().equalsIgnoreCase("myocardialinfarction"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_MYOCARDIAL_INFARCTION_(HEART_ATTACK)_YES");
        }
        else if (condition.getKey().equalsIgnoreCase("significantpalpitations"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_PALPITATION_YES");
        }
        else if (condition.getKey().equalsIgnoreCase("valvedisease"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_VALVE_DISEASE_YES");
        }
        else if (condition.getKey().equalsIgnoreCase("bloodpressure"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_HYPERTENSION_HIGH_BLOOD_PRESSURE_YES");
        }
        else if (condition.getKey().equalsIgnoreCase("cholesterol"))
        {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_CONDITIONS_HIGH_CHOLESTEROL_YES");
        }

    }

    /**
     * A null key opens an error popup instead of the confirm dialog. The delete itself happens in
     * onOkClick.
     */
    private void confirmDelete(String medicalKey, MedicalCondition condition)
    {
        if (null != medicalKey)
        {
            // The condition is stored before the dialog opens, because onOkClick receives only a
            // caller tag and reads the condition from this field.
            pendingDeleteCondition = condition;
            CommonUtils.showYesNoDialog(context, context.getString(R.string.medical_conditions_delete_medicine_condition_confirm_message))
                    .setCallback(MedicalConditionsAdapter.this);

        }
        else
        {
            showOperationUnavailable();
        }
    }

    private void showOperationUnavailable()
    {
        AppMessagePopUpDialogFragment.newInstance(context.getResources().getString(R.string.unable_to_do_this_operation_now_alert))
                .show(((HomeActivity)this.context).getSupportFragmentManager(), "");
    }

    private void bindValueInputs(MedicalConditionsViewHolder holder, final MedicalCondition condition)
    {
        // Watchers from an earlier bind are removed first, so the setText calls below neither
        // write into userConditions nor call the listener. The new watchers are added only after
        // the text has been set.
        holder.insertValue1ET.removeTextChangedListener(holder.value1Watcher);
        holder.insertValue2ET.removeTextChangedListener(holder.value2Watcher);
        // The inputs appear only when the value is true and the key is exactly bloodpressure or
        // cholesterol; equals is case-sensitive here, unlike the checks in updateDeleteVisibility.
        if (condition.getValue() != null && condition.getValue() && condition.getKey() != null
                && (condition.getKey().equals("bloodpressure") || condition.getKey().equals("cholesterol")))
        {
            // A new formatter is made on each bind, with grouping off and the root locale's dot
            // separator, so 1250.0 shows as "1250", not "1,250". Text in this form parses back
            // through Double.valueOf in parseValue.
            DecimalFormat decimalFormat = new DecimalFormat();
            decimalFormat.setGroupingUsed(false);
            decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ROOT));

            // This shows again the container that bindCondition has just hidden, and the divider
            // is hidden in its place.
            holder.bottonContainer.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.GONE);

            switch (condition.getKey())
            {
                case "cholesterol":

                    //disable blood pressure error views
                    holder.systolicErrorView.setVisibility(View.GONE);
                    holder.diastolicErrorView.setVisibility(View.GONE);

                    // The flag is read here before it is set to true below, so the first bind
                    // after a yes shows no cholesterol error even when both fields are empty.
                    // Later binds show the error while either value is missing.
                    if (getCholesterolEditing())
                    {
                        if (userConditions.getTotalCholestrol() == null || userConditions.getHdl() == null)
                        {
                            holder.cholestrolErrorView.setVisibility(View.VISIBLE);
                        }
                        else if ((userConditions.getHdl() <= 0.0) || (userConditions.getTotalCholestrol() <= 0.0))
                        {
                            // Both values must be above zero. For example, HDL 45 with total 0
                            // shows the error, and HDL 45 with total 190 hides it.
                            holder.cholestrolErrorView.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            holder.cholestrolErrorView.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        // When the flag is false, the error stays hidden whatever the stored
                        // values are.
                        holder.cholestrolErrorView.setVisibility(View.GONE);
                    }

                    // The flag is set only after validation, so it affects the next bind of this
                    // row, not this one.
                    setCholesterolEditing(true);
                    holder.insertValue1Label.setText(context.getString
                            (R.string.medical_condition_hdl_label));
                    holder.insertValue1ET.setTag("cholesterol");

                    // A stored HDL is written back as text; a missing one empties the field and
                    // shows the unit as a hint.
                    if (userConditions.getHdl() != null)
                    {
                        if (holder.insertValue1ET.getTag().toString().equalsIgnoreCase("cholesterol"))
                        {
                            // DecimalFormat with the default pattern, no grouping and a dot
                            // separator shows at most 3 fraction digits, so 45.5 is shown as "45.5".
                            holder.insertValue1ET.setText(decimalFormat.format((userConditions.getHdl())));

                        }


                    }
                    else
                    {
                        if (holder.insertValue1ET.getTag().toString().equalsIgnoreCase("cholesterol"))
                        {
                            holder.insertValue1ET.setText("");
                            holder.insertValue1ET.setHint(context.getString(R.string.cholestrol_unit));
                        }
                    }
                    holder.insertValue2Label.setText(context.getString
                            (R.string.medical_condition_total_label));
                    holder.insertValue2ET.setTag("cholesterol");
                    // Total cholesterol follows the same rule as HDL, in the second input.
                    if (userConditions.getTotalCholestrol() != null)
                    {
                        if (holder.insertValue2ET.getTag().toString().equalsIgnoreCase("cholesterol"))
                        {
                            holder.insertValue2ET.setText(decimalFormat.format((userConditions.getTotalCholestrol())));
                        }
                    }
                    else
                    {
                        if (holder.insertValue2ET.getTag().toString().equalsIgnoreCase("cholesterol"))
                        {
                            holder.insertValue2ET.setText("");
                            holder.insertValue2ET.setHint(context.getString(R.string.cholestrol_unit));
                        }
                    }

                    // A new watcher is added on every bind after the previous one is removed, so
                    // a reused row carries one watcher per input.
                    holder.insertValue1ET.addTextChangedListener(holder.value1Watcher = new TextWatcher()
                    {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after)
                        {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count)
                        {

                        }

                        @Override
                        public void afterTextChanged(Editable s)
                        {
                            if (s.toString().trim().isEmpty())
                            {
                                // Text made only of whitespace counts as empty and clears HDL
                                // rather than reaching parseValue.
                                userConditions.setHdl(null);
                            }
                            else
                            {
                                // Text that is not a number, for example "." alone, leaves no
                                // stored value.
                                userConditions.setHdl(parseValue(s.toString()));
                            }
                            // The listener is told on every edit, including edits that clear the
                            // value or fail to parse.
                            listener.onDataChanged();

                        }
                    });

                    holder.insertValue2ET.addTextChangedListener(holder.value2Watcher = new TextWatcher()
                    {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after)
                        {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count)
                        {

                        }

                        @Override
                        public void afterTextChanged(Editable s)
                        {
                            if (s.toString().trim().isEmpty())
                            {
                                // Whitespace-only text clears the total in the same way that the
                                // HDL watcher clears HDL.
                                userConditions.setTotalCholestrol(null);
                            }
                            else
                            {
                                userConditions.setTotalCholestrol(parseValue(s.toString()));
                            }
                            listener.onDataChanged();

                        }
                    });
                    break;
                case "bloodpressure":

                    //disable cholesterol error view
                    holder.cholestrolErrorView.setVisibility(View.GONE);

                    //systolic validation
                    if (userConditions.getSystolic() == null && getBloodPressureEditing())
                    {
                        // A missing systolic reading is an error only while bloodPressureEditing
                        // is already true from an earlier bind.
                        holder.systolicErrorView.setVisibility(View.VISIBLE);
                    }
                    else if (userConditions.getSystolic() != null && (userConditions.getSystolic() > 0.0)
                            && (userConditions.getSystolic() < 60.0 || userConditions.getSystolic() > 230.0))
                    {
                        // The accepted systolic range is 60 to 230 inclusive. For example, 50 and
                        // 240 show the error and 120 hides it. A negative reading matches none of
                        // the three branches and hides the error.
                        holder.systolicErrorView.setVisibility(View.VISIBLE);
                    }
                    else if (userConditions.getSystolic() != null && userConditions.getSystolic() == 0.0)
                    {
                        // A stored zero is always flagged, whatever the editing flag is.
                        holder.systolicErrorView.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder.systolicErrorView.setVisibility(View.GONE);
                    }

                    //diastolic validation
                    if (userConditions.getDiastolic() == null && getBloodPressureEditing())
                    {
                        // Diastolic uses the same three checks, with 40 to 160 inclusive accepted.
                        // For example, 30 and 170 show the error, 80 hides it, 0 shows it, and a
                        // missing value shows it only while editing.
                        holder.diastolicErrorView.setVisibility(View.VISIBLE);
                    }
                    else if (userConditions.getDiastolic() != null && (userConditions.getDiastolic() > 0.0)
                            && (userConditions.getDiastolic() < 40.0 || userConditions.getDiastolic() > 160.0))
                    {
                        holder.diastolicErrorView.setVisibility(View.VISIBLE);
                    }
                    else if (userConditions.getDiastolic() != null && userConditions.getDiastolic() == 0.0)
                    {
                        holder.diastolicErrorView.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder.diastolicErrorView.setVisibility(View.GONE);
                    }

                    // As with cholesterol, the flag is set after validation, so missing readings
                    // are flagged only from the second bind onward.
                    setBloodPressureEditing(true);
                    holder.insertValue1Label.setText(context.getString(R.string.def_systolic));
                    holder.insertValue1ET.setTag("bloodpressure");
                    // Zero and positive readings are written back as text. A negative or missing
                    // reading empties the field and shows the blood pressure unit as a hint.
                    if (userConditions.getSystolic() != null && userConditions.getSystolic() >= 0.0)
                    {
                        if (holder.insertValue1ET.getTag().toString().equalsIgnoreCase("bloodpressure"))
                        {
                            holder.insertValue1ET.setText(decimalFormat.format(userConditions.getSystolic()));
                        }
                    }
                    else
                    {
                        if (holder.insertValue1ET.getTag().toString().equalsIgnoreCase("bloodpressure"))
                        {
                            holder.insertValue1ET.setText("");
                            holder.insertValue1ET.setHint(context.getString(R.string.bp_unit));
                        }
                    }

                    holder.insertValue2Label.setText(context.getString(R.string.def_diastolic));
                    holder.insertValue2ET.setTag("bloodpressure");
                    if (userConditions.getDiastolic() != null && userConditions.getDiastolic() >= 0.0)
                    {
                        if (holder.insertValue2ET.getTag().toString().equalsIgnoreCase("bloodpressure"))
                        {
                            holder.insertValue2ET.setText(decimalFormat.format(userConditions.getDiastolic()));
                        }
                    }
                    else
                    {
                        if (holder.insertValue2ET.getTag().toString().equalsIgnoreCase("bloodpressure"))
                        {
                            holder.insertValue2ET.setText("");
                            holder.insertValue2ET.setHint(context.getString(R.string.bp_unit));
                        }
                    }

                    holder.insertValue1ET.addTextChangedListener(holder.value1Watcher = new TextWatcher()
                    {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after)
                        {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count)
                        {

                        }

                        @Override
                        public void afterTextChanged(Editable s)
                        {

                            // Like the cholesterol watchers, this empty check trims, and text that
                            // is not a number, such as "." or "-" alone, leaves no stored value.
                            if (s.toString().trim().isEmpty())
                            {
                                userConditions.setSystolic(null);
                            }
                            else
                            {
                                // parseValue trims the text again and returns null for text it
                                // cannot parse, so a partly typed value such as "1." still becomes
                                // 1.0.
                                userConditions.setSystolic(parseValue(s.toString()));

                            }
                            listener.onDataChanged();

                        }
                    });

                    holder.insertValue2ET.addTextChangedListener(holder.value2Watcher = new TextWatcher()
                    {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after)
                        {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count)
                        {

                        }

                        @Override
                        public void afterTextChanged(Editable s)
                        {
                            if (s.toString().trim().isEmpty())
                            {
                                userConditions.setDiastolic(null);
                            }
                            else
                            {
                                // The diastolic watcher writes into the record in the same way as
                                // the systolic one, and it also calls the listener on every edit.
                                userConditions.setDiastolic(parseValue(s.toString()));
                            }
                            listener.onDataChanged();

                        }
                    });
                    break;
            }
        }

        else
        {
            // Any bind of a blood pressure or cholesterol row that is not answered yes resets that
            // key's flag. A later yes therefore starts again without errors on its first bind.
            if (condition.getKey() != null && condition.getKey().equals("bloodpressure"))
            {
                setBloodPressureEditing(false);
            }
            else if (condition.getKey() != null && condition.getKey().equals("cholesterol"))
            {
                setCholesterolEditing(false);
            }
        }
    }

    private void setBloodPressureEditing(boolean status)
    {
        bloodPressureEditing = status;
    }

    /**
     * Returns the adapter-wide flag; it is true once a blood pressure row answered yes has been
     * bound and no unanswered or no-answer bind has reset it.
     */
    public boolean getBloodPressureEditing()
    {
        return bloodPressureEditing;
    }

    private void setCholesterolEditing(boolean status)
    {
        cholesterolEditing = status;
    }

    /**
     * Returns the adapter-wide cholesterol flag, which is also reset whenever a new row holder is
     * created.
     */
    public boolean getCholesterolEditing()
    {
        return cholesterolEditing;
    }

    /**
     * Returns null instead of throwing for text that Double.valueOf rejects. For example, "72"
     * gives 72.0, " 5.5 " gives 5.5, and "7a", "." or "-" give null. The text itself must not be
     * null.
     */
    private static Double parseValue(String text)
    {
        try
        {
            return Double.valueOf(text.trim());
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }

    /**
     * Gives no the selected style and yes the unselected one. For a blood pressure or cholesterol
     * row, it also drops both stored readings, so a no answer never keeps earlier values.
     */
    private void resetButtons(MedicalConditionsViewHolder holder, MedicalCondition condition)
    {
        holder.yesButton.setBackgroundDrawable(context.getDrawable(R.drawable.button_white_border));
        holder.yesButton.setTextColor((context.getResources().getColor(R.color.daynight_rb_off_text_color)));
        holder.noButton.setTextColor(context.getResources().getColor(R.color.white));
        holder.noButton.setBackgroundDrawable(context.getDrawable(R.drawable.button_blue_back));
        if (condition.getKey() != null && condition.getKey().equals("bloodpressure"))
        {
            userConditions.setDiastolic(null);
            userConditions.setSystolic(null);
        }
        else if (condition.getKey() != null && condition.getKey().equals("cholesterol"))
        {
            userConditions.setTotalCholestrol(null);
            userConditions.setHdl(null);
        }
    }

    /**
     * Only changes styling. Unlike resetButtons, it leaves userConditions alone, so readings
     * entered earlier show again in the inputs on the next bind.
     */
    private void highlightYesButton(MedicalConditionsViewHolder holder)
    {
        holder.yesButton.setBackgroundDrawable(context.getDrawable(R.drawable.button_blue_back));
        holder.yesButton.setTextColor((context.getResources().getColor(R.color.white)));
        holder.noButton.setTextColor(context.getResources().getColor(R.color.daynight_rb_off_text_color));
        holder.noButton.setBackgroundDrawable(context.getDrawable(R.drawable.button_white_border));

    }

    /**
     * Each entry of conditions becomes exactly one row.
     */
    @Override
    public int getItemCount()
    {
        return conditions.size();
    }

    /**
     * A key already in the list is rejected with a toast. The comparison is exact, so
     * "Kidney-stone" and "kidney-stone" are both accepted as different keys.
     */
    private void addCondition(MedicalCondition condition)
    {
        boolean conditionExists = false;
        for (MedicalCondition existingCondition : conditions)
        {
            if (existingCondition.getKey() != null && existingCondition.getKey().equals(condition.getKey()))
            {
                conditionExists = true;
                break;
            }
        }
        if (conditionExists)
        {
            Toast.makeText(context, R.string.medical_condition_already_added,
                    Toast.LENGTH_SHORT).show();
        }
        else
        {
            // The new entry goes in before the current last entry, which therefore stays last. The
            // list must hold at least one entry, since an empty list gives index -1 and add
            // throws.
            conditions.add(conditions.size() - 1, condition);
            // The rows are refreshed before the listener is told, so the owner sees a list that is
            // already on screen.
            notifyDataSetChanged();
            listener.onDataChanged();

        }

    }

    /**
     * Acts only when confirmDelete has stored a condition. The activity performs the delete, and
     * clearing the selection keeps the next bind from reopening the swiped row.
     */
    @Override
    public void onOkClick(String callerTag)
    {
        if (null != pendingDeleteCondition)
        {
            activity.deleteCondition(pendingDeleteCondition.getKey(), pendingDeleteCondition);
            ((MedicalConditionsActivity) context).getViewModel().setSelectedCondition(null);
        }
    }

    /**
     * Cancelling leaves the condition in place and clears the selection, so the next bind does not
     * reopen the row.
     */
    @Override
    public void onCancelClick(String callerTag)
    {
        ((MedicalConditionsActivity) context).getViewModel().setSelectedCondition(null);
    }

    /**
     * Closing the dialog without an answer behaves like cancel.
     */
    @Override
    public void onCloseClick()
    {
        ((MedicalConditionsActivity) context).getViewModel().setSelectedCondition(null);
    }

    /**
     * Implemented by the owner to hear about any change to answers, typed readings or the list
     * itself.
     */
    public interface DataChangeListener
    {
        void onDataChanged();
    }

    /**
     * This is an inner class so its constructor can reset the enclosing adapter's cholesterol
     * flag. Its view fields are filled by ButterKnife.bind through the matching ViewBinding class.
     */
    public class MedicalConditionsViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.medical_condition_tv)
        AppCompatTextView medicalConditionTV;

        @BindView(R.id.yes_button)
        AppCompatButton yesButton;

        @BindView(R.id.no__button)
        AppCompatButton noButton;

        @BindView(R.id.insert_value_1)
        AppCompatTextView insertValue1Label;

        @BindView(R.id.insert_value_2)
        AppCompatTextView insertValue2Label;

        @BindView(R.id.insert_value_1_et)
        AppCompatEditText insertValue1ET;

        @BindView(R.id.insert_value_2_et)
        AppCompatEditText insertValue2ET;

        /**
         * Watcher currently attached to the first input, kept so that bindValueInputs can remove
         * it before attaching a new one. It is null until the row's first blood pressure or
         * cholesterol bind.
         */
        TextWatcher value1Watcher;

        /**
         * Counterpart of value1Watcher for the second input.
         */
        TextWatcher value2Watcher;


        @BindView(R.id.botton_container)
        ConstraintLayout bottonContainer;

        @BindView(R.id.tv_diastolic_error_view)
        AppCompatTextView diastolicErrorView;

        @BindView(R.id.tv_cholestrol_error_view)
        AppCompatTextView cholestrolErrorView;

        @BindView(R.id.tv_systolic_error_view)
        AppCompatTextView systolicErrorView;

        @BindView(R.id.divider)
        View divider;

        @BindView(R.id.swipe_item_medical)
        public SwipeLayout sLSwipe;

        @BindView(R.id.rl_delete)
        public RelativeLayout rlDelete;


        MedicalConditionsViewHolder(View v)
        {
            super(v);
            // Every newly created holder resets the adapter-wide cholesterol flag, so creating
            // rows during scrolling also clears it.
            setCholesterolEditing(false);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Row that holds a free-text field and an add button. Its ViewBinding routes button clicks to
     * addMecicalCondition.
     */
    public class AddMedicalViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.others_condition_came_et)
        AppCompatEditText otherMedicalCondtionET;

        /**
         * Refers to the enclosing adapter, through which each added condition reaches the caller's
         * list.
         */
        MedicalConditionsAdapter adapter;

        /**
         * Binds the row holding the typed-name field and the add button to this adapter.
         */
        public AddMedicalViewHolder(View v)
        {
            super(v);
            adapter = MedicalConditionsAdapter.this;
            ButterKnife.bind(this, v);
        }


        @OnClick(R.id.add_condition_button)
        void addMecicalCondition()
        {
            // Trimmed first, so a name made only of spaces counts as empty and nothing is added.
            String conditionName = otherMedicalCondtionET.getText().toString().trim();

            //check if medical condtion text feild is not empty
            if (!TextUtils.isEmpty(conditionName))
            {
                AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_MEDICAL_CONDITIONS", "MEDICAL_ADD_CONDITION_ACTION");
                // Each whitespace character becomes one hyphen, so "Kidney  stone" becomes
                // "Kidney--stone". getConditionLabel turns each hyphen back into a space for
                // display.
                conditionName = conditionName.replaceAll("\\s", "-");
                // Added conditions start answered yes, so they show with yes highlighted.
                MedicalCondition medicalCondition = new MedicalCondition(conditionName, true);
                adapter.addCondition(medicalCondition);
                // The field is cleared even when addCondition rejects a duplicate.
                otherMedicalCondtionET.setText("");
            }
        }
    }

    /**
     * Built-in keys are looked up in the map by exact match. Any other key is shown with its
     * hyphens turned into spaces, so "kidney-stone" shows as "kidney stone". The key must be
     * non-null.
     */
    private String getConditionLabel(final String key)
    {
        // The map is filled only on the first call and is reused for every later row.
        if (null == keyLabels)
        {
            keyLabels = new HashMap<>();
            keyLabels.put("angina", context.getString(R.string.medical_conditions_angina_key));
            keyLabels.put("atrialfibrillation", context.getString(R.string.medical_conditions_atrial_fibrillation_key));
            keyLabels.put("cardiomyopathy", context.getString(R.string.medical_conditions_cardiomyopathy_key));
            keyLabels.put("coronaryheartdisease", context.getString(R.string.medical_conditions_coronary_heart_disease_key));
            keyLabels.put("diabetesmellitus", context.getString(R.string.medical_conditions_diabetes_mellitus_key));
            keyLabels.put("heartfailure", context.getString(R.string.medical_conditions_heart_failure_key));
            keyLabels.put("murmur", context.getString(R.string.medical_conditions_heart_murmur_key));
            keyLabels.put("bloodpressure", context.getString(R.string.medical_conditions_high_blood_pressure_key));
            keyLabels.put("cholesterol", context.getString(R.string.medical_conditions_high_cholesterol_key));
            keyLabels.put("longqtsyndrome", context.getString(R.string.medical_conditions_long_qt_syndrome_key));
            keyLabels.put("myocardialinfarction", context.getString(R.string.medical_conditions_mycardial_infarction_key));
            keyLabels.put("significantpalpitations", context.getString(R.string.medical_conditions_palpitation_key));
            keyLabels.put("valvedisease", context.getString(R.string.medical_conditions_valve_disease_key));
        }

        String label = key.replace("-", " ");
        if (keyLabels.containsKey(key))
        {
            label = keyLabels.get(key);
        }

        return label;
    }

}
