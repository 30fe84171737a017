// Stand-in for MPAndroidChart (not served here): the chart's description text (not drawn).
package com.github.mikephil.charting.components;

/**
 * Keeps no text or position, unlike the library's description.
 */
public class Description extends ComponentBase {
}
