package jp.co.ixdadex.healthcare.communicationlibrary.ble.feature;

import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandCodes;

/**
 * Feature flags.
 */
public class FeatureFlags extends CommandCodes {
    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_0 = combine(8589934592L, 0);
    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_3 = combine(8589934592L, 3);
    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_4 = combine(8589934592L, 4);
    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_6 = combine(8589934592L, 6);
    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_37 = combine(8589934592L, 37);

    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_1 = combine(8589934592L, 1);
    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_2 = combine(8589934592L, 2);
    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_7 = combine(8589934592L, 7);
    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_8 = combine(8589934592L, 8);
    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_9 = combine(8589934592L, 9);
    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_10 = combine(8589934592L, 10);
    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_11 = combine(8589934592L, 11);

    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_13 = combine(8589934592L, 13);
    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_14 = combine(8589934592L, 14);
    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_15 = combine(8589934592L, 15);

    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_17 = combine(8589934592L, 17);
    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_18 = combine(8589934592L, 18);
    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_19 = combine(8589934592L, 19);
    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_20 = combine(8589934592L, 20);
    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_33 = combine(8589934592L, 33);
    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_34 = combine(8589934592L, 34);
    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_35 = combine(8589934592L, 35);
    /**
     * FEATURE ID
     */
    public static final long FEATURE_ID_36 = combine(8589934592L, 36);
}
