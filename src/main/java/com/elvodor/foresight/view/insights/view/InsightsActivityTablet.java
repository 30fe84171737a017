/*
 * Adds nothing to the phone screen; start() launches it on tablets.
 */
package com.elvodor.foresight.view.insights.view;

public class InsightsActivityTablet extends InsightsActivity
{
}
