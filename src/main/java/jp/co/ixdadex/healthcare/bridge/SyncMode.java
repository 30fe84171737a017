/*
 * Bridge-side copy of the library's three remove-bond patterns, mapped one to one onto
 * RemoveBondPattern for DeviceSession.
 */
package jp.co.ixdadex.healthcare.bridge;

import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.RemoveBondPattern;

public enum SyncMode {
    PATTERN_0,
    PATTERN_1,
    PATTERN_2;

    protected static RemoveBondPattern toLibraryMode(SyncMode mode) {
        // A null mode maps to null, which is the value startCommunication passes.
        if (mode == null) return null;

        switch (mode) {
            case PATTERN_0:
                return RemoveBondPattern.PATTERN_0;
            case PATTERN_1:
                return RemoveBondPattern.PATTERN_1;
            case PATTERN_2:
                return RemoveBondPattern.PATTERN_2;
            default:
                return null;
        }
    }
}
