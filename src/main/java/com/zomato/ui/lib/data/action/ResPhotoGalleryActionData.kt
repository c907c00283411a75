package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
All the fields in this model are nullable and default to null.
**/
data class ResPhotoGalleryActionData(
    @Expose @SerializedName("position") val photoPosition: Int? = null,
    @Expose @SerializedName("photos_id") val photosId: List<String>? = null,
    @Expose @SerializedName("res_id") val resId: Int? = null,
    @Expose @SerializedName("res_name") val resName: String? = null,
    @Expose @SerializedName("total_photo_count") val totalPhotoCount : Int? = null
) : ActionData
