/*
 * Holds the LinearLayout that carries a row's tags, found by ButterKnife when the holder is
 * constructed.
 */
package com.elvodor.foresight.view.history.vitals.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.heartadvisor.R;

public class TagsViewHolder extends RecyclerView.ViewHolder {
    public @BindView(R.id.ll_tags)
    LinearLayout llTags;

    public TagsViewHolder(View itemView) {
        super(itemView);
        // The lookup is required, so a layout without ll_tags fails here.
        ButterKnife.bind(this, itemView);
    }
}
