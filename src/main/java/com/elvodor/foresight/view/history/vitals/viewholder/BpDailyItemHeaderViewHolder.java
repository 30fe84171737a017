/*
 * Holds the single header text view of a RecyclerView row, which ButterKnife fills in when the
 * holder is built.
 */
package com.elvodor.foresight.view.history.vitals.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.heartadvisor.R;

public class BpDailyItemHeaderViewHolder extends RecyclerView.ViewHolder {

    public @BindView(R.id.tv_header)
    TextView tvHeader;
    public BpDailyItemHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
