package com.zomato.ui.lib.organisms.snippets.accordion.type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import java.io.Serializable

/**
 * Gson model of the type-15 accordion: a header row (title, expand icon, and a right button or
 * toggle) that opens and closes; [expanded] keeps its state.
 */
data class AccordionSnippetDataType15(
    @SerializedName("id")
    @Expose
    val id: String? = null,

    @SerializedName("header")
    @Expose
    val headerData: HeaderData? = null,

    @SerializedName("expanded")
    @Expose
    var expanded: Boolean? = null,

    @SerializedName("content_description")
    @Expose
    val contentDescription: AccessibilityVoiceOverData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** The header row. */
    data class HeaderData(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,

        @SerializedName("icon")
        @Expose
        val icon: IconData? = null,

        @SerializedName("right_button")
        @Expose
        val rightButtonData: ButtonData? = null,

        @SerializedName("right_toggle_button")
        @Expose
        val rightToggleButtonData: ToggleButtonData? = null,
    ) : Serializable
}
