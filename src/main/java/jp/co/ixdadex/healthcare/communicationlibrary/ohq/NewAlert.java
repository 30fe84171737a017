/*
 * Builds alert records from an SMS broadcast, a phone-state broadcast or a status bar
 * notification, and packs each one into a short byte payload. Each static factory takes two
 * numbers from an OhqDeviceInfo and derives one text. For SMS and calls the text is the contact
 * name, falling back to the raw number; for notifications it is a line taken from the
 * notification. getContactName serves the SMS and call paths. toBytes lays the record out as two
 * header bytes followed by at most 18 bytes of UTF-8 text.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq;

import static jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqLogger.logError;
import static jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqLogger.logWarning;

import android.app.Notification;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.service.notification.StatusBarNotification;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import jp.co.ixdadex.healthcare.communicationlibrary.util.DebugLog;

public class NewAlert {
    /** The log tag */
    private static final String TAG = "k";

    // The constructor is a hide and a non-acquisitive
    private NewAlert(final int categoryId, final int notificationId, final String textString) {
        this.categoryId = categoryId;
        this.notificationId = notificationId;
        this.textString = textString;
    }

    private int categoryId;
    private int notificationId;
    private String textString;

    /** Looks up the contact display name for a phone number. */
    @Nullable
    private static String getContactName(@NonNull final Context context,
                                               @Nullable final String phoneNumber) {
        // Null arguments return null, which the callers treat as "no contact" and replace with the
        // number.
        if (context == null || phoneNumber == null) {
            logWarning(TAG ,"getContactName", "argument is null");
            return null;
        }

        String name = null;
        final Uri uri = ContactsContract.PhoneLookup.CONTENT_FILTER_URI;
        final ContentResolver cr = context.getContentResolver();
        String[] projection = new String[] {
                ContactsContract.PhoneLookup.DISPLAY_NAME
        };
        try {
            // PhoneLookup matches the number against stored contacts; the number is URI-encoded so
            // it can be appended as a single path segment.
            final Cursor cursor = cr.query(
                    Uri.withAppendedPath(uri, Uri.encode(phoneNumber)), projection,
                    null, null, null);
            if (cursor == null) {
                return null;
            }
            // With no matching contact the cursor is empty and name stays null.
            if (cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            }
            cursor.close();
        } catch (SecurityException e) {
            DebugLog.warnWithThrowable("[OHQ]", TAG,
                    "getContactName", e, e.getMessage());
            // Without contacts permission the name becomes the empty string; because it is
            // non-null, callers keep it, and the alert text ends up empty instead of showing the
            // number.
            name = "";
        }
        return name;
    }

    /** Builds an alert from a received SMS intent. */
    @Nullable
     protected static NewAlert parseSmsAlert(@NonNull final Context context,
                                                   @NonNull final Intent intent,
                                                   @NonNull final OhqDeviceInfo info) {
        NewAlert newAlert = null;

        Bundle bundle = intent.getExtras();
        if (null == bundle) {
            return null;
        }

        // The SMS broadcast carries its raw messages under "pdus" as an array of byte[] PDUs.
        Object[] pdus = (Object[]) intent.getExtras().get("pdus");
        if (null == pdus) {
            return null;
        }

        SmsMessage msgs[] = new SmsMessage[pdus.length];
        for (int i = 0; i < msgs.length; i++) {
            msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
        }

        // An empty PDU array yields no alert; otherwise only the first message's sender is used,
        // and message bodies are never read.
        if (msgs.length != 0) {
            String contactName = getContactName(context, msgs[0].getDisplayOriginatingAddress());
            if (null == contactName) {
                contactName = msgs[0].getDisplayOriginatingAddress();
            }
            // info.getCode() becomes categoryId and info.getCategory() becomes notificationId, the
            // same order used by all three factories.
            newAlert = new NewAlert(info.getCode(), info.getCategory(), contactName);
        }

        return newAlert;
    }

    /** Builds an alert from a ringing phone state intent. */
    @Nullable
    protected static NewAlert parseCallAlert(@NonNull final Context context,
                                               @NonNull final Intent intent,
                                               @NonNull final OhqDeviceInfo info,
                                               @NonNull final String callstate) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // Only the ringing state produces an alert; every other state returns null.
        if (!TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            return null;
        }

        String incomingnumber = intent.getStringExtra(
            TelephonyManager.EXTRA_INCOMING_NUMBER);

        // A missing number stops here only when callstate is also RINGING. With any other
        // callstate, a null number makes getContactName return null, and the alert is built with
        // null text, which toBytes sends as just its two header bytes.
        if ((incomingnumber == null || incomingnumber.isEmpty()) && TelephonyManager.EXTRA_STATE_RINGING.equals(callstate)) {
            return null;
        }

        String contactName = getContactName(context, incomingnumber);

        if (null == contactName) {
            logError(TAG, "getPhoneNewAlert", "contactName:", contactName);
            contactName = incomingnumber;
        }

        NewAlert newAlert = new NewAlert(info.getCode(), info.getCategory(), contactName);

        return newAlert;
    }

    /** Builds an alert from a posted status bar notification; group children yield no alert. */
    @Nullable
    protected static NewAlert fromNotification(@NonNull final StatusBarNotification sbn,
                                                     @NonNull final OhqDeviceInfo info) {
        NewAlert newAlert = null;
        Notification notification = sbn.getNotification();
        String textString = null;
        boolean innerBlock = true;

        // On Lollipop and later, a grouped notification is used only if it is the group summary,
        // taking its first text line or else its title; an ungrouped one uses its title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (notification.getGroup() != null) {
                if ((notification.flags & Notification.FLAG_GROUP_SUMMARY)
                    == Notification.FLAG_GROUP_SUMMARY) {
                    CharSequence[] lines =
                        notification.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
                    if (lines != null && lines.length > 0) {
                        textString = lines[0].toString();
                    } else {
                        textString = notification.extras.getString(Notification.EXTRA_TITLE);
                    }
                } else {
                    // Child notifications of a group produce no alert, so newAlert stays null.
                    innerBlock = false;
                }
            } else {
                textString = notification.extras.getString(Notification.EXTRA_TITLE);
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            CharSequence[] lines =
                notification.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
            if (lines != null && lines.length > 0) {
                textString = lines[0].toString();
            } else {
                textString = notification.extras.getString(Notification.EXTRA_TITLE);
            }
        }

        // Below KitKat textString stays null, yet an alert is still built, with no text.
        if (innerBlock) {
            newAlert = new NewAlert(info.getCode(), info.getCategory(), textString);
        }

        return newAlert;
    }

    /**
     * パケットの送信に利用するバイトデータに変換する<br>
     *
     * @return パケットの送信に利用するバイトデータ
     */
    @NonNull
    public final byte[] toBytes() {
        byte[] retval = {};
        try {
            // The casts keep the low 8 bits of each int, e.g. 300 becomes 44.
            retval = new byte[] { (byte) this.categoryId, (byte) this.notificationId };
            if (null != textString) {
                byte[] textBytes = textString.getBytes("UTF8");
                // The cut counts bytes, not characters: 7 Japanese characters of 3 bytes each (21
                // bytes) keep 18 bytes, which is 6 characters, so the whole payload is at most 20
                // bytes.
                if ((textBytes.length > 18)) {
                    textBytes = Arrays.copyOf(textBytes, 18);
                }
                byte[] merged = new byte[retval.length + textBytes.length];
                System.arraycopy(retval, 0, merged, 0, retval.length);
                System.arraycopy(textBytes, 0, merged, retval.length, textBytes.length);
                // Example: categoryId 1, notificationId 3 and text "Tom" give {1, 3, 'T', 'o',
                // 'm'}, five bytes.
                retval = merged;
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // If the UTF8 charset is unavailable, the caller gets an empty array rather than a
            // header without text.
            retval = new byte[] {};
        }
        return retval;
    }

    /**
     * 文字列表現を取得する<br>
     *
     * @return 文字列表現
     */
    @NonNull
    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder("NewAlert{");
        ret.append("CategoryId=").append(this.categoryId);
        ret.append(", NotificationIdentifier=").append(this.notificationId);
        ret.append(", TextString=").append(this.textString);
        ret.append("}");
        return ret.toString();
    }
}
