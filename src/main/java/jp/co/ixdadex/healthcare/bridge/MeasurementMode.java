/*
 * Bridge-side copy of the library's four bond patterns, mapped one to one onto BondPattern for
 * DeviceSession.
 */
package jp.co.ixdadex.healthcare.bridge;

import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.BondPattern;

public enum MeasurementMode {
    PATTERN_0,
    PATTERN_1,
    PATTERN_2,
    PATTERN_3;

    protected static BondPattern toLibraryMode(MeasurementMode mode) {
        // A null mode maps to null, which is the value startCommunication sends.
        if (mode == null) return null;

        switch (mode) {
            case PATTERN_0:
                return BondPattern.PATTERN_0;
            case PATTERN_1:
                return BondPattern.PATTERN_1;
            case PATTERN_2:
                return BondPattern.PATTERN_2;
            case PATTERN_3:
                return BondPattern.PATTERN_3;
            default:
                return null;
        }
    }
}
