/*
 * Holds one RelativeLayout from a list row; ButterKnife assigns it during construction, which
 * fails if the layout lacks that id.
 */
package com.elvodor.foresight.view.history.vitals.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.heartadvisor.R;

public class UnderstandReadingViewHolder extends RecyclerView.ViewHolder {

    public @BindView(R.id.rl_bp_value)
    RelativeLayout rlBpValue;
    public UnderstandReadingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
