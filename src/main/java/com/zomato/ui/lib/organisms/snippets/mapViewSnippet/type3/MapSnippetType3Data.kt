package com.zomato.ui.lib.organisms.snippets.mapViewSnippet.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the map snippet of type 3: a map centred on a place, an icon over it and a tag at
 * its bottom, each with its click action; the common snippet fields come from the base.
 */
class MapSnippetType3Data(
    @SerializedName("latitude") @Expose val latitude: Double? = null,
    @SerializedName("longitude") @Expose val longitude: Double? = null,
    @SerializedName("icon") @Expose val icon: IconData? = null,
    @SerializedName("bottom_tag") @Expose val bottomTag: TagData? = null
) : BaseSnippetData(), UniversalRvData, Serializable
