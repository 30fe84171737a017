/*
 * Static helpers that the rest of the app calls for view tweaks, notifications, file and stream
 * reading, password hashing, device catalogue lookups, sync messages, dashboard mode and text
 * localization. The device helpers re-read and re-parse the bundled raw JSON on every call through
 * loadPairingDevices or loadTeleHealthDevices, keeping only region-supported entries, and then
 * match a group id against each entry's primary or secondary id. Several helpers first turn a full
 * device key into a decimal group id with getDeviceGroupId, while others expect that group id
 * already, so callers must pass the matching form. The connected-device checks query the
 * database's stored device records, and getDashboardMode combines those checks with the profile
 * and selected country to pick a mode number.
 */
package com.elvodor.foresight.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.TouchDelegate;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.elvodor.device.model.DeviceError;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.data.DeepLinks;
import com.elvodor.foresight.data.TeleHealthDevice;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy;
import com.elvodor.foresight.dataSource.database.entity.ReminderData;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.realm.BodyMotion;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.pairing.PairedDevice;
import com.elvodor.foresight.view.sceneselection.model.MeasurementScene;
import com.elvodor.foresight.view.sceneselection.model.SceneSummary;
import com.elvodor.foresight.view.signIn.SignInActivity;
import com.elvodor.foresight.view.signIn.tabletActivities.SignInActivityTablet;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ForesightUtils {

    /**
     * Does nothing for a null view; the window token of the given view identifies which window's
     * soft keyboard to close, and flag 0 means no extra hide conditions.
     */
    public static void hideKeyboard(View view, Context context) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Returns true when the system reports any location mode or provider as on; it reads a
     * different system setting depending on the API level.
     */
    public static boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                // A LOCATION_MODE of 0 means location is off; any other mode counts as on.
                return locationMode != 0;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            // Reached only when LOCATION_MODE is absent, so a missing setting counts as location
            // off.
            return false;
        } else {
            // Before API 19 the allowed-providers setting is a list of provider names, so an empty
            // or null list means none is enabled.
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Fills a new DisplayMetrics from the default display of the activity's window manager, so the
     * activity must be attached to a window.
     */
    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * Converts by dividing by density relative to the 160 dpi baseline: at 480 dpi the scale is 3,
     * so 300 px becomes 100 dp.
     */
    public static float pxToDp(float px, Context context) {
        float dpi = (float) context.getResources().getDisplayMetrics().densityDpi;
        float scale = dpi / 160.0f;
        return px / scale;
    }

    /**
     * @param index : device image index
     * @return device image res
     */
    public static int getDeviceImageRes(int index) {
        // Stays 0 for any index outside 0 to 7, so callers get a zero resource id rather than an
        // exception for an unknown index.
        int imageRes = 0;
        DrawableResolver drawableResolver = new DrawableResolver();
        switch (index) {
            case 0:
                imageRes = drawableResolver.getLocalizedDrawableId(IconNames.DEVICE_IMAGE_0);
                break;
            case 1:
                imageRes = drawableResolver.getLocalizedDrawableId(IconNames.DEVICE_IMAGE_1);
                break;
            case 2:
                imageRes = drawableResolver.getLocalizedDrawableId(IconNames.DEVICE_IMAGE_2);
                break;
            case 3:
                imageRes = drawableResolver.getLocalizedDrawableId(IconNames.DEVICE_IMAGE_3);
                break;
            case 4:
                imageRes = drawableResolver.getLocalizedDrawableId(IconNames.DEVICE_IMAGE_4);
                break;
            case 5:
                imageRes = drawableResolver.getLocalizedDrawableId(IconNames.DEVICE_IMAGE_5);
                break;
            case 6:
                imageRes = drawableResolver.getLocalizedDrawableId(IconNames.DEVICE_IMAGE_6);
                break;
            case 7:
                imageRes = drawableResolver.getLocalizedDrawableId(IconNames.DEVICE_IMAGE_7);
                break;
        }

        return imageRes;
    }

    /**
     * Enlarges the tappable area of the view by 100 px on every side, using the parent as the
     * delegate host; the view's parent must itself be a View or the cast fails.
     */
    public static void expandTouchArea(final View view) {

        final View parent = (View) view.getParent();
        // The work is posted so it runs after the parent has laid out the view; before layout the
        // hit rectangle would still be empty.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect hitRect = new Rect();
                view.getHitRect(hitRect);
                hitRect.top -= 100;
                hitRect.left -= 100;
                hitRect.bottom += 100;
                hitRect.right += 100;
                // A parent holds a single TouchDelegate, so calling this for a second child of the
                // same parent replaces the first child's expanded area.
                parent.setTouchDelegate(new TouchDelegate(hitRect, view));
            }
        });
    }

    /**
     * Null or empty input returns false before the pattern runs.
     */
    public static boolean isValidEmail(CharSequence target) {
        // Requires one or more characters without @ or space, an @, a label with no dot, @ or
        // space, a dot, and then at least one character without @ or space; further dots are
        // allowed after the first.
        Pattern pattern = Pattern.compile("[^@ ]+@[^@. ]+\\.[^@ ]{1,}");
        return !TextUtils.isEmpty(target) && pattern.matcher(target).matches();
    }

    /**
     * Posts a goal-reached notification that, when tapped, opens the sign-in screen with the saved
     * email and a show-goal flag.
     */
    public static void showGoalReachedNotification(Context context) {
        DrawableResolver drawableResolver = new DrawableResolver();
        Intent notificationIntent;
        // The is_tablet resource picks between the phone and tablet sign-in activities so the tap
        // lands on the layout for this device.
        if (!context.getResources().getBoolean(R.bool.is_tablet)) {
            notificationIntent = new Intent(context, SignInActivity.class);
        } else {
            notificationIntent = new Intent(context, SignInActivityTablet.class);
        }
        notificationIntent.putExtra(AppConstants.emailKey, AppPreferences.getInstance().getEmail());
        notificationIntent.putExtra(AppConstants.showGoalKey, true);
        // CLEAR_TASK with NEW_TASK discards whatever task the app had, so the sign-in screen
        // starts a fresh stack.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // TaskStackBuilder adds the parent activities declared for the target, so Back from the
        // opened screen walks that stack instead of leaving the app.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(notificationIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls reuse one PendingIntent and
        // refresh its extras.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification goalReachedNotification = createGoalNotificationBuilder(context)
                .setContentTitle(context.getResources().getString(R.string.activity_goal_reached_congratulation_message))
                .setSmallIcon(drawableResolver.getLocalizedDrawableId(IconNames.NOTIFICATION_ICON))
                .setContentIntent(pendingIntent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true)
                .addAction(drawableResolver.getLocalizedDrawableId(IconNames.NOTIFICATION_ICON), "", pendingIntent).build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 0 is fixed, so a new goal notification replaces any earlier one still
        // shown.
        notificationManager.notify(0, goalReachedNotification);
    }

    private static Notification.Builder createGoalNotificationBuilder(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The app's channel, which ForesightApp creates at start.
            return new Notification.Builder(context, "com.elvodor.foresight");
        }
        // Below Android O notifications have no channels, so the builder is created without one.
        return new Notification.Builder(context);
    }

    /**
     * Returns false only if some process at foreground importance lists this app's package; a null
     * process list or no such match yields true.
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : appProcess.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Compresses the image at the given path and returns its bytes as Base64, or null when the
     * file does not exist or an IOException occurs.
     */
    public static String encodeImageFileToBase64(String filePath) {
        String encoded = null;
        File file = new File(filePath);
        if (file.exists()) {
            // Compressed copies go into a folder on external storage named after the app's display
            // name; mkdirs is a no-op when the folder already exists.
            File compressedImageFile = new File(Environment.getExternalStorageDirectory()
                    + File.separator + ForesightApp.getInstance().getResources().getString(R.string.app_name));
            compressedImageFile.mkdirs();
            File compressImageFile = null;
            try {

                // Scales the image to fit within 640 by 480 pixels and re-encodes it as JPEG at
                // quality 75 before encoding.
                compressImageFile = new id.zelory.compressor.Compressor(ForesightApp.getInstance())
                        .setMaxWidth(640)
                        .setMaxHeight(480)
                        .setQuality(75)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(compressedImageFile.getAbsolutePath())
                        .compressToFile(file);

                if (compressImageFile.exists()) {
                    byte[] allBytes = new byte[8192];
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    InputStream inputStream = new FileInputStream(compressImageFile);

                    int readBytes;
                    while ((readBytes = inputStream.read(allBytes)) != -1) {
                        baos.write(allBytes, 0, readBytes);
                    }
                    // Base64.DEFAULT inserts line breaks into the output, so a consumer that needs
                    // a single-line string must strip them.
                    return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return encoded;
    }

    /**
     * Streams the response body into the profile image file in internal storage, overwriting any
     * previous file, and returns whether the copy finished.
     */
    public static boolean writeResponseBodyToFile(ResponseBody body) {
        try {
            File futureStudioIconFile = new File(ForesightApp.getInstance().getFilesDir(), AppConstants.profileImageName);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                // Copies in 4096-byte chunks until read returns -1, so large bodies never need to
                // fit in memory at once.
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                // Any read or write failure yields false; the finally block still closes both
                // streams.
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // Catches IOException thrown while closing the streams in the finally block, so a
            // failed close also yields false.
            return false;
        }
    }

    /**
     * Uses the offset in effect right now, so daylight saving is included: a zone at UTC+5:30
     * gives "19800".
     */
    public static String getTimeZoneOffsetSeconds() {
        TimeZone tz = TimeZone.getDefault();
        return String.valueOf(tz.getOffset(new Date().getTime()) / 1000);
    }

    /**
     * Same current-instant offset as getTimeZoneOffsetSeconds, returned in milliseconds as a
     * number rather than a string.
     */
    public static long getTimeZoneOffsetMillis() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getOffset(new Date().getTime());
    }

    /**
     * Derives a key with PBKDF2 over HMAC-SHA1; the same password and salt always give the same
     * bytes, so stored hashes can be compared directly.
     */
    public static byte[] hashPassword(final char[] password, final byte[] salt)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        final int iterations = 1000;
        // The key length is in bits, so the returned array holds 512 / 8 = 64 bytes; changing
        // iterations or length changes every derived hash.
        final int keyLength = 512;

        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        PBEKeySpec spec = new PBEKeySpec(password, salt, iterations, keyLength);
        SecretKey key = factory.generateSecret(spec);
        return key.getEncoded();
    }

    /**
     * Builds reminders from the bundled JSON asset instead of the database.
     */
    public static ArrayList<ReminderData> loadMockReminders() {
        String jsonContent = readAssetFile("ReminderDataMock.txt");
        Collection<ReminderData> assetContent = new GsonBuilder().create().fromJson(jsonContent, new TypeToken<Collection<ReminderData>>() {
        }.getType());

        ArrayList<ReminderData> reminders = new ArrayList<>(assetContent);

        // Each parsed reminder is marked as already synced and given type "measure", whatever the
        // asset says.
        for (ReminderData reminder : reminders) {
            reminder.setSynced(true);
            reminder.setType("measure");
        }

        return reminders;
    }

    /**
     * Returns the asset's lines joined with no separators, so newlines are lost; a read failure
     * returns whatever was read before it, or an empty string.
     */
    public static String readAssetFile(String fileName) {
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        try {
            reader = new BufferedReader(
                    new InputStreamReader(ForesightApp.getInstance().getAssets().open(fileName)));

            // do reading, usually loop until end of file reading
            String mLine;
            builder = new StringBuilder();
            while ((mLine = reader.readLine()) != null) {
                builder.append(mLine);
            }
        } catch (IOException e) {

        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {

                }
            }
        }

        return builder.toString();
    }

    /**
     * Serialises the body into an in-memory buffer and reads it back as UTF-8; a null body or a
     * write failure gives an empty string.
     */
    public static String requestBodyToString(final RequestBody request) {
        try {
            final okio.Buffer buffer = new okio.Buffer();
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "";
        }
    }

    /**
     * Sums amounts into three slots by level: each entry's value list holds the level at index 2
     * and the amount at index 1.
     */
    public static Long[] sumBodyMotionValues(RealmList<BodyMotion> body) {
        Long[] result = new Long[]{0L, 0L, 0L};
        if (body != null) {
            for (int i = 0; i < body.size(); i++) {
                RealmList<Long> values = body.get(i).getValue();
                // Lists that do not hold exactly three values are skipped. Example: [a,30,medium],
                // [b,10,low], [c,5,medium] gives [0, 10, 35] for none, low and medium.
                if (values.size() == 3) {
                    if (values.get(2).equals(AppConstants.PriorityLevels.mediumLevel)) {
                        result[2] += values.get(1).longValue();
                    } else if (values.get(2).equals(AppConstants.PriorityLevels.lowLevel)) {
                        result[1] += values.get(1).longValue();
                    } else if (values.get(2).equals(AppConstants.PriorityLevels.noneLevel)) {
                        result[0] += values.get(1).longValue();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns one value list per detail entry, in order; a null or empty input gives an empty
     * list.
     */
    public static List<List<Long>> getMeasurementValues(RealmList<ActivityMeasurementDetail> detail) {
        List<List<Long>> result = new ArrayList<>();

        if (detail != null && detail.size() > 0) {
            for (ActivityMeasurementDetail mDetail : detail) {
                result.add(mDetail.realmGet$value());
            }
        }

        return result;
    }

    /**
     * Behaves exactly like readAssetFile: lines are joined without newlines and IO errors return
     * what was read so far.
     */
    public static String readAssetContent(String fileName) {
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        try {
            reader = new BufferedReader(
                    new InputStreamReader(ForesightApp.getInstance().getAssets().open(fileName)));

            // do reading, usually loop until end of file reading
            String mLine;
            builder = new StringBuilder();
            while ((mLine = reader.readLine()) != null) {
                builder.append(mLine);
            }
        } catch (IOException e) {

        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {

                }
            }
        }

        return builder.toString();
    }

    /**
     * Joins all lines without newlines, and closes the given stream afterwards, so the caller must
     * not reuse it.
     */
    public static String readStreamAsString(InputStream inputStream) {
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream));

            // do reading, usually loop until end of file reading
            String mLine;
            builder = new StringBuilder();
            while ((mLine = reader.readLine()) != null) {
                builder.append(mLine);
            }
        } catch (IOException e) {

        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {

                }
            }
        }

        return builder.toString();
    }

    /**
     * Parses the bundled device model JSON and keeps only enabled models whose primary or
     * secondary group id is in the supported-country list.
     */
    public static List<PairedDevice> loadPairingDevices(Context context) {
        String data = readStreamAsString(context.getResources().openRawResource(R.raw.device_models));

        List<PairedDevice> models = new Gson().fromJson(data, new TypeToken<List<PairedDevice>>() {
        }.getType());

        List<PairedDevice> pairedDevices = new ArrayList<>();

        // Every call re-reads and re-parses the raw resource, so the helpers below that call this
        // repeat that work on each lookup.
        for (PairedDevice model : models) {
            if (model.isEnabled() && (RegionManager.getSupportedCountries().contains(model.getGroupId())
                    || RegionManager.getSupportedCountries().contains(model.getSecondaryGroupId()))) {
                pairedDevices.add(model);
            }
        }

        return pairedDevices;
    }

    /**
     * Same as loadPairingDevices for the telehealth config, but with no enabled check: only the
     * region filter on either group id is applied.
     */
    public static List<TeleHealthDevice> loadTeleHealthDevices(Context context) {
        String data = readStreamAsString(context.getResources().openRawResource(R.raw.telehealth_config));

        List<TeleHealthDevice> models = new Gson().fromJson(data, new TypeToken<List<TeleHealthDevice>>() {
        }.getType());

        List<TeleHealthDevice> teleHealthDevices = new ArrayList<>();

        for (TeleHealthDevice teleHealthDevice : models) {
            if ((RegionManager.getSupportedCountries().contains(teleHealthDevice.getDeviceGroupIncludedGroupIDKey())
                    || RegionManager.getSupportedCountries().contains(teleHealthDevice.getSecondaryDeviceGroupIncludedGroupIDKey()))) {
                teleHealthDevices.add(teleHealthDevice);
            }
        }

        return teleHealthDevices;
    }

    /**
     * Turns a full device key into a decimal group id string by reading four hex digits from the
     * part after the first underscore; keys that are empty or have no underscore give "".
     */
    public static String getDeviceGroupId(String deviceKey) {
        if (!TextUtils.isEmpty(deviceKey) && deviceKey.contains("_")) {
            // Takes characters 4 to 7 of the second segment as hex: for "dev_ab12001Fzz" the
            // segment is "ab12001Fzz", the digits "001F", and the result "31". A segment shorter
            // than eight characters makes substring throw.
            String id = "0x" + deviceKey.split("_")[1].substring(4, 8);
            return String.valueOf(Integer.decode(id).intValue());
        } else {
            return "";
        }
    }

    /**
     * A null list is replaced by a fresh catalogue load before checking.
     */
    public static boolean hasPairingDevice(List<PairedDevice> models) {
        if (models == null) {
            models = loadPairingDevices(ForesightApp.getInstance());
        }

        if (models != null & models.size() > 0) {
            for (PairedDevice device : models) {
                // Returns true for the first enabled model whose group id is none of 336, 592 or
                // 80, the same ids the blood-pressure checks below test for.
                if (!device.getGroupId().equals("336") && !device.getGroupId().equals("592") && !device.getGroupId().equals("80") && device.isEnabled()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares the given key directly with each model's primary group id, so it expects a group
     * id, not a full device key.
     */
    public static int getDeviceIndex(String deviceKey) {

        List<PairedDevice> pairedDevices = loadPairingDevices(ForesightApp.getInstance());
        int index = 0;
        if (pairedDevices != null & pairedDevices.size() > 0) {
            for (PairedDevice pairedDevice : pairedDevices) {
                if (pairedDevice.getGroupId().equals(deviceKey)) {
                    index = pairedDevice.getDeviceIndex();
                    break;
                }
            }
        }
        // Returns 0 when no model matches, which callers cannot tell apart from a model whose
        // index is 0.
        return index;
    }

    /**
     * Expects a full device key and converts it with getDeviceGroupId before matching, unlike
     * isTeleHealthDeviceKey, which takes a group id as is.
     */
    public static boolean hasTeleHealthDevice(String deviceKey) {

        List<TeleHealthDevice> devices = loadTeleHealthDevices(ForesightApp.getInstance());
        if (devices != null && devices.size() > 0) {
            for (TeleHealthDevice pairedDevice : devices) {
                if (pairedDevice.getDeviceGroupIncludedGroupIDKey().equals(ForesightUtils.getDeviceGroupId(deviceKey))
                        || pairedDevice.getSecondaryDeviceGroupIncludedGroupIDKey().equals(ForesightUtils.getDeviceGroupId(deviceKey))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Despite the parameter name, the value is converted with getDeviceGroupId, so it must be a
     * full device key; it matches only when the found model's primary group id is "272".
     */
    public static boolean isWeightScale(String groupId) {
        List<PairedDevice> devices = loadPairingDevices(ForesightApp.getInstance());
        if (devices != null && devices.size() > 0) {
            for (PairedDevice device : devices) {
                if ((device.getGroupId().equals(ForesightUtils.getDeviceGroupId(groupId)) || device.getSecondaryGroupId().equals(ForesightUtils.getDeviceGroupId(groupId)))
                        && device.getGroupId().equalsIgnoreCase("272")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares the given value unchanged with each telehealth entry's primary and secondary ids,
     * so it expects an already converted group id.
     */
    public static boolean isTeleHealthDeviceKey(String deviceKey) {

        List<TeleHealthDevice> devices = loadTeleHealthDevices(ForesightApp.getInstance());
        if (devices != null && devices.size() > 0) {
            for (TeleHealthDevice pairedDevice : devices) {
                if (pairedDevice.getDeviceGroupIncludedGroupIDKey().equals(deviceKey)
                        || pairedDevice.getSecondaryDeviceGroupIncludedGroupIDKey().equals(deviceKey)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns "WEIGHT_SCALE" for an enabled model with group id "272", "EVOLV" for an enabled
     * model with that literal id, and "" in all other cases.
     */
    public static String getDeviceSyncType(String deviceKey) {

        List<PairedDevice> devices = loadPairingDevices(ForesightApp.getInstance());
        if (devices == null) {
            devices = loadPairingDevices(ForesightApp.getInstance());
        }

        if (devices != null & devices.size() > 0) {
            for (PairedDevice device : devices) {
                if (device.getGroupId().equals(deviceKey)) {
                    // The type is decided by the key string itself; the matched model only
                    // contributes its enabled flag.
                    if (device.isEnabled() && deviceKey.equalsIgnoreCase("272")) {
                        return "WEIGHT_SCALE";
                    } else if (device.isEnabled() && deviceKey.equalsIgnoreCase("EVOLV")) {
                        return "EVOLV";
                    }
                }
            }
        }
        return "";
    }

    /**
     * Takes a full device key; the first telehealth entry matching its converted group id decides
     * the result.
     */
    public static boolean isTeleHealthCategoryZero(String deviceKey) {

        List<TeleHealthDevice> pairedDevices = loadTeleHealthDevices(ForesightApp.getInstance());
        if (pairedDevices != null && pairedDevices.size() > 0) {
            for (TeleHealthDevice pairedDevice : pairedDevices) {
                if (pairedDevice.getDeviceGroupIncludedGroupIDKey().equals(ForesightUtils.getDeviceGroupId(deviceKey))
                        || pairedDevice.getSecondaryDeviceGroupIncludedGroupIDKey().equals(ForesightUtils.getDeviceGroupId(deviceKey))) {
                    // The category is compared with the boxed integer 0, so this entry's category
                    // must be non-null.
                    return pairedDevice.getCategory().equals(0);
                }
            }
        }
        return false;
    }

    /**
     * Builds one user-facing sync error text from the group ids that are keys of the error map;
     * the DeviceError values themselves are not read.
     */
    public static String buildSyncErrorMessage(HomeActivity homeActivity, HashMap<String, DeviceError> syncErrors) {
        StringBuilder errorMessage = new StringBuilder();
        List<String> groupIds = new ArrayList<>();

        for (Map.Entry<String, DeviceError> entry : syncErrors.entrySet()) {
            groupIds.add(entry.getKey());
        }

        // With exactly one failing id the message comes from the telehealth config if the id is a
        // telehealth key, otherwise from the pairing catalogue.
        if (groupIds.size() == 1) {
            if (ForesightUtils.isTeleHealthDeviceKey(groupIds.get(0))) {
                String teleHealthMessage = getTeleHealthSyncMessage(groupIds.get(0), false);
                errorMessage.append(teleHealthMessage);
            } else {
                String deviceSyncMessage = getDeviceSyncMessage(groupIds.get(0), false);
                errorMessage.append(deviceSyncMessage);
            }
        } else {
            // An empty map also reaches this branch, and areAllTeleHealthDevices returns true for
            // an empty list, so it yields the multiple-telehealth text.
            if (areAllTeleHealthDevices(groupIds)) {
                errorMessage.append(homeActivity.getString(R.string.telehealth_device_sync_error_transfer_multiple));
            } else {
                errorMessage.append(homeActivity.getString(R.string.sync_error_transfer_multiple_device));
                for (String groupId : groupIds) {
                    // A telehealth id gets its telehealth line here and may also get a catalogue
                    // line below if the pairing catalogue has the same id. Line order follows
                    // HashMap iteration, which is unspecified.
                    if (ForesightUtils.isTeleHealthDeviceKey(groupId)) {
                        String teleHealthMessage = getTeleHealthSyncMessage(groupId, true);
                        errorMessage.append("\n" + teleHealthMessage);
                    }

                    String deviceSyncMessage = getDeviceSyncMessage(groupId, true);
                    if (!TextUtils.isEmpty(deviceSyncMessage)) {
                        errorMessage.append("\n" + deviceSyncMessage);
                    }
                }
            }
        }

        return errorMessage.toString();
    }

    /**
     * Returns true unless some id is not a telehealth key; the loop keeps going after the first
     * miss but the result is the same.
     */
    private static boolean areAllTeleHealthDevices(List<String> groupIds) {
        boolean result = true;

        for (String groupId : groupIds) {
            if (!ForesightUtils.isTeleHealthDeviceKey(groupId)) {
                result = false;
            }
        }

        return result;
    }

    /**
     * Starts from the generic readings-updated text and replaces it only in the listed
     * combinations of readingsSize and group ids; a null or empty id list keeps the generic text.
     */
    public static String getSyncReadingsMessage(HomeActivity homeActivity, List<String> groupIds, long readingsSize) {
        String message = homeActivity.getString(R.string.device_sync_readings_updated_message);
        if (groupIds != null && groupIds.size() > 0) {
            // With one reading, telehealth and weight-scale ids get the empty-readings text and
            // EVOLV gets the empty-reading error text; any other id keeps the default.
            if (readingsSize == 1) {
                boolean isTeleHealthDeviceKey = ForesightUtils.isTeleHealthDeviceKey(groupIds.get(0));
                if (isTeleHealthDeviceKey || ForesightUtils.getDeviceSyncType(groupIds.get(0)).equalsIgnoreCase("WEIGHT_SCALE")) {
                    message = homeActivity.getString(R.string.device_sync_empty_readings);
                } else if (ForesightUtils.getDeviceSyncType(groupIds.get(0)).equalsIgnoreCase("EVOLV")) {
                    message = homeActivity.getString(R.string.sync_error_empty_reading);
                }
            } else if (readingsSize == 2) {
                boolean hasBloodPressureDevices = false;
                boolean hasEvolvDevice = false;
                for (String key : groupIds) {
                    if (ForesightUtils.isTeleHealthDeviceKey(key)) {
                        hasBloodPressureDevices = true;
                    } else if (ForesightUtils.getDeviceSyncType(key).equalsIgnoreCase("EVOLV")) {
                        hasEvolvDevice = true;
                    }
                }

                // When ids 336, 592 or 80 are present, a telehealth id takes precedence over an
                // EVOLV id in choosing the second sentence; with neither, the default text stays.
                if (groupIds.contains("336") || groupIds.contains("592") || groupIds.contains("80")) {
                    if (hasBloodPressureDevices) {
                        message = homeActivity.getString(R.string.dashboard_heartguide_reading_updated) + " " + homeActivity.getString(R.string.sync_error_empty_reading);
                    } else if (hasEvolvDevice) {
                        message = String.format("%s %s", homeActivity.getString(R.string.dashboard_heartguide_reading_updated), homeActivity.getString(R.string.device_sync_empty_readings));
                    }
                } else {
                    message = homeActivity.getString(R.string.device_sync_empty_readings);
                }
            } else if (readingsSize == 3) {
                // With three readings the empty-readings text is used only when exactly three ids
                // were given.
                if (groupIds.size() == 3) {
                    message = homeActivity.getString(R.string.device_sync_empty_readings);
                }
            }
        }
        return message;
    }

    /**
     * Returns the single- or multiple-device error text of the first model whose primary group id
     * equals the key, or "" when none matches.
     */
    public static String getDeviceSyncMessage(String deviceKey, boolean multiple) {

        List<PairedDevice> devices = loadPairingDevices(ForesightApp.getInstance());
        if (devices == null) {
            devices = loadPairingDevices(ForesightApp.getInstance());
        }

        if (devices != null & devices.size() > 0) {
            for (PairedDevice device : devices) {
                if (device.getGroupId().equals(deviceKey)) {
                    return multiple ? device.getSyncErrorMessageMultipleDevice() : device.getSyncErrorMessage();
                }
            }
        }
        return "";
    }

    /**
     * Like getDeviceSyncMessage, but matches either the primary or the secondary id in the
     * telehealth config.
     */
    public static String getTeleHealthSyncMessage(String deviceKey, boolean multiple) {

        List<TeleHealthDevice> devices = loadTeleHealthDevices(ForesightApp.getInstance());
        if (devices != null && devices.size() > 0) {
            for (TeleHealthDevice device : devices) {
                if (device.getDeviceGroupIncludedGroupIDKey().equals(deviceKey)
                        || device.getSecondaryDeviceGroupIncludedGroupIDKey().equals(deviceKey)) {
                    return multiple ? device.getSyncErrorMessageMultipleDevice() : device.getSyncErrorMessage();
                }
            }
        }
        return "";
    }

    /**
     * Encodes the platform-default-charset bytes of the text; Base64.DEFAULT adds line breaks, so
     * the result is not a single line.
     */
    public static String base64Encode(String text) {
        byte[] plainKey = Base64.encode(text.getBytes(), Base64.DEFAULT);
        String key = new String(plainKey);
        return key;
    }

    /**
     * Decodes with the platform default charset; malformed Base64 makes Base64.decode throw
     * IllegalArgumentException.
     */
    public static String base64Decode(String text) {
        byte[] enIClientKeyVal = Base64.decode(text, Base64.DEFAULT);
        return new String(enIClientKeyVal);
    }

    /**
     * Returns the name of the first telehealth entry matching the converted group id of a full
     * device key, or "" for an empty key or no match.
     */
    public static String getTeleHealthDeviceName(String deviceKey) {
        if (TextUtils.isEmpty(deviceKey)) {
            return "";
        }
        List<TeleHealthDevice> devices = loadTeleHealthDevices(ForesightApp.getInstance());
        if (devices != null && devices.size() > 0) {
            for (TeleHealthDevice device : devices) {
                if (device.getDeviceGroupIncludedGroupIDKey().equals(ForesightUtils.getDeviceGroupId(deviceKey))
                        || device.getSecondaryDeviceGroupIncludedGroupIDKey().equals(ForesightUtils.getDeviceGroupId(deviceKey))) {
                    return device.getName();
                }
            }
        }
        return "";
    }

    /**
     * Reads the stored selection index and falls back to the first catalogue entry when that index
     * is past the end of the list.
     */
    public static PairedDevice getSelectedPairingDevice(Context context) {
        List<PairedDevice> pairingDevices = ForesightUtils.loadPairingDevices(context);
        int selectedDeviceIndex = DataManager.getInstance(ForesightApp.getInstance()).getPersistenceServices().getInt("PREF_SELECTED_IXDADEX_DEVICE_INDEX");
        if (pairingDevices != null && pairingDevices.size() > selectedDeviceIndex) {
            return pairingDevices.get(selectedDeviceIndex);
        } else {
            return pairingDevices != null ? pairingDevices.get(0) : null;
        }
    }

    /**
     * True when some stored device record is active, has a non-empty UUID, and its local name
     * converts to group id 336, 592 or 80.
     */
    public static boolean hasActiveBloodPressureDevice() {
        RealmResults<ConnectedDeviceData> connectedDeviceDataRealmList = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().getAllConnectDevices();
        if (connectedDeviceDataRealmList != null && connectedDeviceDataRealmList.size() > 0) {
            for (ConnectedDeviceData pairedDevice : connectedDeviceDataRealmList) {
                if (pairedDevice != null && pairedDevice.getLocalName() != null && pairedDevice.isActive()
                        && !pairedDevice.getUuid().equalsIgnoreCase("") && (ForesightUtils.getDeviceGroupId(pairedDevice.getLocalName()).equals("336")
                        || ForesightUtils.getDeviceGroupId(pairedDevice.getLocalName()).equals("592")
                        || ForesightUtils.getDeviceGroupId(pairedDevice.getLocalName()).equals("80"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return boolean: checks if there is a BloodPressure device connected to the app.
     */
    public static boolean hasConnectedBloodPressureDevice() {
        RealmResults<ConnectedDeviceData> connectedDeviceDataRealmList = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().getAllConnectDevices();
        if (connectedDeviceDataRealmList != null && connectedDeviceDataRealmList.size() > 0) {
            for (ConnectedDeviceData pairedDevice : connectedDeviceDataRealmList) {
                // Same test as hasActiveBloodPressureDevice without the active flag, so an
                // inactive record with a UUID still counts.
                if (pairedDevice != null && pairedDevice.getLocalName() != null && !pairedDevice.getUuid().equalsIgnoreCase("") &&
                        (ForesightUtils.getDeviceGroupId(pairedDevice.getLocalName()).equals("336")
                                || ForesightUtils.getDeviceGroupId(pairedDevice.getLocalName()).equals("592")
                                || ForesightUtils.getDeviceGroupId(pairedDevice.getLocalName()).equals("80"))) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * @return boolean: checks if there is a Weight Scale device connected to the app.
     */
    public static boolean hasConnectedWeightScale() {
        RealmResults<ConnectedDeviceData> connectedDeviceDataRealmList = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().getAllConnectDevices();
        if (connectedDeviceDataRealmList != null && connectedDeviceDataRealmList.size() > 0) {
            for (ConnectedDeviceData pairedDevice : connectedDeviceDataRealmList) {
                // Only the group id of the local name is tested here: neither the active flag nor
                // the UUID is checked.
                if (pairedDevice != null && pairedDevice.getLocalName() != null && ForesightUtils.getDeviceGroupId(pairedDevice.getLocalName()).equals("272")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return boolean: checks if there is a active Weight Scale device connected to the app.
     */
    public static boolean hasActiveWeightScale() {
        RealmResults<ConnectedDeviceData> connectedDeviceDataRealmList = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().getAllConnectDevices();
        if (connectedDeviceDataRealmList != null && connectedDeviceDataRealmList.size() > 0) {
            for (ConnectedDeviceData pairedDevice : connectedDeviceDataRealmList) {
                // Adds the active-flag check to hasConnectedWeightScale.
                if (pairedDevice != null && pairedDevice.getLocalName() != null && pairedDevice.isActive() && ForesightUtils.getDeviceGroupId(pairedDevice.getLocalName()).equals("272")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when an active record's group id is none of 336, 592, 80 or 272; a local name without
     * an underscore gives "" and so counts as other.
     */
    public static boolean hasActiveOtherDevice() {
        RealmResults<ConnectedDeviceData> connectedDeviceDataRealmList = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().getAllConnectDevices();
        if (connectedDeviceDataRealmList != null && connectedDeviceDataRealmList.size() > 0) {
            for (ConnectedDeviceData pairedDevice : connectedDeviceDataRealmList) {
                if (pairedDevice != null && pairedDevice.getLocalName() != null && pairedDevice.isActive()
                        && !ForesightUtils.getDeviceGroupId(pairedDevice.getLocalName()).equals("336")
                        && !ForesightUtils.getDeviceGroupId(pairedDevice.getLocalName()).equals("592")
                        && !ForesightUtils.getDeviceGroupId(pairedDevice.getLocalName()).equals("80")
                        && !ForesightUtils.getDeviceGroupId(pairedDevice.getLocalName()).equals("272")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return boolean: checks if there is a non-Weight Scale device connected to the app.
     */
    public static boolean hasConnectedNonWeightScale() {
        RealmResults<ConnectedDeviceData> connectedDeviceDataRealmList = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().getAllConnectDevices();
        if (connectedDeviceDataRealmList != null && connectedDeviceDataRealmList.size() > 0) {
            for (ConnectedDeviceData pairedDevice : connectedDeviceDataRealmList) {
                // Any record whose group id is not "272" counts, including names that convert to
                // "", so a mixed set makes both this and hasConnectedWeightScale true.
                if (pairedDevice != null && pairedDevice.getLocalName() != null && !ForesightUtils.getDeviceGroupId(pairedDevice.getLocalName()).equals("272")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True if any stored record is active, whatever its type or name.
     */
    private static boolean hasActiveDevice() {
        RealmResults<ConnectedDeviceData> connectedDeviceDataRealmList = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().getAllConnectDevices();
        if (connectedDeviceDataRealmList != null && connectedDeviceDataRealmList.size() > 0) {
            for (ConnectedDeviceData pairedDevice : connectedDeviceDataRealmList) {
                if (pairedDevice != null && pairedDevice.isActive()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns 2, 1 or 3. With an active device: only weight scales plus BCM enabled gives 2; only
     * non-weight-scale devices gives 1, or 3 when BCM-eligible outside the US; every other case
     * gives 3.
     */
    public static int getDashboardMode() {
        if (ForesightUtils.hasActiveDevice()) {
            if (ForesightUtils.hasConnectedWeightScale() && !ForesightUtils.hasConnectedNonWeightScale()) {
                // If only weight scales exist but BCM is off, control falls through to the return
                // of 3 below.
                if (ForesightUtils.isBcmEnabled()) {
                    return 2;
                }
            } else if (!ForesightUtils.hasConnectedWeightScale() && ForesightUtils.hasConnectedNonWeightScale()) {
                return ForesightUtils.isBcmEligibleOutsideUs() ? 3 : 1;
            }
            return 3;
        }
        return 3;
    }

    /**
     * True when the selected country is "US", the profile is marked as a BCM user, or any reading
     * has muscle or fat data.
     */
    public static boolean isBcmEnabled() {
        IDatabaseService databaseService = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices();
        UserProfile userProfile = databaseService.getUserProfile();
        boolean hasMuscleData = databaseService.hasReadingsWithMuscleFatData();

        if ((AppPreferences.getInstance().getSelectedCountry() != null && AppPreferences.getInstance().getSelectedCountry().equals("US")) ||
                (userProfile != null && userProfile.isBcmUser()) || hasMuscleData) {
            return true;
        }
        return false;
    }

    /**
     * Unlike isBcmEnabled, this needs a non-null selected country and profile, and is true only
     * outside "US" when the profile is a BCM user or muscle or fat data exists.
     */
    public static boolean isBcmEligibleOutsideUs() {
        IDatabaseService databaseService = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices();
        UserProfile userProfile = databaseService.getUserProfile();

        boolean hasMuscleData = databaseService.hasReadingsWithMuscleFatData();
        if (!AppPreferences.getInstance().getSelectedCountry().equals("US") && (userProfile.isBcmUser() || hasMuscleData)) {
            return true;
        }
        return false;
    }

    /**
     * Trims first, and the pattern allows zero digits, so "" and "  " count as numeric while "-1"
     * and "1.5" do not.
     */
    public static boolean isNumeric(String str) {
        return str.trim().matches("^[0-9]*$");
    }

    /**
     * Switches the context's resources to US English only when the default locale reads exactly
     * ja_JP; every other locale is left alone.
     */
    public static void forceEnglishLocale(Context activityContext) {
        //Force English Locale
        if (Locale.getDefault().toString().equalsIgnoreCase("ja_JP")) {
            Configuration config = activityContext.getResources().getConfiguration();
            config.setLocale(Locale.US);
            config.setLayoutDirection(Locale.US);
            // This changes the resources object shared through this context, so strings loaded
            // through it afterwards come out in English.
            activityContext.getResources().updateConfiguration(config, activityContext.getResources().getDisplayMetrics());
        }
    }

    /**
     * When logged in and the profile holds privacy policies, returns the key with the highest
     * embedded number; otherwise returns the version saved in preferences.
     */
    public static String getLatestPrivacyPolicyKey() {
        if (AppPreferences.getInstance().isLoggedIn()) {
            UserProfile userProfile = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().getUserProfile();

            if (userProfile != null && userProfile.getPrivacyPolicy() != null &&
                    userProfile.getPrivacyPolicy().size() > 0) {
                // The policies are copied into a new list so sorting does not reorder the
                // profile's own collection.
                List<PrivacyPolicy> ppList = new ArrayList<>(userProfile.getPrivacyPolicy());
                // Sort the list based on the key
                Collections.sort(ppList, new Comparator<PrivacyPolicy>() {
                    @Override
                    public int compare(PrivacyPolicy p1, PrivacyPolicy p2) {
                        return comparePolicies(p1, p2);
                    }

                    public int comparePolicies(PrivacyPolicy p1, PrivacyPolicy p2) {
                        // Extract integer parts from the policy keys
                        int key1 = extractNumber(p1.getKey());
                        int key2 = extractNumber(p2.getKey());

                        // Ascending order by number, so the last element after sorting has the
                        // largest number; equal numbers keep their original order because
                        // Collections.sort is stable.
                        return key1 - key2;
                    }

                    // Helper method to extract the integer part of the key
                    int extractNumber(String key) {
                        // Remove non-numeric characters and parse the remaining part as an integer
                        String numberPart = key.replaceAll("\\D", "");
                        // Only the digits are kept and joined: "pp_v10" gives 10 and "v1.2" gives
                        // 12, and a key with no digits sorts as 0.
                        return numberPart.isEmpty() ? 0 : Integer.parseInt(numberPart);
                    }
                });

                // Get the last key after sorting
                return ppList.get(ppList.size() - 1).getKey();
            } else {
                return AppPreferences.getInstance().getPrivacyPolicyVersion();
            }
        } else {
            return AppPreferences.getInstance().getPrivacyPolicyVersion();
        }
    }

    /**
     * The profile must be non-null when the country is Japan, since its origin is then read; in
     * every other country the result is false.
     */
    public static Boolean needsHistoryTransfer(UserProfile userProfile) {
        boolean result = false;
        String selectedCountry = AppPreferences.getInstance().getSelectedCountry();
        // The check applies only in Japan for profiles from the "OC" origin; there a null sync
        // record, or one without history (as stored when the backend sent none), means sync data
        // is missing.
        boolean isJapan = selectedCountry != null && selectedCountry.equals("JP");

        if (isJapan && userProfile.getAppOrigin() != null && userProfile.getAppOrigin().equals("OC")) {
            result = userProfile.getIxdadexConnectSyncData() == null || userProfile.getIxdadexConnectSyncData().getHistory() == null;
        }

        return result;
    }

    /**
     * Appends a space and an asterisk: "Name" becomes "Name *".
     */
    public static String formatRequiredLabel(String content) {
        return String.format("%s %s", content, "*");
    }

    /**
     * Replaces every "{AppName}" placeholder with the app_name string resource.
     */
    public static String replaceAppName(Context context, String content) {
        return content.replace("{AppName}", context.getResources().getString(R.string.app_name));
    }

    /**
     * Appends a colon with no space: "Email" becomes "Email:".
     */
    public static String appendColon(String content) {
        return String.format("%s:", content);
    }

    /**
     * Treats the whole text as a string resource name when it contains a snake-case token; an
     * unknown name or plain text comes back unchanged, and null or empty gives "".
     */
    public static String getLocalizedString(String content) {
        Context context = ForesightApp.getInstance().getApplicationContext();

        if (!TextUtils.isEmpty(content)) {
            if (containsResourceKey(content)) {
                // getIdentifier returns 0 when no string resource has this name, so the resId > 0
                // test separates found keys from ordinary text.
                int resId = context.getResources().getIdentifier(content, "string", context.getPackageName());
                if (resId > 0) {
                    CharSequence responseText = replaceAppName(context, (String) context.getResources().getText(resId));
                    return (String) responseText;
                } else {
                    return content;
                }
            } else {
                return content;
            }
        } else {
            return "";
        }
    }

    /**
     * Applies the named casing rule and returns null for an unknown rule name; value must be
     * non-empty for every rule.
     */
    public static String convertCase(String value, String textCasing) {
        String result = null;
        if (textCasing.equalsIgnoreCase("ALL_CAPS")) {
            result = value.toUpperCase();
        } else if (textCasing.equalsIgnoreCase("ALL_WORDS_CAPS")) {
            String[] strList = value.split(" ");
            StringBuilder pureTextFinalString = new StringBuilder();
            for (String str : strList) {
                // Each word must be non-empty, so consecutive spaces make substring throw; output
                // keeps a trailing space, so "hello world" becomes "Hello World ".
                String changedCaseText = str.substring(0, 1).toUpperCase() + str.substring(1);
                pureTextFinalString.append(changedCaseText).append(" ");
            }
            result = pureTextFinalString.toString();
        } else if (textCasing.equalsIgnoreCase("FIRST_LETTER_SMALL")) {
            StringBuilder pureTextFinalString = new StringBuilder(value);
            pureTextFinalString.setCharAt(0, Character.toLowerCase(pureTextFinalString.charAt(0)));
            result = pureTextFinalString.toString();
        } else if (textCasing.equalsIgnoreCase("UPPER_CASE_FIRST")) {
            StringBuilder pureTextFinalString = new StringBuilder(value);
            // Keeps the first character as it is and lowercases the rest, so "HELLO" becomes
            // "Hello" but "hELLO" becomes "hello".
            result = pureTextFinalString.substring(0, 1) + pureTextFinalString.substring(1).toLowerCase();
        }
        return result;
    }

    /**
     * Localizes only the first snake-case token found, then replaces every occurrence of that
     * token in the text with its localized string.
     */
    public static String localizeKeys(String rawText) {

        // Matches lowercase letters, digits and underscores that end with an underscore and at
        // least one more letter or digit, so "settings_title" matches but "Settings" and "title_"
        // do not.
        String pattern = "([a-z0-9_]+_[a-z0-9]+)";
        // Compile the regular expression
        Pattern regex = Pattern.compile(pattern);
        // Match the given string against the regular expression
        Matcher matcher = regex.matcher(rawText);
        // Find the first snake case word
        if (matcher.find()) {
            // If found, replace that word with a localized string
            String snakeCaseWithoutSpaces = matcher.group(1); // Extract the snake case word without leading/trailing spaces
            // If the token has no string resource, getLocalizedString returns it unchanged, so the
            // text is left as it was.
            return rawText.replace(snakeCaseWithoutSpaces, ForesightUtils.getLocalizedString(snakeCaseWithoutSpaces));
        } else if (ForesightUtils.containsResourceKey(rawText)) {
            return ForesightUtils.getLocalizedString(rawText);
        } else {
            return rawText;
        }
    }

    /**
     * Uses the same pattern as localizeKeys and returns true if it occurs anywhere in the text.
     */
    public static boolean containsResourceKey(String rawText) {
        String pattern = "([a-z0-9_]+_[a-z0-9]+)";
        // Compile the regular expression
        Pattern regex = Pattern.compile(pattern);
        // Match the given string against the regular expression
        Matcher matcher = regex.matcher(rawText);
        // Find occurrences of snake case words
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the saved login email when one exists, otherwise a fixed contact address.
     */
    public static String getContactEmail() {
        String userEmail = AppPreferences.getInstance().getEmail();
        if (userEmail != null && !userEmail.isEmpty()) {
            return userEmail;
        } else {
            return "support@vendor.example";
        }
    }

    /**
     * Parses the whole bundled deep-link map on each call and returns the entry for the key, or
     * null when the key is absent.
     */
    public static DeepLinks getDeepLinkForKey(Context context, String key) {
        String data = readStreamAsString(context.getResources().openRawResource(R.raw.mixpanel_notification_deeplinks));
        HashMap<String, DeepLinks> models = new Gson().fromJson(data, new TypeToken<HashMap<String, DeepLinks>>() {
        }.getType());
        if (models.containsKey(key)) {
            return models.get(key);
        } else {
            return null;
        }
    }

    /**
     * Returns the scenes in file order, with no filtering.
     */
    public static List<MeasurementScene> loadBpScenes(Context context) {
        String data = readStreamAsString(context.getResources().openRawResource(R.raw.bp_measurement_scene));

        List<MeasurementScene> scenes = new Gson().fromJson(data, new TypeToken<List<MeasurementScene>>() {
        }.getType());

        return scenes;
    }

    /**
     * Parses the stress-level list from its raw resource on each call, with no filtering.
     */
    public static List<SceneSummary> loadStressLevels(Context context) {
        String data = readStreamAsString(context.getResources().openRawResource(R.raw.bp_measurement_stress_levels));
        return new Gson().fromJson(data, new TypeToken<List<SceneSummary>>() {
        }.getType());
    }

    /**
     * Checks only the fine-location runtime permission; coarse location alone gives false.
     */
    public static boolean hasFineLocationPermission(Context context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Maps true to 1 and false to 0, the inverse of intToBoolean for those two values.
     */
    public static int booleanToInt(boolean value) {
        return value ? 1 : 0;
    }

    /**
     * Only exactly 1 maps to true; 0, 2 and negative values all give false.
     */
    public static boolean intToBoolean(int value) {
        return value == 1 ? true : false;
    }
}
