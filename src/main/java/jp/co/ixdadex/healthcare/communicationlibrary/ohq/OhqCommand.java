/*
 * Builds fixed-layout command frames as byte arrays and checks response frames against them. Every
 * builder ends its frame with a check byte: the XOR of all bytes before it. verifyBcc recomputes
 * that same value on received data. The static parsers read the frame type from byte 1 and the
 * total length from byte 0. An instance holds a sequence number, a retry count, the sent command
 * and the received response. setCommandData must come before setResponseAndCheck, because the
 * pairing check compares the response with the stored command; the instance getters then read
 * fixed offsets of that stored response.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq;

import java.util.Arrays;

/**
 * OHQコマンドを保持・評価するクラス
 */
public class OhqCommand implements Cloneable {
    /**
     * ログタグ
     */
    private static final String LOG_TAG = "g";
    /**
     * 利用状況用1のAPDUの共通ヘッダ 要求コマンド用
     */
    private static final byte[] useCheckHeader = { 0x08, 0x01, 0x00, 0x00, 0x00, 0x00 };
    /**
     * 利用状況用1のAPDUの用 応答コマンド用
     */
    private static final byte[] useCheckResponseHeader = { 0x08, (byte) 0x81, 0x00, 0x00, 0x00, 0x00 };
    /**
     * シーケンス番号
     */
    private int sequence = 10;

    /**
     * リトライ回数
     */
    private int retryCount = 3;
    /**
     * 送信コマンドの格納領域
     */
    private byte[] commandData = null;
    /**
     * 受信データ
     */
    private byte[] responseData = null;

    /**
     * コンストラクタ。(オブジェクト生成時に使用)
     *
     * @param sequence  シーケンス番号
     * @param retryCount リトライ最大回数
     */
    public OhqCommand(int sequence, int retryCount) {
        this.sequence = sequence;
        this.retryCount = retryCount;
    }

    /**
     * byte配列の指定した範囲XORの結果を返す
     *
     * @param data     検査対象byte配列
     * @param calcSize 判定範囲
     * @return 計算結果
     */
    private static byte calculateXor(byte[] data, int calcSize) {
        // XORs the first calcSize bytes, and calcSize must not exceed data.length. Builders pass
        // length minus one so the check byte is left out; for example
        // {0x08,0x00,0x00,0x00,0x00,0x10,0x00} gives 0x08^0x10 = 0x18.
        byte ret = 0;

        for (int i = 0; i < calcSize; i++) {
            ret ^= data[i];
        }

        return ret;
    }

    /**
     * 本クラスで生成可能なコマンドに対応した応答コードを返す
     *
     * @return APDUフォーマットのコマンドに対応した応答コード
     */
    public static int getResponseCode() {
        // Returns byte 0 of the response header, 0x08, widened to int; it is positive, so no sign
        // extension occurs.
        return OhqCommand.useCheckResponseHeader[0];
    }

    /**
     * unsignedに変換し、値を返す
     *
     * @param data unsignedに変換する値
     * @return unsignedに変換された値
     */
    private static int toUnsigned(byte data) {
        // Same result as data & 0xFF; for example (byte) 0x81 is -127, and adding 256 gives 129.
        int result = data;

        if (result < 0) {
            result = result + 256;
        }

        return result;
    }

