/*
 * Holds one card's content as mapped from JSON by Gson. Every field defaults to null, so a missing
 * key leaves that part empty and the view falls back to its defaults. Several fields override
 * interface members, so shared list and click code can read the title, id and actions without
 * knowing this type.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4Type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

data class ZV4ImageTextSnippetDataType8(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("left_image")
    @Expose
    val leftImage: ImageData? = null,
    @SerializedName("top_image")
    @Expose
    val topImage: ImageData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,
    @SerializedName("gradient")
    @Expose
    val gradient: GradientColorData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
) : InteractiveBaseSnippetData(),
        TitledItem,
        UniversalRvData,
        Identifiable,
        RvDataHelper {

    /** The tap's actions in order: the click action first, then the secondary ones. */
    fun getAllClickActionsData(): List<ActionItemData> =
        listOfNotNull(clickAction) + secondaryClickActions.orEmpty()
}
