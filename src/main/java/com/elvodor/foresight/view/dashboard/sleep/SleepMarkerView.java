/*
 * Chart marker that shows a clock-time label for a highlighted entry, drawn above the point and
 * centred horizontally on it.
 */
package com.elvodor.foresight.view.dashboard.sleep;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.heartadvisor.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SleepMarkerView extends MarkerView {

    private TextView contentText = findViewById(R.id.tvContent);
    RelativeLayout container = findViewById(R.id.markerContainer);

    public SleepMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        container.setClickable(true);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifting left by half the width and up by the full height puts the bubble's bottom
        // centre on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    public void formatEntryTime (Entry entry, long timeStamp, long timeZoneOffset) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateHelper.getInstance().is24HourClock() ? "HH:mm" : "h:mm a", Locale.getDefault());
        dateFormat.setTimeZone(DateHelper.getInstance().getTimeZoneByOffset(timeZoneOffset));
        // X is truncated to whole minutes, for example 45.7 becomes 45, which is 2,700,000 ms
        // after timeStamp, formatted in the zone given by timeZoneOffset.
        long millis = (int)entry.getX() * 60000L;
        String out = dateFormat.format(new Date(timeStamp + millis));
        contentText.setText(out);
    }
}
