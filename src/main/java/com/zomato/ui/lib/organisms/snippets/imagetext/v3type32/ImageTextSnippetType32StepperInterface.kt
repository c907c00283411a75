package com.zomato.ui.lib.organisms.snippets.imagetext.v3type32

import com.zomato.ui.atomiclib.molecules.ZStepper

/**
 * Forwards the stepper of a v3 type 32 snippet to its interaction and tracks each change with
 * the quantity it leads to.
 */
class ImageTextSnippetType32StepperInterface(val view: ImageTextSnippetType32View) : ZStepper.StepperListener {

    private fun count(): Int = view.snippetData?.stepperData?.count ?: 0

    override fun onAddClicked() {
        view.sendStepperTracking(count() + 1)
        view.interaction?.onV3ImageTextSnippetType32StepperIncrease(view.snippetData)
    }

    override fun onRemoveClicked() {
        view.sendStepperTracking(count() - 1)
        view.interaction?.onV3ImageTextSnippetType32StepperDecrease(view.snippetData)
    }

    override fun onMaxCountReached() {
        view.interaction?.onV3ImageTextSnippetType32StepperIncrementFail(view.snippetData)
    }
}
