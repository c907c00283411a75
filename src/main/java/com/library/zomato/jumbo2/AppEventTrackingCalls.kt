package com.library.zomato.jumbo2

import com.application.zomato.gooutandroid.init.jumbo.JumboDeviceInfo
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.library.zomato.jumbo2.tables.StringEventRecord
import org.json.JSONObject

/**
 * The table writes behind Jumbo's track calls; they run on Jumbo's dispatcher thread and cache
 * each row for the next sync. A null record sends nothing.
 */
object AppEventTrackingCalls {

    @JvmStatic
    fun trackAppDebugEvent(event: AppDebugEventsTracking?) {
        event ?: return
        Jumbo.sendEventDirectly("app_debug_events", AppDebugEventsTracking.toJson(event), null, false)
    }

    @JvmStatic
    fun trackEventRecord(event: JumboEventFactory?, deviceInfo: JumboDeviceInfo) {
        event ?: return
        save("jevent", event.toJson(), deviceInfo)
    }

    /** A string record goes to its own table; a response body, when given, is sent with it. */
    @JvmStatic
    fun trackStringEvent(event: StringEventRecord?, responseBody: String?, deviceInfo: JumboDeviceInfo?) {
        event ?: return
        val json = event.toJson()
        if (responseBody != null) json.put("response_body", responseBody)
        save(event.tableName, json, deviceInfo ?: return)
    }

    private fun save(table: String, data: JSONObject, deviceInfo: JumboDeviceInfo) {
        try {
            JumboEventManager.getInstance().saveEvent(
                JumboHelper.buildEvent(
                    JumboHelper.buildDeviceInfoJson(deviceInfo),
                    JumboHelper.buildEventJson(table, null, data),
                    deviceInfo.deviceId2
                )
            )
        } catch (e: Exception) {
            Jumbo.reportCrash(e)
        }
    }
}
