package com.zomato.ui.lib.data.connectingLink

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ConnectingLink
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item

/**
 * A step of a timeline-like form: titles and subtitles, an amount text field, a right button and
 * pills, joined to the next step by [connectingLinkData].
 */
class ConnectingLinkSnippetType1Data(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("title1") @Expose val title1Data: TextData? = null,
    @SerializedName("title2") @Expose val title2Data: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitle1Data: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("text_field") @Expose val textFieldData: TextFieldData? = null,
    @SerializedName("right_button") @Expose val rightButtonData: ButtonData? = null,
    @SerializedName("pills") @Expose val pillsData: List<TextSnippetType17Item>? = null,
    @SerializedName("connecting_link") @Expose val connectingLinkData: ConnectingLinkData? = null,
    @SerializedName("bg_gradient") @Expose val gradientColorData: GradientColorData? = null,
    @SerializedName("content_description") @Expose val contentDescription: AccessibilityVoiceOverData? = null,
    @SerializedName("should_use_decoration") @Expose val shouldUseDecoration: Boolean? = null
) : BaseSnippetData(), UniversalRvData {

    /** True keeps the text the user is typing when the snippet is rebound. */
    var shouldNotUpdateInputFieldText: Boolean? = null

    /** The link line with the images at its ends; [shouldStretch] extends it up to the previous step. */
    class ConnectingLinkData(
        @SerializedName("top_image") @Expose val topImageData: ImageData? = null,
        @SerializedName("bottom_image") @Expose val bottomImageData: ImageData? = null,
        @SerializedName("image") @Expose val imageData: ImageData? = null,
        @SerializedName("should_stretch") @Expose val shouldStretch: Boolean? = null
    ) : ConnectingLink()
}
