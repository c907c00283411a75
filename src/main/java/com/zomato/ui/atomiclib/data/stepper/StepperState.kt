package com.zomato.ui.atomiclib.data.stepper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * Whether a stepper can be used: enabled, or disabled with an optional action to run when the
 * user taps it anyway. Parsed by StepperStateDeserializer from the state's "type".
 */
@JsonAdapter(StepperStateDeserializer::class)
sealed class StepperState : Serializable {

    /** Equal to any other EnabledState, including ones Gson creates. */
    data object EnabledState : StepperState()

    open class DisabledState(
        @Expose
        @SerializedName("click_action")
        var clickAction: ActionItemData? = null
    ) : StepperState()
}
