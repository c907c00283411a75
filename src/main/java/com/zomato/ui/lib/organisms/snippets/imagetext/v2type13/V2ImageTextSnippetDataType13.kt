/*
 * Holds the payload for the type 13 image-text snippet, which V2ImageTextSnippetType13View binds.
 * Most properties are read from JSON keys through @Expose and @SerializedName. The view uses the
 * id and the button for the right-button callback, and it uses the subtitle, tag, gradient,
 * separator and shouldUseDecoration to decide which child views show and how the root is padded
 * and painted.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

class V2ImageTextSnippetDataType13(
    @Expose @SerializedName("id") override val id: String?,
    @Expose @SerializedName("tag") val tag: TagData?,
    @Expose @SerializedName("title") override val titleData: TextData?,
    @Expose @SerializedName("subtitle") var subtitleData: TextData?,
    @Expose @SerializedName("image") override val imageData: ImageData?,
    @Expose @SerializedName("gradient") val gradientColorData: GradientColorData? = null,
    @Expose @SerializedName("button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    var layoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("separator") var separatorData: SnippetConfigSeparator? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @SerializedName("should_use_decoration")
    @Expose
    var shouldUseDecoration: Boolean? = null,
) : InteractiveBaseSnippetData(),
    UniversalRvData,
    TitledItem,
    ImageBackgroundData,
    RvDataHelper,
    BgColorHolder,
    Identifiable
