/*
 * Holds page styling that Gson fills from JSON keys such as page_bg_color, each field marked
 * @Expose; every field is nullable and stays null when its key is absent.
 */
package com.zomato.dining.trBookingFlowV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class PageUIConfig(

    @Expose
    @SerializedName("page_bg_color")
    var pageBgColor: ColorData? = null,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,

    @Expose
    @SerializedName("top_radius")
    var topRadius: Int? = null,

    @Expose
    @SerializedName("page_id")
    val pageId: String? = null
) : Serializable
