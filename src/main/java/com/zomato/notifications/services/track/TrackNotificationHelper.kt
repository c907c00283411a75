package com.zomato.notifications.services.track

import android.content.Context
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.notifications.utils.PayloadUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.ConcurrentHashMap

/**
 * Tracks what happens to notifications. Ids whose tracking has not gone through stay in
 * [trackedIds] (with their alert choice) until they are sent or flushed.
 */
object TrackNotificationHelper {

    /** Whether each tracked notification alerted the user, by track id. */
    @JvmField
    val shouldAlertMap: MutableMap<String, Boolean> = ConcurrentHashMap()

    /** Track ids still waiting for their tracking call, with their alert choice. */
    @JvmField
    val trackedIds: MutableMap<String, Boolean> = ConcurrentHashMap()

    private val service: NotificationTrackService by lazy {
        RetrofitHelper.createService(NotificationTrackService::class.java)
    }

    /** The tracking call for one notification; the caller runs it. The id stays pending until cleared. */
    @JvmStatic
    fun trackNotification(
        trackId: String,
        action: String,
        shouldAlert: Boolean,
        extras: Map<String, String>
    ): Call<TrackNotificationResponse> {
        trackedIds[trackId] = shouldAlert
        return service.trackNotification(trackId, action, shouldAlert, PayloadUtils.toJsonString(extras))
    }

    @JvmStatic
    fun clearTrackState(trackId: String) {
        trackedIds.remove(trackId)
        shouldAlertMap.remove(trackId)
    }

    /** Keeps the id pending, so the next flush sends its tracking again. */
    @JvmStatic
    fun enqueueTracking(context: Context, trackId: String, action: TrackAction, shouldAlert: Boolean, extras: String?) {
        trackedIds[trackId] = shouldAlert
    }

    /** Sends the tracking call in the background; a failed call leaves the id pending. */
    @JvmStatic
    fun trackReceived(context: Context, trackId: String, action: TrackAction, shouldAlert: Boolean, payloadJson: String?) {
        service.trackNotification(trackId, action.action, shouldAlert, payloadJson)
            .enqueue(object : Callback<TrackNotificationResponse> {
                override fun onResponse(call: Call<TrackNotificationResponse>, response: Response<TrackNotificationResponse>) {
                    if (response.isSuccessful && response.body()?.isSuccess() == true) {
                        clearTrackState(trackId)
                    } else {
                        enqueueTracking(context, trackId, action, shouldAlert, payloadJson)
                    }
                }

                override fun onFailure(call: Call<TrackNotificationResponse>, t: Throwable) {
                    enqueueTracking(context, trackId, action, shouldAlert, payloadJson)
                }
            })
    }

    @JvmStatic
    fun remove(trackId: String) {
        trackedIds.remove(trackId)
    }
}
