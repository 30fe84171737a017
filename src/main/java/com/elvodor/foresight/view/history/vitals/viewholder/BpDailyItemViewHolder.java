/*
 * Holds the views of one reading row in a RecyclerView list: the time, systolic, diastolic and
 * pulse texts, several status icons, an input-scene area, and a SwipeLayout with edit and delete
 * areas. ButterKnife fills the public fields in the constructor, and callers then set their
 * content directly.
 */
package com.elvodor.foresight.view.history.vitals.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.elvodor.heartadvisor.R;

public class BpDailyItemViewHolder extends RecyclerView.ViewHolder {

    public @BindView(R.id.tv_time)
    TextView tvTime;
    public @BindView(R.id.tv_manual)
    TextView tvManual;
    public @BindView(R.id.iv_body_movement)
    ImageView ivBodyMovement;
    public @BindView(R.id.iv_ihb)
    ImageView ivIhb;
    public @BindView(R.id.iv_heart_position)
    ImageView ivHeartPosition;
    public @BindView(R.id.iv_note)
    ImageView ivNote;
    public @BindView(R.id.tv_systolic_pressure)
    TextView tvSystolic;
    public @BindView(R.id.tv_diastolic_pressure)
    TextView tvDiastolic;
    public @BindView(R.id.tv_pulse)
    TextView tvPulse;
    public @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    public @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    public @BindView(R.id.swipe_item)
    SwipeLayout sLSwipe;
    public @BindView(R.id.oc_indicate)
    ImageView ocIcon;
    public @BindView(R.id.tv_input_scene_reading)
    TextView tvInputScene;
    public @BindView(R.id.iv_input_scene_reading)
    ImageView ivInputScene;
    public @BindView(R.id.rl_input_scene)
    RelativeLayout rlInputScene;


    /**
     * Binding here means each field is set before the adapter uses the holder; a layout missing
     * any required id makes construction throw.
     */
    public BpDailyItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
