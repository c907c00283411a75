/*
 * Holds the content of one checkbox snippet row as read from JSON by Gson, with each property
 * bound to a snake_case key through its SerializedName. It carries text, a left image, the
 * checkbox, a right icon or button, a gradient, an elevation, separators and a click action. Every
 * property is nullable and defaults to null, so a key missing from the payload is simply left
 * null.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor. The
 * data-class equals and hashCode compare only these twelve properties, not any state inherited
 * from BaseSnippetData.
 */
data class CheckBoxSnippetType7Data(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("left_image")
    val leftImage: ImageData? = null,
    @Expose
    @SerializedName("bottom_separator")
    val bottomSeparator: SnippetConfigSeparator? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("checkbox")
    val checkBoxData: CheckBoxData? = null,
    @Expose
    @SerializedName("right_icon")
    val rightIcon: IconData? = null,
    @Expose
    @SerializedName("gradient")
    val gradientColorData: GradientColorData? = null,
    @Expose
    @SerializedName("elevation")
    val viewElevation: Int? = null,
    @Expose
    @SerializedName("right_button")
    val rightButton: ButtonData? = null,
    @Expose
    @SerializedName("should_show_subtitle_separator")
    val shouldShowSubtitleSeparator: Boolean? = null,
    @Expose
    @SerializedName("subtitle_separator_color")
    val subtitleSeparatorColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData
