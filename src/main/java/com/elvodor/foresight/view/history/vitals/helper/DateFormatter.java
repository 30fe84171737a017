/*
 * Formats epoch-millisecond dates as text and compares two instants by calendar day, through a
 * lazily created shared instance. The pattern "MMM dd, yyyy" becomes day-first when the first
 * stored watch setting asks for it, and is then passed through DateHelper. The pattern "MMMM,
 * yyyy" gets a year-first form when the selected country resolves to "ja". The day checks use the
 * default time zone of Calendar.
 */
package com.elvodor.foresight.view.history.vitals.helper;

import android.text.TextUtils;

import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.WatchSettings;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/*
 * DateFormatter based on pattern
 */
public class DateFormatter {

    private static DateFormatter instance = null;

    private int hoursPerDay = 24;
    private int pollIntervalMs = 1000;

    public static DateFormatter getInstance(){
        if(instance == null){
            instance = new DateFormatter();
        }
        return instance;
    }

    public String formatDate(String pattern, long date){
        final Date resolvedDate = new Date();
        resolvedDate.setTime(date);

        if(!TextUtils.isEmpty(pattern) && pattern.equals("MMM dd, yyyy")) {
            final IDatabaseService databaseServices = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices();
            WatchSettings watchSetting = null;
            // Only the first stored watch setting is read. When none exist, the pattern stays
            // month-first.
            if (databaseServices.getAllWatchSettings() != null && databaseServices.getAllWatchSettings().size() > 0) {
                watchSetting = databaseServices.getAllWatchSettings().first();
            }
            if (watchSetting != null && watchSetting.isDayMonth()) {
                pattern = "dd MMM, yyyy";
            }
            // Only the exact pattern "MMM dd, yyyy" is rewritten. Any other pattern goes straight
            // to SimpleDateFormat with the default locale.
            pattern = DateHelper.getInstance().toBestDateTimePattern(pattern);
        }

        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());

        // This tests the pattern after the step above, so only a caller passing "MMMM, yyyy"
        // reaches this branch. The locale is built from the resolved code.
        if(AppPreferences.getInstance().getSelectedCountry() != null &&
                RegionManager.getInstance().resolveCountryCode(AppPreferences.getInstance().getSelectedCountry()).equalsIgnoreCase("ja") && pattern.equals("MMMM, yyyy")){
            formatter = new SimpleDateFormat("yyyy年MMMM", new Locale(RegionManager.getInstance().resolveCountryCode(AppPreferences.getInstance().getSelectedCountry())));
        }

        String formattedDate = formatter.format(resolvedDate);

        return formattedDate;
    }

    public boolean isSameDay(long date1, long date2) {
        final Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(date1);

        final Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(date2);

        return isSameDay(cal1, cal2);
    }

    /**
     * Compares the year, month and day-of-month fields, so 23:59 and 00:01 of the next day count
     * as different days although they are two minutes apart.
     */
    public boolean isSameDay(Calendar date1, Calendar date2) {
        return isSameMonth(date1, date2) &&
                date1.get(Calendar.DAY_OF_MONTH) == date2.get(Calendar.DAY_OF_MONTH);
    }

    private boolean isSameMonth(Calendar date1, Calendar date2) {
        return  date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR) &&
                date1.get(Calendar.MONTH) == date2.get(Calendar.MONTH);
    }
}
