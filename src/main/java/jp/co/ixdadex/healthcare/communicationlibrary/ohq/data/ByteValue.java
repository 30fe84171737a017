/*
 * Wraps a single byte as an unsigned int value and returns null for null input or for any length
 * other than one.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq.data;

import jp.co.ixdadex.healthcare.communicationlibrary.util.ByteUtil;

/**
 * 1バイトの値
 */
public class ByteValue {

    /** 値 */
    public int value = -1;


    /**
     * バイトデータをByteValueクラスに変換する
     * @param data データのバイト配列
     * @return バイトデータをByteValueクラスに変換したもの
     */
    public static ByteValue parse(byte[] data){
        if (data == null) {
            return null;
        }

        // Empty and multi-byte arrays are rejected outright, not truncated to their first byte.
        if (data.length != 1) {
            return null;
        }

        ByteValue ret = new ByteValue();
        // A plain byte-to-int cast would sign-extend, turning 0xFF into -1, so the byte goes
        // through ByteUtil.toUnsignedInt instead.
        ret.value = ByteUtil.toUnsignedInt(data[0]);
        return ret;
    }
}
