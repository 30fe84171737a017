/*
 * Declares a class with no members; ActivityStepsViewModel creates one instance.
 */
package com.elvodor.foresight.view.history.activity.repository;

public class ActivitySummaryStub {
}
