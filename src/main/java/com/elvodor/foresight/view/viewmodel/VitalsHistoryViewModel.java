/*
 * Backs the blood pressure history screen. It keeps the shown period (weekly or monthly, the
 * selected date, the week and month bounds, and the millisecond range) along with several UI
 * flags. Readings come from a BloodPressureViewModel created in the constructor: its LiveData list
 * is exposed, and updateRange asks it to load readings between two times. publishVitals turns a
 * list of readings into VitalsRecord rows grouped by day, with each day's tags, and posts them
 * through vitalsResult. Date calculations go to the shared DateHelper instance, and deletes and
 * note and scene updates go to the repository.
 */
package com.elvodor.foresight.view.viewmodel;

import android.app.Application;
import android.text.format.DateUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.dataSource.database.realm.TagItem;
import com.elvodor.foresight.dataSource.database.realm.TagsModel;
import com.elvodor.foresight.view.history.vitals.helper.model.VitalsRecord;
import com.elvodor.foresight.view.sceneselection.model.MeasurementScene;
import com.elvodor.foresight.view.sync.BloodPressureViewModel;
import com.elvodor.heartadvisor.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public class VitalsHistoryViewModel extends AndroidViewModel {
    private LiveData<List<BPData>> bpLiveData;
    private boolean loading;
    private boolean showEmpty;
    private boolean showChart;
    private String selectedTag;
    private ArrayList<VitalsRecord> vitals;
    private List<BPData> bpRecords;
    private boolean dirty;
    private int selectedPeriod;
    private boolean weeklySelected;
    private Date selectedDate;
    private Date rangeStart;
    private Date rangeEnd;
    private Date weekStart;
    private Date weekEnd;
    private Date monthStart;
    private Date monthEnd;
    private long rangeStartMillis;
    private long rangeEndMillis;
    /**
     * publishVitals posts the rows here, and hasNoContent reads the latest posted value.
     */
    private MutableLiveData<ArrayList<VitalsRecord>> vitalsResult = new MutableLiveData<>();

    /**
     * -1 means that no reading is selected.
     */
    private long selectedId = -1L;
    private BloodPressureViewModel repository;

    public VitalsHistoryViewModel(Application app) {
        super(app);
        repository = new BloodPressureViewModel(app);
        bpLiveData = repository.getBPDataList();
        // refreshDates makes the current week the active millisecond range, which matches the
        // weekly selection set by initDefaults.
        refreshDates();
        initDefaults();
    }

    public LiveData<List<BPData>> getBpLiveData() {
        return bpLiveData;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean isLoading) {
        loading = isLoading;
    }

    public boolean isShowEmpty() {
        return showEmpty;
    }

    public void setShowEmpty(boolean shouldShow) {
        showEmpty = shouldShow;
    }

    public boolean isShowChart() {
        return showChart;
    }

    public void setShowChart(boolean show) {
        showChart = show;
    }

    public String getSelectedTag() {
        return selectedTag;
    }

    public void setSelectedTag(String tag) {
        selectedTag = tag;
    }

    public ArrayList<VitalsRecord> getVitals() {
        return vitals;
    }

    public void setVitals(ArrayList<VitalsRecord> data) {
        vitals = data;
    }

    public List<BPData> getBpRecords() {
        return bpRecords;
    }

    public void setBpRecords(List<BPData> data) {
        bpRecords = data;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean state) {
        dirty = state;
    }

    public int getSelectedPeriod() {
        return selectedPeriod;
    }

    public void setSelectedPeriod(int period) {
        selectedPeriod = period;
    }

    public boolean isWeeklySelected() {
        return weeklySelected;
    }

    public void setWeeklySelected(boolean weekly) {
        weeklySelected = weekly;
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(Date date) {
        selectedDate = date;
    }

    public Date getRangeStart() {
        return rangeStart;
    }

    public void setRangeStart(Date start) {
        rangeStart = start;
    }

    public Date getRangeEnd() {
        return rangeEnd;
    }

    public void setRangeEnd(Date end) {
        rangeEnd = end;
    }

    public boolean isToday(Date date) {
        // Compares with the current day in the device's time zone; date must not be null.
        return DateUtils.isToday(date.getTime());
    }

    public Date getWeekStart() {
        return weekStart;
    }

    public void setWeekStart(Date start) {
        weekStart = start;
    }

    public Date getWeekEnd() {
        return weekEnd;
    }

    public void setWeekEnd(Date end) {
        weekEnd = end;
    }

    public Date getMonthStart() {
        return monthStart;
    }

    public void setMonthStart(Date start) {
        monthStart = start;
    }

    public Date getMonthEnd() {
        return monthEnd;
    }

    public void setMonthEnd(Date end) {
        monthEnd = end;
    }

    public long getRangeStartMillis() {
        return rangeStartMillis;
    }

    public void setRangeStartMillis(long ms) {
        rangeStartMillis = ms;
    }

    public long getRangeEndMillis() {
        return rangeEndMillis;
    }

    public void setRangeEndMillis(long ms) {
        rangeEndMillis = ms;
    }

    private void initDefaults() {
        weeklySelected = true;
        // The period is stored as the weekly radio button's view id, so it is compared with view
        // ids elsewhere.
        selectedPeriod = R.id.rb_weekly;
    }

    public void refreshDates() {
        weekStart = computeWeekStart();
        weekEnd = computeWeekEnd();
        // The millis come from new DateHelper calls rather than from the week fields set just
        // above; both describe the current week.
        rangeStartMillis = computeWeekStart().getTime();
        rangeEndMillis = computeWeekEnd().getTime();
        monthStart = computeMonthStart();
        monthEnd = computeMonthEnd();
        // The selected date resets to now, so period navigation starts again from today.
        selectedDate = new Date();
    }

    public Date adjustDate(Date date, boolean forward) {
        return DateHelper.getInstance().shiftDate(date, forward);
    }

    public long getStartMillis(Date date) {
        return DateHelper.getInstance().getDayStartMillis(date);
    }

    public long getEndMillis(Date date) {
        return DateHelper.getInstance().getDayEndMillis(date);
    }

    public Date computeWeekStart() {
        return DateHelper.getInstance().getWeekStartDate();
    }

    public Date adjustDateInverse(boolean forward, Date date) {
        return DateHelper.getInstance().shiftWeek(forward, date);
    }

    public Date computeWeekEnd() {
        return DateHelper.getInstance().getWeekEndDate();
    }

    public Date getPeriodStart(boolean forward, Date date) {
        return DateHelper.getInstance().shiftWeekFromDate(forward, date);
    }

    public Date computeMonthStart() {
        return DateHelper.getInstance().getMonthStartDate();
    }

    public Date getPeriodEnd(boolean forward, Date date) {
        return DateHelper.getInstance().shiftMonth(forward, date);
    }

    public Date getPeriodDate(boolean forward, Date date) {
        return DateHelper.getInstance().shiftMonthToEnd(forward, date);
    }

    public Date computeMonthEnd() {
        return DateHelper.getInstance().getMonthEndDate();
    }

    public MutableLiveData<ArrayList<VitalsRecord>> getVitalsResult() {
        return vitalsResult;
    }

    public void publishVitals(List<BPData> data, boolean groupByDay) {
        ArrayList<VitalsRecord> list = new ArrayList<>();

        // The flag only decides the leading rows. When it is false, a spacer and a divider come
        // first; either way the rows are grouped by day. For example, with the flag false and one
        // untagged reading, the priorities are 0, 4, 1, 2.
        if (!groupByDay) {
            addSpacer(list);
            addDivider(list);
        }

        groupByDay(data, list);
        // setValue must be called on the main thread, and it replaces the previously posted list.
        vitalsResult.setValue(list);
    }

    // For each day with readings or tags: a date header, the readings newest first, then the tags.
    private void groupByDay(List<BPData> data, ArrayList<VitalsRecord> list) {
        // Tags are taken from the range millis, which the screen sets to the shown period before
        // it loads the readings.
        List<TagsModel> tags = loadTagsInRange(getRangeStartMillis(), getRangeEndMillis());
        // Dates come from both readings and tags, so a day that has only tags still gets a header.
        ArrayList<String> dates = collectDates(data, tags);

        for (String date : dates) {
            ArrayList<BPData> dailyData = new ArrayList<>();
            boolean hasTag = false;

            if (data != null) {
                for (BPData item : data) {
                    // A reading belongs to a date key when its timestamp, in the reading's own
                    // time zone, falls on that day. Readings are matched again for each date, so
                    // the work grows with days times readings.
                    if (item != null && DateHelper.getInstance().isSameDay(new Date(item.getDate()), date, item.getTimeZone())) {
                        dailyData.add(item);
                    }
                }
            }

            if (tags != null) {
                for (TagsModel tag : tags) {
                    if (tag != null && DateHelper.getInstance().isSameDay(new Date(tag.getTimeStamp()), date, tag.getTimeZone())) {
                        hasTag = true;
                        break;
                    }
                }
            }

            // Dates are keyed by stored date strings but matched here by timestamp and zone, so a
            // key can match nothing; it is then skipped and gets no header.
            if (dailyData.isEmpty() && !hasTag) {
                continue;
            }

            // The yyyy-MM-dd key is parsed back into a Date, and the header shows it as MMM dd,
            // yyyy.
            list.add(createDateHeader(DateHelper.getInstance().parseDate("yyyy-MM-dd", date)));

            if (!dailyData.isEmpty()) {
                sortByLocalTimeDesc(dailyData);
                addBpEntries(list, dailyData);
            }

            // The day's tag row is looked up by date string, separately from the range tags above,
            // so it may add nothing even when hasTag is true.
            addTagSection(list, date);
        }
    }

    private void sortByLocalTimeDesc(ArrayList<BPData> data) {
        Collections.sort(data, new Comparator<BPData>() {
            @Override
            public int compare(BPData a, BPData b) {
                // Comparing b with a puts later local times first; for example, 10, 30, 20 becomes
                // 30, 20, 10.
                return Long.valueOf(b.getLocalTime()).compareTo(Long.valueOf(a.getLocalTime()));
            }
        });
    }

    private ArrayList<String> collectDates(List<BPData> data, List<TagsModel> tags) {
        // The set removes duplicate date strings; its insertion order is then replaced by the sort
        // below.
        HashSet<String> dateSet = new LinkedHashSet<>();

        if (data != null) {
            for (BPData item : data) {
                dateSet.add(item.getDateString());
            }
        }

        if (tags != null) {
            for (TagsModel tag : tags) {
                if (!dateSet.contains(tag.getDate())) {
                    dateSet.add(tag.getDate());
                }
            }
        }

        ArrayList<String> dates = new ArrayList<>(dateSet);
        // Newest first: keys for the 3rd, 1st and 2nd of one month sort as 3rd, 2nd, 1st.
        Collections.sort(dates, (d1, d2) -> compareDates(d1, d2));

        return dates;
    }

    // Orders "yyyy-MM-dd" strings newest first; unparsable dates compare as equal.
    private static int compareDates(String x, String y) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dy = sdf.parse(y);
            Date dx = sdf.parse(x);
            return dy.compareTo(dx);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private void addTagSection(ArrayList<VitalsRecord> list, String date) {
        List<TagsModel> dailyTags = loadTags(date);

        if (dailyTags != null && dailyTags.size() > 0 && hasActiveTags(dailyTags)) {
            VitalsRecord tagRecord = new VitalsRecord();
            // Row priorities used here: 0 spacer, 1 date header, 2 reading, 3 tags, 4 divider.
            tagRecord.setPriority(3);
            tagRecord.setTags(dailyTags);
            list.add(tagRecord);
        }
    }

    // Only the first tags model of the list is checked.
    private boolean hasActiveTags(List<TagsModel> tags) {
        TagsModel top = tags.get(0);
        // Returns true at the first item whose status is set; a first model with an empty tag list
        // gives false.
        for (TagItem item : top.getTagsList()) {
            if (item.isStatus()) {
                return true;
            }
        }
        return false;
    }

    private void addBpEntries(ArrayList<VitalsRecord> list, ArrayList<BPData> dailyData) {
        for (BPData item : dailyData) {
            VitalsRecord entry = new VitalsRecord();
            // The reading's values go into VitalsRecord fields with different names. The date,
            // formatted in the reading's zone, becomes the unit; pulse, systolic and diastolic
            // become the created, end and start times. The movement, irregular and positioning
            // values become the synced, enabled and hidden flags.
            entry.setUnit(DateHelper.getInstance().formatTimeWithZone(item.getDate(), item.getTimeZone(), true));
            entry.setPriority(2);
            entry.setUpdatedTime(item.getDate());
            entry.setCreatedTime(item.getPulse());
            entry.setEndTime(item.getSystolic());
            entry.setStartTime(item.getDiastolic());
            entry.setSynced(item.getMovementFlag() > 0);
            entry.setEnabled(item.getIrregularFlag() > 0);
            // Hidden needs a positioning indicator above 1, while the synced and enabled flags are
            // set from any value above 0.
            entry.setHidden(item.getPositioningIndicator() > 1);
            entry.setComment(item.getNotes());
            entry.setFlagged(item.isManual());
            entry.setNote(item.getScene());
            entry.setLabel(item.getStress());
            // The owner is left unset when the reading has no app value.
            if (item.getApp() != null) {
                entry.setOwner(item.getApp());
            }
            list.add(entry);
        }
    }

    public void addPlaceholder(ArrayList<VitalsRecord> list) {
        VitalsRecord empty = new VitalsRecord();
        empty.setUnit("--");
        empty.setPriority(2);
        empty.setUpdatedTime(0L);
        empty.setCreatedTime(0L);
        empty.setEndTime(0L);
        empty.setStartTime(0L);
        empty.setKind("");
        empty.setSynced(false);
        empty.setEnabled(false);
        empty.setComment("");
        empty.setFlagged(false);

        // The placeholder is added only to a non-empty list, so it is never the only row; a null
        // or empty list is left unchanged.
        if (list != null && list.size() > 0) {
            list.add(empty);
        }
    }

    public void updateRange(long from, long to) {
        // Only starts the repository load; the range millis used for tags are not changed here, so
        // they must be set separately.
        repository.loadBPDataBetween(from, to);
    }

    private void addSpacer(ArrayList<VitalsRecord> list) {
        VitalsRecord spacer = new VitalsRecord();
        spacer.setPriority(0);
        list.add(spacer);
    }

    private void addDivider(ArrayList<VitalsRecord> list) {
        VitalsRecord divider = new VitalsRecord();
        divider.setPriority(4);
        list.add(divider);
    }

    private VitalsRecord createDateHeader(Date date) {
        VitalsRecord header = new VitalsRecord();
        header.setPriority(1);
        header.setValue(DateHelper.getInstance().formatDate("MMM dd, yyyy", date.getTime()));
        return header;
    }

    public LiveData<Integer> observeCount(long id) {
        return repository.deleteById(id);
    }

    public LiveData<Integer> observeTagCount(BPData item, String note) {
        return repository.updateNoteLive(item, note);
    }

    public void assignScene(BPData item, MeasurementScene scene, String tag) {
        // A null reading is ignored and never reaches the repository.
        if (item != null) {
            repository.updateScene(item, scene, tag);
        }
    }

    private List<TagsModel> loadTags(String date) {
        return repository.getTags(date);
    }

    private List<TagsModel> loadTagsInRange(long start, long end) {
        return repository.getActiveTags(start, end);
    }

    public LiveData<Long> getLatestTimeLiveData() {
        return repository.getItemCount();
    }

    public long getLatestTime() {
        return repository.getAvailableBPDataCount();
    }

    public void setSelectedId(long id) {
        selectedId = id;
    }

    public long getSelectedId() {
        return selectedId;
    }

    public boolean hasNoContent() {
        // Only tag rows count as content. The result is true when nothing has been posted yet, and
        // also when the posted rows hold readings but no tags.
        if (vitalsResult.getValue() != null) {
            for (VitalsRecord record : vitalsResult.getValue()) {
                if (record.getTags() != null && !record.getTags().isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }
}
