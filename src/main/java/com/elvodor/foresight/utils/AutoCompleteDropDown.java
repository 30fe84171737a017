/*
 * Adapts an autocomplete field into a picker. Filtering always runs on an empty string, so the
 * adapter's full list is offered, and a finger lifting on the field opens it. setDisabled keeps a
 * flag alongside the enabled state so that touches are swallowed before the superclass sees them.
 */
package com.elvodor.foresight.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * A drop-down field: a tap opens the whole list (the current text does not filter it) and the
 * picked item becomes the text. Typing is not possible. While disabled it neither opens nor takes
 * focus.
 */
public class AutoCompleteDropDown extends AppCompatAutoCompleteTextView {

    private boolean disabled;

    public AutoCompleteDropDown(Context context) {
        super(context);
        init();
    }

    public AutoCompleteDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoCompleteDropDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A null key listener stops keyboard edits while the view still receives taps and accepts
        // text set by the selection.
        setKeyListener(null);
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        setEnabled(!disabled);
        if (disabled) {
            dismissDropDown();
        }
    }

    @Override
    public boolean enoughToFilter() {
        // Returning true lets the list open with no text, which the default threshold would not
        // allow.
        return true;
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        // The current text is discarded and the filter is run with an empty string.
        super.performFiltering("", keyCode);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (disabled) {
            // Returns true to consume the touch, so the superclass never handles it and neither
            // focus nor the list can open.
            return true;
        }
        // The list opens on ACTION_UP only when an adapter is set; the event is then still passed
        // to the superclass.
        if (event.getAction() == MotionEvent.ACTION_UP && getAdapter() != null) {
            showDropDown();
        }
        return super.onTouchEvent(event);
    }
}
