/*
 * Holds received bytes together with public counters for how far they have been parsed, how many
 * are valid and how many receptions occurred; the constructor starts every field empty or zero.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.device;

/**
 * 受信データのバッファ.
 */
public final class ReceiveBuffer {

    /**
     * コンストラクタ.
     */
    protected ReceiveBuffer() {
        data = null;
        offset = 0;
        length = 0;
        count = 0;
    }

    /**
     * 受信データ.
     */
    public byte[] data;

    /**
     * 受信データを解析した場所.
     */
    public int offset;

    /**
     * 受信データの有効な長さ.
     */
    public int length;

    /**
     * データを受け取った数.
     */
    public int count;
}
