/*
 * Describes a preview card built from JSON: a background or 360 image, a title, an icon, a bottom
 * tag, a bottom container, an animation action and a click action.
 */
package com.zomato.android.zcommons.sneakpeek

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * SerializedName maps each snake_case JSON key onto a field, so renaming a property keeps parsing
 * working while renaming a key breaks it. Gson honours Expose only when it is configured to
 * exclude fields that lack the annotation, and any key left out of the JSON stays at its null
 * default.
 */
data class SneakPeekData(
    @Expose @SerializedName("bg_image")
    val bgImage: ImageData? = null,
    @Expose @SerializedName("image_360")
    val dining360ImageData: Dining360ImageData? = null,
    @Expose @SerializedName("title")
    val title: TextData? = null,
    @Expose @SerializedName("right_icon")
    val rightIconData: IconData? = null,
    @Expose @SerializedName("bottom_tag")
    val bottomTagData: TagData? = null,
    @Expose @SerializedName("animation")
    val animation: ActionItemData? = null,
    @Expose @SerializedName("bottom_container")
    val bottomContainerData: SneakPeekBottomContainerData? = null,
    @Expose @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : BaseTrackingData(), Serializable
