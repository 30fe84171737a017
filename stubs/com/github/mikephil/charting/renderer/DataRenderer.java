// Stand-in for MPAndroidChart (not served here): holds the paint the chart's data is drawn with.
package com.github.mikephil.charting.renderer;

import android.graphics.Paint;

public class DataRenderer {

    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Paint getPaintRender() {
        return mRenderPaint;
    }
}
