/*
 * Replays a queued characteristic response as a Runnable. run reads the callback from the
 * BleDevice held in the QueuedNotification at execution time. It passes that callback the stored
 * characteristic, data and status, or logs a warning when no callback is set.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ble;

/*
 * Queue書き込み処理ランナブルクラス
 */
/* package */ final class QueuedWriteRunnable implements Runnable {

	/** QueuedWriteオブジェクト */
	final BleDevice.QueuedNotification queuedWrite;

	/**
	 * Queue書き込み処理ランナブルクラス
	 * @param queuedWrite	書き込み対象オブジェクト
	 */
	/* package */ QueuedWriteRunnable( BleDevice.QueuedNotification queuedWrite ) {
		this.queuedWrite = queuedWrite;
	}

	/**
	 * Queue書き込み処理ランナブル実装
	 */
	@Override
	final public void run() {
		String TAG = this.queuedWrite.bleDevice.logTag;

		// The callback is checked when run executes, not when the runnable is built, so a callback
		// cleared in between leads to the warning path.
		if ( this.queuedWrite.bleDevice.characteristicCallback != null ) {
			// QueuedWriteに保存しているデータでコールバックへ通知する
			this.queuedWrite.bleDevice.characteristicCallback.onResponse(
					this.queuedWrite.characteristic,
					this.queuedWrite.data,
					this.queuedWrite.cs );
		} else {
			BleLogger.warn( this.queuedWrite.bleDevice.logTag, "BLECharacteristicCache", "mOnGattCommunicationCallback is null" );
		}

		String endTag = this.queuedWrite.bleDevice.logTag;
	}
}