    /**
     * APDUフォーマットのコマンドとレスポンスが正しい組み合わせか検査する
     *
     * @param request  要求コマンド
     * @param response 応答コマンド
     * @return true:正常 false:異常
     */
    public static boolean checkCommandsCorrespond(byte[] request, byte[] response) {
        // Byte 0 of both frames is ignored. A null argument throws before the length test.
        boolean ret = false;

        // Either frame shorter than 6 bytes gives a warning and false.
        if ((request.length >= 6) && (response.length >= 6)) {
            // 要求コマンドをレスポンス用に変換
            byte[] convRequest = new byte[]{
                    (byte) (0x80 | (int) request[1]),
                    request[2],
                    request[3],
                    request[4],
                    request[5]
            };

            // 受信コマンド(判定対象)
            byte[] convResponse = new byte[]{
                    response[1],
                    response[2],
                    response[3],
                    response[4],
                    response[5]
            };

            // Request type 0x01 needs all five bytes 1 to 5 to match once bit 7 is set on the
            // type, so {_,0x01,0x02,0x10,0x20,0x04} pairs only with {_,0x81,0x02,0x10,0x20,0x04}.
            // Any other type needs only the type byte to match, so 0x0F pairs with any 0x8F
            // response.
            if (0x01 == request[1]) {
                // 一括転送

                // 変換後の要求コマンドと応答の比較
                if (true == Arrays.equals(convRequest, convResponse)) {
                    // 組み合わせが正しい
                    ret = true;
                }
            } else {
                // 単回アクセス(連続送信無)
                if (convRequest[0] == convResponse[0]) {
                    // 組み合わせが正しい
                    ret = true;
                }
            }
        } else {
            OhqLogger.logWarning(LOG_TAG, "checkReqCommandAndResCommand", "End/Invalid argument");
        }

        return ret;
    }

    /**
     * モード切替コマンド
     *
     * @param get trueが取得(読み出し)時 falseが設定(書き込み)時
     * @return モード切り替えコマンドバイト列
     */
    public static byte[] createModeCommand(boolean get) {
        // Bytes 2 to 4 stay zero from allocation.
        byte[] command = new byte[8];

        command[0] = 0x08;
        command[1] = 0x00;
        // Byte 5 is 0x10 for get and 0x11 for set, so the check byte works out to 0x18 and 0x19.
        command[5] = ((true == get) ? (byte) 0x10 : (byte) 0x11);
        command[6] = 0x00;
        command[7] = OhqCommand.calculateXor(command, 7);

        return command;
    }

    /**
     * 利用状況用1のコマンド生成
     *
     * @param arguments 要求対象のデータ 0:状態 1:計測機器でのタイプ 2:製品ごとに決まる識別番号 プロトコル上の主体
     * @return 利用状況用1のコマンドバイト列
     */
    public static byte[] createUseCheckCommand(byte[] arguments) {
        // Fills an 8-byte frame with type 0x01 from the request header, the three argument bytes
        // at bytes 2 to 4, a zero at byte 6 and the check byte at byte 7.
        byte[] command = null;

        // A wrong length is only logged and the build goes on. arguments must therefore hold at
        // least three bytes for the indexing below, and any extra bytes are ignored.
        if (arguments.length != 3) {
            OhqLogger.logWarning(LOG_TAG, "createUseCheckCommand", "End/Argument data was shorter or longer than expected");
        }

        command = new byte[8];
        command[0] = OhqCommand.useCheckHeader[0];
        command[1] = OhqCommand.useCheckHeader[1];
        // Header byte 2 is zero, so the OR copies arguments[0] unchanged.
        command[2] = (byte) (OhqCommand.useCheckHeader[2] | arguments[0]);
        command[3] = arguments[1];
        command[4] = arguments[2];
        command[5] = OhqCommand.useCheckHeader[5];
        command[6] = 0x00;
        command[7] = 0x00;
        // Byte 7 is zeroed first and then overwritten with the XOR of bytes 0 to 6.
        command[7] = OhqCommand.calculateXor(command, 7);

        return command;
    }

