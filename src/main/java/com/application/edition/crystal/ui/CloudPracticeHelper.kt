package com.application.edition.crystal.ui

import com.application.zomato.gooutandroid.init.tracking.AnalyticsTracker
import com.zomato.commons.common.AnalyticEvent

/**
 * Sends the Google Analytics style event (category, action, label) that the crystal page's bottom
 * buttons carry in their tracking data, as a Firebase event named by its action.
 */
object CloudPracticeHelper {

    @JvmStatic
    fun sendEvent(category: String, action: String, label: String) {
        val eventData = HashMap<String, Any>()
        eventData["event_category"] = category
        eventData["event_label"] = label
        AnalyticsTracker.trackEvent(
            AnalyticEvent.builder()
                .firebase()
                .eventName(action)
                .eventData(eventData)
                .build()
        )
    }
}
