/*
 * Lets the user tag a measurement with one scene, a stress level for that scene and free-text
 * notes, then hands the choice back through OnSceneSavedListener. Scenes load from ForesightUtils
 * into two columns of check boxes; checking one opens StressFragment, whose callbacks set or clear
 * that scene's stress and relabel its box. selectedScene, scenesById and checkBoxesById are the
 * shared state these paths update. The host HomeActivity's skip button serves as Save and is
 * enabled only when the selection or notes differ from the values passed to newInstance;
 * setSavedListener must be called before Save is pressed.
 */
package com.elvodor.foresight.view.sceneselection;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.sceneselection.model.MeasurementScene;
import com.elvodor.foresight.view.sceneselection.model.SceneSummary;
import com.elvodor.heartadvisor.R;

import java.util.HashMap;
import java.util.List;

/**
 * Listens to its own check boxes, the Clear button and the StressFragment it opens; HomeActivity
 * is the required host.
 */
public class AddSceneFragment extends Fragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, StressFragment.StressSelectionListener {
    /**
     * Set in onAttach; the cast throws ClassCastException if the host is not a HomeActivity.
     */
    private HomeActivity homeActivity;
    @BindView(R.id.ll_scene_container_left)
    LinearLayout llSceneContainerLeft;
    @BindView(R.id.ll_scene_container_right)
    LinearLayout llSceneContainerRight;
    @BindView(R.id.et_notes)
    EditText etNotes;
    @BindView(R.id.bt_clear)
    Button btClear;

    /**
     * Loaded lazily on the first populateScenes and kept while the fragment instance lives;
     * MeasurementScene objects are mutated in place to carry their stress id and title.
     */
    List<MeasurementScene> scenes = null;
    List<SceneSummary> stressOptions = null;

    /**
     * Both maps are keyed by scene id; scenesById holds the same objects as scenes, so stress set
     * through either is visible in both.
     */
    HashMap<Integer, MeasurementScene> scenesById = new HashMap<>();
    HashMap<Integer, CheckBox> checkBoxesById = new HashMap<>();
    /**
     * The scene whose box is checked, or null; compared with sceneId and stressLevel to decide
     * whether Save is enabled.
     */
    private MeasurementScene selectedScene = null;
    /**
     * notes, sceneId and stressLevel hold the values passed in and are the baseline for
     * updateSaveButton; they are not changed after loadArguments.
     */
    private String notes;
    private int sceneId = 0;
    private int stressLevel = 0;

    private OnSceneSavedListener savedListener;

    /**
     * Order matters: views are bound before use, the toolbar wires Save, loadArguments fills the
     * notes before setupListeners adds the watcher, so the initial setText does not run
     * updateSaveButton.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_add_scene, container, false);
        ButterKnife.bind(this, view);
        setupToolbar();
        loadArguments();
        setupListeners();
        AnalyticsTracker.getInstance().trackEvent(true, "BP_SCENE_SELECTION_SCREEN");
        return view;
    }


    /**
     * Missing keys default to an empty note and id 0, meaning no scene and no stress.
     */
    private void loadArguments() {
        if (getArguments() != null) {
            notes = getArguments().getString("notes", "");
            sceneId = getArguments().getInt("KEY_SCENE", 0);
            stressLevel = getArguments().getInt("KEY_STRESS", 0);
            etNotes.setText(notes);
        }
        populateScenes();
    }

    private void populateScenes() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Reusing the list when the view is re-created keeps stress values set earlier on the
        // scene objects.
        if (scenes == null) {
            scenes = ForesightUtils.loadBpScenes(homeActivity);
        }

