package jp.co.ixdadex.healthcare.communicationlibrary.ble;

import android.content.Context;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.constants.CommandIds;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;
import jp.co.ixdadex.healthcare.firestore.FirestoreDocument;
import jp.co.ixdadex.healthcare.firestore.FirestoreRestClient;
import jp.co.ixdadex.healthcare.firestore.ResultCallback;

/*
 * BigQueryへのInsert処理を行うクラス。
 *
 */
public class BigQueryDispatcher extends CommandResult {

	/** Buffer */
	private FirestoreDocument buffer = null;	// 追加用のデータバッファ

	/** BigQuery送信結果コールバック */
	private ResultCallback bigQueryCallback = new ResultCallback() {

		/**
		 * 	送信成功時の処理
		 */
		@Override
		public final void onSuccess() {
			BleLogger.debug( TAG, "onSuccess", "onSuccess  in bigQueryCallback is Called" );
		}

		/**
		 * 	送信失敗時の処理
		 * @param errorCode		エラーコード int型
		 */
		@Override
		public final void onError( int errorCode) {
			BleLogger.error( TAG, "onError", "onError in bigQueryCallback is Called with Error:" + errorCode );
		}
	};

	/**
	 * 許可されているコマンドIDを登録する
	 */
	static {
		// The ids are registered once at class load, in a shared allowedIds set that
		// normalizeCommandId consults. The order of the adds has no effect.
		allowedIds.add( CommandIds.BIG_QUERY_COMMAND_02 );
		allowedIds.add( CommandIds.BIG_QUERY_COMMAND_03 );
		allowedIds.add( CommandIds.BIG_QUERY_COMMAND_04 );
		allowedIds.add( CommandIds.BIG_QUERY_COMMAND_05 );
		allowedIds.add( CommandIds.BIG_QUERY_COMMAND_06 );
		allowedIds.add( CommandIds.BIG_QUERY_COMMAND_07 );
		allowedIds.add( CommandIds.BIG_QUERY_COMMAND_08 );
		allowedIds.add( CommandIds.BIG_QUERY_COMMAND_09 );
		allowedIds.add( CommandIds.BIG_QUERY_COMMAND_01 );
		allowedIds.add( CommandIds.BIG_QUERY_COMMAND_10 );
	}

	/**
	 * コンストラクタ
	 * @param commadnId		commadnId
	 * @param tableId		tableId
	 *
	 */
	public BigQueryDispatcher( long commadnId, int tableId ) {
		// The buffer is created per instance and gathers documents until insertBigQuery hands it
		// off.
		super( commadnId, tableId );
		buffer = new FirestoreDocument();
	}

	/**
	 * 0x1000000000 のビットが立っていて許可されていないコマンドIDを 0x10FFFFFFFF に置き換える
	 * @param _commandId	コマンドID long型
	 * @return				置き換え後のコマンドID long型
	 */
	@Override
	protected long normalize( long _commandId ) {
		// For example, 0x1000000005 maps to 0x10FFFFFFFF unless that id is registered, while ids
		// without the bit pass through unchanged.
		if ( ( _commandId & CommandIds.GATT ) == CommandIds.GATT && ! allowedIds.contains( _commandId ) ) {
			_commandId = CommandIds.BIG_QUERY_COMMAND_10;
		}
		( new Object[1] )[0] = "[" + Long.toHexString( _commandId ) + "]";
		return _commandId;
	}

	/**
	 * BIGQUERYにInsertする処理。
	 * @param dataSetId			BIGQUERYのDATASETID
	 * @param tableId			BIGQUERYのTABLEID
	 * @param preferenceName	SharedPreference の名前
	 * @param subIndex			識別用インデックス
	 * @param queryStr			検索＆削除用文字列
	*/
	@Override
	public void insertBigQuery(String dataSetId, String tableId, String preferenceName, String subIndex, String queryStr ) {
		// The insert happens only when a context is set. With no context, the call does nothing
		// and the buffer is kept.
		if ( context != null ) {
			FirestoreRestClient.insert( context, dataSetId, tableId, preferenceName, buffer, bigQueryCallback, subIndex, queryStr );
			// After an insert, buffer and context are cleared. A later addDocument then throws
			// NullPointerException, and a later insert does nothing because context is null.
			buffer = null; // すでに参照を渡したからClearする。
			setContext( (Context) null );
		}
	}

	/**
	 * Firestoreの Document を追加する
	 * @param   doc			Firestoreドキュメント
	 * @param   tableId     対象のTABLEID
	 */
	@Override
	public void addDocument(FirestoreDocument doc, String tableId ) {
		// Documents are accumulated in buffer until the next successful insertBigQuery.
		buffer.putDocument( doc, tableId );
	}

	/**
	 * SharedPreference に保管する最大サイズを登録
	 * @param dataSetId         BIGQUERYのDATASETID
	 * @param tableId           BIGQUERYのTABLEID
	 * @param preferenceName    SharedPreferenceのCollection名称
	 * @param query             インデックス
	 * @return                  登録した場合true
	 */
	@Override
	public boolean setTankingMaxSize(String dataSetId, String tableId, String preferenceName, int query ) {
		boolean result = false;
		// Returns true only when a context was present and the size was passed to
		// FirestoreRestClient.
		if ( context != null ) {
			FirestoreRestClient.setTankingMaxSize( context, dataSetId, tableId, preferenceName, query );
			result = true;
		}
		return result;
	}

}
