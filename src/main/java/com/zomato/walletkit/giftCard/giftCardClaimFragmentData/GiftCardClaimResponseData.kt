/*
 * Gson model for the claim gift card response, which carries the header, status, message, input
 * fields, button, image, info snippet, blocker and page-load action. Every field is nullable with
 * a null default, so keys absent from the JSON stay null. Each field has @Expose, so it is still
 * read by a Gson instance that skips fields without that annotation. It implements
 * ImageBackgroundData by overriding imageData from the "image" key. It is Serializable and also
 * extends BaseTrackingData.
 */
package com.zomato.walletkit.giftCard.giftCardClaimFragmentData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.BlockerData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type14.TextSnippetType14Data
import java.io.Serializable

data class GiftCardClaimResponseData(

    @Expose
    @SerializedName("header_title")
    val headerTitle: TextData? = null,

    @Expose
    @SerializedName("status")
    val status: String? = null,

    @Expose
    @SerializedName("message")
    val message: String? = null,

    @Expose
    @SerializedName("title")
    val expandedTitle: TextData? = null,

    @Expose
    @SerializedName("textfield")
    val textField: TextFieldData? = null,

    @Expose
    @SerializedName("pinfield")
    val pinField: TextFieldData? = null,

    @Expose
    @SerializedName("button")
    val expandedButton: ButtonData? = null,

    @Expose
    @SerializedName("bottom_title")
    val bottomText: TextData? = null,

    @Expose
    @SerializedName("image")
    override val imageData: ImageData? = null,

    @Expose
    @SerializedName("info")
    val infoViewData: TextSnippetType14Data? = null,

    @Expose
    @SerializedName("blocker_data")
    val blockerData: BlockerData? = null,

    @Expose
    @SerializedName("page_load_action")
    val pageLoadActionData: ActionItemData? = null
): BaseTrackingData(), Serializable, ImageBackgroundData {

}
