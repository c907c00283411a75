package com.zomato.android.zcommons.genericformbottomsheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * A form sheet: its header, the form snippets and the bottom button, or the api call that loads them. Before the
 * first in-place refresh the sheet keeps its original content in [parentData].
 */
open class GenericFormBottomSheetData(
    @field:SerializedName("header") @field:Expose
    val header: Header? = null,
    @field:SerializedName("items") @field:Expose
    val items: List<SnippetResponseData>? = null,
    @field:SerializedName("bottom_button") @field:Expose
    val bottomButton: ButtonData? = null,
    @field:SerializedName("api_data") @field:Expose
    val apiCallActionData: ApiCallActionData? = null,
    @field:SerializedName("hide_header_divider") @field:Expose
    val hideHeaderDivider: Boolean? = null,
    @field:SerializedName("bg_color") @field:Expose
    val bgColor: ColorData? = null,
    @field:SerializedName("should_force_open") @field:Expose
    val shouldForceOpen: Boolean? = null,
    @field:SerializedName("bottom_button2") @field:Expose
    val bottomButton2: ButtonData? = null,
    @field:SerializedName("should_dismiss_on_swipe") @field:Expose
    val shouldDismissOnSwipe: Boolean? = null,
    @field:SerializedName("consume_focus_config") @field:Expose
    val consumeFocusConfig: ConsumeFocusConfig? = null,
    @field:SerializedName("sheet_height") @field:Expose
    val sheetHeight: String? = null,
    /** False leaves the bottom button as it is when the form's validity changes. */
    @field:SerializedName("should_check_sheet_validity") @field:Expose
    val shouldCheckSheetValidity: Boolean? = null,
) : ActionData, Serializable {

    var parentData: GenericFormBottomSheetData? = null

    /** The sheet's header: titles, back icon, right button, background and padding. */
    class Header(
        @field:SerializedName("title") @field:Expose
        val title: TextData? = null,
        @field:SerializedName("subtitle") @field:Expose
        val subtitle: TextData? = null,
        @field:SerializedName("left_icon") @field:Expose
        val leftIcon: IconData? = null,
        @field:SerializedName("right_button") @field:Expose
        val rightButton: ButtonData? = null,
        @field:SerializedName("bg_color") @field:Expose
        val bgColor: ColorData? = null,
        @field:SerializedName("spacing_config") @field:Expose
        val headerSpacingConfig: SpacingConfig? = null,
    ) : Serializable

    /** Paddings in dp. */
    class SpacingConfig(
        @field:SerializedName("start") @field:Expose
        val startPadding: Int? = null,
        @field:SerializedName("top") @field:Expose
        val topPadding: Int? = null,
        @field:SerializedName("end") @field:Expose
        val endPadding: Int? = null,
        @field:SerializedName("bottom") @field:Expose
        val bottomPadding: Int? = null,
    ) : Serializable

    /** The input field that takes the focus once the sheet is shown, when [shouldConsumeFocus] is true. */
    class ConsumeFocusConfig(
        @field:SerializedName("input_field_id") @field:Expose
        val inputFieldId: String? = null,
        @field:SerializedName("should_consume_focus") @field:Expose
        val shouldConsumeFocus: Boolean? = null,
    ) : Serializable
}
