/*
 * Runs when a scan's timer expires and hands the expired registration, with its callback, to the
 * ScanTimeoutListener given to addScan.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ble;

final class ScanTimeoutTask implements Runnable {
    final BleScanRegistry scan;
    final BleScanRegistry.ScanTimeoutListener listener;
    ScanTimeoutTask(BleScanRegistry scan, BleScanRegistry.ScanTimeoutListener listener) {
        this.scan = scan;
        this.listener = listener;
    }
    @Override
    public void run() {
        // A null listener makes the timeout a no-op.
        if (listener != null) {
            listener.onTimeout(this.scan.listener, this.scan);
        }
    }
}
