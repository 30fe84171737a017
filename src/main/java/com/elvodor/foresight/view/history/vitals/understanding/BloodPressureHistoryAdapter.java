/*
 * Feeds a RecyclerView on the blood-pressure history screen with rows chosen by each
 * VitalsRecord's priority: a chart row, date headers, swipeable reading rows, tag-icon rows and a
 * row that opens the reading explanation. The owning BloodPressureHistoryFragment and its view
 * model supply the selected period, date range, latest time and the selected reading id, which the
 * adapter reads while creating and binding rows. Opening a reading row's swipe panel stores that
 * reading's updated time as the selected id, and the delete, edit-note and scene actions later
 * hand that id back to the fragment. The constructor re-attaches itself to dialogs the fragment
 * manager still holds after a recreation, so their callbacks reach the new adapter.
 */
package com.elvodor.foresight.view.history.vitals.understanding;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.commons.AppMessageDialogFragment;
import com.elvodor.foresight.commons.AppOkCancelDialogFragment;
import com.elvodor.foresight.commons.BloodPressureColors;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.dataSource.database.realm.TagItem;
import com.elvodor.foresight.dataSource.database.realm.TagsModel;
import com.elvodor.foresight.databinding.BloodPressureHistoryRecyclerviewItemBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.AppMessagePopUpDialogFragment;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.dashboard.AddNotesFragment;
import com.elvodor.foresight.view.history.vitals.helper.model.ChartSettings;
import com.elvodor.foresight.view.history.vitals.helper.model.VitalsRecord;
import com.elvodor.foresight.view.history.vitals.chart.BloodPressureChart;
import com.elvodor.foresight.view.history.vitals.view.BloodPressureHistoryFragment;
import com.elvodor.foresight.view.history.vitals.viewholder.BpDailyItemHeaderViewHolder;
import com.elvodor.foresight.view.history.vitals.viewholder.BpDailyItemViewHolder;
import com.elvodor.foresight.view.history.vitals.viewholder.GraphViewHolder;
import com.elvodor.foresight.view.history.vitals.viewholder.TagsViewHolder;
import com.elvodor.foresight.view.history.vitals.viewholder.UnderstandReadingViewHolder;
import com.elvodor.foresight.view.sceneselection.AddSceneFragment;
import com.elvodor.foresight.view.sceneselection.model.MeasurementScene;
import com.elvodor.foresight.view.sceneselection.model.SceneSummary;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback for both dialogs: OK in the confirm dialog deletes, and adding in the notes
 * dialog edits, each for the reading whose updated time is the selected id in the fragment's view
 * model.
 */
public class BloodPressureHistoryAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> implements AppOkCancelDialogFragment.DialogCallback, AddNotesFragment.OnNoteAddListener {

    /**
     * One record per row, in row order. Each record's getPriority picks the view type (0 chart, 1
     * header, 2 reading, 3 tags, 4 explanation link), and bind reads the displayed values from the
     * same record.
     */
    private ArrayList<VitalsRecord> readings;
    private Context context;
    /**
     * Turned into the chart's unit mode during bind: false gives 1 and true gives 0.
     */
    private boolean useMetric;
    /**
     * Only its emptiness matters here. A non-empty list shows the chart container and draws the
     * chart, and it also shows the input-scene section on reading rows when scenes are enabled.
     */
    private List<BPData> bpData;
    private BloodPressureHistoryFragment fragment;
    /**
     * When true, getItemCount reports a single row and the chart row is inflated at MATCH_PARENT
     * height.
     */
    private boolean expanded;
    /**
     * Picks the start-readings message for an empty chart and hides both the expand and collapse
     * controls.
     */
    private boolean emptyHistory;
    /**
     * With a non-empty history and the daily period selected, this switches the empty chart text
     * to the take-reading message.
     */
    private boolean canTakeReading;
    /**
     * The field initializer runs once, when the adapter is built, so hasTagLabel checks labels
     * against the settings as they were at that moment.
     */
    private ArrayList<ChartSettings> tagItems = AppPreferences.getInstance().getSelectedTags();

    /**
     * Both lists are loaded lazily by the first row that has a scene id, and every later row
     * reuses them.
     */
    private List<SceneSummary> subScenes = null;
    private List<MeasurementScene> scenes = null;
    /**
     * Set from RegionManager.isJapanRegion(). When true, reading rows show the input-scene section
     * instead of the edit button and the note icon.
     */
    private boolean inputSceneEnabled;


