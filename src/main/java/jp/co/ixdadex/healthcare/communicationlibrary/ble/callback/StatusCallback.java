package jp.co.ixdadex.healthcare.communicationlibrary.ble.callback;

/**
 * Callback interface for action results.
 */
public interface StatusCallback {
    /**
     * Method performed on progress.
     * 
     * @param value progress value
     */
    public void onProgress(int value);
}
