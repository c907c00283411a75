package com.zomato.ui.lib.organisms.galleryView

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** One page of a gallery: the snippet it shows and that snippet's type (e.g. "masthead_video_snippet_1"). */
data class BaseGalleryItemData(
    @SerializedName("type")
    @Expose
    val type: String? = null,
    @SerializedName("data")
    @Expose
    val itemData: UniversalRvData? = null,
) : Serializable
