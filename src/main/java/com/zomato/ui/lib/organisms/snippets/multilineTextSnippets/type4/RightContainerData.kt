package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The right container of the type-4 multiline text snippet, which a tap switches between its
 * masked and unmasked state; [currentState] names the state shown.
 */
data class RightContainerData(
    @Expose @SerializedName("masked_state") val maskedState: StateData? = null,
    @Expose @SerializedName("unmasked_state") val unMaskedState: StateData? = null,
    @Expose @SerializedName("current_state") var currentState: String? = null,
) : Serializable
