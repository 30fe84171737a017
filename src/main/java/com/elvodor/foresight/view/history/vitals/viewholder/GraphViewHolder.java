/*
 * Holds a line chart, expand and collapse icons and the container layout of a graph row in a
 * RecyclerView list, all bound by ButterKnife in the constructor.
 */
package com.elvodor.foresight.view.history.vitals.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.elvodor.heartadvisor.R;

public class GraphViewHolder extends RecyclerView.ViewHolder {


    /**
     * chart, expand and collapse are looked up as optional, so they can be null when the layout
     * lacks them; check before use.
     */
    public @BindView(R.id.graph) LineChart chart;
    public @BindView(R.id.iv_expand)
    ImageView expand;
    public @BindView(R.id.iv_collapse)
    ImageView collapse;
    public @BindView(R.id.rl_graph_container)
    RelativeLayout rlGraphViewHolder;

    public GraphViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
