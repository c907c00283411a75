package com.zomato.android.zcommons.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A coordinate pair sent in a post body (the stories page puts the user's location under
 * "coordinates"); either value may be null when the location is unknown.
 */
data class LatLongPostBody(
    @Expose @SerializedName("latitude") val latitude: Double?,
    @Expose @SerializedName("longitude") val longitude: Double?
) : Serializable
