/*
 * Holds the server data for an image-and-text snippet, parsed with Gson. Only fields marked
 * @Expose are read or written, and each one is mapped to the snake_case key given by its
 * @SerializedName. Every field is nullable and defaults to null, so a key missing from the JSON
 * simply leaves that field null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19

/**
 * clickAction, id and secondaryClickActions override members of the supertypes, and the overlay
 * container type comes from V2ImageTextSnippetDataType19.
 */
data class V4ImageTextSnippetDataType13(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bottom_left_image") val bottomLeftImage: ImageData? = null,
    @Expose @SerializedName("top_right_tag") val topRightTag: TagData? = null,
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("overlay_container") val overlayContainerData: V2ImageTextSnippetDataType19.OverlayContainerData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @Expose @SerializedName("is_selected") val isSelected: Boolean? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper, Identifiable
