/*
 * Gson-mapped model for a card header, holding title text, a trailing label, a background
 * gradient, a right icon, a click action and leading images. It carries the tracking fields of its
 * base class and serves its images through the image-list interface, read from the JSON key
 * "left_images".
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.interfaces.ImageListProvider
import java.io.Serializable

/**
 * Every field is optional and defaults to null. Only bgGradient is a var, so the gradient can be
 * replaced after parsing.
 */
data class HeaderData(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("title_trailing_label") val titleTrailingLabel: TextData? = null,
    @Expose @SerializedName("gradient") var bgGradient: GradientColorData? = null,
    @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("left_images") override val images: List<ImageData>? = null
) : BaseTrackingData(), Serializable, ImageListProvider
