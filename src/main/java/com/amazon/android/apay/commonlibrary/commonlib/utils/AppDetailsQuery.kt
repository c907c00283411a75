package com.amazon.android.apay.commonlibrary.commonlib.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import com.amazon.android.apay.commonlibrary.interfaces.model.AppDetails

/**
 * This AppDetailsQuery object is responsible for querying and retrieving details of applications
 * installed on the device that can handle the provided Intent.
 *
 * @see AppDetails
 */
object AppDetailsQuery {

    /**
     * Queries and retrieves details of applications installed on the device
     * that can handle the provided Intent.
     *
     * @param context The context used to access the package manager
     * @param intent The intent used to query applications
     * @return A list of AppDetails objects containing information about installed applications
     */
    fun queryAppDetails(context: Activity, intent: Intent): ArrayList<AppDetails> =
        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            .map { activityInfo ->
                val packageName = activityInfo.activityInfo.packageName
                // This throws NameNotFoundException if the package disappears between the query
                // and this lookup.
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                val applicationInfo = activityInfo.activityInfo.applicationInfo
                val appName = context.packageManager.getApplicationLabel(applicationInfo).toString()
                // A null versionName becomes the text "null" here rather than failing.
                val appVersion = packageInfo.versionName.toString()
                AppDetails(packageName, appName, appVersion)
            }
            .toCollection(ArrayList())
}
