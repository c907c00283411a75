/*
 * Gson fills these read-only fields straight from the JSON keys in the annotations, and the code
 * itself never assigns them. ZV3ImageTextSnippetDataType13.fromNetworkData copies every one of
 * these twenty fields by name into the list model. The list model adds the timer and
 * is_timer_finished state, which has no counterpart here.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.IdentifiableData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetType33TopContainer

/**
 * Server data of the snippet; read by Gson and turned into [ZV3ImageTextSnippetDataType13] for the
 * list. Its top container has the same shape as type 33's (title, subtitle, countdown).
 */
class V3ImageTextSnippetDataType13 : BaseSnippetData(), UniversalRvData, IdentifiableData {
    @SerializedName("title") @Expose val titleData: TextData? = null
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null
    @SerializedName("subtitle1") @Expose val subtitle1Data: TextData? = null
    @SerializedName("subtitle1_icon") @Expose val subtitle1IconData: IconData? = null
    @SerializedName("right_title1") @Expose val rightTitle1Data: TextData? = null
    @SerializedName("right_title2") @Expose val rightTitle2Data: TextData? = null
    @SerializedName("right_title3") @Expose val rightTitle3Data: TextData? = null
    @SerializedName("image") @Expose val imageData: ImageData? = null
    @SerializedName("image1") @Expose val image1: ImageData? = null
    @SerializedName("tag") @Expose val tagData: TagData? = null
    @SerializedName("bottom_tag") @Expose val bottomTagData: TagData? = null
    /**
     * The list model keeps this as button, next to button2, under the same names.
     */
    @SerializedName("button") @Expose val button: ButtonData? = null
    @SerializedName("button2") @Expose val button2: ButtonData? = null
    /**
     * This is the action for the whole card; it is passed on as the list model's clickAction.
     */
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null
    @SerializedName("bg_gradient") @Expose val bgGradient: GradientColorData? = null
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null
    /**
     * This is a nullable Float, so an absent key stays null and is not zero; the conversion passes
     * it on unchanged.
     */
    @SerializedName("corner_radius") @Expose val cornerRadius: Float? = null
    @SerializedName("top_container") @Expose val topContainer: ZV3ImageTextSnippetType33TopContainer? = null
    /**
     * The Boolean is nullable, so a missing key yields null, which is neither true nor false for
     * whoever reads it after the conversion.
     */
    @SerializedName("should_hide_right_title3") @Expose val shouldHideRightTitle3: Boolean? = null
}
