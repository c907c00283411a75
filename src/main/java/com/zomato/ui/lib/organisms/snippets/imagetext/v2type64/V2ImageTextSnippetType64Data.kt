/*
 * Describes one image-and-text list snippet as Gson-parsed data: a title, a subtitle, a main image
 * with an optional overlay image, a bottom tag, background and border colours, and click actions.
 * Every field is optional and defaults to null, so a payload missing a key still parses. The
 * object also serves as the list item bound by V2ImageTextSnippetType64View.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type64

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * The JSON keys differ from some property names. For example, "subtitle1" fills subtitleData and
 * "bg_color" fills snippetBgColor. Several properties override members of the inherited snippet
 * interfaces, so shared code can read them without knowing this type.
 */
data class V2ImageTextSnippetType64Data(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("bg_color") @Expose val snippetBgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("overlay_image") @Expose val overlayImageData: ImageData? = null,
    @SerializedName("bottom_tag") @Expose val bottomTagData: TagData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null
) : InteractiveBaseSnippetData(), UniversalRvData, ColorableData, ImageBackgroundData, RvDataHelper
