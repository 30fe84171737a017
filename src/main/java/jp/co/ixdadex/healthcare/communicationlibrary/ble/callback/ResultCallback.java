package jp.co.ixdadex.healthcare.communicationlibrary.ble.callback;

import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

/** Callback interface for action results. */
public interface ResultCallback {
	/**
	 * Method acquiring the results of the process on detail event by callback.
	 * 
	 * @param request_id - Request Id
	 * @param message_what - Action message
	 * @param arg1 - Arg1
	 * @param data - CommandResult value
	 */
	public void onResult(int request_id, int message_what, int arg1, CommandResult data);
}