    private com.daimajia.swipe.b.b_2 itemManager;


    /**
     * The fragment must already be attached to an activity, because the constructor reaches its
     * support fragment manager straight away.
     */
    public BloodPressureHistoryAdapter(ArrayList<VitalsRecord> readings, List<BPData> bpData, Context context, boolean useMetric, BloodPressureHistoryFragment fragment, boolean expanded, boolean emptyHistory, boolean canTakeReading) {
        this.readings = readings;
        this.context = context;
        this.useMetric = useMetric;
        this.bpData = bpData;
        this.fragment = fragment;
        this.expanded = expanded;
        this.emptyHistory = emptyHistory;
        this.canTakeReading = canTakeReading;
        inputSceneEnabled = RegionManager.isJapanRegion();

        itemManager = new com.daimajia.swipe.b.b_2(this);

        // Dialogs shown by an earlier adapter survive activity recreation under these tags.
        // Re-pointing their callbacks here makes their OK or add act on this adapter.
        FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
        okCancelDialog = (AppOkCancelDialogFragment) fragmentManager.findFragmentByTag("AppOkCancelDialogFragment");
        if (okCancelDialog != null)
            okCancelDialog.setCallback(this);

        addNotesDialog = (AddNotesFragment) fragmentManager.findFragmentByTag("AddNotesFragment");
        if (addNotesDialog != null)
            addNotesDialog.setOnAddListener(this);
        // -1 means no reading is selected. A new adapter starts with nothing selected unless a
        // restored dialog still acts on the selected reading.
        if (okCancelDialog == null && addNotesDialog == null)
            this.fragment.getViewModel().setSelectedId(-1L);
    }

    /**
     * viewType is the priority returned by getItemViewType. The chart row's empty state is decided
     * here at inflation time, not in bind, so it reflects bpData, emptyHistory and the view model
     * as they were when the holder was created.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.blood_pressure_history_recyclerview_graph_item, parent, false);

                RelativeLayout rlGraphContainer = v.findViewById(R.id.rl_graph_container);
                RelativeLayout rlEmptyView = v.findViewById(R.id.rl_empty_graph_view);
                ImageView image = v.findViewById(R.id.iv_expand);

                if (bpData.size() > 0) {
                    if (rlGraphContainer != null)
                        rlGraphContainer.setVisibility(View.VISIBLE);
                    if (rlEmptyView != null) {
                        rlEmptyView.setVisibility(View.GONE);
                    }
                } else {
                    if (rlGraphContainer != null)
                        rlGraphContainer.setVisibility(View.GONE);

                    TextView tvEmptyView = v.findViewById(R.id.tv_empty_view);
                    TextView tvEmptyViewHeader = v.findViewById(R.id.tv_empty_view_header);
                    if (rlEmptyView != null) {
                        // Worked case: bpData empty, emptyHistory false, canTakeReading true and
                        // the daily button selected. This gives the take-reading text, no
                        // background and the landscape text color.
                        if (emptyHistory) {
                            tvEmptyViewHeader.setVisibility(View.VISIBLE);
                            tvEmptyView.setText(context.getResources().getString(R.string.bp_start_readings_message));
                            rlEmptyView.setBackgroundResource(R.drawable.emptyview_background);
                            setEmptyViewTextColor(tvEmptyView, false);
                            image.setVisibility(View.GONE);
                        } else if (!emptyHistory && canTakeReading && (fragment.getViewModel().getSelectedPeriod() == R.id.rb_daily)) {
                            tvEmptyViewHeader.setVisibility(View.GONE);
                            tvEmptyView.setText(context.getResources().getString(R.string.bp_take_reading_message));
                            rlEmptyView.setBackgroundResource(0);
                            setEmptyViewTextColor(tvEmptyView, true);
                            // A latest time of 0 hides the expand image, which matches the bind
                            // step that hides expand and collapse for the same case.
                            if (fragment.getViewModel().getLatestTime() == 0)
                                image.setVisibility(View.GONE);
                        } else {
                            tvEmptyViewHeader.setVisibility(View.GONE);
                            tvEmptyView.setText(context.getResources().getString(R.string.def_no_reading_message));
                            rlEmptyView.setBackgroundResource(0);
                            setEmptyViewTextColor(tvEmptyView, true);
                            if (fragment.getViewModel().getLatestTime() == 0)
                                image.setVisibility(View.GONE);
                        }
                    }
                }


                // The layout params come from inflating with the parent, so the height can be
                // overwritten before the holder is returned.
                if (expanded) {
                    v.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                }

                return new GraphViewHolder(v);
            }
            case 1: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.blood_pressure_history_recyclerview_item_header, parent, false);

                return new BpDailyItemHeaderViewHolder(v);
            }
            case 2: {
                View v;
                // The reading layout is data-bound, and the icon resolver is set once per holder
                // rather than once per position.
                BloodPressureHistoryRecyclerviewItemBinding binding = DataBindingUtil.inflate(LayoutInflater
                        .from(parent.getContext()), R.layout.blood_pressure_history_recyclerview_item, parent, false);

                binding.setIconViewModel(new DrawableResolver());
                v = binding.getRoot();

                // The action panel is attached to the right edge and slides in together with the
                // row in PullOut mode.
                SwipeLayout sLSwipe = v.findViewById(R.id.swipe_item);
                sLSwipe.setShowMode(SwipeLayout.ShowMode.PullOut);
                sLSwipe.addDrag(SwipeLayout.DragEdge.Right, sLSwipe.findViewById(R.id.swipe_section));

                // With input scenes enabled, the edit button and note icon are hidden on every
                // reading row, and the scene section appears only when there is chart data.
                if (inputSceneEnabled) {
                    binding.rlEdit.setVisibility(View.GONE);
                    binding.ivNote.setVisibility(View.GONE);
                    if (!bpData.isEmpty())
                        binding.rlInputScene.setVisibility(View.VISIBLE);
                }

                return new BpDailyItemViewHolder(v);
            }
            case 3: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.blood_pressure_history_recyclerview_item_tags, parent, false);

                return new TagsViewHolder(v);
            }
            case 4: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.blood_pressure_history_recyclerview_item_know_reading, parent, false);


                return new UnderstandReadingViewHolder(v);
            }
        }
        return new GraphViewHolder(parent);
    }

    /**
     * isOtherColor true picks the landscape dark text color; false picks the FF0A1F44 color.
     */
    private void setEmptyViewTextColor(TextView tvSpace, boolean isOtherColor) {
        if (tvSpace != null)
            tvSpace.setTextColor(isOtherColor ? context.getResources().getColor(R.color.landscape_dark_text_color) : context.getResources().getColor(R.color.color_FF0A1F44));
    }

