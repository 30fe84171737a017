/*
 * Shows the highlighted entry's Y value as a rounded whole number in a chart marker. It re-tints
 * the marker's background to one fixed color on each refresh and places the marker centered above
 * the touched point. Both views are looked up once in the constructor and reused on every refresh.
 */
package com.elvodor.foresight.view.history.vitals.chart;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;

public class TooltipMarkerView extends MarkerView {

    private TextView contentView;

    private final RelativeLayout container;

    public TooltipMarkerView( Context context, int layoutResource ) {
        super(context, layoutResource);

        contentView = findViewById(R.id.tvContent);
        container = findViewById(R.id.markerContainer);
    }

    private boolean initialized = false;

    public ArrayList<Rect> contentBounds = new ArrayList<>();

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // formatNumber with zero digits drops the fraction, and the true flag asks for thousands
        // separators.
        contentView.setText( "" + Utils.formatNumber(e.getY(),0, true)  );

            // The tint is applied again on every refresh, though the color passed here is always
            // the same.
            setToolTipBackground(ContextCompat.getColor(getContext(), R.color.color_FF0A1F44));

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moving half the width left and the full height up puts the marker centered above the
        // point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    /**
     * The container's background is wrapped and given a one-color tint list. The layout must
     * supply a markerContainer view with a background.
     */
    private void setToolTipBackground(int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(container.getBackground());
        DrawableCompat.setTintList(wrappedDrawable, ColorStateList.valueOf(color));
        container.setBackground(wrappedDrawable);
    }
}
