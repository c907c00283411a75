/*
 * Models the wallet cart's input section as parsed from JSON by Gson, with each key mapped through
 * @SerializedName and marked @Expose. ZWalletCartInputData is the root and holds a text field, a
 * list of pills, a bottom container, a checkbox container and an offer container, all optional.
 * The checkbox container nests an ExpandedContainerData, so the tree is built in a single parse. A
 * few fields are var rather than val, so screen code can change them after parsing without copying
 * the object.
 */
package com.zomato.walletkit.wallet.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.ContainerViewData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item
import java.io.Serializable

data class ZWalletCartInputData(
    @SerializedName("textfield")
    @Expose
    val textFieldData: TextFieldData? = null,
    @SerializedName("pills")
    @Expose
    val pillsContainerData: List<TextSnippetType17Item>? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainerData: BottomContainerData? = null,
    @SerializedName("checkbox_container")
    @Expose
    val checkboxContainerData: CheckboxContainerData? = null,
    @SerializedName("offer_container")
    @Expose
    val offerContainerData: ZWalletCartPageContainerData.OfferContainerData? = null,
    var shouldNotUpdateInputFieldText: Boolean? = null
) : BaseTrackingData(), Serializable {

    /**
     * cornerRadius is an override var of the ContainerViewData property, so the value parsed from
     * "corner_radius" is what code holding the base type reads. strokeWidth here is an Int, while
     * the checkbox container's strokeWidth is a Float.
     */
    data class BottomContainerData(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("image")
        @Expose
        val imageData: ImageData? = null,
        @SerializedName("corner_radius")
        @Expose
        override var cornerRadius: Int? = null,
        @SerializedName("stroke_width")
        @Expose
        val strokeWidth: Int? = null,
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null,
        @SerializedName("border_color")
        @Expose
        val borderColor: ColorData? = null
    ) : ContainerViewData(), Serializable

    /**
     * thresholdAmount and cornerRadius are var and can be reassigned after parsing. Every other
     * property is val. The expanded_container key nests a second text field and a button under the
     * checkbox.
     */
    data class CheckboxContainerData(
        @SerializedName("is_disabled")
        @Expose
        val isDisabled: Boolean? = null,
        @SerializedName("top_separator")
        @Expose
        val separatorData: SnippetConfigSeparator? = null,
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("subtitle1")
        @Expose
        val subtitleData: TextData? = null,
        @SerializedName("selectable_label")
        @Expose
        val selectableTitle: TextData? = null,
        @SerializedName("left_image")
        @Expose
        val imageData: ImageData? = null,
        @SerializedName("checkbox")
        @Expose
        val checkboxData: CheckBoxData? = null,
        @SerializedName("expanded_container")
        @Expose
        val expandedContainerData: ExpandedContainerData? = null,
        @SerializedName("auto_add_amount")
        @Expose
        val autoAddAmount: Int? = null,
        @SerializedName("threshold_amount")
        @Expose
        var thresholdAmount: Int? = null,
        @SerializedName("alpha")
        @Expose
        val alpha: Float? = null,
        @SerializedName("corner_radius")
        @Expose
        var cornerRadius: Int? = null,
        @SerializedName("stroke_width")
        @Expose
        val strokeWidth: Float? = null,
        @SerializedName("stroke_color")
        @Expose
        val strokeColor: ColorData? = null,
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null
    ) : BaseTrackingData(), Serializable

    /**
     * isExpanded is var, so the expanded state can be toggled in place on the parsed object.
     */
    data class ExpandedContainerData(
        @SerializedName("button")
        @Expose
        val buttonData: ButtonData? = null,
        @SerializedName("textfield")
        @Expose
        val textFieldData: TextFieldData? = null,
        @SerializedName("is_expanded")
        @Expose
        var isExpanded: Boolean? = null
    ) : BaseTrackingData(), Serializable
}
