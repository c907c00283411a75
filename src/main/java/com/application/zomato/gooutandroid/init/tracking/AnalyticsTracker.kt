/*
 * Sends one analytic event to Firebase, AppsFlyer or both, as its isFirebase and isAppsflyer flags
 * choose, using the application object stored in context. The context must be assigned before the
 * first trackEvent call. Each destination is tried in its own block, so an exception in one is
 * passed to CrashLogger and the other is still tried.
 */
package com.application.zomato.gooutandroid.init.tracking

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.DistrictApp
import com.appsflyer.AppsFlyerLib
import com.jalmevel.dining.utils.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.zomato.commons.common.AnalyticEvent
import com.zomato.commons.helpers.BasePreferencesManager

object AnalyticsTracker {
    lateinit var context: DistrictApp

    fun trackEvent(event: AnalyticEvent) {
        val eventData = event.eventData
        val eventName = event.eventName
        if (event.isFirebase) {
            try {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                // The Firebase user id is set only when the stored auth token and refresh token
                // are both non-empty; otherwise the event is logged without setting it.
                if (BasePreferencesManager.getString("ed_auth_token", "").isNotEmpty() &&
                    BasePreferencesManager.getString("ed_refresh_token", "").isNotEmpty()
                ) {
                    val userId = "${BasePreferencesManager.getUserId()}"
                    firebaseAnalytics.setUserId(userId)
                }
                val bundleForFirebase = Utils.convertTobundleForFirebase(eventData)
                firebaseAnalytics.logEvent(eventName, bundleForFirebase)
            } catch (e: Exception) {
                CrashLogger.logException(e)
            }
        }
        if (event.isAppsflyer) {
            try {
                AppsFlyerLib.getInstance().logEvent(context, eventName, eventData)
            } catch (e: Exception) {
                CrashLogger.logException(e)
            }
        }
    }
}
