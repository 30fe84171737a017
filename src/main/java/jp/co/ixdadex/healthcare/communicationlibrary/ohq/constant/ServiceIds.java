/*
 * Declares public static final long IDs, each computed once when the class is initialized, through
 * the combine method inherited from FeatureFlags. As the superclass, FeatureFlags is initialized
 * first. Each field's numeric suffix equals the second argument in decimal, so code255 comes from
 * 0xff and code9 from 0x9. Because these are long constants, callers compare them by value rather
 * than by identity.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq.constant;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.feature.FeatureFlags;

public class ServiceIds extends FeatureFlags {

    /**
     * All IDs share the base 0x100000000L and differ only in the second argument passed to combine.
     */
    public static final long code0 = combine(0x100000000L, 0x0);
    public static final long code1 = combine(0x100000000L, 0x1);
    public static final long code2 = combine(0x100000000L, 0x2);
    public static final long code4 = combine(0x100000000L, 0x4);
    public static final long code6 = combine(0x100000000L, 0x6);
    public static final long code8 = combine(0x100000000L, 0x8);

    public static final long code9 = combine(0x100000000L, 0x9);

    /**
     * From here on the second argument is written in decimal instead of hex. The resulting values
     * follow the same pattern, since 10 and 0xA are the same int.
     */
    public static final long code10 = combine(0x100000000L, 10);

    public static final long code11 = combine(0x100000000L, 11);
    public static final long code12 = combine(0x100000000L, 12);
    public static final long code13 = combine(0x100000000L, 13);
    public static final long code14 = combine(0x100000000L, 14);
    public static final long code15 = combine(0x100000000L, 15);
    public static final long code16 = combine(0x100000000L, 16);
    public static final long code17 = combine(0x100000000L, 17);
    public static final long code18 = combine(0x100000000L, 18);
    public static final long code19 = combine(0x100000000L, 19);
    public static final long code20 = combine(0x100000000L, 20);
    public static final long code21 = combine(0x100000000L, 21);
    public static final long code22 = combine(0x100000000L, 22);
    public static final long code23 = combine(0x100000000L, 23);
    public static final long code24 = combine(0x100000000L, 24);
    public static final long code25 = combine(0x100000000L, 25);
    public static final long code26 = combine(0x100000000L, 26);
    public static final long code255 = combine(0x100000000L, 0xff);
}
