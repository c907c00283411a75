/*
 * Turns the stepper's add, remove and max-count callbacks into type 30 interaction calls. It reads
 * view.snippetData at each tap, so one listener follows every rebind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type30

import com.zomato.ui.atomiclib.molecules.ZStepper

/** Forwards the stepper of a v3 type 30 snippet to its interaction. */
class V3ImageTextStepperListener(val view: V3ImageTextSnippetType30View) : ZStepper.StepperListener {

    override fun onAddClicked() {
        // An add tap is dropped when no data is bound.
        view.snippetData?.let { view.interaction?.onV3ImageTextSnippetType30StepperClicked(it, false) }
    }

    override fun onRemoveClicked() {
        view.interaction?.onV3ImageTextSnippetType30Decremented(view.snippetData)
    }

    override fun onMaxCountReached() {
        view.interaction?.onV3ImageTextSnippetType30IncrementFailed(view.snippetData)
    }
}
