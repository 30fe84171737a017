/*
 * Parses a variable-length measurement record. It starts with a header byte and three 2-byte
 * SFloat values, followed by optional sections whose presence the header flags decide. The header
 * byte becomes an OhqDeviceAccessor, and its timeStampFlag, pulseRateFlag, userIdFlag and
 * measurementStatusFlag gate, in that order, a 7-byte DateTimeRecord, a 2-byte SFloat, a 1-byte
 * flag value and an ExtensionInfo. Offsets start at 7, and each present section pushes the later
 * ones forward. Any shortfall returns null for the whole record rather than a partial one, and
 * bytes past the last section read are ignored.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq.data;

import java.util.Arrays;

import jp.co.ixdadex.healthcare.communicationlibrary.util.ByteUtil;

/**
 * 測定記録データ
 */
public class RecordData2 {

    /** 記録ヘッダ */
    public OhqDeviceAccessor header = null;


    /** 第一周期の測定データ */
    public ByteUtil.SFloat firstPeriod = null;

    /** 第二周期の測定データ */
    public ByteUtil.SFloat secondPeriod = null;

    /** 第三周期の測定データ */
    public ByteUtil.SFloat  thirdPeriod = null;


    /** 測定日時 */
    public DateTimeRecord timeRecord = null;

    /** 追加情報 */
    public ByteUtil.SFloat extraInfo = null;


    /** フラグ */
    public int flagByte = -1;

    /** 拡張情報 */
    public ExtensionInfo extension = null;


