package com.zomato.ui.atomiclib.molecules

/**
 * Forwards a wrapped stepper view's taps to its ZStepper's StepperListener.
 */
class ResolveLinksApi(val stepper: ZStepper) : ZStepperInterface {
    override fun onAddClicked() {
        stepper.stepperListener?.onAddClicked()
    }

    override fun onRemoveClicked() {
        stepper.stepperListener?.onRemoveClicked()
    }

    override fun onMaxCountReached() {
        stepper.stepperListener?.onMaxCountReached()
    }
}
