/*
 * Boots the app at process start and holds the state shared for the whole process. onCreate sets
 * up Firebase, registers the lifecycle tracker, and initialises the device manager, Realm, tags,
 * support log and preferences. It opens the encrypted Realm configuration when a key is stored,
 * then creates the notification channel, connects the health manager, sets up analytics and
 * navigates to the region site. It keeps the static application instance and a single Analytics
 * client. It also offers user-data reset, database clearing, recursive file deletion, and
 * refreshing of the region-based flags that ForceUpdateChecker calls.
 */
package com.elvodor.foresight.app;

import android.annotation.TargetApi;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.segment.analytics.Analytics;
import com.segment.analytics.android.integrations.mixpanel.MixpanelIntegration;
import com.elvodor.connectivity.manager.DeviceManagerHolder;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.ForesightRealmMigration;
import com.elvodor.foresight.dataSource.database.InitialData;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.samsunghealth.SamsungHealthManager;
import com.elvodor.foresight.utils.CacheFileHelper;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.SupportLogHelper;
import com.elvodor.heartadvisor.R;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class ForesightApp extends Application {

  /**
   * Assigned in onCreate; getInstance returns null before that.
   */
  private static ForesightApp instance;
  private RealmConfiguration realm;
  private static boolean realmReady = false;

  private static boolean refreshPending = false;

  /**
   * Shared across the process and null until setupAnalytics has run with a non-null country.
   */
  private static Analytics analytics;

  public static synchronized ForesightApp getInstance() {
    return instance;
  }

  public static void setRealmReady(boolean ready) {
    realmReady = ready;
  }

  public static void setRefreshPending(boolean refreshPending) {
    ForesightApp.refreshPending = refreshPending;
  }

  /**
   * Works as snapshot, clear, restore: each listed value is read before clearAll and written back
   * after it. Any preference not listed here is lost, and reading after clearAll would only return
   * defaults. Keeping the encryption key and salt lets initRealm derive the same key, so it opens
   * the same Realm file name.
   */
  public static void resetUserData() {
    String eKey = AppPreferences.getInstance().getEncryptKeyProvider();
    String eSalt = AppPreferences.getInstance().getEncryptSaltProvider();
    String prevEncryptProvider = AppPreferences.getInstance().getPrevEncryptProvider();
    boolean pulLogic = AppPreferences.getInstance().isPulsaticLogicEnabled();
    boolean bpAverageLogic = AppPreferences.getInstance().isBpAverageLogicEnabled();
    boolean isEvolvReg = AppPreferences.getInstance().isEvolvCodeEnabled();
    boolean isTelehealthReg = AppPreferences.getInstance().isTelehealthCodeEnabled();
    boolean isNonHgDeviceEnabled = DataManager.getInstance(ForesightApp.getInstance()).getPersistenceServices().getBool("IS_NONHG_DEVICE_ENABLED");
    String selectedEmail = AppPreferences.getInstance().getEmail();
    String selectedCountry = AppPreferences.getInstance().getSelectedCountry();
    String analyticsApiKey = AppPreferences.getInstance().getAnalyticsKey();
    String analyticsApiTag = AppPreferences.getInstance().getAnalyticsTag();
    DataManager.getInstance(ForesightApp.getInstance()).getPersistenceServices().clearAll();
    AppPreferences.getInstance().setEncryptKeyProvider(eKey);
    AppPreferences.getInstance().setEncryptSaltProvider(eSalt);
    AppPreferences.getInstance().setPrevEncryptProvider(prevEncryptProvider);
    AppPreferences.getInstance().setPulsaticLogicEnabled(pulLogic);
    AppPreferences.getInstance().updateVersionCode();
    AppPreferences.getInstance().setBpAverageLogicEnabled(bpAverageLogic);
    DataManager.getInstance(ForesightApp.getInstance()).getPersistenceServices().setBool("IS_NONHG_DEVICE_ENABLED", isNonHgDeviceEnabled);
    AppPreferences.getInstance().setEmail(selectedEmail);
    AppPreferences.getInstance().setEvolvCodeEnabled(isEvolvReg);
    AppPreferences.getInstance().setTelehealthCodeEnabled(isTelehealthReg);
    AppPreferences.getInstance().setSelectedCountry(selectedCountry);
    AppPreferences.getInstance().setAnalyticsKey(analyticsApiKey);
    AppPreferences.getInstance().setAnalyticsTag(analyticsApiTag);
  }

  /**
   * Unlike resetUserData, no preference survives here, including the encryption key and salt.
   */
  public static void clearDatabase() {
    RealmController.getSharedInstance().clearPreviousDB();
    DataManager.getInstance(ForesightApp.getInstance()).getPersistenceServices().clearAll();
  }

  @Override
  public void onCreate() {
    FirebaseApp.initializeApp(this);
    super.onCreate();
    // Set before anything below that calls ForesightApp.getInstance(), such as buildAnalytics.
    instance = this;

    // One tracker object is used for both registrations, so onTrimMemory and the activity
    // callbacks share its flags.
    registerComponentCallbacks(AppLifecycleTracker.getInstance());
    registerActivityLifecycleCallbacks(AppLifecycleTracker.getInstance());

    DeviceManagerHolder.getInstance(this).init("PARTNER-KEY-PLACEHOLDER", null);
    // Must come before initRealm, which builds a RealmConfiguration.
    Realm.init(this);
    initTags();
    initSupportLog();

    AppPreferences.getInstance().initDefaults();
    AppPreferences.getInstance().updateVersionCode();

    AppPreferences.getInstance().setTimeZoneOffset(ForesightUtils.getTimeZoneOffsetSeconds());

    // When no key is stored, this method sets no default Realm configuration.
    if (!TextUtils.isEmpty(AppPreferences.getInstance().getEncryptKeyProvider())) {
      initRealm(AppPreferences.getInstance().getEncryptKeyProvider(), AppPreferences.getInstance().getEncryptSaltProvider());
    }

    createNotificationChannel();

    SamsungHealthManager.getInstance().connect();
    // No analytics client is built while no country is stored.
    setupAnalytics(AppPreferences.getInstance().getSelectedCountry());
    RegionManager.getInstance().navigateToRegionSite(this);
  }


  private void initSupportLog() {
    com.a.a.a_2.a(new com.a.a.b_2.a_2(this)
            .a(0)
            .a(true)
            .a(SupportLogHelper.getLogDirectory(this))
            .a(new CacheFileHelper(getApplicationContext()))
            .a());
    com.a.a.a_2.a(true);
  }

  /**
   * Runs on every start, so the stored tags always follow the string-array resource.
   */
  private void initTags() {
    String[] itTags = getResources().getStringArray(R.array.tags);
    ArrayList<String> tagsList = new ArrayList<String>(Arrays.asList(itTags));
    AppPreferences.getInstance().saveTags(tagsList);
  }

  /**
   * An empty or null salt is replaced by a fixed salt string, and the key and salt are hashed into
   * the encryption key. Each encryptKey gets its own file, named key plus ".realm", so a different
   * key opens a different database. The schema version is 8, upgraded through
   * ForesightRealmMigration. The result becomes Realm's default configuration and is also
   * returned.
   */
  public RealmConfiguration initRealm(String encryptKey, String encryptSalt) {

    if (TextUtils.isEmpty(encryptSalt)) {
      encryptSalt = "com.ixdadex.foresight.encryptionsalt";
    }
    byte[] salt = new byte[64];
    try {
      // A hashing exception is only printed, and the configuration is still built.
      salt = ForesightUtils.hashPassword(encryptKey.toCharArray(), encryptSalt.getBytes());
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    } catch (InvalidKeySpecException e) {
      e.printStackTrace();
    }

    realm = new RealmConfiguration.Builder()
            .name(encryptKey + ".realm")
            .initialData(new InitialData())
            .schemaVersion(8L)
            .encryptionKey(salt)
            .migration(new ForesightRealmMigration())
            .build();
    Realm.setDefaultConfiguration(realm);
    return realm;
  }

  //delete old files
  public void deleteOldFiles(String key) {
    if (TextUtils.isEmpty(key)) {
      return;
    }
    File dir = getCacheDir();
    File appDir = new File(dir.getParent());
    if (appDir.exists()) {
      String[] children = appDir.list();
      for (String s : children) {
        if (s.equals("files")) {
          File filesDir = new File(appDir.getAbsolutePath() + "/" + s);
          if (filesDir.exists()) {
            String[] files = filesDir.list();
            for (String eachFile : files) {
              if ((eachFile.toLowerCase().contains(key)
                      || eachFile.toLowerCase().contains("default"))
                      && !eachFile.toLowerCase().contains("lock")) {
                Log.e("Delete", s);
                deleteRecursively(new File(filesDir, eachFile));
              }
            }
          }
        }
      }
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // The region site is reapplied before the superclass handles the change.
    RegionManager.getInstance().navigateToRegionSite(this);
    super.onConfigurationChanged(newConfig);
  }

  /**
   * Deletes depth-first and returns true only if every child was deleted. A directory is removed
   * only when it lists empty after its children are handled. A null file returns true; an empty
   * directory or a plain file returns its own delete result.
   */
  public static boolean deleteRecursively(File file) {
    boolean status = true;
    if (file != null) {
      if (file.isDirectory()) {
        String[] children = file.list();
        if (children.length > 0) {
          for (int i = 0; i < children.length; i++) {
            boolean success1 = deleteRecursively(new File(file, children[i]));

            // Once any child fails, status stays false for the rest of the loop.
            if (status && success1) {
              status = true;
            } else {
              status = false;
            }
          }
          String[] children2 = file.list();
          if (children2.length == 0) {
            file.delete();
          }
        } else {
          status = file.delete();
        }
      } else {
        status = file.delete();
      }
    }
    return status;
  }

  @TargetApi(26)
  private void createNotificationChannel() {
    // Channels exist only on API 26 and later. Calling this again with the same id updates the
    // name and description instead of adding a channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

      // Create the NotificationChannel
      String name = getString(R.string.notification_channel_name);
      // The {AppName} placeholder in the description is filled with the app_name string.
      String description = getString(R.string.notification_channel_desc).replace("{AppName}",
              getString(R.string.app_name));
      int importance = NotificationManager.IMPORTANCE_DEFAULT;
      NotificationChannel mChannel = new NotificationChannel("com.elvodor.foresight", name, importance);
      mChannel.setDescription(description);
      NotificationManager notificationManager = getSystemService(NotificationManager.class);
      notificationManager.createNotificationChannel(mChannel);
    }
  }

  /**
   * Overwrites the two logic flags with RegionManager's values, replacing whatever the cloud
   * settings had stored.
   */
  public void refreshRegionSettings() {
    AppPreferences.getInstance().setBpAverageLogicEnabled(RegionManager.isAppSupportLinkEnabled());
    AppPreferences.getInstance().setPulsaticLogicEnabled(RegionManager.isAppSupportEnabled());
  }

  /**
   * A null country does nothing. With no stored key, the key comes from the country's analytics
   * setting, and a fresh random tag is stored before buildAnalytics reads it. With a stored key,
   * the country is ignored and the client is built only if this process has none yet.
   * resetUserData keeps the key and tag, so they survive it.
   */
  public void setupAnalytics(final String selectedCountry) {
    if(selectedCountry != null) {
      String apiKey = AppPreferences.getInstance().getAnalyticsKey();
      if (TextUtils.isEmpty(apiKey)) {
        // derive the key for the country and store it with a fresh tag
        apiKey = RegionManager.getInstance().getAnalyticsUrl(selectedCountry);
        AppPreferences.getInstance().setAnalyticsTag(UUID.randomUUID().toString());
        AppPreferences.getInstance().setAnalyticsKey(apiKey);
        buildAnalytics(apiKey);
      } else {
        if (analytics == null) {
          buildAnalytics(apiKey);
        }
      }
    }
  }

  /**
   * Builds the shared client with the stored analytics tag. The tag must be set before this call,
   * as it is in setupAnalytics.
   */
  private void buildAnalytics(String writeKey) {
    // Events flush every three minutes or once 100 are queued, whichever comes first.
    Analytics.Builder builder = new Analytics.Builder(ForesightApp.getInstance(), writeKey).trackApplicationLifecycleEvents()
        .recordScreenViews().flushInterval(3L, TimeUnit.MINUTES).flushQueueSize(100);
    builder.tag(AppPreferences.getInstance().getAnalyticsTag());
    // Mixpanel is added only in the Japan region.
    if(RegionManager.isJapanRegion()){
      builder.use(MixpanelIntegration.FACTORY);
    }
    analytics = builder.build();
  }

  /**
   * May return null until setupAnalytics has built the client.
   */
  public Analytics getAnalytics(){
    return analytics;
  }
}
