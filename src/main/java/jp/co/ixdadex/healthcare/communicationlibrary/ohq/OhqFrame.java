/*
 * Builds frames whose first byte tells their kind: 0x30 info, 0x31 request or read, and 0x34
 * write. It then reads the response stored for a sent frame. The request, read and info builders
 * return 20-byte arrays; the write builder sizes its frame to the data. An instance holds a
 * sequence number, a length value, the sent command and the response, all set from outside.
 * verifyCRC and getResultCode read both stored arrays and return CommandResult codes from
 * UuidFactory, falling back to an error code when data is missing.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq;

import jp.co.ixdadex.healthcare.communicationlibrary.ohq.constant.UuidFactory;
import jp.co.ixdadex.healthcare.communicationlibrary.util.ByteUtil;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;
import jp.co.ixdadex.healthcare.communicationlibrary.util.EmptyHolder;

/**
 * OHQ通信仕様でのフレームを処理する (内部専用)
 */
public class OhqFrame {
    /**
     * ログタグ
     */
    private static final String LOG_TAG = "f";
    /**
     * シーケンス番号
     */
    private int sequence = 10;
    /**
     * リトライ回数
     */
    private int length = 3;
    /**
     * 送信コマンドの格納領域
     */
    private byte[] commandData = null;
    /**
     * レスポンス応答格納領域
     */
    private byte[] responseData = null;
    /**
     * OhqFrameの空の値
     */
    private EmptyHolder buffer = new EmptyHolder();


    /**
     * コンストラクタ。(オブジェクト生成時に使用)
     *
     * @param sequence シーケンス番号
     * @param length   リトライ最大回数
     */
    public OhqFrame(int sequence, int length) {
        this.sequence = sequence;
        this.length = length;
    }

    /**
     * unsignedに変換し、値を返す
     *
     * @param data unsignedに変換する値
     * @return unsignedに変換された値
     */
    private static int toUnsigned(byte data) {
        int result = data;

        if (result < 0)
            result = result + 256;

        return result;
    }


    // ///////////////////////////////////////////////////////////////////
    //
// Createコマンド文字列
    //
// ///////////////////////////////////////////////////////////////////
    /**
     * 情報取得コマンドを生成する
     *
     * @return byte[]
     */
    public static byte[] createInfoCommand() {
        // Returns 20 bytes: 0x30 first and zeros after it.
        byte data[] = new byte[20];

        data[0] = 0x30;

        return data;
    }

    /**
     * 要求コマンドを生成する
     *
     * @param kind    コマンド種別
     * @param command コマンド
     * @return byte[]
     */
    public static byte[] createRequest(byte kind, byte command) {
        // Returns 20 bytes: 0x31, 0x01, kind and command, then 16 zeros. Only frames starting 0x31
        // 0x01 go through the CRC comparison in verifyCRC.
        byte data[] = new byte[20];

        data[0] = 0x31;
        data[1] = 0x01;
        data[2] = kind;
        data[3] = command;

        return data;
    }


    /**
     * 書き込みコマンドを生成する
     *
     * @param command コマンド
     * @param data    送信データ
     * @return byte[]
     */
    public static byte[] createWriteCommand(byte command, byte[] data) {
        // Frame layout is 0x34, command, data length, then the data. {0xAA,0xBB} gives
        // {0x34,command,0x02,0xAA,0xBB}, and empty data gives a 3-byte frame.
        byte[] ret = null;
        final int MAX_DATASIZE = 16;

        // Null data or data over 16 bytes is logged and gives null.
        if ((null != data) && (data.length <= MAX_DATASIZE)) {
            // The length is at most 16, so it stays positive as a byte and the frame never exceeds
            // 19 bytes.
            byte dataLength = (byte) (data.length & 0xFF);
            ret = new byte[3 + dataLength];
            ret[0] = 0x34;
            ret[1] = command;
            ret[2] = dataLength;

            System.arraycopy(data, 0, ret, 3, data.length);
        } else {
            OhqLogger.logWarning(LOG_TAG, "createSetBleValue", "illegal argument");
        }

        return ret;
    }

    /**
     * 読み出しコマンドを生成する
     *
     * @return byte[]
     */
    public static byte[] createReadCommand() {
        // Byte 1 stays zero, so verifyCRC returns code 0 for this frame without comparing a CRC.
        byte data[] = new byte[20];

        data[0] = 0x31;

        return data;
    }

