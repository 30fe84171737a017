/*
 * Builds a 10-byte snapshot of local time from android.text.format.Time. The layout is the year as
 * two bytes (low byte first), then month, day, hour, minute, second and weekday, then two zero
 * bytes. Before the array is returned, the year is reassembled from its two bytes for the info
 * log.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq.data;

import android.text.format.Time;

import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqLogger;

public class CurrentTime {

    public static byte[] currentTimeBytes() {
        Time today = new Time();
        // setToNow fills the fields with the current time in the Time object's default time zone.
        today.setToNow();

        byte bytes[] = new byte[10];

        // year % 256 and year / 256 split the year into its low and high bytes, so bytes[0] holds
        // the low byte.
        bytes[0] = (byte)(today.year % 256);
        bytes[1] = (byte)(today.year / 256);
        // Time.month counts from 0, so January is stored as 1.
        bytes[2] = (byte)(today.month + 1);
        bytes[3] = (byte)(today.monthDay);
        bytes[4] = (byte)(today.hour);
        bytes[5] = (byte)(today.minute);
        bytes[6] = (byte)(today.second);
        // Time.weekDay runs from 0 for Sunday to 6 for Saturday. Only Sunday needs the remap
        // below, while Monday to Saturday keep 1 to 6.
        bytes[7] = (byte)(today.weekDay);

        // 日曜日は7で表す
        if (bytes[7] == 0){
            bytes[7] = 7;
        }

        // The last two bytes are always written as zero.
        bytes[8] = 0;
        bytes[9] = 0;

        // Masking each byte with 0xff removes its sign before the high byte is shifted left by 8
        // and added back.
        OhqLogger.logInfo(
                "CharacteristicCurrentTime", "getTimeData",
                ((long)(bytes[1] & 0xff) << 8) + ((long)(bytes[0] & 0xff)), "/", bytes[2], "/", bytes[3], " ",
                bytes[4], ":", bytes[5], ":", bytes[6], " ", bytes[7]
        );

        return bytes;
    }
}
