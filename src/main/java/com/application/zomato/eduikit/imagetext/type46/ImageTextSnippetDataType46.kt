/*
 * Holds the JSON-parsed model of a snippet split into a left and a right container, plus its click
 * action, background colour, gradient or image, corner radius, scallop config, middle separator
 * and border. Gson fills each exposed property from its serialized key, and a key missing from the
 * JSON leaves that property null.
 */
package com.application.zomato.eduikit.imagetext.type46

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface

data class ImageTextSnippetDataType46(
    @Expose
    @SerializedName("left_container") val leftContainer: ImageTextSnippetDataType46LeftContainer? = null,
    @Expose
    @SerializedName("right_container") val rightContainer: ImageTextSnippetDataType46RightContainer? = null,
    @Expose
    @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose
    @SerializedName("corner_radius") val cornerRadius: Float? = null,
    @Expose
    @SerializedName("scallop_config") val scallopConfig: ScallopConfig? = null,
    @Expose
    @SerializedName("gradient") val gradient: GradientColorData? = null,
    @Expose
    @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose
    @SerializedName("middle_separator") val middleSeparator: SnippetConfigSeparatorType? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose
    @SerializedName("border")
    override var border: Border? = null
) : InteractiveBaseSnippetData(), EdSnippetInterface
