/*
 * Holds a Gson-mapped toggle rating state and id, and turns them into a ToggleSwitchActionData for
 * switch handling.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ToggleRatingState
import java.io.Serializable

data class ToggleRatingSnippetActionData(
    @SerializedName("state")
    @Expose
    val state: ToggleRatingState? = null,
    @SerializedName("id")
    @Expose
    val id: String? = null
) : Serializable {
    /**
     * A new object is built on each read. Only ToggleRatingState.ON maps to ToggleSnippetState.ON,
     * so a null state or any other value gives OFF.
     */
    val toggleSwitchActionData: ToggleSwitchActionData
        get() = ToggleSwitchActionData(
            id,
            if (state == ToggleRatingState.ON) ToggleSnippetState.ON else ToggleSnippetState.OFF
        )
}
