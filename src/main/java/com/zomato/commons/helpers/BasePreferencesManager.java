/*
 * Static access to two SharedPreferences files, application settings and a cache, which
 * initialize() must open before anything is stored. Until then every getter returns its default or
 * an empty string and every put is dropped. remove() and remove2() use settings without a null
 * check, so they need initialize() first. Writes use apply(), so later reads in the same process
 * see them at once while the disk write happens later. Only getCacheString and putEmptyCacheString
 * touch the cache file.
 */
package com.zomato.commons.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class BasePreferencesManager {
  public static SharedPreferences settings;
  public static SharedPreferences cache;

  /**
   * Each file is opened only while its field is still null, so a second call keeps the first
   * files; mode 0 is Context.MODE_PRIVATE.
   */
  public static void initialize(Context context) {
    if (settings == null) {
      settings = context.getSharedPreferences("application_settings", 0);
    }
    if (cache == null) {
      cache = context.getSharedPreferences("AppHall.cache", 0);
    }
  }

  public static boolean getBoolean(String key, boolean defaultValue) {
    SharedPreferences sharedPreferences = settings;
    return sharedPreferences != null ? sharedPreferences.getBoolean(key, defaultValue) : defaultValue;
  }

  public static int getInt(String key, int defaultValue) {
    SharedPreferences sharedPreferences = settings;
    return sharedPreferences != null ? sharedPreferences.getInt(key, defaultValue) : defaultValue;
  }

  public static long getLong(String key, long defaultValue) {
    SharedPreferences sharedPreferences = settings;
    return sharedPreferences != null ? sharedPreferences.getLong(key, defaultValue) : defaultValue;
  }

  public static String getString(String key, String defaultValue) {
    SharedPreferences sharedPreferences = settings;
    return sharedPreferences != null ? sharedPreferences.getString(key, defaultValue) : defaultValue;
  }

  /**
   * Gives "" both for a missing key and for an empty stored value, such as the one
   * putEmptyCacheString writes.
   */
  public static String getCacheString(String key) {
    SharedPreferences preferences;
    String value = "";
    if ((preferences = cache) != null) {
      value = preferences.getString(key, value);
    }

    return value;
  }

  /**
   * The user id is stored as an int under uid and reads as 0 when absent or before initialize().
   */
  public static int getUserId() {
    return getInt("uid", 0);
  }

  public synchronized static void putBoolean(String key, boolean value) {
    SharedPreferences sharedPreferences = settings;

    if (sharedPreferences != null) {
      sharedPreferences.edit().putBoolean(key, value).apply();
    }
  }

  /**
   * putInt and putLong take the value first and the key second, unlike putBoolean and putString.
   */
  public synchronized static void putInt(int value, String key) {
    SharedPreferences sharedPreferences = settings;

    if (sharedPreferences != null) {
      sharedPreferences.edit().putInt(key, value).apply();
    }
  }

  public synchronized static void putLong(long value, String key) {
    SharedPreferences sharedPreferences = settings;

    if (sharedPreferences != null) {
      sharedPreferences.edit().putLong(key, value).apply();
    }
  }

  public synchronized static void putString(String key, String value) {
    SharedPreferences sharedPreferences = settings;

    if (sharedPreferences != null) {
      sharedPreferences.edit().putString(key, value).apply();
    }
  }

  public synchronized static void putStringSet(String key, Set<String> set) {
    SharedPreferences sharedPreferences = settings;

    if (sharedPreferences != null) {
      SharedPreferences.Editor editor = sharedPreferences.edit();

      editor.putStringSet(key, set).apply();
    }
  }

  public synchronized static void putEmptyCacheString(String key) {
    SharedPreferences preferences = cache;

    if (preferences != null) {
      preferences.edit().putString(key, "").apply();
    }
  }

  public static void remove(String str) {
    settings.edit().remove(str).apply();
  }

  // The same writes under the other names that their callers use.

  public static void putString2(String key, String value) {
    putString(key, value);
  }

  public static void putBoolean2(String key, boolean value) {
    putBoolean(key, value);
  }

  public static void putLong2(long value, String key) {
    putLong(value, key);
  }

  public static void remove2(String key) {
    remove(key);
  }

  /**
   * These three getters return the same settings object, which is null before initialize().
   */
  public static SharedPreferences getSettings() {
    return settings;
  }

  public static SharedPreferences getPreferences() {
    return settings;
  }

  public static SharedPreferences getSharedPreferences() {
    return settings;
  }
}
