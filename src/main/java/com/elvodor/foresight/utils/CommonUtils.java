/*
 * Static helpers used across the app's screens: keyboard, connectivity and GPS checks, dialog and
 * loading-dialog creation, JWT user extraction, version comparison, locale-aware date and decimal
 * formatting, country loading from a raw XML resource, storage sizes and link opening. Several
 * methods read app-wide singletons (preferences, the database service, the device transfer
 * manager, the region manager) rather than their arguments, so their results depend on that shared
 * state. The country helpers parse the XML again on every call, and country names are localized
 * while parsing. The dialog helpers cast the given context to AppCompatActivity to reach its
 * fragment manager, so they need an activity of that type.
 */
package com.elvodor.foresight.utils;

import android.app.Activity;
import android.bluetooth.BluetoothProfile;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.commons.AppOkCancelDialogFragment;
import com.elvodor.foresight.commons.AppOkDialogFragment;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.data.Country;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.WatchSettings;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.JWTModel;
import com.elvodor.heartadvisor.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import okhttp3.ResponseBody;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import retrofit2.HttpException;

public class CommonUtils {

    /**
     * Returns true only when a view is given, the input method service exists and that service
     * reports it hid the keyboard for the view's window; any other case gives false.
     */
    public static boolean hideKeyboard(View v , Context context) {
        boolean result = false;

        if (v != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                result = imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }

        return result;
    }

