package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ToggleRatingState
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A two-state rating toggle: the look of each state and the state currently selected.
 */
open class ToggleRatingData(
    @Expose
    @SerializedName("state")
    var state: ToggleRatingState? = null,

    @Expose
    @SerializedName("on_state")
    var onStateData: ToggleRatingStateData? = null,

    @Expose
    @SerializedName("off_state")
    var offStateData: ToggleRatingStateData? = null,

    /** The toggle's size; its name is the size key the view reads ("small", "medium", "large"). */
    @Expose
    @SerializedName("size")
    var size: ToggleRatingSize? = null
) : BaseTrackingData(), Serializable {

    /** The data of the selected state; OFF when no state is set. */
    val currentToggleStateData: ToggleRatingStateData?
        get() = if (state == ToggleRatingState.ON) onStateData else offStateData
}

enum class ToggleRatingSize {
    @SerializedName("small")
    small,

    @SerializedName("medium")
    medium,

    @SerializedName("large")
    large,
}
