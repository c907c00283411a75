package com.zomato.commons.helpers;

import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Shared static state: a weak reference to the current activity and a background flag.
 */
public abstract class BaseLifeCycleHandler implements Application.ActivityLifecycleCallbacks {
  public static WeakReference<Context> activityRef;
  public static boolean isInBackground;
}
