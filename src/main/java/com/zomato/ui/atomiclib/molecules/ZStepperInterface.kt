package com.zomato.ui.atomiclib.molecules

/**
 * Callbacks of the stepper views (ZStepper, ZStepperV2, ZStepperV4): the + and − taps, and a + tap at the
 * maximum count. Callers that implement the onStepper* names get the + and − taps there.
 */
interface ZStepperInterface : ZStepper.StepperListener {
    override fun onAddClicked() = onStepperAddClick()
    override fun onRemoveClicked() = onStepperSubClick()
    /** Empty: the callers written against the onStepper* names give no maximum-count handling. */
    override fun onMaxCountReached() {}

    /** Empty by default: implementors that override onAddClicked/onRemoveClicked directly never reach these. */
    fun onStepperAddClick() {}
    fun onStepperSubClick() {}
    /** Empty: no line says when a stepper reports loading; callers that implement these leave them empty. */
    fun onStepperLoadSuccess() {}
    fun onStepperLoadFailure() {}
}
