package com.zomato.ui.atomiclib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * ProgressBarData model for a progress bar.
 *
 * @property color: Color data of progress bar.
 * @property totalProgress: Total progress of this progress bar.
 * @property bgColorData: Background color data of progress bar.
 * @property progressColors: List of progress colors.
 * @property displayDuration: Display duration of progress bar.
 * @property completionAction: Action to handle when progress bar completes.
 */
data class ProgressBarData(
    @Expose
    @SerializedName(value = "progress", alternate = ["value"])
    var totalProgress: Int? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColorData: ColorData? = null,
    @Expose
    @SerializedName("progress_colors")
    val progressColors: List<ColorData>? = null,
    @Expose
    @SerializedName("display_duration")
    val displayDuration: Int? = null,
    @Expose
    @SerializedName("completion_action")
    val completionAction: ActionItemData? = null,
    @Expose
    @SerializedName("color")
    val color: ColorData? = null
) : Serializable
