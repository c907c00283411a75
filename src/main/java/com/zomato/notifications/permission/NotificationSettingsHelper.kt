/*
 * Builds an intent for the app's notification or details settings screen by API level and checks
 * whether notifications are turned off. Both methods catch any Throwable, log it and fall back to
 * null or false.
 */
package com.zomato.notifications.permission

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.init.AtomicContextHolder

object NotificationSettingsHelper {
    @JvmStatic
    fun getsettingsIntent(context: Context): Intent? {
        try {
            val intent: Intent = Intent()
            // API 33 and above opens this package's app details screen in a new task; 26 to 32
            // open the app's notification settings; older versions open app details through a
            // package: URI.
            if (Build.VERSION.SDK_INT >= 33) { //android 13
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri: Uri = Uri.fromParts("package", context.getPackageName(), null)
                intent.setData(uri)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // for android o and above.
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.setData(Uri.parse("package:" + context.getPackageName()))
            }
            return intent
        } catch (e: Throwable) {
            AtomicContextHolder.logException(e)
            return null
        }
    }

    @JvmStatic
    fun areNotificationsDisabled(): Boolean {
        try {
            val NOTIFICATION_SERVICE: Any? =
                ResourceUtils.getContext().getSystemService(Context.NOTIFICATION_SERVICE)
            val notificationManager: NotificationManager =
                NOTIFICATION_SERVICE as NotificationManager
            // The result is true only on API 24 and above when the manager reports notifications
            // off. Below 24 it is always false, and a missing service makes the cast throw, which
            // the catch turns into false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return !notificationManager.areNotificationsEnabled()
            }
        } catch (e: Throwable) {
            AtomicContextHolder.logException(e)
            return false
        }
        return false
    }
}
