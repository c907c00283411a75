/*
 * Sends the video debug events. Each public method names an event and turns its arguments into
 * string parameters, and send puts them on one AppDebugEvents builder before sending it.
 */
package com.application.zomato.eduikit.mediasnippet.base

import com.zomato.district.jumbo.tables.AppDebugEvents

/**
 * Sends the debug events of list videos: played, failed and volume toggled.
 */
object MediaTrackerUtils {

    /**
     * A null URL is sent as an empty string, and booleans are sent as "true" or "false".
     */
    @JvmStatic
    fun trackVideoPlayed(videoUrl: String?, audio: Boolean, muted: Boolean) =
        send("video_played", "video_url" to videoUrl.orEmpty(), "audio" to audio.toString(), "muted" to muted.toString())

    /**
     * Unlike trackVideoPlayed, this method takes a non-null URL.
     */
    @JvmStatic
    fun trackVideoError(videoUrl: String, error: String) =
        send("video_playback_error", "video_url" to videoUrl, "error" to error)

    @JvmStatic
    fun trackVolumeToggle(wasEnabled: Boolean, isEnabled: Boolean) =
        send("video_volume_toggled", "was_enabled" to wasEnabled.toString(), "is_enabled" to isEnabled.toString())

    private fun send(eventName: String, vararg params: Pair<String, String>) {
        val builder = AppDebugEvents.Companion.Builder()
        builder.eventName = eventName
        for ((key, value) in params) {
            builder.addParam(key, value)
        }
        builder.build().send()
    }
}
