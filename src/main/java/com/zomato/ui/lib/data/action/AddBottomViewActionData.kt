package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A button that flips into place of another (its [buttonData]). */
data class FlipButtonData(
    @SerializedName("button") @Expose val buttonData: ButtonData? = null
) : Serializable

/** "add_bottom_view" action: adds a button (or a flip button) at the bottom of the snippet. */
data class AddBottomViewActionData(
    @SerializedName("button") @Expose val buttonData: ButtonData? = null,
    @SerializedName("flip_button") @Expose val flipButton: FlipButtonData? = null
) : Serializable
