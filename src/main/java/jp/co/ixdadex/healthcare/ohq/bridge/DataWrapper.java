/*
 * Holds one OhqCommand behind a private constructor, so wrap is the only way to build one and the
 * held command is never null.
 */
package jp.co.ixdadex.healthcare.ohq.bridge;

import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqCommand;

public class DataWrapper implements Cloneable {
    private static final String TAG = "p";
    private OhqCommand target = null;

    private DataWrapper(OhqCommand source) {
        this.target = source;
    }

    public static DataWrapper wrap(OhqCommand source) {
        if (null == source) {
            return null;
        }
        return new DataWrapper(source);
    }

    /**
     * Copies the held command and wraps the copy; if that copy is null, this returns null.
     */
    public DataWrapper copy() {
        return wrap(target.copy());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