    /**
     * 単回アクセスのコマンド生成
     *
     * @param address 宛先アドレス GET/SET先
     * @param data    SETデータ
     * @param size    アクセスするデータサイズ
     * @param rw      リード・ライトフラグ false:SET
     * @return 単回アクセス用コマンド
     */
    public static byte[] createSingleAccess(byte[] address, byte[] data, byte size, boolean rw) {
        // Returns null when any check below fails; each failure logs and leaves the block early
        // with command null.
        byte[] command = null;

        do {
            // The labelled block lets each failed check jump straight to the return.
            BREAK:
            {
                // 型チェックだけ
                if (null == address || 3 != address.length) {
                    OhqLogger.logWarning(LOG_TAG, "createSingleAccess", "bad address size");
                    command = null;
                    break BREAK;
                }

                // The high nibble of the first address byte must be clear, because
                // setRWForSingleAccess ORs the write flags 0xC0 into it.
                if (0x00 != (address[0] & 0xF0)) {
                    OhqLogger.logWarning(LOG_TAG, "createSingleAccess", "illegal address");
                    command = null;
                    break BREAK;
                }

                // Only a write (rw false) needs data, and data.length must equal size.
                if (false == rw) {
                    // データ必須
                    if (null == data) {
                        OhqLogger.logWarning(LOG_TAG, "createSingleAccess", "illegal argument");
                        command = null;
                        break BREAK;
                    }

                    // データサイズと、データ長が異なるとき異常
                    if (data.length != size) {
                        OhqLogger.logWarning(LOG_TAG, "createSingleAccess", "illegal argument");
                        command = null;
                        break BREAK;
                    }
                }
                // 生成
                int len = (true == rw) ? 8 : 8 + size;
                // A read is 8 bytes. A write is 8 + size bytes: six header bytes, the data, a zero
                // and the check byte.
                command = new byte[len];
                // Byte 0 carries the total length. extractSingleAccessData and
                // getSingleAccessValue reject frames where it differs from the array length.
                command[0] = (byte) len;
                // Type 0x01 is the case checkCommandsCorrespond matches on all five bytes against
                // a 0x81 response.
                command[1] = 0x01;

                // 宛先アドレスにR/Wフラグを追加する。
                byte[] rwAddress = OhqCommand.setRWForSingleAccess(rw, address);

                // 生成した単回アクセス用コマンドに宛先アドレス情報を追加
                command[2] = rwAddress[0];
                command[3] = rwAddress[1];
                command[4] = rwAddress[2];
                // Size is sent even on a read, where no data bytes follow it.
                command[5] = size;

                // 書き込む時かつSETデータが存在するときのみ、SETデータをコマンドに追加
                if ((false == rw) && (null != data)) {
                    // Write data fills bytes 6 up to 6 + size - 1. For size 2, a zero goes in byte
                    // 8 and the XOR of bytes 0 to 8 in byte 9.
                    int index = 6;
                    for (int i = 0; i < data.length; i++) {
                        command[index] = data[i];
                        index++;
                    }
                    command[index++] = 0x00;
                    command[index] = OhqCommand.calculateXor(command, command.length - 1);
                } else {
                    // For a read, byte 6 is zero and byte 7 is the check byte. Address
                    // {0x01,0x02,0x03} with size 2 gives
                    // {0x08,0x01,0x01,0x02,0x03,0x02,0x00,0x0B}.
                    int index = len - 2;
                    command[index++] = 0x00;
                    command[index] = OhqCommand.calculateXor(command, command.length - 1);
                }
            }
        } while (false);

        return command;
    }

    /**
     * 宛先アドレスの最上位にR/Wフラグを追加したものを返す
     *
     * @param rw true:GETコマンド false:SETコマンド
     * @param address アドレス
     * @return フラグを追加したアドレス
     */
    private static byte[] setRWForSingleAccess(boolean rw, byte[] address) {
        // Returns a new three-byte array. Reads keep the address as given; writes get 0xC0 ORed
        // into byte 0, so 0x01 becomes 0xC1.
        byte rwFlagMask[] = { (byte) 0x00, (byte) 0x00, (byte) 0x00 };
        byte rwFlag = (byte) 0x00;
        byte rwAddress[] = { (byte) 0x00, (byte) 0x00, (byte) 0x00 };

        // Logs every call with the chosen direction.
        OhqLogger.logInfo(LOG_TAG, "setRWForSingleAccess", "r/W = ", rw);

        // アドレスの最上位ビットへのR/WフラグのOR演算用マスクを選択
        rwFlag = (true == rw) ? (byte) 0x00 : (byte) 0xC0;

        // マスクをかけたアドレスにOR演算
        rwAddress[0] = (byte) (rwFlagMask[0] | rwFlag | address[0]);
        // The lower two address bytes never receive flag bits.
        rwAddress[1] = (byte) (rwFlagMask[1] | address[1]);
        rwAddress[2] = (byte) (rwFlagMask[2] | address[2]);

        return rwAddress;
    }

