package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A rating shown as text: a title, a subtitle and, when asked, a star beside them.
 */
open class TextRatingItemData(
    @Expose
    @SerializedName("title")
    var title: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    var subtitle: TextData? = null,

    @Expose
    @SerializedName("show_star")
    var showStarDrawable: Boolean? = null
) : Serializable {
    var layoutConfigData: LayoutConfigData? = null
}
