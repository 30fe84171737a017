/*
 * Adapts a CommandResult into a subclass that starts from the original's code and forwards the
 * document, BigQuery insert and tank size calls to the original. wrap is the null-safe entry
 * point. The no-argument constructor leaves no delegate, so on such an instance the forwarded
 * calls do nothing and setTankingMaxSize returns false.
 */
package jp.co.ixdadex.healthcare.ble.callbacks;

import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;
import jp.co.ixdadex.healthcare.firestore.FirestoreDocument;

/**
 * 元のCommandResultへ処理を転送する通知コールバック
 *
 */
public class ForwardingCallback extends CommandResult {

    /**
     * Package-private target of forwarding; when it is null, every override becomes a no-op or
     * returns false.
     */
    CommandResult delegate = null;

    /**
     * コンストラクタ
     */
    public ForwardingCallback() {
        super();
    }

    /**
     * コンストラクタ
     * @param org
     */
    public ForwardingCallback(CommandResult org) {
        // org must be non-null because getCode is called on it first; wrap guarantees this by
        // returning null for null input.
        super(org.getCode());
        this.delegate = org;
    }

    public static ForwardingCallback wrap(CommandResult original) {
        if (original == null) {
            return null;
        }

        return new ForwardingCallback(original);
    }

    /**
     * Returns the same value as getCode.
     */
    public long getDetailCode() {
        return getCode();
    }

    @Override
    public void addDocument(FirestoreDocument document, String tableId) {
        if (this.delegate != null) {
            this.delegate.addDocument(document, tableId);
        }
    }

    @Override
    public void insertBigQuery(String collection, String recordId, String status, String tableId, String recordRevision) {
        if (this.delegate != null) {
            this.delegate.insertBigQuery(collection, recordId, status, tableId, recordRevision);
        }
    }

    @Override
    public boolean setTankingMaxSize(String deviceType, String otaCondition, String query, int tableId) {
        if (this.delegate != null) {
            return this.delegate.setTankingMaxSize(deviceType, otaCondition, query, tableId);
        } else {
            return false;
        }
    }

}
