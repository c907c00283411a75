/*
 * Holds the content of a container snippet, filled by Gson from the JSON key named in each field's
 * @SerializedName, with a key missing from the payload leaving its field null. As a
 * BaseSnippetData it can sit among other snippets, and it meets BgColorHolder through bgColor.
 */
package com.application.zomato.eduikit.container.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.data.button.ToggleButtonData

data class ContainerSnippetData1(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3: TextData? = null,
    @Expose @SerializedName("separator") val separator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("left_tag") val leftTagData: TagData? = null,
    @Expose @SerializedName("rating_tag") val ratingData: RatingSnippetItemData? = null,
    @Expose @SerializedName("right_button") val rightButtonData: ButtonData? = null,
    @Expose @SerializedName("toggle_button") val toggleButtonData: ToggleButtonData? = null,
    @Expose @SerializedName("right_title") val rightTitle: TextData? = null,
    @Expose @SerializedName("right_subtitle") val rightSubtitle: TextData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    override var bgColor: ColorData? = null
): BaseSnippetData(), BgColorHolder
