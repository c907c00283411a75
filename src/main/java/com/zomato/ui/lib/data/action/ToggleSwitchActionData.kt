package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** On or off state of a toggle switch. */
enum class ToggleSnippetState {
    @SerializedName("on")
    ON,

    @SerializedName("off")
    OFF
}

/** Sets the toggle snippet [id] to [state]. */
data class ToggleSwitchActionData(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("state") @Expose val state: ToggleSnippetState? = null
) : Serializable
