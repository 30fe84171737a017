/*
 * Builds the day's yes/no checklist from the tag list kept in AppPreferences and marks the tags
 * already answered today. It saves the whole list through BpRecordViewModel when the toolbar
 * button is pressed. Each ChartSettings object doubles as a tag row: rangeMin carries the tag id
 * and rangeMax the answer. TagAdapter is given that same list, so Save stores exactly the objects
 * the rows show. The toolbar is taken over in onResume and its navigation is released again in
 * onDestroyView.
 */
package com.elvodor.foresight.view.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.database.realm.TagItem;
import com.elvodor.foresight.dataSource.database.realm.TagsModel;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.history.vitals.helper.model.ChartSettings;
import com.elvodor.foresight.view.history.vitals.understanding.TagAdapter;
import com.elvodor.foresight.view.viewmodel.BpRecordViewModel;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * "Tell us about your day": a yes/no answer for each routine tag (R.array.tags), saved as today's
 * tags. Today's earlier answers show checked; the toolbar's Save stores them and goes back.
 */
public class TellUsAboutYourDayFragment extends Fragment {

    private HomeActivity homeActivity;
    private BpRecordViewModel viewModel;
    /**
     * Read from AppPreferences in onCreateView; applyTodaysAnswers writes the answer into each
     * element's rangeMax, and onSaveClicked passes the whole list on.
     */
    private ArrayList<ChartSettings> tags;

    public TellUsAboutYourDayFragment() {
        // Required empty public constructor (deep links create it by reflection)
    }

    public static TellUsAboutYourDayFragment newInstance() {
        return new TellUsAboutYourDayFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tell_us_about_your_day, container, false);
        viewModel = ViewModelProviders.of(this).get(BpRecordViewModel.class);
        tags = AppPreferences.getInstance().getTags();
        // A missing stored list becomes an empty one, so the list view and Save still work with no
        // tags.
        if (tags == null) {
            tags = new ArrayList<>();
        }
        // Must run before the adapter is built so the rows start out showing today's answers.
        applyTodaysAnswers();
        ListView tagList = view.findViewById(R.id.lv_your_day_tags);
        tagList.setAdapter(new TagAdapter(homeActivity, tags));
        return view;
    }

    /**
     * Answers saved today (tag id = the tag's rangeMin) come back as 1 (yes) or 2 (no).
     */
    private void applyTodaysAnswers() {
        // The lookup key is the start of today formatted as yyyy-MM-dd.
        String today = DateHelper.getInstance().formatDate("yyyy-MM-dd", DateHelper.getInstance().getDayStartMillis(new Date()));
        // getValue reads the LiveData's current value synchronously. If no value has been set yet
        // it returns null, and no earlier answers are applied.
        List<TagsModel> saved = viewModel.loadTags(today).getValue();
        if (saved == null) {
            return;
        }
        // If several saved records carry the same tag id, the last one visited sets the answer.
        // Tags with no saved item keep their rangeMax from preferences.
        for (TagsModel tagsModel : saved) {
            for (TagItem item : tagsModel.getTagsList()) {
                for (ChartSettings tag : tags) {
                    if (tag.getRangeMin() == item.getId()) {
                        tag.setRangeMax(item.isStatus() ? 1 : 2);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        homeActivity.setActionBarTitle(getString(R.string.tell_us_about_your_day_title));
        homeActivity.setRefreshVisible(false);
        homeActivity.setSkipButtonVisible(true);
        homeActivity.setSkipButtonText(getString(R.string.def_save));
        homeActivity.setSkipButtonEnabled(true);
        homeActivity.enableToolbarNavigation();
        homeActivity.hideBottomNavigation();
        // The skip button belongs to the activity and other screens reconfigure it, so its label,
        // state and listener are set again on every resume.
        homeActivity.getSkipButton().setOnClickListener(this::onSaveClicked);
    }

    private void onSaveClicked(View view) {
        // Saves every tag, answered or not, then leaves the screen the same way the back button
        // does.
        viewModel.insertRecords(tags);
        homeActivity.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the enableToolbarNavigation call made in onResume.
        homeActivity.disableToolbarNavigation();
    }
}
