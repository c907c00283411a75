/*
 * Carries one rail snippet read by Gson: optional header data and the "items" list, whose entries
 * may themselves be null, so readers must skip null items.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class InfoRailSnippetDataType1(
    @SerializedName("header_data")
    @Expose
    val headerData: InfoRailHeaderData? = null,

    @SerializedName("items")
    @Expose
    val railImages: List<RailItemsData?>? = null
) : Serializable, UniversalRvData
