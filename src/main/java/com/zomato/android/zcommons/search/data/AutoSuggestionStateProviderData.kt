/*
 * Gson fills each field from the header JSON under its serialized name; every field is nullable
 * and defaults to null, so a key missing from the JSON leaves that field null. The class and its
 * nested back button settings, read from back_button_config, are both declared Serializable.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The search page header: title, back and right icons, colours, and which of its parts hide or show on scroll. */
data class AutoSuggestionStateProviderData(
    @SerializedName("right_icons") @Expose val rightIcons: ArrayList<NavigationIconData>? = null,
    @SerializedName("left_icon") @Expose val leftIcon: NavigationIconData? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("text_color") @Expose val textColor: ColorData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("back_button_config") @Expose val backButtonConfig: BackButtonConfig? = null,
    @SerializedName("should_hide_header") @Expose val shouldHideHeader: Boolean? = null,
    @SerializedName("should_hide_location") @Expose val shouldHideLocation: Boolean? = null,
    @SerializedName("should_hide_underline") @Expose val shouldHideUnderline: Boolean? = null,
    @SerializedName("should_show_header_on_scroll") @Expose val shouldShowHeaderOnScroll: Boolean? = null,
) : Serializable {

    /**
     * Settings for the header's back button: whether it changes colour on scroll or is hidden,
     * along with its own colour and background colour. Like the header's fields, each one stays
     * null when its key is absent.
     */
    data class BackButtonConfig(
        @SerializedName("should_change_color_on_scroll") @Expose val shouldChangeColorOnScroll: Boolean? = null,
        @SerializedName("should_hide_back_button") @Expose val shouldHideBackButton: Boolean? = null,
        @SerializedName("color") @Expose val color: ColorData? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    ) : Serializable
}
