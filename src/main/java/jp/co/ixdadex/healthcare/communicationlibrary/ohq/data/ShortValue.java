/*
 * Parses exactly two bytes as an unsigned little-endian 16-bit value and wraps it in a WordValue.
 * Null input and any other length return null.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq.data;

import jp.co.ixdadex.healthcare.communicationlibrary.util.ByteUtil;

/**
 * 2バイトの値
 */
public class ShortValue {

    /** 値 */
    public WordValue value = null;


    /**
     * バイトデータをShortValueクラスに変換する
     * @param data データのバイト配列
     * @return バイトデータをShortValueクラスに変換したもの
     */
    public static ShortValue parse(byte[] data){
        if (data == null) {
            return null;
        }

        if (data.length != 2) {
            return null;
        }

        ShortValue ret = new ShortValue();
        // Little-endian order makes data[0] the low byte, so {0x34, 0x12} reads as 0x1234.
        ret.value = new WordValue(ByteUtil.readUnsignedShort(data, ByteUtil.Endian.LITTLE_ENDIAN));

        return ret;
    }
}
