package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A rating shown as a tag (V2 style): value text, optional icon and colors; tagSize is a
 * RATING_DIMEN_TYPES name, filled from the list's size when the data has none.
 */
open class V2TagRatingData(
    @Expose
    @SerializedName("title")
    var title: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    var subtitleData: TextData? = null,

    @Expose
    @SerializedName("icon")
    var icon: IconData? = null,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,

    @Expose
    @SerializedName("border_color")
    var borderColor: ColorData? = null,

    @Expose
    @SerializedName("size")
    var tagSize: String? = null
) : BaseTrackingData(), Serializable {
    /** The title under the name the rating cards read it by. */
    var titleData: TextData?
        get() = title
        set(value) {
            title = value
        }
}
