package com.zomato.ui.lib.organisms.snippets.textfield.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Type 6 text field snippet: an input box with a placeholder and a right icon, and a row of
 * suggestion pills below it.
 */
data class TextFieldSnippetType6Data(
    @Expose @SerializedName("input_text_field") val inputTextFieldData: InputTextFieldData? = null,
    @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
    @Expose @SerializedName("pill_data") val pillData: PillData? = null
) : BaseSnippetData(), UniversalRvData {

    /**
     * The input box: placeholder and text styles, its background and border, and the longest text
     * it takes.
     */
    data class InputTextFieldData(
        @Expose @SerializedName("placeholder") val placeholder: TextData? = null,
        @Expose @SerializedName("text") val text: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("border") val border: Border? = null,
        @Expose @SerializedName("max_text_length") val maxTextLength: Int? = null
    ) : Serializable

    /**
     * The suggestion pills; a tap on one reports actionData along with the pill's own action.
     */
    data class PillData(
        @Expose @SerializedName("pills") val pills: List<TextData>? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("border") val border: Border? = null,
        @Expose @SerializedName("action_data") val actionData: ActionItemData? = null
    ) : Serializable
}
