package com.zomato.ui.lib.organisms.snippets.imagetext.v3type80

import com.zomato.ui.atomiclib.molecules.ZStepper

/** Forwards the stepper of a v3 type 80 snippet to its interaction and tracks adds (1) and removes (-1). */
class ImageTextType80StepperListener(val view: ImageTextSnippetType80View) : ZStepper.StepperListener {

    override fun onAddClicked() {
        view.interaction?.onV3ImageTextSnippetType80StepperIncrease(view.snippetData)
        ImageTextSnippetType80View.sendStepperTrackingEvent(view, 1)
    }

    override fun onRemoveClicked() {
        view.interaction?.onV3ImageTextSnippetType80StepperDecrease(view.snippetData)
        ImageTextSnippetType80View.sendStepperTrackingEvent(view, -1)
    }

    override fun onMaxCountReached() {
        view.interaction?.onV3ImageTextSnippetType80StepperIncrementFail(view.snippetData)
    }
}
