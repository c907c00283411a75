package com.zomato.notifications.services.track

import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Reports to the backend what happened to a notification. */
interface NotificationTrackService {
    @FormUrlEncoded
    @POST("notification/track")
    fun trackNotification(
        @Field("track_id") trackId: String,
        @Field("action") action: String,
        @Field("should_alert") shouldAlert: Boolean,
        @Field("track_extras") trackExtras: String?
    ): Call<TrackNotificationResponse>
}

/** The backend's answer to a tracking call. */
data class TrackNotificationResponse(@SerializedName("status") val status: String? = null) {
    fun isSuccess(): Boolean = "success".equals(status, ignoreCase = true)
}
