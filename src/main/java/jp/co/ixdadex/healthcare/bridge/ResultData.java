/*
 * Bridge-side Checkpoint that copies a library checkpoint's timestamp and flag; fromLibrary maps
 * null to null.
 */
package jp.co.ixdadex.healthcare.bridge;

import jp.co.ixdadex.healthcare.communicationlibrary.device.Checkpoint;

public class ResultData extends Checkpoint {

    public static ResultData fromLibrary(Checkpoint cp) {
        if (cp == null) return null;

        ResultData r = new ResultData();
        r.setTimestamp(cp.getTimestamp());
        r.setFlag(cp.getFlag());
        return r;
    }
}
