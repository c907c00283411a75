package com.zomato.android.zcommons.genericsnippetslist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The snippet pinned under a page's list (a delivery location or a note): an image or icon on the
 * left, up to four subtitles, a right button, and checkboxes.
 */
open class BottomStickySnippetData(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("left_icon") @Expose val leftIcon: IconData? = null,
    @SerializedName("left_image") @Expose val leftImage: ImageData? = null,
    @SerializedName("subtitle1") @Expose val subtitle1: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2: TextData? = null,
    @SerializedName("subtitle3") @Expose val subtitle3: TextData? = null,
    @SerializedName("subtitle3_left_icon") @Expose val subtitle3LeftIcon: IconData? = null,
    @SerializedName("subtitle4") @Expose val subtitle4: TextData? = null,
    @SerializedName("subtitle5_top_separator") @Expose val subtitle5TopSeparator: SnippetConfigSeparator? = null,
    @SerializedName("right_button") @Expose val rightButton: ButtonData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("checkbox") @Expose val checkBoxData: CheckBoxData? = null,
    @SerializedName("bottom_checkbox_container") @Expose val bottomCheckboxContainer: InfoContainer? = null,
    @SerializedName("accessibility_voiceover_data") @Expose val contentDescription: AccessibilityVoiceOverData? = null,
    @SerializedName("separator") @Expose val separator: SnippetConfigSeparator? = null,
    @SerializedName("separator2") @Expose val separator2: SnippetConfigSeparator? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: BottomContainer? = null,
    @SerializedName("bottom_button") @Expose val bottomButton: ButtonData? = null,
    @SerializedName("bottom_button2") @Expose val bottomButton2: ButtonData? = null,
) : BaseTrackingData(), UniversalRvData, Serializable {

    /** A bordered row above the footer buttons: a start image and a title (the snippet dialog's footer). */
    class BottomContainer(
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("start_image") @Expose val startImage: ImageData? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    ) : Serializable

    /** A titled row with a checkbox under the snippet; a tap on the row runs actionData. */
    class InfoContainer(
        @SerializedName("id") @Expose val id: String? = null,
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
        @SerializedName("checkbox") @Expose val checkBoxData: CheckBoxData? = null,
        @SerializedName("click_action") @Expose val actionData: ActionItemData? = null,
    ) : BaseTrackingData(), Serializable
}
