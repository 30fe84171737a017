/*
 * Shows a chart marker for a highlighted entry whose Y value is a count of minutes, written as
 * hours and zero-padded minutes, and places the marker centered above the touched point.
 */
package com.elvodor.foresight.view.history.vitals.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.elvodor.heartadvisor.R;

public class DurationMarkerView extends MarkerView {

    private TextView contentView;

    public DurationMarkerView( Context context, int layoutResource ) {
        super(context, layoutResource);

        // The layout passed in must contain a TextView with this id, or the text update in
        // refreshContent fails.
        contentView = findViewById(R.id.tvContent);

    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // The value is rounded to whole minutes before it is split: 135.4 becomes 135, giving 2
        // hours and 15 minutes, shown as "2:15", and 5 shows as "0:05". Hours are not capped at
        // 24.
        int value     = Math.round(e.getY());
        int hours     = value / 60;
        int minutes   = value % 60;

        contentView.setText( hours + ":" + String.format("%02d",minutes) );
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height, so it sits centered
        // above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
