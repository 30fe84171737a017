/*
 * Shows the highlighted chart value in a marker and tints the marker's background by mode. In
 * percent mode the value gets a "%" suffix and one fixed tint. Otherwise the tint depends on
 * whether the value falls below the threshold given at construction. Text and tint are both set in
 * refreshContent before the base class refresh runs, and getOffset places the marker centered
 * above the point.
 */
package com.elvodor.foresight.view.history.vitals.chart;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.elvodor.heartadvisor.R;

import java.text.DecimalFormat;

public class ThresholdMarkerView extends MarkerView {

    private final TextView label;
    private final RelativeLayout container;

    private final boolean percentMode;

    private final float threshold;

    public ThresholdMarkerView( Context context, int layoutResource, boolean percentMode, float threshold) {
        super(context, layoutResource);
        this.percentMode = percentMode;
        container = findViewById(R.id.markerContainer);
        label = findViewById(R.id.tvContent);
        this.threshold = threshold;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        if(percentMode){
            // A whole value prints without decimals, so 72.0 shows as "72%". Other values go
            // through "#.##", so 72.456 shows as "72.46%" and trailing zeros are dropped.
            if(e.getY() == (int) e.getY())
                label.setText( (int)e.getY() + "%"  );
            else
                label.setText( new DecimalFormat("#.##").format(e.getY()) + "%"  );

            setToolTipBackground(ContextCompat.getColor(getContext(), R.color.color_FF0A1F44));
        }else {
            if(e.getY() == (int) e.getY())
                label.setText( (int)e.getY() + ""  );
            else
                label.setText(  new DecimalFormat("#.##").format(e.getY())  + ""  );

            // Only a value strictly below the threshold takes the first tint. A value equal to the
            // threshold gets the same tint as percent mode.
            if(e.getY() < threshold){
                setToolTipBackground(ContextCompat.getColor(getContext(), R.color.color_FF3F7932));
            }else {
                setToolTipBackground(ContextCompat.getColor(getContext(), R.color.color_FF0A1F44));
            }
        }

        // Runs after the text is set, so the base class refresh sees the new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    /**
     * Wraps the container's current background and tints it with one color for every state. The
     * layout must provide a markerContainer view that has a background.
     */
    private void setToolTipBackground(int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(container.getBackground());
        DrawableCompat.setTintList(wrappedDrawable, ColorStateList.valueOf(color));
        container.setBackground(wrappedDrawable);
    }
}