        // scenes alternate between the left and the right column
        for (int count = 0; count < scenes.size(); count++) {
            // Only the scene matching the passed-in id receives the passed-in stress and its
            // title; e.g. sceneId 3 with stress 2 marks scene 3, whose box is then shown checked,
            // while stress 0 leaves it unchecked.
            if (scenes.get(count).getSceneId() == sceneId) {
                scenes.get(count).setStressId(stressLevel);
                scenes.get(count).setStressTitle(getStressLabel(stressLevel));
            }
            scenesById.put(scenes.get(count).getSceneId(), scenes.get(count));
            MeasurementScene scene = scenes.get(count);
            // Even indexes go left, odd right: with five scenes, indexes 0, 2, 4 fill the left
            // column and 1, 3 the right.
            boolean isLeft = count % 2 == 0;
            addSceneCheckBox(scene, isLeft, inflater);
        }
        // Both columns get a weight sum of n/2 rounded up, e.g. 3 for five scenes, so every box
        // (weight 1) has the same height in both columns and the shorter column leaves one slot
        // empty.
        llSceneContainerLeft.setWeightSum(scenes.size() % 2 == 0 ? scenes.size() / 2 : scenes.size() / 2 + 1);
        llSceneContainerRight.setWeightSum(scenes.size() % 2 == 0 ? scenes.size() / 2 : scenes.size() / 2 + 1);
    }

    /**
     * Looks up a stress option's full title by id, loading the options once; returns an empty
     * string when no option has that id.
     */
    private String getStressLabel(int stressId) {
        if (stressOptions == null) {
            stressOptions = ForesightUtils.loadStressLevels(homeActivity);
        }
        for (SceneSummary sceneSummary : stressOptions) {
            if (sceneSummary.getSceneId() == stressId) {
                return sceneSummary.getTitle();
            }
        }
        return "";
    }

    private void addSceneCheckBox(MeasurementScene scene, Boolean isLeft, LayoutInflater inflater) {
        // Inflated without a parent, so the box has no LinearLayout params until addView supplies
        // them; that is why the params are read only after it is added.
        @SuppressWarnings("all") CheckBox chk = (CheckBox) inflater.inflate(R.layout.scene_check_box_layout, null);
        // The tag carries the scene id as an Integer, which onCheckedChanged reads back with an
        // int cast.
        chk.setTag(scene.getSceneId());
        // A scene with a nonzero stress id is treated as the selected one and shown checked.
        if (scene.getStressId() != 0) {
            selectedScene = scene;
        }
        chk.setChecked(scene.getStressId() != 0);
        chk.setText(buildSceneLabel(scene));
        chk.setTextColor(ContextCompat.getColor(getContext(), R.color.daynight_text_color));
        checkBoxesById.put(scene.getSceneId(), chk);
        if (Boolean.TRUE.equals(isLeft)) {
            llSceneContainerLeft.addView(chk);
        } else {
            llSceneContainerRight.addView(chk);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) chk.getLayoutParams();
        // Height 0 with weight 1 lets the column's weight sum divide its height equally among its
        // boxes.
        params.height = 0;
        params.weight = 1.0f;
        chk.setLayoutParams(params);
        // The listener is attached last, so the setChecked above fires no callback during
        // population.
        chk.setOnCheckedChangeListener(this);
    }


    /**
     * Builds the box text: the title, plus a short stress label in parentheses when stress is set,
     * with only the title's characters in title style; a non-empty description follows on a new
     * line in description style. E.g. a 7-character title at stress 2 yields the title, " (", the
     * medium short form and ")", with the first 7 characters styled.
     */
    private SpannableStringBuilder buildSceneLabel(MeasurementScene scene) {
        String stressLevel = getStressShortLabel(scene.getStressId());

        CharSequence title = scene.getStressId() == 0 ? scene.getTitle() :
                TextUtils.concat(scene.getTitle(), " (", stressLevel, ")");
        SpannableStringBuilder builder = new SpannableStringBuilder(title);
        builder.setSpan(new TextAppearanceSpan(
                        getActivity(), R.style.ScaleTitleStyle),
                0, scene.getTitle().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        if (!TextUtils.isEmpty(scene.getDescription())) {
            SpannableStringBuilder stressLabel = new SpannableStringBuilder(scene.getDescription());
            stressLabel.setSpan(new TextAppearanceSpan(
                            getActivity(), R.style.ScaleDescriptionStyle),
                    0, scene.getDescription().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            builder.append("\n").append(stressLabel);
        }
        return builder;
    }

    /**
     * Maps stress ids 1 to 3 to their short strings; 0 and any other value give an empty string.
     */
    private String getStressShortLabel(int stressLevel) {
        //'none' stress level has no short label
        switch (stressLevel) {
            case 1:
                return getString(R.string.low_stress_level_short_form);
            case 2:
                return getString(R.string.medium_stress_level_short_form);
            case 3:
                return getString(R.string.high_stress_level_short_form);
        }
        return "";
    }

    /**
     * A null stress clears the scene: stress 0, label rebuilt, box unchecked with its listener
     * detached so unchecking does not reopen StressFragment, and selectedScene dropped. A non-null
     * stress is written to the scene held in scenesById, whichever instance was passed in, and the
     * label is rebuilt from it.
     */
    private void updateSceneSelection(MeasurementScene scene, SceneSummary stress) {
        if (stress == null) {
            scene.setStressId(0);
            checkBoxesById.get(scene.getSceneId()).setText(buildSceneLabel(scenesById.get(scene.getSceneId())));
            checkBoxesById.get(scene.getSceneId()).setOnCheckedChangeListener(null);
            checkBoxesById.get(scene.getSceneId()).setChecked(false);
            checkBoxesById.get(scene.getSceneId()).setOnCheckedChangeListener(this);
            selectedScene = null;
        } else {
            scenesById.get(scene.getSceneId()).setStressId(stress.getSceneId());
            scenesById.get(scene.getSceneId()).setStressTitle(stress.getTitle());
            checkBoxesById.get(scene.getSceneId()).setText(buildSceneLabel(scenesById.get(scene.getSceneId())));
        }
        updateSaveButton();
    }

    private void setupListeners() {
        btClear.setOnClickListener(this);
        // Every edit to the notes re-evaluates whether Save is enabled.
        etNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButton();
            }
        });
    }

    /**
     * Passes the scene as a serializable argument when present and registers this fragment for the
     * stress callbacks.
     */
    private void openStressFragment(MeasurementScene scene) {
        StressFragment stressFragment = new StressFragment();
        Bundle args = new Bundle();
        if (scene != null) {
            args.putSerializable("MEASUREMENT_SCENE", scene);
        }
        stressFragment.setArguments(args);
        stressFragment.setListener((StressFragment.StressSelectionListener) this);
        stressFragment.show(homeActivity.getSupportFragmentManager(), "StressFragment");
        // on phones the modal view is shown in portrait only
        if (!getResources().getBoolean(R.bool.is_tablet)){
            DataManager.getInstance(getActivity())
                    .getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Scene and stress arrive as numeric strings; empty or null becomes 0, while a non-numeric
     * string makes Integer.parseInt throw NumberFormatException. E.g. ("", "4", "2") stores notes
     * "", scene 4 and stress 2.
     */
    public static AddSceneFragment newInstance(String notes, String scene, String stress) {
        Bundle args = new Bundle();
        args.putString("notes", notes);
        args.putInt("KEY_SCENE", TextUtils.isEmpty(scene) ? 0 : Integer.parseInt(scene));
        args.putInt("KEY_STRESS", TextUtils.isEmpty(stress) ? 0 : Integer.parseInt(stress));
        AddSceneFragment fragment = new AddSceneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) context;
    }

    /**
     * Reuses the host's skip button as Save, starting disabled until updateSaveButton finds a
     * change.
     */
    private void setupToolbar() {
        homeActivity.setActionBarTitle(getResources().getString(R.string.tell_us_about_the_measurement_title));
        homeActivity.setRefreshVisible(false);
        homeActivity.setSkipButtonVisible(true);
        homeActivity.setSkipButtonText(getString(R.string.def_save));
        homeActivity.setSkipButtonEnabled(false);
        homeActivity.enableToolbarNavigation();
        setupSaveAction();
    }

    /**
     * With nothing selected, Save is enabled if a scene was passed in (so dropping it is a change)
     * or the notes differ; with a selection, any difference in scene id, stress id or notes
     * enables it. E.g. baseline scene 4 stress 2: reselecting scene 4 at stress 2 with unchanged
     * notes leaves Save disabled. Notes are compared untrimmed, so a trailing space counts as a
     * change.
     */
    private void updateSaveButton() {
        boolean isEnabled;
        if (selectedScene == null) {
            isEnabled = (sceneId != 0 || !notes.contentEquals(etNotes.getText()));
        } else {
            isEnabled = ((selectedScene.getSceneId() != sceneId)
                    || (selectedScene.getStressId() != stressLevel)
                    || !notes.contentEquals(etNotes.getText()));
        }
        homeActivity.setSkipButtonEnabled(isEnabled);
    }

    private void setupSaveAction() {
        homeActivity.getSkipButton().setOnClickListener(this::onSaveClicked);
    }

    private void onSaveClicked(View view) {
        saveSelection();
    }

    private void saveSelection() {
        // Passes the selected scene, null if none, and the trimmed notes to the listener, then
        // leaves this screen through the host's back handling.
        savedListener.onSceneSaved(selectedScene, etNotes.getText().toString().trim());
        homeActivity.onBackPressed();
    }

    /**
     * Returns null for an id that was not loaded.
     */
    public MeasurementScene getSceneById(int id) {
        if (scenesById != null) {
            return scenesById.get(id);
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStressChanged(SceneSummary stressLevel, MeasurementScene scene) {
        updateSceneSelection(scene, stressLevel);
    }

    @Override
    public void onConfirm(MeasurementScene scene) {
        updateSceneSelection(scene, null);
    }

    /**
     * Checking a box first clears any previously selected scene, then selects the new one and
     * opens StressFragment for it. Unchecking is undone: the box is re-checked with its listener
     * detached to avoid re-entering this method, and StressFragment reopens so the stress is
     * changed or cleared there.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (selectedScene != null) {
                updateSceneSelection(selectedScene, null);
            }
            selectedScene = getSceneById((int) buttonView.getTag());
            openStressFragment(selectedScene);
        } else {
            // a checked scene stays checked; unchecking reopens the stress selection
            if (selectedScene == null) {
                selectedScene = getSceneById((int) buttonView.getTag());
            }
            buttonView.setOnCheckedChangeListener(null);
            buttonView.setChecked(true);
            buttonView.setOnCheckedChangeListener(this);
            openStressFragment(selectedScene);
        }
    }

    /**
     * Receives the chosen scene, null when none, and the trimmed notes when Save is pressed.
     */
    public interface OnSceneSavedListener {
        void onSceneSaved(MeasurementScene scene, String notes);
    }

    public void setSavedListener(OnSceneSavedListener savedListener) {
        this.savedListener = savedListener;
    }

    @Override
    public void onClick(View clickedView) {
        // Only the Clear button is registered with this click listener.
        switch (clickedView.getId()) {
            case R.id.bt_clear:
                clearSelection();
                break;
        }
    }

    /**
     * Unchecks and resets the selected scene without reopening StressFragment, empties the notes
     * and re-checks Save; etNotes.setText also fires the watcher, so updateSaveButton runs twice.
     */
    private void clearSelection() {
        if (selectedScene != null) {
            selectedScene.setStressId(0);
            checkBoxesById.get(selectedScene.getSceneId()).setText(buildSceneLabel(scenesById.get(selectedScene.getSceneId())));
            checkBoxesById.get(selectedScene.getSceneId()).setOnCheckedChangeListener(null);
            checkBoxesById.get(selectedScene.getSceneId()).setChecked(false);
            checkBoxesById.get(selectedScene.getSceneId()).setOnCheckedChangeListener(this);
            selectedScene = null;
        }
        etNotes.setText("");
        updateSaveButton();
    }
}
