package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import android.text.InputFilter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable
import java.text.DecimalFormat

/**
 * Server data of the amount input snippet (type 4): a rail above, the amount field in the middle
 * and the action below. The page sets the formatter, filter and grouping of the field in code.
 */
data class InputTextDataType4(
    @SerializedName("top_container")
    @Expose
    val topContainer: TopContainer? = null,
    @SerializedName("middle_container")
    @Expose
    val middleContainer: MiddleContainer? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: BottomContainer? = null,
    @SerializedName("is_editable")
    @Expose
    var isEditable: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** The card's height in px, measured by the list builder from the text size. */
    var finalHeightOfCard: Int? = null

    /** The rail above the field; its snippet is expanded into [items] by the page. */
    data class TopContainer(
        @SerializedName("rail_item")
        @Expose
        val railItem: SnippetResponseData? = null,
    ) : Serializable {
        var items: List<UniversalRvData>? = null
    }

    data class MiddleContainer(
        @SerializedName("input_data")
        @Expose
        val inputData: InputData? = null,
    ) : Serializable

    /** The amount field: its text and upper limit, and how the page formats what is typed. */
    data class InputData(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("max_value")
        @Expose
        val maxValue: Long? = null,
        /** Run with the typed amount when it changes (the page refreshes the cart with it). */
        @SerializedName("click_action")
        @Expose
        val clickAction: ActionItemData? = null,
    ) : Serializable {
        /** The amount as typed in the field. */
        var text: String? = null
        @Transient var currencyFormatter: DecimalFormat? = null
        @Transient var inputFilter: InputFilter? = null
        var disableGrouping: Boolean? = null
    }

    data class BottomContainer(
        @SerializedName("click_action")
        @Expose
        val bottomClickAction: ActionItemData? = null,
        @SerializedName("button")
        @Expose
        val button: ButtonData? = null,
    ) : Serializable
}

/** The middle container of the type-4 amount input, under the name the cart page checks for. */
typealias InputText4MiddleContainer = InputTextDataType4.MiddleContainer