    /**
     * バイトデータをRecordData2クラスに変換する
     * @param data データのバイト配列
     * @return バイトデータをRecordData2クラスに変換したもの
     */
    public static RecordData2 parse(byte[] data) {

        // A null array yields null, the same result as a too-short array.
        if (data == null) {
            return null;
        }


        // The result object is created before any length check, and every failure path below
        // discards it by returning null.
        RecordData2 ret = new RecordData2();


        int nLen = data.length;

        //============================================================================
        // 記録ヘッダ
        //============================================================================

        // バイト数チェック(記録ヘッダ：1byte)
        if (nLen <= 0) {
            // An empty array has no header byte to read.
            return null;
        }

        //--------------------------------------------------------------------
        // 記録ヘッダ領域
        //--------------------------------------------------------------------

        // 情報
        int header = ByteUtil.toUnsignedInt(data[0]);

        // 記録ヘッダ
        ret.header = new OhqDeviceAccessor(header);

        //--------------------------------------------------------------------


        //============================================================================
        // 測定周期データ
        //============================================================================

        // バイト数チェック(第一周期の測定データ：2byte)
        if (nLen < 3) {
            // Lengths 1 and 2 fail here, because the first value needs indexes 1 and 2.
            return null;
        }

        //--------------------------------------------------------------------
        // 第一周期の測定データ領域
        //--------------------------------------------------------------------

        {
            // The end index of copyOfRange is exclusive, so only data[1] and data[2] are copied.
            ret.firstPeriod = ByteUtil.decodeSfloat(Arrays.copyOfRange(data, 1, 3), ByteUtil.Endian.LITTLE_ENDIAN);

        }
        //-------------------------------------------------------------------


        //============================================================================
        // 第二周期の測定データ
        //============================================================================

        // バイト数チェック(第二周期の測定データ：2byte)
        if (nLen < 5) {
            // Lengths 3 and 4 fail here, because the second value occupies indexes 3 and 4.
            return null;
        }

        //--------------------------------------------------------------------
        // 第二周期の測定データ領域
        //--------------------------------------------------------------------

        {
            ret.secondPeriod = ByteUtil.decodeSfloat(Arrays.copyOfRange(data, 3, 5), ByteUtil.Endian.LITTLE_ENDIAN);

        }
        //-------------------------------------------------------------------


        //============================================================================
        // 第三周期の測定データ
        //============================================================================

        // バイト数チェック(第三周期の測定データ：2byte)
        if (nLen < 7) {
            // Up to this point the layout is fixed, so a record shorter than 7 bytes is never
            // accepted, whatever the header flags say.
            return null;
        }

        //--------------------------------------------------------------------
        // 第三周期の測定データ領域
        //--------------------------------------------------------------------

        {
            ret.thirdPeriod = ByteUtil.decodeSfloat(Arrays.copyOfRange(data, 5, 7), ByteUtil.Endian.LITTLE_ENDIAN);

        }
        //-------------------------------------------------------------------


        //--------------------------------------------------------------------
        // 各領域配置位置
        //--------------------------------------------------------------------

        int timeAreaNum = 7;
        // All offsets start just past the fixed 7-byte block. Each optional section that is
        // present adds its size to the offsets of the sections after it, so every offset depends
        // only on which earlier flags were set.
        int extraAreaNum = 7;
        int flagAreaNum = 7;
        int extensionAreaNum = 7;


        //============================================================================
        // 測定日時
        //============================================================================

        // ビットチェック(測定日時)
        if (ret.header.timeStampFlag == 1) {

            // バイト数チェック(測定日時：7byte)
            if (nLen < timeAreaNum + 7) {
                // With the time flag set, the record must hold at least 14 bytes: 7 fixed plus 7
                // for the time.
                return null;
            }

            //--------------------------------------------------------------------
            // 測定日時領域
            //--------------------------------------------------------------------

            {
                // The slice here is always exactly 7 bytes, so DateTimeRecord.parse never reaches
                // its length-check null from this call.
                ret.timeRecord = DateTimeRecord.parse(Arrays.copyOfRange(data, timeAreaNum, timeAreaNum + 7));

            }
            //-------------------------------------------------------------------

            // 各領域配置位置
            timeAreaNum += 7;
            // Later sections shift by the 7 time bytes, so for example the extra information moves
            // from index 7 to 14.
            extraAreaNum += 7;
            flagAreaNum += 7;
            extensionAreaNum += 7;
        }


        //============================================================================
        // 追加情報
        //============================================================================

        // ビットチェック(追加情報)
        if (ret.header.pulseRateFlag == 1) {

            // バイト数チェック(追加情報：2byte)
            if (nLen < extraAreaNum + 2) {
                // With the time and extra flags set, 16 bytes are needed, with the extra value at
                // 14..15. With the extra flag alone, 9 bytes are needed, with the value at 7..8.
                return null;
            }

            //--------------------------------------------------------------------
            // 追加情報領域
            //--------------------------------------------------------------------

            {
                ret.extraInfo = ByteUtil.decodeSfloat(Arrays.copyOfRange(data, extraAreaNum, extraAreaNum + 2), ByteUtil.Endian.LITTLE_ENDIAN);

            }
            //-------------------------------------------------------------------

            // 各領域配置位置
            flagAreaNum += 2;
            // Only the flag and extension offsets move here, since the time section comes before
            // this one.
            extensionAreaNum += 2;
        }


        //============================================================================
        // フラグ
        //============================================================================

        // ビットチェック(フラグ)
        if (ret.header.userIdFlag == 1) {

            // バイト数チェック(フラグ)
            if (nLen < flagAreaNum + 1) {
                // With time, extra and flag all set, the flag byte sits at 7+7+2 = 16, so at least
                // 17 bytes are required.
                return null;
            }

            //--------------------------------------------------------------------
            // フラグ情報領域
            //--------------------------------------------------------------------

            {
                // When the flag bit is clear, flagByte keeps its -1 default, which tells callers
                // the byte was absent.
                ret.flagByte = ByteUtil.toUnsignedInt(data[flagAreaNum]);

            }
            //-------------------------------------------------------------------

            // 各領域配置位置
            extensionAreaNum += 1;
        }

        //============================================================================
        // 拡張情報
        //============================================================================

        // ビットチェック(拡張情報)
        if (ret.header.measurementStatusFlag == 1) {

            // バイト数チェック(拡張情報：2byte)
            if (nLen < extensionAreaNum + 2) {
                // With all four flags set, extensionAreaNum is 17, so at least 19 bytes are
                // needed.
                return null;
            }

            //--------------------------------------------------------------------
            // 拡張情報領域
            //--------------------------------------------------------------------

            {
                    // ExtensionInfo is built from the single byte at extensionAreaNum.
                    int extension = ByteUtil.toUnsignedInt(data[extensionAreaNum]);

                    // 拡張情報
                    ret.extension = new ExtensionInfo(extension);
            }
            //-------------------------------------------------------------------
        }


        // Fields for sections whose flag is not 1 keep their defaults: null, or -1 for flagByte.
        return ret;
    }

}
