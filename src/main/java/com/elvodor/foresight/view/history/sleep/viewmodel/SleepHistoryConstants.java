/*
 * Declares a public class with no fields or methods, so it defines nothing.
 */
package com.elvodor.foresight.view.history.sleep.viewmodel;

public class SleepHistoryConstants {
}
