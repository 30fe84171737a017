/*
 * Shows a non-cancelable dialog with one checkbox per stress level returned by
 * ForesightUtils.loadStressLevels, pre-checks the level whose id equals the stressId of the
 * MeasurementScene passed in the arguments, and reports the user's choice to a
 * StressSelectionListener. onCreateView inflates and binds the layout, wires the close button,
 * then builds the checkboxes; sceneList and selectedScene are shared by building, lookup and the
 * callbacks. setListener must be called before the user can tap anything, because both callbacks
 * call the listener directly.
 */
package com.elvodor.foresight.view.sceneselection;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.sceneselection.model.MeasurementScene;
import com.elvodor.foresight.view.sceneselection.model.SceneSummary;
import com.elvodor.heartadvisor.R;

import java.util.List;

public class StressFragment extends DialogFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.iv_close)
    ImageView btClose;
    @BindView(R.id.tv_header)
    AppCompatTextView tvHeader;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.ll_stress_container)
    LinearLayout llStressContainer;

    private StressSelectionListener listener;
    /**
     * Loaded once and kept, so a later rebuild reuses the same levels; getSceneById searches it.
     */
    List<SceneSummary> sceneList = null;
    /**
     * Read from the arguments and only handed back to the listener; neither callback updates it.
     */
    MeasurementScene selectedScene = null;


    public interface StressSelectionListener {
        void onStressChanged(SceneSummary scene, MeasurementScene selectedScene);

        void onConfirm(MeasurementScene selectedScene);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the view built below is returned.
        super.onCreateView(inflater, container, savedInstanceState);

        View root = inflater.inflate(R.layout.stress_dialog,container,false);
        ButterKnife.bind(this,root);

        getDialog().setTitle("");
        // The dialog can only be left through the close button or by changing a checkbox.
        setCancelable(false);

        setupListeners();
        populateScenes();

        return root;
    }

    private void populateScenes() {
        // The arguments must carry a MeasurementScene under "MEASUREMENT_SCENE", since
        // addSceneCheckBox reads selectedScene's stress id for every level.
        if (getArguments() != null && getArguments().getSerializable("MEASUREMENT_SCENE") != null) {
            selectedScene = (MeasurementScene) getArguments().getSerializable
                    ("MEASUREMENT_SCENE");
        }
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (sceneList == null) {
            sceneList = ForesightUtils.loadStressLevels(getActivity());
            // The container is cleared only on the first load, so it starts empty before the boxes
            // are added.
            llStressContainer.removeAllViews();
        }

        for(SceneSummary scene: sceneList) {
            addSceneCheckBox(scene, inflater);
        }
    }

    /**
     * attach the clicklisteners
     */
    private void setupListeners(){
        btClose.setOnClickListener(this);
    }

    private void addSceneCheckBox(SceneSummary scene, LayoutInflater inflater) {
        CheckBox cbScene = (CheckBox)inflater.inflate(R.layout.scene_check_box_layout, null);
        // The title gets StressTitleStyle; a non-empty description follows on a new line with
        // StressDescriptionStyle, so one checkbox shows both lines in different styles.
        SpannableStringBuilder checkBoxText = new SpannableStringBuilder(scene.getTitle());
        checkBoxText.setSpan(new TextAppearanceSpan(getActivity(), R.style.StressTitleStyle), 0, scene.getTitle().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        if (!TextUtils.isEmpty(scene.getDescription())) {
            SpannableStringBuilder subText = new SpannableStringBuilder(scene.getDescription());
            subText.setSpan(new TextAppearanceSpan(getActivity(), R.style.StressDescriptionStyle), 0, scene.getDescription().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            checkBoxText.append("\n").append(subText);
        }
        // The scene id is stored as an Integer tag so onCheckedChanged can map the box back to its
        // SceneSummary.
        cbScene.setTag(scene.getSceneId());
        cbScene.setText(checkBoxText);

        // A level's id is matched against the scene's stressId, e.g. stressId 2 checks only the
        // level whose id is 2.
        if (selectedScene.getStressId() == scene.getSceneId()) {
            cbScene.setChecked(true);

        }
        cbScene.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_inactive_text));

        llStressContainer.addView(cbScene);
        // Attached after setChecked, so pre-checking the current level does not fire
        // onCheckedChanged and close the dialog.
        cbScene.setOnCheckedChangeListener(this);
    }

    /**
     * Linear search; returns null when the list is not loaded or no level has that id.
     */
    public SceneSummary getSceneById(int sceneId) {

        if (sceneList != null) {
            for (SceneSummary scene : sceneList) {
                if (scene.getSceneId() == sceneId) {
                    return scene;
                }
            }
        }

        return null;
    }

    public void setListener(StressSelectionListener listner) {
        this.listener = listner;
    }

    @Override
    public void onClick(View v) {
        // Closing confirms the scene as it was passed in, then dismisses.
        if (v.getId() == R.id.iv_close) {
            listener.onConfirm(selectedScene);
            dismiss();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking a box reports that level; unchecking reports it only if it was the current
        // stress level, e.g. unchecking the pre-checked id 2 reports level 2. The dialog is
        // dismissed after every change either way.
        if (isChecked) {

            listener.onStressChanged(getSceneById((Integer) buttonView.getTag()), selectedScene);
        }
        else if(selectedScene.getStressId()==(Integer) buttonView.getTag()){
            listener.onStressChanged(getSceneById((Integer) buttonView.getTag()), selectedScene);
        }
        dismiss();
    }
}
