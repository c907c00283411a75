/*
 * Describes a tappable info row read from JSON: a title, an icon and the action to run on click,
 * each null when its key is absent.
 */
package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Every field is val, so Kotlin code cannot reassign them after construction.
 */
data class InfoContainer(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("icon") val icon: IconData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
) : BaseTrackingData(), Serializable
