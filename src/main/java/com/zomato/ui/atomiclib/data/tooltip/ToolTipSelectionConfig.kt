package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Whether an item is selected, and what it shows in each of the two states.
 */
class ToolTipSelectionConfig(
    @Expose
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,

    @Expose
    @SerializedName("selected_state")
    val selectedState: StateData? = null,

    @Expose
    @SerializedName("unselected_state")
    val unSelectedState: StateData? = null,
) : Serializable {

    /** What the item shows in one state. */
    class StateData(
        @Expose
        @SerializedName("title")
        val titleData: TextData? = null,
    ) : Serializable
}
