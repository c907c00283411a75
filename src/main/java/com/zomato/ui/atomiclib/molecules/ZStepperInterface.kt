package com.zomato.ui.atomiclib.molecules

/**
 * Callbacks of the stepper views (ZStepperV2, ZStepperV4): the + and − taps, and a + tap at the
 * maximum count.
 */
interface ZStepperInterface : ZStepper.StepperListener {
    override fun onAddClicked()
    override fun onRemoveClicked()
    override fun onMaxCountReached()
}
