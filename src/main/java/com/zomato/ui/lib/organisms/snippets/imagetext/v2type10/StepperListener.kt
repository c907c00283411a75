package com.zomato.ui.lib.organisms.snippets.imagetext.v2type10

import com.zomato.ui.atomiclib.molecules.ZStepper

/** Passes the stepper's add taps of an [ImageTextSnippetType10View] to its interaction, with the data bound now. */
class StepperListener(private val view: ImageTextSnippetType10View) : ZStepper.StepperListener {

    override fun onRemoveClicked() {
    }

    override fun onMaxCountReached() {
    }

    override fun onAddClicked() {
        view.interaction?.onV2ImageTextSnippetType10StepperIncrement(view.data)
    }
}
