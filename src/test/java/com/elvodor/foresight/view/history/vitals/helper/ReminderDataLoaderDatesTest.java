/*
 * Checks the ReminderDataLoader range steps and time formatting against fixed dates, with the
 * default zone and locale set to New York and US and put back afterwards.
 */
package com.elvodor.foresight.view.history.vitals.helper;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The history range steps and the reading times of the vitals history, on real dates in New York:
 * a month end steps to the other month's last day (leap February included), a week steps seven
 * days, and a reading's time shows in its own zone.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderDataLoaderDatesTest {

    private TimeZone zone;
    private Locale locale;

    @Before
    public void inNewYork() {
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        Locale.setDefault(Locale.US);
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    public void monthEndsWeeksAndZones() throws Exception {
        ReminderDataLoader loader = ReminderDataLoader.getInstance();
        // Milliseconds are in the pattern so the end-of-day boundaries compare exactly.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

        Date januaryEnd = f.parse("2024-01-31 23:59:59.999");
        // With false, the 31 January end steps forward to 29 February, the last day of the 2024
        // leap month; with true on the next line it steps back to 31 December.
        assertEquals("2024-02-29 23:59:59.999", f.format(loader.resolveMinDate(false, januaryEnd)));
        assertEquals("2023-12-31 23:59:59.999", f.format(loader.resolveMinDate(true, januaryEnd)));
        assertEquals("2024-02-01 00:00:00.000", f.format(loader.resolveMaxDate(false, f.parse("2024-01-01 00:00:00.000"))));
        // the week of the spring clock change still steps to the same local midnight
        assertEquals("2024-03-17 00:00:00.000", f.format(loader.resolveFirstDate(false, f.parse("2024-03-10 00:00:00.000"))));

        // 22:30 in New York in January is 03:30 UTC; formatTime shifts by the given offset in
        // milliseconds, giving 12:30 at plus nine hours and 22:30 at minus five.
        long reading = f.parse("2024-01-31 22:30:00.000").getTime();
        assertEquals("12:30", loader.formatTime(reading, "HH:mm", 9 * 3600000L));
        assertEquals("22:30", loader.formatTime(reading, "HH:mm", -5 * 3600000L));
    }
}
