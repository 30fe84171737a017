/*
 * Shows a list of yes/no tag questions. The constructor copies the given tags into a working list
 * and drops any whose saved answer in AppPreferences is "no". getView then binds each row's title,
 * icon and radio buttons. rangeMax holds the answer (1 yes, 2 no, anything else unanswered) and
 * rangeMin selects the icon. Checking a radio button writes the answer to the working copy and,
 * matched by title, into the caller's original list objects.
 */
package com.elvodor.foresight.view.history.vitals.understanding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.history.vitals.helper.model.ChartSettings;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.Iterator;

public class TagAdapter extends BaseAdapter {
    private Context context;
    /**
     * Rows display these entries. They are fresh objects, so answers set on them reach
     * originalTags only through updateAnswer.
     */
    private ArrayList<ChartSettings> tags = new ArrayList<>();
    private ArrayList<ChartSettings> originalTags;
    private ArrayList<ChartSettings> savedTags;

    private class ViewHolder {
        private ImageView icon;
        private TextView label;
        private RadioButton yesButton;
        private RadioButton noButton;
        private RadioGroup answerGroup;
    }

    public TagAdapter(Context context, ArrayList<ChartSettings> originalTags) {
        this.context = context;
        this.originalTags = originalTags;
        // Read before populateTags, whose filtering depends on it.
        savedTags = AppPreferences.getInstance().getSelectedTags();
        populateTags();
    }

    private void populateTags() {
        if (originalTags != null) {
            for (ChartSettings tag : originalTags) {
                // Only title, rangeMax and rangeMin are copied.
                ChartSettings newTag = new ChartSettings();
                newTag.setTitle(tag.getTitle());
                newTag.setRangeMax(tag.getRangeMax());
                newTag.setRangeMin(tag.getRangeMin());
                tags.add(newTag);
            }
        }

        // An iterator is used because removing inside a for-each would throw
        // ConcurrentModificationException. For example, a saved "Coffee" with rangeMax 2 removes
        // the working "Coffee" row. A saved "Coffee" with rangeMax 1 keeps the row, and its shown
        // answer still comes from the original tag's rangeMax.
        if (savedTags != null && savedTags.size() > 0) {
            for (ChartSettings tag : savedTags) {
                Iterator<ChartSettings> iterator = tags.iterator();
                while (iterator.hasNext()) {
                    ChartSettings newTag = iterator.next();
                    if (tag.getTitle().equals(newTag.getTitle())) {
                        if (tag.getRangeMax() == 2)
                            iterator.remove(); // tags saved with a "no" answer are removed
                    }
                }
            }
        }
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int position) {
        // Items have no object and every id is 0, so rows are addressed only by position in tags.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;

        // Only new rows inflate and look up their views; recycled rows reuse the holder stored in
        // the view tag.
        if (row == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            row = inflater.inflate(R.layout.row_your_day_tag, parent, false);

            holder.icon = (ImageView) row.findViewById(R.id.iv_tag);
            holder.label = (TextView) row.findViewById(R.id.tv_tag);
            holder.noButton = (RadioButton) row.findViewById(R.id.rb_no);
            holder.yesButton = (RadioButton) row.findViewById(R.id.rb_yes);
            holder.answerGroup = (RadioGroup) row.findViewById(R.id.rg_answers);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        // Clear the radio group check prior to populating the row
        holder.yesButton.setOnCheckedChangeListener(null);
        holder.noButton.setOnCheckedChangeListener(null);
        // The listeners are detached first so that this clearCheck and the setChecked calls below
        // cannot fire the previous position's listeners and overwrite that tag's answer.
        holder.answerGroup.clearCheck();

        // Set checked answer
        if (tags.get(position).getRangeMax() == 1) {
            holder.yesButton.setChecked(true);
        } else if (tags.get(position).getRangeMax() == 2) {
            holder.noButton.setChecked(true);
        } else {
            holder.yesButton.setChecked(false);
            holder.noButton.setChecked(false);
        }

        holder.label.setText(tags.get(position).getTitle());
        // rangeMin is passed to ForesightUtils.getDeviceImageRes to pick the icon resource.
        holder.icon.setImageResource(ForesightUtils.getDeviceImageRes(tags.get(position).getRangeMin()));

        // These listeners capture position and are replaced on every bind. Only the checked-true
        // callback acts, so the paired uncheck of the other button changes nothing.
        holder.yesButton.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                tags.get(position).setRangeMax(1);
                updateAnswer(tags.get(position).getTitle(), 1);
            }
        });

        holder.noButton.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                tags.get(position).setRangeMax(2);
                updateAnswer(tags.get(position).getTitle(), 2);
            }
        });

        return row;
    }

    /**
     * Sets the value on every original tag whose title matches, so duplicate titles all receive
     * the same answer.
     */
    private void updateAnswer(String tagTitle, int value) {
        for (ChartSettings tag : originalTags) {
            if (tag.getTitle().equals(tagTitle)) {
                tag.setRangeMax(value);
            }
        }
    }
}
