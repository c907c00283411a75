package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V3Type34BottomContainerItemData(
    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean? = null,
    @SerializedName("title")
    @Expose
    var title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitle: TextData? = null,
    @SerializedName("is_subtitle_present")
    @Expose
    var isSubtitlePresent: Boolean = false,
    @SerializedName("top_container_height")
    @Expose
    var topContainerHeight: Int? = null,
    @SerializedName("subtitle1")
    @Expose
    var subtitle1: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    var subtitle2: TextData? = null,
    @SerializedName("bottom_tag")
    @Expose
    var bottomTag: TagData? = null,
    @SerializedName("should_show_separator")
    @Expose
    var shouldShowSeparator: Boolean? = null,
    @SerializedName("separator_top_margin")
    @Expose
    var separatorTopMargin: Int? = null,
    @SerializedName("top_image")
    @Expose
    var topImage: ImageData? = null,
    @SerializedName("right_title")
    @Expose
    var rightTitle: TextData? = null,
    @SerializedName("snippet_height")
    @Expose
    var snippetHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    @SerializedName("top_container")
    @Expose
    val topContainerData: TopContainerData? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("parent_snippet_id")
    @Expose
    var parentSnippetId: String? = null,
) : BaseSnippetData(), UniversalRvData {
    /** Set in code: what the screen gets back with this item's clicks. */
    var passthroughObject: Any? = null

    /** The top row of the item: an animation or a right icon, and the icon's action. */
    data class TopContainerData(
        @SerializedName("animation_data")
        @Expose
        val animationData: AnimationData? = null,
        @SerializedName("right_icon")
        @Expose
        val rightIcon: IconData? = null,
        @SerializedName("right_click_action")
        @Expose
        val rightClickAction: ActionItemData? = null,
    ) : java.io.Serializable
}
