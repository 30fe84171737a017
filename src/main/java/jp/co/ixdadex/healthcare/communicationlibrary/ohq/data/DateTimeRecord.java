/*
 * Parses exactly 7 bytes into year, month, day, hour, minute and second. The year is a 2-byte
 * little-endian value and each other field is one byte.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq.data;

import java.util.Arrays;

import jp.co.ixdadex.healthcare.communicationlibrary.util.ByteUtil;

/**
 * 測定日時データ
 */
public class DateTimeRecord {

    /** 年 */
    public int year = -1;

    /** 月 */
    public int month = -1;

    /** 日 */
    public int day = -1;

    /** 時 */
    public int hour = -1;

    /** 分 */
    public int minute = -1;

    /** 秒 */
    public int second = -1;


    /**
     * バイトデータをDateTimeRecordクラスに変換する
     * @param data データのバイト配列
     * @return バイトデータをDateTimeRecordクラスに変換したもの
     */
    public static DateTimeRecord parse(byte[] data){
        // Null input and a wrong length both return null, so a caller cannot tell the two apart.
        if (data == null) {
            return null;
        }

        // Exactly 7 bytes are required. RecordData2 always passes a slice of this size.
        if (data.length != 7) {
            return null;
        }

        DateTimeRecord ret = new DateTimeRecord();

        // Only bytes 0 and 1 are read, in little-endian order, so {0x34, 0x12} gives 0x1234.
        // Unlike the fields after it, the year uses readSignedShort.
        ret.year = ByteUtil.readSignedShort(
                Arrays.copyOfRange(data, 0, 2),
                ByteUtil.Endian.LITTLE_ENDIAN
        );
        // Each remaining byte goes through ByteUtil.toUnsignedInt rather than a plain cast, which
        // would sign-extend bytes above 0x7F.
        ret.month = ByteUtil.toUnsignedInt(data[2]);
        ret.day = ByteUtil.toUnsignedInt(data[3]);
        ret.hour = ByteUtil.toUnsignedInt(data[4]);
        ret.minute = ByteUtil.toUnsignedInt(data[5]);
        ret.second = ByteUtil.toUnsignedInt(data[6]);
        return ret;
    }
}
