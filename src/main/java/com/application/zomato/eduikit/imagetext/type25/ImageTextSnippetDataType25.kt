/*
 * Holds the data for a type 25 image-text snippet, filled by Gson from the JSON keys named in each
 * @SerializedName. Every property is nullable and defaults to null, so any key can be missing from
 * the response. The click action, secondary click actions and border override members inherited
 * from the interactive snippet base class or the snippet interface.
 */
package com.application.zomato.eduikit.imagetext.type25

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface

data class ImageTextSnippetDataType25(
    @Expose @SerializedName("top_image") val topImage: ImageData? = null,
    @Expose @SerializedName("top_title") val topTitle: TextData? = null,
    @Expose @SerializedName("top_left_image") val topLeftImage: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("border") override var border: Border? = null
) : InteractiveBaseSnippetData(), EdSnippetInterface
