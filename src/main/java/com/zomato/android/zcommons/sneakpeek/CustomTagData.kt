/*
 * Describes a tappable tag built from JSON, with colours, a title, an icon and a click action,
 * each of which may be absent.
 */
package com.zomato.android.zcommons.sneakpeek

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor, and JSON keys
 * missing from the input leave their fields null. Java serialization of an instance succeeds only
 * if every nested value it holds is serializable too.
 */
data class CustomTagData(
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("icon") val icon: IconData? = null
) : BaseTrackingData(), Serializable