    /**
     * A missing location service counts the same as a disabled GPS provider and gives false.
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }

        return false;
    }

    /**
     * Scans every network the connectivity service reports and returns true at the first one in
     * CONNECTED state; a missing service, a null array or no connected entry gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();

            if (netInfo != null) {
                for (int i = 0; i < netInfo.length; i++) {
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Shows a single-button dialog with the localized OK label; the context must be an
     * AppCompatActivity or the cast fails.
     */
    public static void showOkDialog(Context context, String message, DialogDismissListener callback){
        AppOkDialogFragment dialog = AppOkDialogFragment.newInstance(message,context.getString(R.string.def_ok),"");
        dialog.setCallback(new AppOkDialogFragment.OkCancelListener() {
            @Override
            public void onOkClick(String key) {
                // With a callback, OK hands dismissal to the caller instead of closing the dialog
                // here; without one, the dialog closes itself.
                if(callback != null){
                    callback.onDialogDimiss();
                }else if(dialog != null){
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancel(String key) {
                // With no callback, a cancel does nothing more here.
                if(callback != null){
                    callback.onDialogDimiss();
                }
            }
        });
        dialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "");
    }

    /**
     * Shows the loading dialog at once with its default cancel settings.
     */
    public static LoadingDialogHelper createLoadingDialog(Activity activity) {
        LoadingDialogHelper dialog = new LoadingDialogHelper(activity);
        dialog.showLoading();
        return dialog;
    }

    /**
     * Outside-touch cancellation is set after the dialog is already showing.
     */
    public static LoadingDialogHelper createLoadingDialog(Activity activity, boolean clickableOutside) {
        LoadingDialogHelper dialog = new LoadingDialogHelper(activity);
        dialog.showLoading();
        dialog.setCanceledOnTouchOutside(clickableOutside);
        return dialog;
    }

    /**
     * Both cancel flags are set before showing, so they already apply when the dialog first
     * appears.
     */
    public static LoadingDialogHelper createLoadingDialog(Activity activity, boolean clickableOutside, boolean cancelable) {
        LoadingDialogHelper dialog = new LoadingDialogHelper(activity);
        dialog.setCanceledOnTouchOutside(clickableOutside);
        dialog.setCancelable(cancelable);
        dialog.showLoading();
        return dialog;
    }

    /**
     * Uses a DecimalFormat built from the default locale's number pattern and symbols.
     */
    public static String formatFloat(Float val){
        DecimalFormat df = new DecimalFormat();
        return df.format(val);
    }

    /**
     * Rounds to at most one or two fraction digits and drops trailing zeros, using the default
     * locale's separator; any other count gives a whole number. For example 3.456f with 2 gives
     * "3.46", and with 0 gives "3".
     */
    public static String formatFloatWithDecimals(float value, int decimalPlaces) {
        String pattern = switch (decimalPlaces) {
            case 1 -> "#.#";
            case 2 -> "#.##";
            default -> "#";
        };
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(value);
    }

    /**
     * Returns a two-element array: the username with every hyphen removed, then the client id.
     * Both stay null when the token cannot be decoded or parsed.
     */
    public static String[] parseJwtUserInfo(String accessToken) {
        String[] result = new String[2];
        JWTModel tokenModel = parseJwt(accessToken);
        if (tokenModel != null) {
            result[0] = tokenModel.getUsername();
            result[1] = tokenModel.getClientId();

            result[0] = result[0].replace("-", "");
        }
        return result;
    }

    /**
     * Decodes the token body to JSON with JwtDecoder and maps it onto JWTModel with Gson; any
     * exception is printed and gives null.
     */
    private static JWTModel parseJwt(String jwtToken) {
        JWTModel tokenModel = null;
        try {
            String body = JwtDecoder.decode(jwtToken);
            Gson g = new Gson();
            tokenModel = g.fromJson(body, JWTModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tokenModel;
    }

    /**
     * Gives an empty string when the package manager cannot find this app's package.
     */
    public static String getAppVersionName(Context context) {
        String version = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Only HTTP errors are handled: the error body is parsed as BaseNetworkResponse, its message
     * is logged under the tag and sent to analytics with the screen and token-expired flag. Other
     * throwables are ignored, and read failures are only printed.
     */
    public static void logHttpError(Context context, Throwable e, String screen, String tag, boolean isTokenExpired) {
        if (e instanceof HttpException) {
            ResponseBody responseBody = ((HttpException)e).response().errorBody();
            TypeAdapter<BaseNetworkResponse> errorConverter = new Gson().getAdapter(BaseNetworkResponse.class);
            try {
                // string() reads the whole error body, so it is read once and parsed from that
                // text.
                BaseNetworkResponse errorResponse = errorConverter.fromJson(responseBody.string());
                Log.i(tag, "Error:" + errorResponse.getMessage());
                AnalyticsTracker.getInstance().trackApiStatus(isTokenExpired, screen, "failure:" + errorResponse.getMessage());

            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    public static boolean isVersionPrefixMatch(String oldVersion, String newVersion) {
        if (TextUtils.isEmpty(oldVersion)) {
            return false;
        }
        if (TextUtils.isEmpty(newVersion)) {
            return false;
        }
        //split versions into string array
        String[] oldElements = oldVersion.split("\\.");
        String[] newElements = newVersion.split("\\.");
        if (oldElements.length <= 0 || newElements.length <= 0) {
            return false;
        }
        for (int i = 0; i < (oldElements.length < 3 ? oldElements.length : 3); i++) {
            if ( newElements.length <= i) {
                return false;
            } else {
                //if elements are different
                if (!oldElements[i].equalsIgnoreCase(newElements[i])) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Deletes the profile image from the app's files directory without checking the result, then
     * clears the stored profile picture preference, so the preference is reset even when no file
     * existed.
     */
    public static void clearProfileImage(){
        String root = ForesightApp.getInstance().getFilesDir().getAbsolutePath();
        File file = new File(root, AppConstants.profileImageName);
        file.delete();
        AppPreferences.getInstance().setProfilePic(null);
    }

    /**
     * Asks for the keyboard without forcing it; the input method service must be present.
     */
    public static void showKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * True only while the device transfer manager reports the Bluetooth connected state.
     */
    public static boolean isAlternateUnit(){
        return DeviceTransferManager.getInstance().getConnectionState() == BluetoothProfile.STATE_CONNECTED;

    }

    /**
     * Behaves the same as getAppVersionName: the version name, or an empty string when the package
     * is not found.
     */
    public static String getAppVersionNameOrEmpty(Context context)
    {
        String version = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Falls back to 1 when the package is not found.
     */
    public static int getAppVersionCode(Context context) {
        int versionCode = 1;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * The date pattern is chosen from the watch settings and the selected country before
     * formatting.
     */
    public static String formatDate(String dateFormat, long timestamp) {
        SimpleDateFormat sdfDate;
        if (!TextUtils.isEmpty(dateFormat)) {
            // Only the exact "MMM dd, yyyy" pattern can become "dd MMM, yyyy", and only when the
            // first stored watch setting says day before month; with no stored settings the
            // pattern is kept.
            if (dateFormat.equals("MMM dd, yyyy")) {
                WatchSettings watchSettings = null;
                IDatabaseService databaseService = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices();
                if(databaseService.getAllWatchSettings() != null && databaseService.getAllWatchSettings().size() > 0){
                    watchSettings = databaseService.getAllWatchSettings().first();
                }
                if (watchSettings != null){
                    if(watchSettings.isDayMonth()){
                        dateFormat="dd MMM, yyyy";
                    }
                }
            }
        }
        // A selected country sets the locale to the code RegionManager resolves for it; with none,
        // the device default locale is used.
        if (AppPreferences.getInstance().getSelectedCountry() != null) {
            sdfDate = new SimpleDateFormat(dateFormat, new Locale(RegionManager.getInstance().resolveCountryCode(AppPreferences.getInstance().getSelectedCountry())));
            if (RegionManager.getInstance().resolveCountryCode(AppPreferences.getInstance().getSelectedCountry()).equalsIgnoreCase("ja")) {
                // For the resolved code "ja", only a month-first pattern that was not switched
                // above is replaced with a year-first pattern using full month names.
                if (dateFormat.equals("MMM dd, yyyy")) {
                    sdfDate = new SimpleDateFormat("yyyy\u5E74MMMMdd\u65E5", new Locale(RegionManager.getInstance().resolveCountryCode(AppPreferences.getInstance().getSelectedCountry())));
                }
            }
        } else {
            sdfDate = new SimpleDateFormat(dateFormat, Locale.getDefault());
        }
        Date date = new Date(timestamp);
        return sdfDate.format(date);
    }


    /**
     * Needs at least 8 characters, then find() looks for a run of 8 to 20 characters from letters,
     * digits, underscore and the printable range that ends at the end of the text. Because the run
     * only has to end there, characters before it are not checked; a 25-character printable
     * password still matches on its last 20.
     */
    public static boolean isValidPassword(String password){
        if(password.length() < 8){
            return false;
        }
        String pattern = "[_A-Za-z0-9[!-~]]{8,20}$";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(password);
        return m.find();
    }


    /**
     * Subtracts the raw offset plus the zone's DST savings only when DST is in effect on that
     * date. For UTC+1 with one hour of DST, 7,200,000 ms is removed in summer, 3,600,000 ms in winter.
     */
    public static long removeTimeZoneOffset(long timestamp) {
        TimeZone aDefault = TimeZone.getDefault();
        return timestamp - aDefault.getOffset(timestamp);
    }

    /**
     * Builds one Country for each country element, reading RegionName, RegionCode, CountryCode,
     * CountryName and Enabled; Enabled is true only for text equal to "True" in any case. I/O and
     * parser errors happen before the loop, so they are printed and give an empty list.
     */
    public static ArrayList<Country> loadCountries(Context context) {
        Document doc;
        ArrayList<Country> countries = new ArrayList<>();
        try {
            InputStream is = context.getResources().openRawResource(R.raw.country);
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            doc = db.parse(is);
            // Normalizing merges adjacent text nodes, so each child element's first child holds
            // its whole text for getXmlElementText.
            doc.getDocumentElement().normalize();

            NodeList nodeList = doc.getElementsByTagName("country");

            for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    Element e = (Element) node;
                    Country country = new Country();
                    country.setRegionName(getXmlElementText("RegionName", e));
                    country.setRegionCode(getXmlElementText("RegionCode", e));
                    country.setCountryCode(getXmlElementText("CountryCode", e));
                    country.setCountryName(getXmlElementText("CountryName", e));
                    country.setEnabled(getXmlElementText("Enabled", e).equalsIgnoreCase("True")?Boolean.TRUE:Boolean.FALSE);
                    countries.add(country);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
        return countries;
    }

    /**
     * Matches against every loaded country code, ignoring case; null gives false. The XML is
     * loaded again for the size check and for each comparison.
     */
    public static boolean isValidCountryCode(String countryCode){
        if(countryCode != null){
            for(int i=0; i<loadCountries(ForesightApp.getInstance()).size(); i++){
                if(countryCode.equalsIgnoreCase(loadCountries(ForesightApp.getInstance()).get(i).getCountryCode())){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the text of the first child element with the given tag; that element must exist and
     * hold text, or the call chain fails. CountryName values go through localization, and the
     * others are returned as stored.
     */
    private static String getXmlElementText(String key, Element element) {
        Node node = element.getElementsByTagName(key).item(0).getChildNodes().item(0);
        if (key.equalsIgnoreCase("CountryName")) {
            return ForesightUtils.getLocalizedString(node.getNodeValue());
        }
        return node.getNodeValue();
    }

    /**
     * The loop does not stop at a match, so the region code of the last matching country, ignoring
     * case, wins; no match gives an empty string.
     */
    public static String getRegionCode(Context context, String countryCode){
        String regionCode = "";
        for(Country country : loadCountries(context)){
            if(country.getCountryCode().equalsIgnoreCase(countryCode)){
                regionCode = country.getRegionCode();
            }
        }
        return regionCode;
    }

    /**
     * Upper-cases the first letter at the start or after any whitespace and copies everything else
     * unchanged. For example "hello  wORLD 2go" becomes "Hello  WORLD 2Go", because a digit keeps
     * the flag set for the next letter. Null or empty input is returned as is.
     */
    public static String capitalizeWords(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;
    }

    /**
     * When the model already begins with the manufacturer, compared with case, only the model is
     * shown; otherwise the manufacturer is capitalized and the model is added unchanged.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalizeWords(model);
        } else {
            return capitalizeWords(manufacturer) + " " + model;
        }
    }

    /**
     * Free bytes on the data partition: block size times available blocks, each widened to long
     * before the multiply; any exception gives 0.
     */
    public static long getAvailableInternalStorage() {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            long bytesAvailable = (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
            return bytesAvailable;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Only removable external storage is measured, as block count times block size; otherwise the
     * fixed text "0 MB" is returned.
     */
    public static String getExternalStorageTotalSize(){
        if (Environment.isExternalStorageRemovable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long availableBlocks = stat.getBlockCountLong();
            return formatFileSize(availableBlocks * blockSize);
        } else {
            return "0 MB";
        }
    }

    /**
     * Free space on removable external storage, as available blocks times block size, formatted by
     * formatFileSize.
     */
    public static String getExternalStorageAvailableSize(){
        if (Environment.isExternalStorageRemovable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long availableBlocks = stat.getAvailableBlocksLong();
            return formatFileSize(availableBlocks * blockSize);
        } else {
            return "0 MB";
        }
    }

    /**
     * Total bytes of the data partition, widened to long before the multiply; any exception gives
     * 0.
     */
    public static long getInternalStorageTotalSize(){
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            long bytesAvailable = (long)stat.getBlockSize() *(long)stat.getBlockCount();
            return bytesAvailable;
        } catch (Exception e) {
           return 0;
        }

    }

    /**
     * Divides by 1024 once for KB, and again for MB when the KB value reaches 1024, truncating
     * each time, then puts a comma before every third digit from the right. For example
     * 5,000,000,000 bytes gives 4882812 KB and then 4768 MB, shown as "4,768 MB"; 5000 bytes gives
     * "4 KB"; 500 gives "500" with no unit.
     */
    public static String formatFileSize( long size ) {
        String hrSize = null;
        try {

            long elementsToAdd = size;
            String unit = null;
            if(size >= 1024){
                elementsToAdd = (size/1024);
                unit =" KB";
                if(elementsToAdd >= 1024){
                    unit =" MB";
                    elementsToAdd = (elementsToAdd/1024);
                }
            }
            StringBuilder numberString = new StringBuilder(Long.toString(elementsToAdd));
            boolean loop = true;
            // Starts three digits from the end; inserting at i only moves characters to its right,
            // so stepping left by three keeps the earlier positions valid.
            int i = numberString.length() -3;
            do {
                if(i > 0) {
                    numberString.insert(i, ',');
                    i = i-3;
                }
                else {
                    loop = false;
                }
            }while(loop);

            if(unit != null){
                numberString.append(unit);
            }

            hrSize = numberString.toString();

        }
        catch( Exception e) {
            // Any exception falls back to the raw byte count as text.
            hrSize = ""+ size;
        }
        return hrSize;
    }


    /**
     * Shows a dialog with localized Yes and No labels and returns it; no callback is set here.
     */
    public static AppOkCancelDialogFragment showYesNoDialog(Context context, String message) {

        AppOkCancelDialogFragment dialog = AppOkCancelDialogFragment.newInstance(message, context.getString(R.string.def_yes), context.getString(R.string.def_no), "");
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "AppOkCancelDialogFragment");
        return dialog;
    }

    /**
     * The callback is attached after show(); a null callback leaves the dialog without one.
     */
    public static void showOkCancelDialog(String message, String okBtnText, String cancelBtnText, Context context, AppOkCancelDialogFragment.DialogCallback callback, boolean okButtonRed) {
        AppOkCancelDialogFragment dialog = AppOkCancelDialogFragment.newInstanceWithDeleteOption(message, okBtnText, cancelBtnText, okButtonRed);
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
        if (callback != null) {
            dialog.setCallback(callback);
        }
    }

    /**
     * The default locale's decimal separator as a one-character string, for example "," in
     * Germany.
     */
    public static String getDecimalSeparator(){
        DecimalFormat df = (DecimalFormat)
                DecimalFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
        char currencySymbol = symbols.getDecimalSeparator();
        return Character.toString(currencySymbol);
    }

    /**
     * A dot decimal such as "3.5" written with the locale's separator ("3,5" in Germany).
     */
    public static String toLocaleDecimal(String standardDecimal) {
        return standardDecimal.replace(".", getDecimalSeparator());
    }

    /**
     * Once the text already holds the separator, only digits are accepted, so a second separator
     * cannot be typed. The choice is fixed from the text at the time of the call.
     */
    public static DigitsKeyListener getDecimalKeyListener(EditText editText){
        if(editText.getText().toString().contains(getDecimalSeparator())){
            return DigitsKeyListener.getInstance("0123456789");
        }
        return DigitsKeyListener.getInstance("0123456789"+getDecimalSeparator());
    }

    /**
     * Text that matches one of the comma patterns is parsed with ',' as the decimal separator and
     * written back with a dot and exactly two decimals. Other text, such as "3.5", is returned
     * unchanged, and so is matched text that fails to parse.
     */
    public static String toStandardDecimal(String inputString){
        String normalString = inputString;

        String COMMA_REGEX = "\\d+(?:,\\d+)?";
        // The three patterns accept digits with an optional comma and digits, digits with a
        // trailing comma, and a single digit with an optional leading comma, such as ",5".
        if (inputString.matches(COMMA_REGEX) || inputString.matches("\\d+(?:,)?") || inputString.matches("(?:,)?+\\d") ) {
            NumberFormat normalNum = new DecimalFormat();
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();

            decimalFormatSymbols.setDecimalSeparator(',');

            ((DecimalFormat) normalNum).setDecimalFormatSymbols(decimalFormatSymbols);

            try {
                double normal = normalNum.parse(inputString).doubleValue();
                normalString =  String.format(Locale.US, "%.2f", normal);

            } catch (ParseException e) {
                e.printStackTrace();
                normalString = inputString;
            }
        }

        return normalString;

    }

    /**
     * Text of up to ten digits, then any one character, then only zeros takes the first branch,
     * where only a dot is swapped for the locale separator; "12.00" becomes "12,00" under a comma
     * locale. Anything else goes through toStandardDecimal and the default NumberFormat, so "3.5"
     * shows as "3,5" in Germany, and text that does not parse as a double throws
     * NumberFormatException.
     */
    public static String formatNumber(String inputString){
        String formattedNumber = inputString;
        String integerPart = "^\\d{0,10}(.0*$)";
        if(inputString.matches(integerPart)){
            formattedNumber = inputString.replace(".", getDecimalSeparator());
        }else {
            formattedNumber = NumberFormat.getInstance().format(Double.parseDouble(toStandardDecimal(inputString)));
        }

        return formattedNumber;
    }

    /**
     * Only the SIM state is checked: true when a telephony service exists and its state is
     * anything but absent, so unknown and locked states count as present.
     */
    public static Boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        switch (telephonyManager != null ? telephonyManager.getSimState() : 0) {
            default:
                if (telephonyManager != null) {
                    return telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
                }
                return false;
        }
    }

    /**
     * An app counts as installed when the package manager can return application info for the
     * name.
     */
    public static boolean isPackageInstalled(Context context,String packageName){
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Tries the store app's market URI first and falls back to the web store page; openUrl lets
     * ActivityNotFoundException through, and that is what starts the fallback.
     */
    public static void openPlayStore(Activity activity,String appPackageName) {
        try {
            openUrl(activity,"market://details?id=" + appPackageName);
        } catch (ActivityNotFoundException anfe) {
            openUrl(activity,"https://play.google.com/store/apps/details?id=" + appPackageName);
        }
    }

    public static void openUrl(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }

    /**
     * Null, empty or non-numeric text gives 0; " 12" also gives 0, because parseInt rejects the
     * space.
     */
    public static int parseIntSafe(String str) {
        try {
            return (str == null || str.equals("")) ? 0 : Integer.parseInt(str);
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }

    /**
     * Called by showOkDialog when the user presses OK or cancels.
     */
    public interface DialogDismissListener{
        void onDialogDimiss();
    }

    /**
     * Bolds the first case-insensitive match, compared in US lower case, and returns the full
     * text; a blank substring or no match returns the text without style. For example "Heart Rate"
     * with "rate" bolds indexes 6 to 10.
     */
    public static SpannableStringBuilder highlightSubstring(String text, String substring) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        if (substring.length() <= 0 || substring.trim().equals("")) {
            spannable.append(text);
            return spannable;
        }
        String textLower = text.toLowerCase(Locale.US);
        String substringLower = substring.toLowerCase(Locale.US);
        int start = textLower.indexOf(substringLower);
        int end = start + substringLower.length();

        if (start < 0 || end < 0) {
            spannable.append(text);
            return spannable;
        }

        if (start >= 0 && end >= 0) {
            spannable.append(text);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
        }
        return spannable;
    }

    /**
     * The bold span covers the whole text.
     */
    public static SpannableString makeBold(String text) {
        SpannableString spanBoldText = new SpannableString(text);
        spanBoldText.setSpan(new StyleSpan(Typeface.BOLD), 0, spanBoldText.length(), 0);

        return spanBoldText;
    }

    /**
     * Posting the check runs it after layout, when getLineCount reflects the wrapped text; before
     * layout the count is zero.
     */
    public static void setTextSizeIfMultiline(TextView textView, int sp) {
        textView.post(() -> applyTextSizeIfMultiline(textView, sp));
    }

    private static void applyTextSizeIfMultiline(TextView textView, int sp) {
        int lines = textView.getLineCount();
        if (lines > 1) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,  + sp);
        }
    }

    /**
     * Whole values lose the ".0": 5.0 gives "5" and 5.25 gives "5.25". Values beyond int range no
     * longer equal their cast, so they keep the double form, such as "1.0E10".
     */
    public static String formatDoubleTrimZero(double value) {
        int intval = (int)value;
        if (intval != value) {
            return String.valueOf(value);
        } else {
            return String.valueOf(intval);
        }
    }

    /**
     * The timestamp plus the zone's offset at that time, daylight saving included.
     */
    public static long adjustForDaylightTime(long timestampInMillis) {
        TimeZone timeZone = java.util.TimeZone.getDefault();
        return timestampInMillis + timeZone.getOffset(timestampInMillis);
    }

    /**
     * Divides dp by scaledDensity and truncates toward zero; 30 with a scaled density of 2.0 gives
     * 15.
     */
    public static int dpToSp(Context context, int dp)
    {
        return (int) (dp / context.getResources().getDisplayMetrics().scaledDensity);
    }
    /**
     * A link whose text ForesightUtils.isValidEmail accepts opens a SENDTO intent, and a message
     * dialog appears when no mail app can take it. Other links open in the external browser when
     * asked, otherwise in the given web view; with a null view nothing happens.
     */
    public static void openLink(Activity activity, Uri link, boolean openInBrowser, ForesightWebView webView)
    {
        String aLink = link.toString();
        if (ForesightUtils.isValidEmail(aLink))
        {
            //open intent
            final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, link);
            try
            {
                activity.startActivity(emailIntent);
            }
            catch (ActivityNotFoundException e)
            {
                showOkDialog(activity, activity.getString(R.string.help_contact_us_no_mail_client_found_msg), () -> { });
            }
        }
        else if (openInBrowser)
        {
            openUrl(activity, link.toString());
        }
        else
        {
            if (webView != null)
            {
                webView.loadUrl(link.toString());
            }
        }
    }
}
