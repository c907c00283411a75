/*
 * Describes one row of the type-8 snippet: a title and a subtitle, left and right images, an
 * optional tag, a bottom button and the row's own click action. V3ImageTextSnippetType8ItemView
 * binds each field to a child view and forwards row and button taps through its interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Extends BaseTrackingData, whose isTracked flag the item view sets on first bind. Every field is
 * nullable and defaults to null, and a missing title_tag hides the tag view.
 */
data class V3ImageTextSnippetType8ItemData(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
    @Expose @SerializedName("left_image") val leftImageData: ImageData? = null,
    @Expose @SerializedName("right_image") val rightImageData: ImageData? = null,
    @Expose @SerializedName("title_tag") val titleTagData: TagData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
) : BaseTrackingData(), Serializable
