/*
 * Gson fills this item and its nested stepper types from the snake_case keys, and the nested types
 * are Serializable too, so the whole item can be serialized as one object. StepperData gives the
 * stepper's starting count, step and limit, and ColorConfigs holds one StepperColorConfig for each
 * stepper state. updatedCount is the only mutable field. It is null when the JSON has no
 * "updated_count" key, so a reader has to handle that case. The stepper's count and interval are
 * Int, but maxValue is a Double, so any comparison against the limit mixes the two number types.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * One selectable item: texts, images, tag and background, and the stepper that counts how many
 * are taken. [updatedCount] is the count the user has set.
 */
data class ItemSelectionV2SnippetData(
    @SerializedName("id") @Expose val id: String?,
    @SerializedName("title") @Expose val title: TextData?,
    @SerializedName("subtitle") @Expose val subtitle: TextData?,
    @SerializedName("subtitle2") @Expose val subtitle2: TextData?,
    @SerializedName("left_image") @Expose val leftImage: ImageData?,
    @SerializedName("placeholder_image") @Expose val placeholderImage: ImageData?,
    @SerializedName("bottom_tag") @Expose val bottomTag: TagData?,
    @SerializedName("bottom_text") @Expose val bottomTextData: TextData?,
    @SerializedName("bg_color") @Expose val snippetBgColor: ColorData?,
    @SerializedName("stepper") @Expose val itemSelectionStepperData: StepperData?,
    @SerializedName("updated_count") @Expose var updatedCount: Int? = null
) : Serializable {

    /** The stepper: start count, step, upper limit with its warning, state, and colours. */
    data class StepperData(
        @SerializedName("count") @Expose val count: Int?,
        @SerializedName("interval") @Expose val interval: Int?,
        @SerializedName("max_value") @Expose val maxValue: Double?,
        @SerializedName("max_quantity_breach_string") @Expose val maxQuantityBreachString: TextData?,
        @SerializedName("initial_text") @Expose val initialTextData: TextData?,
        @SerializedName("state") @Expose val stepperStateData: ItemSelectionV2StepperStateData?,
        @SerializedName("color_configs") @Expose val colorConfigs: ColorConfigs?
    ) : Serializable

    /** Stepper colours at zero, above zero and when disabled. */
    data class ColorConfigs(
        @SerializedName("enabled_zero") @Expose val enabledZeroColorConfig: StepperColorConfig?,
        @SerializedName("enabled_non_zero") @Expose val enabledNonZeroColorConfig: StepperColorConfig?,
        @SerializedName("disabled") @Expose val disabledColorConfig: StepperColorConfig?
    ) : Serializable

    /**
     * One full colour set for the stepper: the text, the plus and minus buttons, the border and
     * the fill. ColorConfigs picks which of its three sets applies. Every colour is nullable and
     * is left null when its key is missing.
     */
    data class StepperColorConfig(
        @SerializedName("text_color") @Expose val textColor: ColorData?,
        @SerializedName("positive_action_button_color") @Expose val positiveActionButtonColor: ColorData?,
        @SerializedName("negative_action_button_color") @Expose val negativeActionButtonColor: ColorData?,
        @SerializedName("border_color") @Expose val borderColor: ColorData?,
        @SerializedName("bg_color") @Expose val bgColor: ColorData?
    ) : Serializable
}