    /**
     * Colors both value views by pressure category only when both values are positive. Otherwise
     * they take white in night mode or the FF0A1F44 color. Example: systolic 120 with diastolic 0
     * keeps the neutral tint.
     */
    private void setBloodPressureTextColor(TextView etDiastolic, TextView etN, int systolic, int Diastolic) {
        int tintColor = AppPreferences.getInstance().isNightModeEnabled() ? R.color.white : R.color.color_FF0A1F44;
        tintColor = systolic > 0 && Diastolic > 0 ? BloodPressureColors.getBloodPressureColor(systolic, Diastolic) : tintColor;

        if (etDiastolic != null && etN != null) {
            etDiastolic.setTextColor(ContextCompat.getColor(context, tintColor));
            etN.setTextColor(ContextCompat.getColor(context, tintColor));

        }
    }

    /**
     * Dispatches on the holder's class, not on the view type, and reads every value again from
     * readings at the given position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BpDailyItemViewHolder) {
            final BpDailyItemViewHolder viewHolder = (BpDailyItemViewHolder) holder;
            // The systolic text comes from getEndTime. A value of 0 or less shows "--" and hides
            // the time line.
            if (readings.get(position).getEndTime() > 0)
                viewHolder.tvSystolic.setText(String.valueOf(readings.get(position).getEndTime()));
            else {
                viewHolder.tvTime.setVisibility(View.GONE);
                viewHolder.tvSystolic.setText("--");
            }

            if (inputSceneEnabled) {
                viewHolder.tvInputScene.setText(getInputSceneText(context, readings.get(position), context.getResources().getString(R.string.tell_us_about_the_measurement_title)));
                // An empty note or "0" means no scene was chosen, so the scene icon is hidden. Any
                // other note must be a decimal number, or parseInt throws.
                if (TextUtils.isEmpty(readings.get(position).getNote()) || (Integer.parseInt(readings.get(position).getNote()) == 0))
                    viewHolder.ivInputScene.setVisibility(View.GONE);
                else
                    viewHolder.ivInputScene.setVisibility(View.VISIBLE);

            } else
                bindNotesIcon(readings.get(position), viewHolder.ivNote, position);

            // The colors use systolic from getEndTime and diastolic from getStartTime; the pulse
            // below comes from getCreatedTime.
            setBloodPressureTextColor(viewHolder.tvSystolic, viewHolder.tvDiastolic, (int) readings.get(position).getEndTime(), (int) readings.get(position).getStartTime());
            if (readings.get(position).getStartTime() > 0)
                viewHolder.tvDiastolic.setText(String.valueOf(readings.get(position).getStartTime()));
            else
                viewHolder.tvDiastolic.setText("--");
            if (readings.get(position).getCreatedTime() > 0)
                viewHolder.tvPulse.setText(String.valueOf(readings.get(position).getCreatedTime()));
            else
                viewHolder.tvPulse.setText("--");

            // The OC icon appears only outside the US region, and only for records whose owner is
            // exactly "OC".
            if (!RegionManager.getInstance().isUsRegion()) {
                if (readings.get(position).getOwner() != null && readings.get(position).getOwner().equals("OC"))
                    viewHolder.ocIcon.setVisibility(View.VISIBLE);
                else
                    viewHolder.ocIcon.setVisibility(View.GONE);
            } else {

                viewHolder.ocIcon.setVisibility(View.GONE);
            }

            // Marks this reading as selected before opening the scene screen. The save listener
            // reads the selected id back rather than holding the record, so saveReading gets
            // whatever is selected at save time.
            viewHolder.rlInputScene.setOnClickListener(view -> {
                this.fragment.getViewModel().setSelectedId(readings.get(position).getUpdatedTime());
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_BP_ADD_SCENE_ACTION");

                // The scene screen starts from the record's comment, its note (the scene id) and
                // its label (the sub-scene id).
                AddSceneFragment fragmentScene = AddSceneFragment.newInstance(readings.get(position).getComment(), readings.get(position).getNote(), readings.get(position).getLabel());

                fragmentScene.setSavedListener(new AddSceneFragment.OnSceneSavedListener() {
                    @Override
                    public void onSceneSaved(MeasurementScene measurementScene, String s) {
                        BloodPressureHistoryAdapter.this.fragment.saveReading(BloodPressureHistoryAdapter.this.fragment.getViewModel().getSelectedId(), measurementScene, s);
                    }
                });
                ((HomeActivity) context).showFragment(fragmentScene, "Input Scene");
            });

            // Delete and edit pass the record's updated time. An updated time of 0 leads to the
            // not-allowed message instead of a dialog.
            viewHolder.rlDelete.setOnClickListener(view -> {
                confirmDelete(readings.get(position).getUpdatedTime());
            });

            viewHolder.rlEdit.setOnClickListener(view -> {
                editNotes(readings.get(position).getUpdatedTime(), readings.get(position).getComment());
            });
            // The three warning icons map flags to dialogs: isSynced to the movement dialog,
            // isEnabled to irregular heartbeat, and isHidden to heart zone.
            if (readings.get(position).isSynced()) {
                viewHolder.ivBodyMovement.setVisibility(View.VISIBLE);
                viewHolder.ivBodyMovement.setOnClickListener(view -> {
                    showMovementError();
                });
            } else
                viewHolder.ivBodyMovement.setVisibility(View.GONE);

            if (readings.get(position).isEnabled()) {
                viewHolder.ivIhb.setVisibility(View.VISIBLE);
                viewHolder.ivIhb.setOnClickListener(view -> {
                    showIrregularHeartbeatError();
                });
            } else
                viewHolder.ivIhb.setVisibility(View.GONE);
            if (readings.get(position).isHidden()) {
                viewHolder.ivHeartPosition.setVisibility(View.VISIBLE);
                viewHolder.ivHeartPosition.setOnClickListener(view -> {
                    showHeartZoneError();
                });
            } else
                viewHolder.ivHeartPosition.setVisibility(View.GONE);

            // isFlagged shows the manual-entry label.
            if (readings.get(position).isFlagged())
                viewHolder.tvManual.setVisibility(View.VISIBLE);
            else
                viewHolder.tvManual.setVisibility(View.GONE);

            // Rows whose updated time is 0 cannot be swiped, since 0 is the value that delete and
            // edit refuse.
            if (readings.get(position).getUpdatedTime() == 0)
                viewHolder.sLSwipe.setSwipeEnabled(false);
            else
                viewHolder.sLSwipe.setSwipeEnabled(true);


            // The time text comes from getUnit.
            viewHolder.tvTime.setText(readings.get(position).getUnit());

            itemManager.a(holder.itemView, position);

            // Restore the swipe state of the reading that was selected before rebinding
            if (this.fragment.getViewModel().getSelectedId() == readings.get(position).getUpdatedTime())
                viewHolder.sLSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The 50 ms delay lets the row lay out first, and the row only opens if
                        // its swipe layout is activated.
                        if (viewHolder.sLSwipe.isActivated())
                            viewHolder.sLSwipe.open(true);
                    }
                }, 50);


            // onOpen and onClose keep the view model's selected id in step with the revealed row:
            // opening stores the updated time, and closing resets it to -1.
            viewHolder.sLSwipe.addSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    itemManager.a(layout);
                }

                @Override
                public void onHandRelease(SwipeLayout layout, float leftOffset, float topOffset) {

                }

                @Override
                public void onUpdate(SwipeLayout layout, int status, int state) {

                }

                @Override
                public void onOpen(SwipeLayout layout) {
                    // Remember which reading is revealed. onOkClick and onAdd act on this key,
                    // not on a row position.
                    BloodPressureHistoryAdapter.this.fragment.getViewModel().setSelectedId(readings.get(position).getUpdatedTime());
                }

                @Override
                public void onStartClose(SwipeLayout layout) {

                }

                @Override
                public void onClose(SwipeLayout layout) {
                    BloodPressureHistoryAdapter.this.fragment.getViewModel().setSelectedId(-1);
                }
            });
        } else if (holder instanceof BpDailyItemHeaderViewHolder) {
            BpDailyItemHeaderViewHolder cDailyItemViewHolder = (BpDailyItemHeaderViewHolder) holder;
            // Header rows show the record's getValue text.
            cDailyItemViewHolder.tvHeader.setText(readings.get(position).getValue());
        } else if (holder instanceof UnderstandReadingViewHolder) {
            UnderstandReadingViewHolder vh = (UnderstandReadingViewHolder) holder;
            // Tapping the value area opens the blood-pressure explanation through HomeActivity, so
            // the context must be a HomeActivity.
            vh.rlBpValue.setOnClickListener(view -> {
                ((HomeActivity) context).openBpUnderstanding();
            });
        } else if (holder instanceof GraphViewHolder) {
            GraphViewHolder viewHolder = (GraphViewHolder) holder;

            // The chart row shows expand when collapsed and collapse when expanded. The check
            // below hides both when the history is empty or the latest time is 0, which overrides
            // this choice.
            if (expanded) {
                if (viewHolder.expand != null) viewHolder.expand.setVisibility(View.GONE);
                if (viewHolder.collapse != null) viewHolder.collapse.setVisibility(View.VISIBLE);

            } else {
                if (viewHolder.expand != null) viewHolder.expand.setVisibility(View.VISIBLE);
                if (viewHolder.collapse != null) viewHolder.collapse.setVisibility(View.GONE);


            }

            if (emptyHistory || fragment.getViewModel().getLatestTime() == 0) {
                if (viewHolder.expand != null) viewHolder.expand.setVisibility(View.GONE);
                if (viewHolder.collapse != null) viewHolder.collapse.setVisibility(View.GONE);
            }

            // On tablets, expand and collapse switch the fragment's list mode. On phones, expand
            // requests landscape and collapse does nothing.
            if (viewHolder.expand != null)
                viewHolder.expand.setOnClickListener(view -> {
                    if (((HomeActivity) context).isTablet())
                        fragment.setListMode(true);
                    else
                        ((HomeActivity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                });

            if (viewHolder.collapse != null)
                viewHolder.collapse.setOnClickListener(view -> {
                    if (((HomeActivity) context).isTablet())
                        fragment.setListMode(false);
                });


            // A new chart helper is built and rendered on every bind, using the view model's
            // current range start and end.
            if (bpData != null && bpData.size() > 0) {

                BloodPressureChart cBloodPressureChart = new BloodPressureChart(context, viewHolder.chart, null, fragment.getViewModel().getRangeStartMillis(), fragment.getViewModel().getRangeEndMillis(), false, "BloodPressureHistory");

                // Unit mode is 1 for non-metric and 0 for metric. Chart mode is 0 for the daily
                // period and 1 for any other period.
                int unitMode = (!useMetric) ? 1 : 0;
                if (fragment.getViewModel().getSelectedPeriod() == R.id.rb_daily)
                    cBloodPressureChart.setChartMode(0);
                else
                    cBloodPressureChart.setChartMode(1);

                cBloodPressureChart.renderGraph(unitMode);
            }

        } else if (holder instanceof TagsViewHolder) {
            TagsViewHolder cTagsViewHolder = (TagsViewHolder) holder;


            if (cTagsViewHolder.llTags != null) {
                // Clearing first stops icons left from a recycled row from adding to this row's
                // icons.
                cTagsViewHolder.llTags.removeAllViews();
            }

            // Only the first tags entry of the record is read.
            if (readings.get(position).getTags().size() > 0) {
                List<TagItem> tags = readings.get(position).getTags().get(0).getTagsList();


                for (TagItem item : tags) {
                    // A tag gets an icon when its status is on and no selected tag setting with
                    // the same title has a range max of 2.
                    if (item.isStatus() && !hasTagLabel(item.getLabel())) {


                        ImageView tag = new ImageView(context);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        // setMargins takes pixels, so these gaps are 20 px and 10 px at any screen
                        // density.
                        params.setMargins(20, 10, 20, 10);

                        tag.setLayoutParams(params);

                        int tagResource = getTagIcon(item.getId());
                        tag.setImageResource(tagResource);
                        cTagsViewHolder.llTags.addView(tag);
                    }
                }
            }
        }
    }

    /**
     * Builds "scene - subscene" using the note as the scene id and the label as the sub-scene id.
     * It falls back to defaultText when the note is empty or 0, or when no scene with that id is
     * paired with a sub-scene matching the label. Example: note "3" and label "7", with scene 3
     * titled A and sub-scene 7 titled B, gives "A - B". Once a scene matches, the label must be a
     * decimal number.
     */
    private String getInputSceneText(Context context, VitalsRecord vitalsRecord, String defaultText) {

        if (TextUtils.isEmpty(vitalsRecord.getNote()) || (Integer.parseInt(vitalsRecord.getNote()) == 0))
            return defaultText;

        if (subScenes == null)
            subScenes = ForesightUtils.loadStressLevels(context);

        if (scenes == null)
            scenes = ForesightUtils.loadBpScenes(context);

        SpannableStringBuilder sb = new SpannableStringBuilder();
        for (MeasurementScene scene : scenes) {
            if (scene.getSceneId() == Integer.parseInt(vitalsRecord.getNote())) {

                for (SceneSummary subScene : subScenes) {
                    if (subScene.getSceneId() == Integer.parseInt(vitalsRecord.getLabel())) {
                        return sb.append(scene.getTitle()).append(" ").append("-").append(" ").append(subScene.getTitle()).toString();
                    }
                }
            }
        }

        return defaultText;

    }

