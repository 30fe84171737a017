/*
 * Shows each transfer option as a checkbox row labelled from its title and description. Every user
 * toggle is reported to the hosting HistoryTransferActivity, together with the whole option list
 * and the row index. The item count and the row contents are read from the options list on each
 * bind. The locked state is decided only once, at construction: if the selected country is "JP"
 * and an option with id 3 is already checked, that row is drawn disabled, checked and at half
 * opacity.
 */
package com.elvodor.foresight.view.signIn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.data.OCDataOptionModel;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.view.signIn.HistoryTransferActivity;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;

public class HistoryTransferAdapter extends RecyclerView.Adapter<HistoryTransferAdapter.ViewHolder> {

    private ArrayList<OCDataOptionModel> options;
    private Context context;
    /**
     * Fixed when the adapter is built, so later check changes or a country change have no effect
     * until a new adapter is created.
     */
    private boolean jpRestricted;

    public HistoryTransferAdapter(ArrayList<OCDataOptionModel> options, Context context) {
        this.options = options;
        this.context = context;
        jpRestricted = isJpRestricted();
    }

    @Override
    public HistoryTransferAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryTransferAdapter.ViewHolder holder, int position) {
        // Clears the listener left by an earlier bind, so the setChecked calls below do not report
        // a toggle for the wrong position.
        holder.checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
        OCDataOptionModel model = options.get(position);
        holder.checkBox.setText(CommonUtils.highlightSubstring(model.getTitle(), model
                .getDescription()));

        // In Japan the option with id 3 stays locked on once it was chosen
        if(jpRestricted && model.getId() == 3) {
            holder.checkBox.setEnabled(false);
            holder.checkBox.setChecked(true);
            holder.checkBox.setAlpha(0.5f);
        } else {
            holder.checkBox.setEnabled(true);
            holder.checkBox.setAlpha(1.0f);
            holder.checkBox.setChecked(model.isChecked());
        }

        holder.checkBox.setOnCheckedChangeListener((checkBox, checked) -> {
            onCheckChanged(position, checkBox, checked);
        });
    }

    /**
     * context must be a HistoryTransferActivity, or this cast throws ClassCastException on the
     * first toggle.
     */
    private void onCheckChanged(int position, CompoundButton checkBox, boolean checked) {
        ((HistoryTransferActivity)context).onOptionToggled(options, checked, position);
    }

    /**
     * Returns true only for country "JP" when at least one checked option has id 3; for any other
     * country the scan is skipped.
     */
    private boolean isJpRestricted() {
        if(AppPreferences.getInstance().getSelectedCountry().equals("JP")) {
            for(OCDataOptionModel model : options) {
                if(model.isChecked() && model.getId() == 3) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkBox)
        AppCompatCheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
