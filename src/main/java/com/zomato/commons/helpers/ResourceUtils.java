/*
 * Static resource lookups that read through one of two contexts: the current activity from
 * BaseLifeCycleHandler.activityRef while it is still alive, else the stored appContext. Colour and
 * theme lookups prefer the activity, so themed values follow the screen in front. Dimension,
 * string, float and drawable lookups use appContext only and fail with a NullPointerException if
 * it is unset. appContext is a public static field that nothing here assigns. Most of the later
 * methods are aliases that delegate to one of the core lookups.
 */
package com.zomato.commons.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.zomato.commons.network.NetworkConfigHolder;

import ticketnew.android.ui.R;

public class ResourceUtils {
  public static Context appContext;

  @Deprecated
  public static int getColor(int id) {
    // Returns 0 when neither context is set; if the activity reference is cleared and appContext
    // is null, the failure is caught and logged, and 0 is returned too.
    if (appContext == null && BaseLifeCycleHandler.activityRef == null) {
      return 0;
    }

    try {
      if (BaseLifeCycleHandler.activityRef != null && BaseLifeCycleHandler.activityRef.get() != null) {
        // Resources.getColor(int) ignores the theme, so this gives the plain resource value from
        // the current activity when it is alive.
        return BaseLifeCycleHandler.activityRef.get().getResources().getColor(id);
      }
      return appContext.getResources().getColor(id);
    } catch (Throwable th) {
      NetworkConfigHolder.exceptionLogger.logException();
      return 0;
    }
  }

  /** Same lookup as getColorFromContext, under the name many callers use. */
  public static int getColor(Context context, int id) {
    return getColorFromContext(context, id);
  }

  public static int getColorFromContext(Context context, int color) {
    try {
      // A null context, or a ContextCompat failure such as an unknown id, falls back to the static
      // lookup above.
      return context != null ? ContextCompat.getColor(context, color) : getColor(color);
    } catch (Exception exception) {
      return getColor(color);
    }
  }

  @Deprecated
  public static int getThemeColor(int attrId) {
    int[] attrs = {attrId};

    TypedArray ta;

    try {
      // The theme attribute is resolved against the live activity's theme when there is one, else
      // against appContext.
      if (BaseLifeCycleHandler.activityRef != null && BaseLifeCycleHandler.activityRef.get() != null)
          ta = BaseLifeCycleHandler.activityRef.get().obtainStyledAttributes(attrs);
      else
          ta = appContext.obtainStyledAttributes(attrs);
    } catch (Throwable th) {
        NetworkConfigHolder.exceptionLogger.logException();
        ta = appContext.obtainStyledAttributes(attrs);
    }

    // The default is black from getColor, which is 0 when no context is available; recycle()
    // returns the array for reuse, so it must not be read afterwards.
    int value = ta.getColor(0, getColor(android.R.color.black));
    ta.recycle();

    return value;
  }

  public static int getColorWithAlpha(float f) {
    // f from 0 to 1 scales to alpha 0 to 255 by truncation, so 0.5 gives 127 on the sushi_black
    // colour.
    return ColorUtils.setAlphaComponent(appContext.getResources().getColor(R.color.sushi_black), (int) (f * 255.0f));
  }

  public static Context getAppContext() {
    return appContext;
  }

  public static Context getCurrentContext() {
    if (BaseLifeCycleHandler.activityRef != null && BaseLifeCycleHandler.activityRef.get() != null)
        return BaseLifeCycleHandler.activityRef.get();
    return appContext;
  }

  public static float getDimension(int id) {
    return appContext.getResources().getDimension(id);
  }

  /**
   * Offset lookups truncate the scaled value toward zero, while getDimensionPixelSize rounds and
   * keeps any nonzero size at least one pixel.
   */
  public static int getDimensionPixelOffset(int id) {
    return appContext.getResources().getDimensionPixelOffset(id);
  }

  public static int getActionBarSize(Context context) {
    try {
      TypedValue tv = new TypedValue();
      context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
      // Converts the resolved action bar height to whole pixels for the context's display; any
      // failure is logged and gives 0.
      return TypedValue.complexToDimensionPixelOffset(tv.data, context.getResources().getDisplayMetrics());
    } catch (Throwable th) {
        NetworkConfigHolder.exceptionLogger.logException();
        return 0;
    }
  }

  public static int getDimensionPixelSize(int id) {
    return appContext.getResources().getDimensionPixelSize(id);
  }

  public static DisplayMetrics getDisplayMetrics() {
    DisplayMetrics displayMetrics = appContext.getResources().getDisplayMetrics();

    return displayMetrics;
  }

  public static float getFloatValue(int id) {
    TypedValue outValue = new TypedValue();
    // References are resolved first; getFloat reads the value as a float, so the id must name a
    // float resource.
    appContext.getResources().getValue(id, outValue, true);

    return outValue.getFloat();
  }

  public static String getString(int id) {
    return appContext.getResources().getString(id);
  }

  public static String getFormattedString(int id, Object... args) {
    return appContext.getResources().getString(id, args);
  }

  // The same lookups under the other names that their callers use.

  public static Context getContext() {
    return appContext;
  }

  public static float getDimension4(int id) {
    return getDimension(id);
  }

  public static float getDimensionFloat(int id) {
    return getDimension(id);
  }

  public static int getDimensionPixelOffset2(int id) {
    return getDimensionPixelOffset(id);
  }

  public static int getDimensionPixelOffset3(int id) {
    return getDimensionPixelOffset(id);
  }

  public static int getDimen(int id) {
    return getDimensionPixelOffset(id);
  }

  public static int dimen(int id) {
    return getDimensionPixelOffset(id);
  }

  public static int getDimensionPixelSize2(int id) {
    return getDimensionPixelSize(id);
  }

  public static int getDimensionPixelSize3(int id) {
    return getDimensionPixelSize(id);
  }

  public static int dimenPx(int id) {
    return getDimensionPixelSize(id);
  }

  public static int getColor2(int id) {
    return getColor(id);
  }

  public static String getString4(int id) {
    return getString(id);
  }

  public static String m(int id) {
    return getString(id);
  }

  public static int getColorForContext(Context context, int id) {
    return getColorFromContext(context, id);
  }

  public static int getColorFromAttr(int attrId) {
    return getThemeColor(attrId);
  }

  public static int getColorAttr(int attrId) {
    return getThemeColor(attrId);
  }

  public static int getColorForAttr(int attrId) {
    return getThemeColor(attrId);
  }

  public static int resolveColorAttr(int attrId) {
    return getThemeColor(attrId);
  }

  public static int resolveColor(int attrId) {
    return getThemeColor(attrId);
  }

  public static int getTranslucentColor(float f) {
    return getColorWithAlpha(f);
  }

  public static Context getCurrentActivityContext() {
    return getCurrentContext();
  }

  public static DisplayMetrics getDisplayMetrics2() {
    return getDisplayMetrics();
  }

  /**
   * Takes a dimension resource id rather than a dp count, and returns its size in pixels.
   */
  public static int dpToPx(int id) {
    return getDimensionPixelSize(id);
  }

  public static int dimenPixelSize(int id) {
    return getDimensionPixelSize(id);
  }

  public static int dimensionPixelSize3(int id) {
    return getDimensionPixelSize(id);
  }

  public static int getDimenInPixels(int id) {
    return getDimensionPixelSize(id);
  }

  /** A drawable or colour resource as a drawable (a colour id gives a plain colour drawable). */
  public static Drawable getDrawable(int id) {
    return ContextCompat.getDrawable(appContext, id);
  }
}
