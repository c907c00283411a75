/*
 * Describes, through Gson field names, the data for an interactive snippet: a title, an optional
 * right container, and styling for both the outer card and that container. Every field is nullable
 * with a null default, so a missing JSON key leaves a null that the view replaces with a token
 * colour, a zero border or a default radius. The right container's dropdown supplies the tap and
 * long-press actions that the view forwards.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioDropdownObject

/**
 * id overrides the Identifiable member. The view treats borderWidth and cornerRadius as dp
 * integers; when they are null it uses a border of 0 and a corner radius of dimen_16.
 */
data class InteractiveSnippetDataType4(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("right_container")
    @Expose
    val rightContainer: RightContainer? = null,
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName("border_width")
    @Expose
    val borderWidth: Int? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Int? = null
) : BaseSnippetData(), Identifiable, UniversalRvData, RvDataHelper {

    /**
     * Styled the same way as the outer card, except that a null corner radius becomes 0 rather
     * than dimen_16. radioDropdownObject holds the actions wired to the container's listeners.
     */
    data class RightContainer(
        @SerializedName("title")
        @Expose
        val title: TextData? = null,
        @SerializedName("icon")
        @Expose
        val icon: IconData? = null,
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null,
        @SerializedName("border_color")
        @Expose
        val borderColor: ColorData? = null,
        @SerializedName("border_width")
        @Expose
        val borderWidth: Int? = null,
        @SerializedName("corner_radius")
        @Expose
        val cornerRadius: Int? = null,
        @SerializedName("dropdown")
        @Expose
        val radioDropdownObject: RadioDropdownObject? = null
    ) : BaseTrackingData()
}