    /**
     * そのレスポンスが利用状況用1のAPDUか判定する
     *
     * @param response 判定するデータ
     * @return true:APDU false:APDUでない
     */
    public static boolean isUseCheckResponse(byte[] response) {
        // Null input, or input shorter than the 6-byte header, gives false.
        boolean ret = false;
        int checkStartPosition = 0;
        int checkEndPosition = 6;
        byte receiveHeader[];

        // 利用状況用1のAPDUの応答コードか検査
        if ((null != response) && response.length >= OhqCommand.useCheckResponseHeader.length) {
            // Works on a copy of the first six bytes, so the caller's array is not masked.
            receiveHeader = new byte[checkEndPosition - checkStartPosition];

            // 受信データから利用状況用1のAPDUヘッダと同じ箇所をコピー
            System.arraycopy(response, checkStartPosition, receiveHeader, 0, receiveHeader.length);

            // Clears the low nibble of byte 2 and all of bytes 3 and 4. Only bytes 0, 1 and 5 and
            // the high nibble of byte 2 must then equal {0x08,0x81,_,_,_,0x00}; for example
            // {0x08,0x81,0x05,0x12,0x34,0x00} is accepted.
            for (int i = 0; i < receiveHeader.length; i++) {
                // 検査のためにヘッダ応答コードと同じ条件で受信データのビットをマスク
                final byte MASK_OF_RESPONSE_CODE = (byte) 0xF0;

                // '1'の場合0,'0'の場合は変えない
                receiveHeader[i] = (i == 2) ? (byte) (receiveHeader[i] & MASK_OF_RESPONSE_CODE) :
                    ((i == 3 || i == 4) ? (byte) (receiveHeader[i] & 0) : receiveHeader[i]);
            }

            // 受信データと利用状況用1のAPDUヘッダを比較
            if (true == Arrays.equals(receiveHeader, OhqCommand.useCheckResponseHeader)) {
                ret = true;
            }
        }

        return ret;
    }

    /**
     * モード切替コマンド
     *
     * @param flag trueが取得(読み出し)時 falseが設定(書き込み)時
     * @return モード切り替えコマンドバイト列
     */
    public static byte[] createSwitchCommand(boolean flag) {
        // Builds an 8-byte frame of type 0x0F with the flag at byte 5. true gives the check byte
        // 0x08^0x0F = 0x07, and false gives 0x06.
        byte[] command = new byte[8];

        command[0] = 0x08;
        command[1] = 0x0F;
        command[5] = OhqCommand.toFlagByte(flag);
        command[6] = 0x00;
        command[7] = OhqCommand.calculateXor(command, 7);

        return command;
    }

    /**
     * 引数のデータの最後が他のバイト列のxor値と一致するのか返す
     * BCC値の検証用
     *
     * @param data BCCを判定するバイト列
     * @return true:バイト列の最後の値 false:バイト列の最後の値以外
     */
    protected static boolean verifyBcc(byte[] data) {
        // Inverse of the builders' check-byte step: the XOR of all bytes but the last must equal
        // the last. A null argument throws.
        boolean ret = false;
        byte xorData = 0;

        do {

            // Fewer than two bytes leaves nothing to check against, so it warns and returns false.
            if (data.length < 2) {
                // error
                OhqLogger.logWarning(LOG_TAG, "verifyBcc", "data size error");
                break;
            }

            for (int i = 0; i < data.length - 1; i++) {
                xorData = (byte) (xorData ^ data[i]);
            }

            if (xorData != data[data.length - 1]) {
                break;
            }

            ret = true;
        } while (false);

        return ret;
    }

    /**
     * ペアリング解除時に使用する OhqCommand
     *
     * @param flag trueが取得(読み出し)時 falseが設定(書き込み)時
     * @return ペアリング解除用バイト列
     */
    public static byte[] createReleaseCommand(boolean flag) {
        // Same layout as createSwitchCommand but with 0xFF in bytes 2 to 4. The three 0xFF bytes
        // flip the check, giving 0xF8 for true and 0xF9 for false.
        byte[] command = new byte[8];

        command[0] = 0x08;
        command[1] = 0x0F;
        command[2] = (byte) 0xFF;
        command[3] = (byte) 0xFF;
        command[4] = (byte) 0xFF;
        command[5] = OhqCommand.toFlagByte(flag);
        command[6] = 0x00;
        command[7] = OhqCommand.calculateXor(command, 7);

        return command;
    }

