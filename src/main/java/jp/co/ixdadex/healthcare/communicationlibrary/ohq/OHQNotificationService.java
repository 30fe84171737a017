package jp.co.ixdadex.healthcare.communicationlibrary.ohq;

import android.content.Context;
import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import jp.co.ixdadex.healthcare.communicationlibrary.util.ImportFlag;

/**
 *   投稿された通知をローカルブロードキャストで転送します。
 */
public class OHQNotificationService extends NotificationListenerService {

	/**
	 * This is a static context set from outside and shared by every instance.
	 */
	private static Context context;

	protected static void setContext(Context context) {
		ImportFlag.logTrace("", "setContext", "Start");
		OHQNotificationService.context = context;
		ImportFlag.logTrace("", "setContext", "End");
	}

	@Override
	public void onCreate() {
		super.onCreate();
		ImportFlag.logTrace("", "onCreate", "Start");
		ImportFlag.logTrace("", "onCreate", "End");
	}

	@Override
	public void onListenerConnected() {
		ImportFlag.logTrace("", "onListenerConnected", "Start");
		ImportFlag.logTrace("", "onListenerConnected", "End");
	}

	@Override
	public void onNotificationPosted(StatusBarNotification sbn) {
		ImportFlag.logTrace("", "onNotificationPosted", "Start");

		Intent intent = new Intent("ACTION_NOTIFICATION_POSTED");
		intent.putExtra("statusBarNotification", sbn);
		// The notification is forwarded only within this process, under the action
		// "ACTION_NOTIFICATION_POSTED" with the extra "statusBarNotification". If the context is
		// null, this service's own context is used to obtain the broadcast manager.
		LocalBroadcastManager.getInstance(context != null ? context : this).sendBroadcast(intent);

		ImportFlag.logTrace("", "onNotificationPosted", "End");
	}

	@Override
	public void onNotificationRemoved(StatusBarNotification sbn) {
		// Removals are not forwarded. Only the posted-notification event reaches listeners.
		ImportFlag.logTrace("", "onNotificationRemoved", "Start");
		ImportFlag.logTrace("", "onNotificationRemoved", "End");
	}

}
