/*
 * Holds the parsed payload for the type-8 image-text snippet: a list of item rows and a center
 * image, plus a background color and click actions exposed through the InteractiveBaseSnippetData
 * overrides. Gson fills each field from the JSON key in its SerializedName, and an absent key
 * keeps the null default. V3ImageTextSnippetType8View reads items and centerImage to build what it
 * shows.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

/**
 * Only bgColor is a var, so it can be reassigned after parsing through BgColorHolder; every other
 * field is fixed once the object is built.
 */
data class V3ImageTextSnippetType8Data(
    @Expose @SerializedName("items") val items: List<V3ImageTextSnippetType8ItemData>? = null,
    @Expose @SerializedName("center_image") val centerImage: ImageData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
) : InteractiveBaseSnippetData(), Serializable, UniversalRvData, RvDataHelper, BgColorHolder
