/*
 * Holds one toggle-rating state (title, background colour, bottom button, icon, string flow
 * parameters), each field bound to its JSON key through Gson annotations.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Every property is nullable with a null default, so an absent JSON key leaves it null and readers
 * must handle each one missing.
 */
data class ToggleRatingStateData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("icon") val icon: IconData? = null,
    @Expose @SerializedName("flow_params") val flowParams: Map<String, String>? = null
) : BaseTrackingData(), Serializable
