package com.zomato.dining.zGalleryV2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One gallery tab of the response: its id and name, the photos loaded so far, the total count and
 * whether more pages follow. The selected photo id is set on the client.
 */
data class TabMedia(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("name") @Expose val name: String? = null,
    @SerializedName("photos") @Expose val photos: List<ZGalleryImageData>? = null,
    @SerializedName("total_items") @Expose val totalItems: Int? = null,
    @SerializedName("has_more") @Expose val hasMore: Boolean = false,
    var selectedPhotoId: String? = null,
) : Serializable
