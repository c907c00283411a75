package com.zomato.ui.lib.organisms.snippets.inforail.type14

import com.google.gson.annotations.Expose
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Gson model of the type-14 info rail: a title over a background image, a list of snippets, and a
 * bottom row of a tag, an icon and a title under a separator.
 */
data class InfoRailType14Data(
    @SerializedName("top_title")
    @Expose
    val topTitle: TextData? = null,

    @SerializedName("bg_image")
    @Expose
    val bgImage: ImageData? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("snippets")
    @Expose
    var snippets: List<UniversalRvData>? = null,

    /** The rail's snippet as the server sends it; the list builder converts it into [snippets]. */
    @SerializedName("snippet")
    @Expose
    val snippetResultObject: SnippetResponseData? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: BottomContainer? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,

    @SerializedName("secondary_click_actions")
    @Expose
    val secondaryClickActions: List<ActionItemData>? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** The bottom row of the rail. */
    data class BottomContainer(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,

        @SerializedName("tag")
        @Expose
        val tag: TagData? = null,

        @SerializedName("icon")
        @Expose
        val icon: IconData? = null,

        @SerializedName("separator")
        @Expose
        val separator: SnippetConfigSeparator? = null,

        @SerializedName("click_action")
        @Expose
        val clickAction: ActionItemData? = null,

        @SerializedName("secondary_click_actions")
        @Expose
        val secondaryClickActions: List<ActionItemData>? = null,
    ) : Serializable
}
