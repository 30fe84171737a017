package jp.co.ixdadex.healthcare.communicationlibrary.ohq;

import android.content.SharedPreferences;

import jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.DeviceEventListener;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.ResultCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

import java.util.ArrayList;

/**
 * OHQ通信プロトコルの接続インタフェース。
 */
public interface OhqConnection extends OhqDevice {
	/**
	 * 保存している計測機器の一覧数を返す。
	 *
	 * @return 保存している一覧数を返す
	 */
	public int getSize();

	/**
	 * 計測機器一覧を設定する。
	 *
	 * @param deflist
	 *            設定する一覧
	 */
	public void setDevices(ArrayList<OhqDeviceInfo> deflist);

	/**
	 * デバイスイベントの登録・解除をする。
	 *
	 * @param listener
	 *            イベント
	 */
	public void notifyEvent(DeviceEventListener listener);

	/**
	 * BLE通信の結果のやり取りをするコールバックを設定する
	 *
	 * @param callback
	 *            結果コールバック
	 */
	public void setResultCallback(ResultCallback callback);

	/**
	 * SharedPreferencesの指定名のものを取得する。
	 *
	 * @param key
	 *            取得するSharedPreferencesのキー
	 * @return 取得したPreferences
	 */
	public SharedPreferences getPreferences(String key);

	/**
	 * コマンドの実行命令をする。
	 *
	 * @param command
	 *            実行するコマンド。
	 * @return 実行結果
	 */
	public CommandResult execute(OhqFrame command);

	/**
	 * コマンドのレスポンスを検査するコマンド。
	 *
	 * @param command
	 *            実行依頼するコマンド
	 * @return 検査結果
	 */
	public CommandResult verifyCommand(OhqCommand command);
}
