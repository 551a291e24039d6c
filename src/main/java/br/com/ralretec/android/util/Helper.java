/*
 * Wraps one app-wide SharedPreferences file and a set of static device and app lookups. A single
 * lazily built instance, tied to the application context, holds the preferences and one shared
 * editor. Every setter only stages a change on that editor and returns the instance so calls can
 * be chained, and nothing is stored until saveSharedValues commits. Building the instance also
 * caches the screen density in a static field used by getDensityPixel(int). Device identifiers are
 * either generated and persisted (UUID) or read from telephony services and cached in memory.
 */
package br.com.ralretec.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.core.content.ContextCompat;

import br.com.ralretec.android.core.RalreTecApplication;
import br.com.ralretec.android.helper.Formatter;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.UUID;

public class Helper {

    private static final String PREFERENCES_NAME = "RalreTec";

    private static Helper _instance;

    private SharedPreferences preferences;
    /**
     * One editor is shared by all setters, so staged changes from different callers accumulate
     * until the next saveSharedValues.
     */
    private SharedPreferences.Editor preferencesEditor;
    /**
     * Static but only assigned in the constructor, so it stays 0 until getInstance has run once,
     * and getDensityPixel(int) returns 0 before that.
     */
    private static float density;
    /**
     * In-memory cache for getDeviceImei; empty means not looked up yet.
     */
    private static String imei = "";

    private Helper(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        density = metrics.density;

        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
    }

    /**
     * Builds the instance from the application object on first use; later calls reuse it, so
     * density and the preferences file are fixed at that point.
     */
    public static Helper getInstance() {
        if (_instance == null)
            _instance = new Helper(RalreTecApplication.getApplication());
        return _instance;
    }



    /**
     * Creates a random UUID on the first call and persists it under dispositivo_uuid, so later
     * calls and later app runs get the same value; a blank stored value counts as missing and is
     * replaced.
     */
    public String getDeviceUUID() {
        String uuid = getSharedString("dispositivo_uuid", null);

        if (StringUtil.isEmptyOrNull(uuid)) {
            uuid = UUID.randomUUID().toString();

            setSharedString("dispositivo_uuid", uuid)
                    .saveSharedValues();
        }

        return uuid;
    }

    /**
     * Returns the cached value when present. Below Android O it returns null without caching. From
     * O on it tries getImei, then getMeid, getDeviceId and the ANDROID_ID setting, moving on while
     * the value is null, empty or all zeros, and swallowing each source's exceptions. Only a null
     * result is left uncached; any non-null value from the last source tried is cached.
     */
    public static String getDeviceImei() {
        if(imei.length() > 0) {
            return imei;
        } else {
            // Shadows the static cache, which is written through Helper.imei below.
            String imei = null;

            try {
                TelephonyManager telephonyManager = (TelephonyManager) RalreTecApplication.getApplication()
                        .getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager == null) return null;

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        imei = telephonyManager.getImei();
                    } catch (Exception ignored) {}
                } else {
                    return null;
                }

                // Falls back to MEID, device id and finally the Android ID
                if(!isValidImei(imei))
                    try {
                        imei = telephonyManager.getMeid();
                    } catch (Exception ignored) {}

                if(!isValidImei(imei))
                    try {
                        imei = telephonyManager.getDeviceId();
                    } catch (Exception ignored) {}

                if(!isValidImei(imei)) {
                    try {
                        imei = Settings.Secure.getString(RalreTecApplication.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
                    } catch (Exception ignored) {}
                }
            } catch(SecurityException ignored) {
            }

            if(imei == null)
                return null;