    /**
     * Boolean値をコマンドにおけるEnable/Disableフラグ値に変換する。
     *
     * @param flag trueの場合0、falseの場合1
     * @return コマンド用の0()/1()
     */
    private static byte toFlagByte(boolean flag) {
        byte command = 0;

        // The mapping is inverted: true becomes 0x00 and false becomes 0x01.
        command = (true == flag) ? (byte) 0x00 : (byte) 0x01;

        return command;
    }

    /**
     * 単回アクセスのコマンドからアドレス・延長アドレス・データサイズを抽出する
     *
     * @param command 要求コマンドもしくは応答コマンド
     * @return 要素数3の要求コマンドにおける単回アクセスのアドレス・延長アドレス・データサイズ
     */
    public static byte[] extractSingleAccessData(byte[] command) {

        // Returns null unless byte 1 is 0x01 or 0x81, byte 0 equals the array length, and the
        // frame has at least 5 bytes. The array must hold at least two bytes, or the type read
        // throws.
        byte[] ret = null; // 解析結果を格納するバイト列
        final int ADDRESS_START = 2; // RGNが開始される番号

        do {
            BREAK:
            {

                final byte IGNORE_MASK = (byte) 0x0F;
                final int DATASIZE_INDEX = 3;
                // 解析用の値準備
                int packetLength = command.length;

                // Reads the type unsigned so that a 0x81 response compares equal to the int 0x81.
                int testData = OhqCommand.toUnsigned(command[1]);

                // 通信ペイロード種別がReadRequest、ReadResponse以外は異常
                if ((0x01 != testData) && (0x81 != testData)) {
                    break BREAK;
                }

                // データが長さに満たない場合は中止
                if (command[0] != packetLength || packetLength < (DATASIZE_INDEX + 2)) {
                    // byte 0 is compared as a signed byte, so length values of 128 or more never
                    // match.
                    break BREAK;
                }

                // 格納先のバイト列を作成
                ret = new byte[3];

                // 不要値マスク
                int address1Index = ADDRESS_START + 1;
                // Masking with 0x0F removes the 0xC0 write flag that createSingleAccess adds, so
                // 0xC1 comes back as 0x01.
                byte rgn = (byte) (IGNORE_MASK & command[ADDRESS_START]);
                byte address1 = command[address1Index];
                byte address2 = command[1 + address1Index];

                ret[0] = rgn; // RGN
                ret[1] = address1; // ADRH
                ret[2] = address2; // ADDL
            }
        } while (false);

        return ret;
    }

    /**
     * 単回アクセスのコマンドからデータ値を抽出する
     *
     * @param command 要求コマンドもしくは応答コマンド
     * @return 整数値に変換したデータ値
     */
    public static int getSingleAccessValue(byte[] command) {

        // Returns 0 when the type is not 0x01 or 0x81, when byte 0 differs from the length, or
        // when the frame has fewer than 7 bytes.
        int ret = 0;
        do {
            BREAK:
            {
                final int DATASIZE_INDEX = 3;
                final int DATA_START_INDEX = 6;

                // 解析用の値準備
                int CommandSize = command.length;
                int testData = OhqCommand.toUnsigned(command[1]);

                // 通信ペイロード種別がReadRequest、ReadResponse以外は異常
                if ((0x01 != testData) && (0x81 != testData)) {
                    break BREAK;
                }

                // データが長さに満たない場合は中止
                if (command[0] != CommandSize || CommandSize < (DATA_START_INDEX + 1)) {
                    break BREAK;
                }

                byte[] data = Arrays.copyOfRange(command, DATA_START_INDEX, CommandSize);
                // Only data byte 6 decides the result. It is sign-extended, so 0xFF gives -1.
                ret = data[0];
            }
        } while (false);// 一度のみ処理
        return ret;
    }

