package com.zomato.ui.lib.organisms.snippets.imagetext.v3type41

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The tags under a v3 type 41 snippet (up to three are shown) and the layout weight of each; a
 * tag without a weight takes the default.
 */
data class TagsDataWithWeight(
    @SerializedName("items")
    @Expose
    val tagsList: List<Tag>? = null,
    @SerializedName("weights")
    @Expose
    val weights: List<Float>? = null,
) : Serializable {

    /** One tag: an icon with a title on its own background and border; a tap runs its action. */
    data class Tag(
        @SerializedName("title")
        @Expose
        val title: TextData? = null,
        @SerializedName("icon")
        @Expose
        val icon: IconData? = null,
        @SerializedName("click_action")
        @Expose
        val clickAction: ActionItemData? = null,
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null,
        @SerializedName("border_color")
        @Expose
        val borderColor: ColorData? = null,
    ) : Serializable
}