    /**
     * CRCを検証する
     *
     * @param get 取得したCRC
     * @return 検証の結果
     */
    public CommandResult verifyCRC(int get) {

        // Starts from code 0 and keeps it unless a check below changes it.
        CommandResult ret = UuidFactory.create(0);

        do {
            // With no stored command or no response the result is code 11.
            if (null == this.commandData || null == this.responseData) {
                ret = UuidFactory.create(11);
                OhqLogger.logWarning(LOG_TAG, "verifyCRC", "commandData is null");
                break;
            }

            byte getRequstData[] = {0x00};
            System.arraycopy(this.commandData, 0, getRequstData, 0, getRequstData.length);

            byte getRequestType[] = {0x00};
            System.arraycopy(this.commandData, 1, getRequestType, 0, getRequestType.length);
            // Any command other than 0x31 followed by 0x01 leaves the code 0 result unchecked.
            if (0x31 != getRequstData[0] || 0x01 != getRequestType[0]) {
                break;
            }

            byte data[] = {0x00, 0x00};
            // Takes response bytes 2 and 3, so the response must hold at least four bytes.
            System.arraycopy(this.responseData, 2, data, 0, data.length);

            // CRCのチェック
            int responeCheck = ByteUtil.readSignedShort(data, ByteUtil.Endian.LITTLE_ENDIAN);
            // ByteUtil decodes those two bytes in little-endian order. If that value differs from
            // get, the result is code 24.
            if (get != responeCheck) {
                ret = UuidFactory.create(24);
                OhqLogger.logWarning(LOG_TAG, "verifyCRC", "CRC Error");
            }
        } while (false);

        return ret;
    }

    /**
     * 送信コマンド文字列を設定する。
     *
     * @param data 送信コマンド
     */
    public void setCommandData(final byte[] data) {
        this.commandData = data;
    }

    /**
     * 受信レスポンスを設定する。
     *
     * @param data レスポンス
     */
    public void setResponseData(final byte[] data) {
        this.responseData = data;
    }

    /**
     * シーケンス番号を取得する
     *
     * @return シーケンス番号を取得
     */
    public int getSequence() {
        return this.sequence;
    }

    /**
     * リトライ回数を取得する
     *
     * @return リトライ回数を取得
     */
    public int getLength() {
        return this.length;
    }

    /**
     * 送信コマンド文字列を取得する
     *
     * @return 送信コマンド文字列
     */
    public byte[] getCommandData() {
        return this.commandData;
    }

    /**
     * レスポンス文字列を取得する
     *
     * @return 受信レスポンス文字列
     */
    public byte[] getResponseData() {
        return this.responseData;
    }

    /**
     * コマンドのデータを取得する
     *
     * @return コマンドのデータ部分
     */
    public byte[] getPayload() {
        // Returns the sent command from byte 3 onward, which is the data part of a write frame. It
        // returns null for a missing or shorter command, and an empty array for exactly three
        // bytes.
        byte[] ret = null;

        do {
            byte[] payload = commandData;
            if (null == payload || payload.length < 3) {
                break;
            }

            ret = new byte[payload.length - 3];
            System.arraycopy(payload, 3, ret, 0, ret.length);
        } while (false);

        return ret;
    }

    /**
     * コードを取得する
     *
     * @return コード
     */
    public int getCode() {

        int ret = 0;

        do {
            if (null != commandData) {
                // Read unsigned, so 0x34 gives 52. With no command the result stays 0.
                ret = OhqFrame.toUnsigned(commandData[0]);
            }
        } while (false);

        return ret;
    }

    /**
     * BLE通信結果を取得する
     *
     * @return 通信結果
     */
    public CommandResult getResultCode() {
        // result default is illegal response
        CommandResult ret = UuidFactory.create(17);

        do {
            BREAK:
            {
                // With no response the result is code 17.
                if (null == responseData) {
                    break BREAK;
                }

                // Byte 1 is read sign-extended, so values 0x80 and above fall to the default and
                // also give code 17. The response needs at least two bytes.
                int buffer = responseData[1];

                switch (buffer) {
                    case 0x00:
                        ret = UuidFactory.create(0);
                        break;
                    case 0x03:
                        ret = UuidFactory.create(18);
                        break;
                    case 0x04:
                        ret = UuidFactory.create(19);
                        break;
                    case 0x05:
                        ret = UuidFactory.create(20);
                        break;
                    case 0x0D:
                        ret = UuidFactory.create(21);
                        break;
                    case 0x18:
                        ret = UuidFactory.create(22);
                        break;
                    case 0x19:
                        ret = UuidFactory.create(23);
                        break;
                    // A status byte not listed above leaves the code 17 default.
                    default:
                        // nothing
                        break;
                }
            }
        } while (false);

        return ret;
    }
}