    /**
     * データコピー
     *
     * @return コピーデータ
     */
    public OhqCommand copy() {
        // The new instance keeps the same array references, because the setters store what they
        // are given.
        OhqCommand ret = new OhqCommand(this.sequence, this.retryCount);

        ret.setCommandData(this.commandData);
        // The response is set after the command so the pairing check can run; its boolean result
        // is discarded.
        ret.setResponseAndCheck(this.responseData);

        return ret;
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
     * このオブジェクトを複製したインスタンスを返す
     *
     * @return 複製インスタンス
     * @throws CloneNotSupportedException クローンの非サポート
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy and never calls super.clone, so it never throws
        // CloneNotSupportedException.
        return this.copy();
    }

    /**
     * リトライ回数を取得する
     *
     * @return リトライ回数を取得
     */
    public int getRetryCount() {
        return this.retryCount;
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
     * 送信コマンド文字列を設定する。
     *
     * @param data 送信コマンド
     */
    public void setCommandData(final byte[] data) {
        this.commandData = data;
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
     * 応答を登録する。 登録時に送信コマンドに基づいた干渉検査も行う。
     *
     * @param data 応答データ
     * @return 検査結果 true::問題なし false:問題あり
     */
    public boolean setResponseAndCheck(final byte[] data) {
        // The response is stored before any test, so passing null clears a previous response.
        this.responseData = data;

        if (null == this.responseData) {
            return false;
        }
        // 所持している送信コマンドが無い場合は検査できないためfalseを返す
        if (null == this.commandData) {
            // With no stored command there is nothing to pair against, so the result is false.
            return false;
        }
        // Testing both lengths here returns false for short frames without the warning that
        // checkCommandsCorrespond would log.
        boolean ret = (this.commandData.length < 6) || (data.length < 6) ? false :
            (true == OhqCommand.checkCommandsCorrespond(this.commandData, this.responseData));

        return ret;
    }

    /**
     * コマンドのデータを取得する
     *
     * @return コマンドのデータ部分
     */
    public byte[] getPayload() {
        // Returns null when there is no response or byte 1 is not 0x80 or 0x81. Needs at least two
        // bytes.
        byte[] ret = null;

        do {

            if (null != this.responseData) {
                int type = OhqCommand.toUnsigned(this.responseData[1]);
                int size = OhqCommand.toUnsigned(this.responseData[0]);
                int responseHeaderSize = 6;
                int statusSize = 2;

                // 一括送信
                if ((0x80 == type) || (0x81 == type)) {
                    // The payload is the byte 0 length minus the 6-byte header and 2 trailing
                    // bytes. For 0x0C, 4 bytes are copied from index 6, and byte 0 must be at
                    // least 8.
                    size -= responseHeaderSize + statusSize;
                    ret = new byte[size];
                    System.arraycopy(this.responseData, responseHeaderSize, ret, 0, size);
                } else {

                    // その他
                    break;
                }
            } else {
                // 空データ
                break;
            }
        } while (false);

        return ret;
    }

    /**
     * checking result in response.
     *
     * @return result OFF[0x00]　　　Not in use
     * ON[0x01]       Being used
     */
    public byte getStatusByte() {
        // get response data.
        byte data = -1;

        // Returns -1 when there is no response. Otherwise it returns the byte just before the
        // last, which needs a length of at least 2.
        if (this.responseData != null) {
            // second data from last is result.
            data = this.responseData[this.responseData.length - 2];
        }

        return data;
    }

    /**
     * get actual data size.
     *
     * @return num if error then 0
     */
    public int getDataSize() {
        // get response data.
        int data = 0;

        // Returns byte 2 unsigned, or 0 with no response.
        if (null != responseData) {
            data = toUnsigned(this.responseData[2]);
        }

        return data;
    }

    /**
     * APDUヘッダのコマンドからアドレスを抽出する
     * 単回アクセスの仕様で使用する
     *
     * @return 抽出されたデータ
     */
    public byte[] getAddressBytes() {
        // Returns {0x00,0x00} with no response. Otherwise it copies bytes 3 and 4, so the response
        // must hold at least five bytes.
        byte[] ret = { 0x00, 0x00 };

        do {
            if (null == this.responseData) {
                break;
            }

            ret = new byte[2];
            System.arraycopy(this.responseData, 3, ret, 0, 2);
        } while (false);

        return ret;
    }
}
