/*
 * Fills in and clears the four view fields of a video row holder. The constructor finds the row
 * container, the title view, the description view and the thumbnail view in the source view by id.
 * It checks each against its expected type and writes it into the holder. unbind sets the same
 * four fields back to null, so the holder no longer refers to the row's views.
 */
package com.elvodor.foresight.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class ViewVideosAdapter$VideoItemViewHolder_ViewBinding implements Unbinder {
    private ViewVideosAdapter.VideoItemViewHolder target;

    public ViewVideosAdapter$VideoItemViewHolder_ViewBinding(ViewVideosAdapter.VideoItemViewHolder target, View source)
    {
        this.target = target;

        target.videoItemCL = Utils.findRequiredViewAsType(source, R.id.video_item_cl, "field 'videoItemCL'", ConstraintLayout.class);
        target.videoTitleTV = Utils.findRequiredViewAsType(source, R.id.video_title_tv, "field 'videoTitleTV'", AppCompatTextView.class);
        target.videoDescriptionTV = Utils.findRequiredViewAsType(source, R.id.video_description_tv, "field 'videoDescriptionTV'", AppCompatTextView.class);
        target.videoThumbnailIV = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_iv, "field 'videoThumbnailIV'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        ViewVideosAdapter.VideoItemViewHolder target = this.target;
        // Only one unbind is allowed per binding; after it, target is null and a repeated call
        // throws.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.videoItemCL = null;
        target.videoTitleTV = null;
        target.videoDescriptionTV = null;
        target.videoThumbnailIV = null;
    }
}
