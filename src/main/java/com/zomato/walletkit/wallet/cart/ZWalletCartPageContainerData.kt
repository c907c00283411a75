/*
 * Describes the wallet cart page as a tree of Gson-mapped models: a center section with image,
 * title, text field, pills, checkbox, offer banner and its own bottom block, plus a page-level
 * footer with buttons, snackbar and info text. Each field is bound to its JSON key by
 * @SerializedName and @Expose. Every field has a nullable type, so callers must null-check each
 * value before use.
 */
package com.zomato.walletkit.wallet.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.CartButtonNetworkData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item
import java.io.Serializable

/**
 * Root payload that pairs the center and bottom sections with the tracking data it inherits from
 * BaseTrackingData.
 */
data class ZWalletCartPageContainerData(
    @SerializedName("center_view")
    @Expose
    val centerViewData: CartCenterContainerData? = null,
    @SerializedName("bottom_view")
    @Expose
    val bottomViewData: BottomContainerData? = null
) : BaseTrackingData() {

    data class CartCenterContainerData(
        @SerializedName("image")
        @Expose
        val imageData: ImageData? = null,
        @SerializedName("title")
        @Expose
        override val titleData: TextData? = null,
        @SerializedName("text_field")
        @Expose
        val textFieldData: TextFieldData? = null,
        @SerializedName("pills")
        @Expose
        val pillsContainerData: List<TextSnippetType17Item>? = null,
        @SerializedName("bottom_container")
        @Expose
        val bottomContainerData: ZWalletCartInputData.BottomContainerData? = null,
        @SerializedName("checkbox_container")
        @Expose
        val checkboxContainerData: ZWalletCartInputData.CheckboxContainerData? = null,
        @SerializedName("offer_container")
        @Expose
        val offerContainerData: OfferContainerData? = null,
        var shouldNotUpdateInputFieldText: Boolean? = null
    ) : TitledItem, Serializable

    /**
     * bgGradient has no default, so Kotlin callers must pass it explicitly, even if only as null.
     */
    data class OfferContainerData(
        @SerializedName("title")
        @Expose
        override val titleData: TextData? = null,
        @SerializedName("bg_gradient")
        @Expose
        val bgGradient: GradientColorData?
    ) : TitledItem, Serializable

    /**
     * checkoutButton and bottomButton have no defaults and must be passed explicitly, while the
     * snackbar and info container default to null.
     */
    data class BottomContainerData(
        @SerializedName("checkout_button")
        @Expose
        val checkoutButton: CartButtonNetworkData?,
        @SerializedName("button")
        @Expose
        val bottomButton: ButtonData?,
        @SerializedName("snackbar")
        @Expose
        val bottomSnackbar: SnackbarSnippetDataType3? = null,
        @SerializedName("info_container")
        @Expose
        val infoContainerData: MultilineTextSnippetDataType5? = null,
    ) : Serializable
}
