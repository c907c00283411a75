package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** State of an item's stepper; a disabled one shows the item crossed out. */
data class ItemSelectionV2StepperStateData(
    @SerializedName("type") @Expose val type: StepperStates?
) : Serializable {
    enum class StepperStates {
        disabled
    }
}
