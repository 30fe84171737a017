package jp.co.ixdadex.healthcare.communicationlibrary.ble;

import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Action;

/**
 * GATT通信リトライ用ランナブルクラス
 *
 */
/*package*/ final class RetryGattRunnable implements Runnable {

    /** BLEデバイス */
    final BleDevice device;
    /** RetryGattCommunicationAction */
    final Action action;
    /** Retry args */
    final Object[] args;

    /**
     * コンストラクタ
     * @param	device			BLEデバイス
     * @param	action			RetryGattCommunicationAction
     * @param	args			Retry args
     */
    /*package*/ RetryGattRunnable(BleDevice device, Action action, Object[] args) {
        this.device = device;
        this.action = action;
        this.args = args;
    }

    /**
     * GATT通信を再実行する
     */
    @Override
    final public void run() {

        // The log tag comes from device, so device must be non-null.
        BleLogger.warn(device.logTag, "mReCallGattAction.run", "retry gatt communication.");

        // The action runs again with the stored args and a null first argument.
        this.action.perform( null, args );

    }
}
