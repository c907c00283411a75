/*
 * Builds debug tracking events and serialises them to JSON. A Builder, usually from
 * newDefaultBuilder, collects an event name, optional snippet info, app metadata and a string map.
 * Its build() wraps these in an AppDebugEventsTracking and passes the event to
 * Jumbo.trackDebugEvent. toJson later turns an event into a JSONObject, writing only the optional
 * sections that are non-null and always adding an upper-cased app type.
 */
package com.library.zomato.jumbo2.tables

import android.os.Build

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper

import org.json.JSONObject

import java.util.Locale

/**
 * The constructor is private, so instances come only from Builder.build, which hands each one
 * straight to the SDK.
 */
class AppDebugEventsTracking private constructor(
    val eventName: EventName2,
    val snippetInfo: SnippetInfo?,
    val appMetaData: AppMetaData?,
    val metaData: Map<String, String>?
) {
    companion object {
        @JvmStatic
        fun toJson(appDebugEvents: AppDebugEventsTracking): JSONObject {
            return JSONObject().apply {
                JumboHelper.putValue("event_name", appDebugEvents.eventName.eventName, this)
                appDebugEvents.snippetInfo?.let {
                    put("snippet_info", it.toJson())
                }
                appDebugEvents.appMetaData?.let {
                    put("app_meta_data", JumboHelper.toJson(it))
                }
                appDebugEvents.metaData?.let {
                    put("metadata", JSONObject(it))
                }
                // the sdk has to be initialised before events are serialised
                Jumbo.sdkConfig!!
                // Locale.ROOT keeps the upper-casing independent of the device locale, so a
                // Turkish locale, for example, cannot change the letters.
                put("app_type", "ticketnew_android".uppercase(Locale.ROOT))
            }
        }

        fun newDefaultBuilder(): Builder = Builder().apply {
            // When the SDK config is null, appMetaData stays null, so toJson leaves out the
            // app_meta_data key.
            appMetaData = Jumbo.sdkConfig?.let {
                AppMetaData.Builder().apply {
                    osVersion = Build.VERSION.SDK_INT.toString()
                    deviceModel = Build.MANUFACTURER + "  " + Build.MODEL
                    appVersion = "v9.0.3"
                }.build()
            }
        }
    }

    /**
     * The event name defaults to the helper, so calling build() without eventName still sends an
     * event. Because Builder is a data class, its equality covers all four fields.
     */
    data class Builder(
        var eventName: EventName2 = EventName2.DebugEventsTagHolder.helper,
        var snippetInfo: SnippetInfo? = null,
        var appMetaData: AppMetaData? = null,
        var metaData: Map<String, String>? = null
    ) {
        fun eventName(eventName: EventName2): Builder {
            this.eventName = eventName
            return this
        }

        /**
         * Returns Unit, so the caller never gets the event back. It reaches only
         * Jumbo.trackDebugEvent.
         */
        fun build() {
            // send this object to sdk.
            Jumbo.trackDebugEvent(
                AppDebugEventsTracking(
                    eventName = this@Builder.eventName,
                    snippetInfo = this@Builder.snippetInfo,
                    appMetaData = this@Builder.appMetaData,
                    metaData = this@Builder.metaData
                )
            )
        }
    }

    interface EventName2 {
        class DebugEventsTagHolder {
            companion object {
                /**
                 * helper is one shared anonymous instance that does not override equals. An
                 * event's eventName therefore equals helper only when it is this same object.
                 */
                val helper: EventName2 = object : EventName2 {
                    override val eventName: String
                        get() = "ticket_textual_queue_management"
                }
            }
        }

        val eventName: String
    }

    data class SnippetInfo(
        @SerializedName("snippet_name")
        @Expose
        private val snippetName: String?,

        @SerializedName("page_name")
        @Expose
        private val screenPageName: String?,

        @SerializedName("subpage_name")
        @Expose
        private val screenSubPageName: String?
    ) {
        companion object

        /**
         * In org.json, putting a null value removes the key, so null snippet fields are absent
         * from the output.
         */
        fun toJson() = JSONObject().apply {
            put("snippet_name", snippetName)
            put("page_name", screenPageName)
            put("subpage_name", screenSubPageName)
        }
    }

    /**
     * Compares all four fields, matching hashCode below, so equal events always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppDebugEventsTracking) return false

        if (eventName != other.eventName) return false
        if (snippetInfo != other.snippetInfo) return false
        if (appMetaData != other.appMetaData) return false
        if (metaData != other.metaData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + (snippetInfo?.hashCode() ?: 0)
        result = 31 * result + (appMetaData?.hashCode() ?: 0)
        result = 31 * result + (metaData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppDebugEventsTracking(eventName=$eventName, snippetInfo=$snippetInfo, appMetaData=$appMetaData, metaData=$metaData)"
    }


}
