/*
 * Holds a linked list of ByteBuffers with a size counter; clear empties the list and resets the
 * count together while holding a private lock.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.protocol.config;

import java.nio.ByteBuffer;
import java.util.LinkedList;

public class ByteBufferQueue {
    private static final String TAG = "b";
    private LinkedList<ByteBuffer> buffers = null;
    private final Object lock = new Object();
    private int size = 0;

    public ByteBufferQueue() {
        this.buffers = new LinkedList<>();
        this.size = 0;
    }

    public final void clear() {
        synchronized (lock) {
            this.buffers.clear();
            this.size = 0;
        }
    }
}