    /**
     * True when any selected tag setting has this exact title and a range max of 2.
     */
    private boolean hasTagLabel(String label) {
        for (ChartSettings aTagItemsList : tagItems) {
            if (aTagItemsList.getTitle().equals(label) && aTagItemsList.getRangeMax() == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tag icons reuse the device image lookup, with the tag id narrowed to int.
     */
    private int getTagIcon(long id) {
        int deviceRes = ForesightUtils.getDeviceImageRes((int) id);
        return deviceRes;
    }


    /**
     * Each of the three warning dialogs logs an analytics screen event first and is shown under an
     * empty tag, so the constructor never looks them up again.
     */
    private void showMovementError() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_BP_MOVEMENT_ERROR_ACTION");
        AppMessageDialogFragment errorDialog = AppMessageDialogFragment.newInstance(context.getResources().getString(R.string.bp_movement_error_message_title), context.getResources().getString(R.string.bp_movement_error_message), R.drawable.movement);
        errorDialog.show(((HomeActivity) context).getSupportFragmentManager(), "");
    }

    private void showIrregularHeartbeatError() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_BP_IRREGULAR_HEARTBEAT_ACTION");
        AppMessageDialogFragment errorDialog = AppMessageDialogFragment.newInstance(context.getResources().getString(R.string.bp_irregular_heartbeat_message_title), context.getResources().getString(R.string.bp_irregular_heartbeat_message), R.drawable.irregular_heartbeat_big);
        errorDialog.show(((HomeActivity) context).getSupportFragmentManager(), "");
    }

    private void showHeartZoneError() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_BP_HEART_ZONE_ERROR_ACTION");
        AppMessageDialogFragment errorDialog = AppMessageDialogFragment.newInstance(context.getResources().getString(R.string.bp_heart_zone_error_message_title), context.getResources().getString(R.string.bp_heart_zone_error_message), R.drawable.ic_heart_zone_error);
        errorDialog.show(((HomeActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * When expanded, only position 0 is bound, whatever its priority.
     */
    @Override
    public int getItemCount() {
        if (expanded)
            return 1;

        return readings.size();
    }

    /**
     * Priority values 0 to 4 select the layouts in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return readings.get(position).getPriority();
    }

    /**
     * Kept so callbacks can be set on them; the constructor finds them again under the tags
     * "AppOkCancelDialogFragment" and "AddNotesFragment".
     */
    AppOkCancelDialogFragment okCancelDialog;
    AddNotesFragment addNotesDialog;

    /**
     * Does not set the selected id itself, so OK deletes whatever the open swipe left selected.
     */
    private void confirmDelete(long time) {

        if (time != 0) {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_BP_DELETE_ACTION");
            okCancelDialog = AppOkCancelDialogFragment.newInstanceWithCaller(context.getString(R.string.def_delete_reading_confirm_message), context.getString(R.string.def_yes), context.getString(R.string.def_no), "");
            okCancelDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "AppOkCancelDialogFragment");
            okCancelDialog.setCallback(this);
            // On phones, this records the forced-portrait flag in persistence and requests
            // portrait orientation.
            if (!context.getResources().getBoolean(R.bool.is_tablet)) {
                DataManager.getInstance(context).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else
            showNotAllowedMessage();


    }

    private void showNotAllowedMessage() {
        AppMessagePopUpDialogFragment.newInstance(context.getResources().getString(R.string.unable_to_do_this_operation_now_alert))
                .show(((HomeActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Unlike confirmDelete, this stores the time as the selected id itself, since the note icon
     * can open it without any swipe.
     */
    private void editNotes(long time, String comment) {
        if (time != 0) {
            this.fragment.getViewModel().setSelectedId(time);
            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_BP_EDIT_ACTION");
            addNotesDialog = new AddNotesFragment();
            Bundle bundle = new Bundle();
            bundle.putString("notes", comment);
            addNotesDialog.setArguments(bundle);
            addNotesDialog.setOnAddListener(this);
            addNotesDialog.show(((HomeActivity) context).getSupportFragmentManager(), "AddNotesFragment");
            if (!context.getResources().getBoolean(R.bool.is_tablet)) {
                DataManager.getInstance(context).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            showNotAllowedMessage();
        }
    }

    /**
     * The str argument is ignored; the reading to delete is identified by the selected id.
     */
    @Override
    public void onOkClick(String str) {
        fragment.deleteReading(this.fragment.getViewModel().getSelectedId());

    }

    /**
     * Cancel and close leave the selection as it was.
     */
    @Override
    public void onCancelClick(String str) {

    }

    @Override
    public void onCloseClick() {

    }

    /**
     * Every row reports the same swipe layout id, as RecyclerSwipeAdapter requires one per
     * position.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe_item;
    }

    /**
     * The icon shows only for a non-null record with a non-empty comment. The parameter named
     * readings here is a single record, not the adapter's list.
     */
    private void bindNotesIcon(VitalsRecord readings, ImageView ivNote, int position) {
        if (readings != null) {
            if (readings.getComment() != null && !(readings.getComment().isEmpty())) {
                ivNote.setVisibility(View.VISIBLE);
                ivNote.setOnClickListener(view -> {
                    onNotesClick(position, view);
                });
            } else
                ivNote.setVisibility(View.GONE);
        } else ivNote.setVisibility(View.GONE);

    }

    /**
     * Looks the record up again by position in the adapter's list and opens the notes dialog for
     * it.
     */
    private void onNotesClick(int position, View v) {
        editNotes(readings.get(position).getUpdatedTime(), readings.get(position).getComment());
    }

    /**
     * Saves the comment on the reading named by the selected id, which was set by editNotes or by
     * an open swipe.
     */
    @Override
    public void onAdd(String comment) {
        this.fragment.editReading(this.fragment.getViewModel().getSelectedId(), comment);
    }
}
