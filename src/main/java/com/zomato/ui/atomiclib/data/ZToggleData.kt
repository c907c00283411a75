/*
 * Describes a toggle read from JSON by Gson, mapping keys such as is_selected and selected_state
 * to fields. The mutable isSelected flag decides which of the two optional states getCurrentState
 * returns.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class ZToggleData(
    @SerializedName("title")
    @Expose
    val toggleTitle: TextData?,

    @SerializedName("subtitle")
    @Expose
    val toggleSubTitle: TextData?,

    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean?,

    @SerializedName("is_action_disabled")
    @Expose
    val isActionDisabled: Int?,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData?,

    @SerializedName("selected_state")
    @Expose
    val selectedState: State? = null,

    @SerializedName("unselected_state")
    @Expose
    val unselectedState: State? = null,
) : Serializable {

    /**
     * A null or false isSelected falls to unselectedState, and either state may itself be null.
     */
    fun getCurrentState(): State? = if (isSelected == true) selectedState else unselectedState

    /**
     * Implements Serializable so a non-null state can be written out with its Serializable parent
     * toggle.
     */
    data class State(

        @SerializedName("click_action")
        @Expose
        var clickAction: ActionItemData? = null,

    ) : BaseTrackingData(), Serializable

}
