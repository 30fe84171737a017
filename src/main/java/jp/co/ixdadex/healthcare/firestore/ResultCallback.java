package jp.co.ixdadex.healthcare.firestore;

/**
 * Callback for the result of an upload.
 */
public interface ResultCallback {
    void onSuccess();

    /**
     * errCode is passed through unchanged from the uploader.
     */
    void onError(int errCode);
}
