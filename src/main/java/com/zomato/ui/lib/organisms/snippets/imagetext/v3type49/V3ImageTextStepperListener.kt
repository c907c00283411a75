package com.zomato.ui.lib.organisms.snippets.imagetext.v3type49

import com.zomato.ui.atomiclib.molecules.ZStepper

/**
 * Forwards the stepper of a v3 type 49 snippet to its interaction with the bound data: an add is
 * reported as a click on the snippet, a remove as a decrement and a max-count as a failed increment.
 */
class V3ImageTextStepperListener(val view: V3ImageTextSnippetType49View) : ZStepper.StepperListener {

    override fun onAddClicked() {
        view.interaction?.onV3ImageTextSnippetType49Clicked(view.data)
    }

    override fun onRemoveClicked() {
        view.interaction?.onV3ImageTextSnippetType49Decremented(view.data)
    }

    override fun onMaxCountReached() {
        view.interaction?.onV3ImageTextSnippetType49IncrementFailed(view.data)
    }
}
