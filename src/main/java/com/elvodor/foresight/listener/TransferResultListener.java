package com.elvodor.foresight.listener;

import java.util.HashMap;
import java.util.List;

/**
 * Callback for startTransfer; on failure the list may be empty or hold records from an earlier
 * save.
 */
public interface TransferResultListener {
    //When the transfer is completed and the data is already saved here the success or failure will be received
    void onTransferComplete(boolean success, List<HashMap<String, Object>> sqliteData);
}
