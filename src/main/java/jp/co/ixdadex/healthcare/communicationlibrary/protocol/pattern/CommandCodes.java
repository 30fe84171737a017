package jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern;


/**
 * リクエストコードクラス.
 *
 */
public class CommandCodes extends jp.co.ixdadex.healthcare.communicationlibrary.util.CommandCodes {
    /**
     * CMD 0
     */
    public static final long CMD_0 = combine(0L, 0);
    /**
     * CMD 1
     */
    public static final long CMD_1 = combine(0L, 1);
    /**
     * CMD 2
     */
    public static final long CMD_2 = combine(0L, 2);
    /**
     * CMD 3
     */
    public static final long CMD_3 = combine(0L, 3);
    /**
     * CMD 5
     */
    public static final long CMD_5 = combine(0L, 5);
    /**
     * CMD 6
     */
    public static final long CMD_6 = combine(0L, 6);
    /**
     * CMD 7
     */
    public static final long CMD_7 = combine(0L, 7);
    /**
     * CMD 8
     */
    public static final long CMD_8 = combine(0L, 8);
    /**
     * CMD 9
     */
    public static final long CMD_9 = combine(0L, 9);
    /**
     * CMD 10
     */
    public static final long CMD_10 = combine(0L, 10);
    /**
     * CMD 11
     */
    public static final long CMD_11 = combine(0L, 11);
    /**
     * CMD 12
     */
    public static final long CMD_12 = combine(0L, 12);
    /**
     * CMD 13
     */
    public static final long CMD_13 = combine(0L, 13);
    /**
     * CMD 14
     */
    public static final long CMD_14 = combine(0L, 14);
    /**
     * CMD 15
     */
    public static final long CMD_15 = combine(0L, 15);
    /**
     * CMD 16
     */
    public static final long CMD_16 = combine(0L, 16);
    /**
     * CMD 17
     */
    public static final long CMD_17 = combine(0L, 17);
    /**
     * CMD 21
     */
    public static final long CMD_21 = combine(0L, 21);
    /**
     * CMD 22
     */
    public static final long CMD_22 = combine(0L, 22);
    /**
     * CMD 23
     */
    public static final long CMD_23 = combine(0L, 23);
    /**
     * CMD 24
     */
    public static final long CMD_24 = combine(0L, 24);
    /**
     * CMD 25
     */
    public static final long CMD_25 = combine(0L, 25);
    /**
     * CMD 26
     */
    public static final long CMD_26 = combine(0L, 26);
}
