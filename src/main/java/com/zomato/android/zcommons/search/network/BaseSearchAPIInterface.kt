package com.zomato.android.zcommons.search.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The search API of the kits. Its requests carry the user's location as [LocationPostBody]; no
 * endpoint of it is called in the tree yet, only the body is built (LocationPostBodyBuilder).
 */
interface BaseSearchAPIInterface {

    companion object {

        /** Where the user is: the location entity, the place, the city, address and selected POI. */
        data class LocationPostBody(
            @Expose @SerializedName("entity_type") val entityType: String? = null,
            @Expose @SerializedName("entity_id") val entityId: String? = null,
            @Expose @SerializedName("place_type") val placeType: String? = null,
            @Expose @SerializedName("place_id") val placeId: String? = null,
            @Expose @SerializedName("place_name") val placeName: String? = null,
            @Expose @SerializedName("place_cell_id") val placeCellId: String? = null,
            @Expose @SerializedName("city_id") val zomatoCityId: String? = null,
            @Expose @SerializedName("address_id") val addressId: String? = null,
            @Expose @SerializedName("poi_id") val poiId: String? = null,
            @Expose @SerializedName("selected_poi_name") val selectedPoiName: String? = null,
            @Expose @SerializedName("poi_status") val poiStatus: String? = null,
        ) : Serializable
    }
}