            Helper.imei = imei;
            return imei;
        }
    }

    /**
     * Rejects null, empty, and strings made only of '0' characters.
     */
    private static boolean isValidImei(String imei) {
        if(imei == null || "".equals(imei)) return false;
        return !imei.matches("^[0]+$");
    }

    /**
     * Release 10 with SDK 29 gives Android_v10_r29.
     */
    public static String getAndroidInfo() {
        return String.format(Locale.ROOT, "Android_v%s_r%d", Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
    }

    public static String getAppInfo() {
        String packageName = RalreTecApplication.getApplication().getPackageName();
        try {
            PackageInfo pckgInfo = RalreTecApplication.getApplication().getPackageManager().getPackageInfo(packageName, 0);
            // versionName 1.2 with versionCode 5 gives RalreTec_v1.2_r5.
            return String.format(Locale.ROOT, "RalreTec_v%s_r%d", pckgInfo.versionName, pckgInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "unknown";
        }
    }

    public static String getPhoneInfo() {
        return String.format(Locale.ROOT, "%s %s", Build.BRAND, Build.MODEL);
    }

    /**
     * Returns the first non-loopback address found, walking interfaces and then their addresses in
     * enumeration order, so it may be IPv4 or IPv6; null when all are loopback or the interfaces
     * cannot be read.
     */
    public static String getIP() {

        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            Log.e("IP NOT FOUND", "Exception in Get IP Address: " + e.toString());
        }
        return null;
    }

    @Deprecated
    public static int getColor(Context context, int id) {
        // Context.getColor exists from API 23; older versions go through ContextCompat.
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColor(id);
        } else {
            return ContextCompat.getColor(context, id);
        }
    }

    @Deprecated
    public static int getDensityPixel(int pixel) {
        // Truncates toward zero: 3 px at density 1.5 gives 4, since 4.5 is cut.
        return (int) (density * pixel);
    }

    @Deprecated
    public static int getDensityPixel(float density, int pixel) {
        return (int) (density * pixel);
    }

    @Deprecated
    public static float getDensity(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.density;
    }

    @Deprecated
    public static int getDensityPixel(Context context, int pixel) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (pixel * metrics.density);
    }

    @Deprecated
    public static int getDimensionPixelSize(Context context, int id) {
        Resources resources = context.getResources();
        return resources.getDimensionPixelSize(id);
    }

    public Helper setSharedString(String key, String value) {
        preferencesEditor.putString(key, value);
        return this;
    }

    public String getSharedString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public float getSharedFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    /**
     * Stores the date as text in the given format; getSharedDate must use the same format to parse
     * it back.
     */
    public Helper setSharedDate(String key, Date value, String format) {
        String dateString = Formatter.formatDateToString(value, format);
        preferencesEditor.putString(key, dateString);
        return this;
    }

    public Date getSharedDate(String key, String format) {
        String dateString = preferences.getString(key, null);
        return Formatter.parseStringToDate(dateString, format);
    }

    public Helper setSharedLong(String key, long value) {
        preferencesEditor.putLong(key, value);
        return this;
    }

    public Helper setSharedFloat(String key, float value) {
        preferencesEditor.putFloat(key, value);
        return this;
    }

    /**
     * A value stored with setSharedInt makes getLong throw ClassCastException, so the int is read
     * instead, with the default narrowed to int for that read.
     */
    public long getSharedLong(String key, long defaultValue) {
        try {
            return preferences.getLong(key, defaultValue);
        } catch(ClassCastException ex) {
            return preferences.getInt(key, (int) defaultValue);
        }
    }

    public Helper setSharedInt(String key, int value) {
        preferencesEditor.putInt(key, value);
        return this;
    }

    public Boolean containsPreferences(String key) {
        return preferences.contains(key);
    }

    public int getSharedInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public Helper setSharedBoolean(String key, boolean value) {
        preferencesEditor.putBoolean(key, value);
        return this;
    }

    public boolean getSharedBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public Helper removeSharedKey(String key) {
        preferencesEditor.remove(key);
        return this;
    }

    /**
     * commit writes synchronously on the calling thread; its boolean result is dropped.
     */
    public Helper saveSharedValues() {
        preferencesEditor.commit();
        return this;
    }

    public boolean existsKey(String key) {
        return preferences.contains(key);
    }

}
