/*
 * Forwards stepper events from a ZV3ImageTextSnippetType22 to its interaction, passing the bound
 * snippet data and skipping the callback when none is bound. Add and remove also call
 * trackStepperCount, with 1 and 2 respectively, even without data; reaching the max count only
 * reports the failed increment.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import com.zomato.ui.atomiclib.molecules.ZStepper

class V3ImageTextStepperListener(val snippet: ZV3ImageTextSnippetType22) : ZStepper.StepperListener {

    override fun onRemoveClicked() {
        snippet.snippetData?.let { snippet.interaction?.onV3ImageTextSnippetType22StepperDecrease(it) }
        ZV3ImageTextSnippetType22.trackStepperCount(snippet, 2)
    }

    override fun onMaxCountReached() {
        snippet.snippetData?.let { snippet.interaction?.onV3ImageTextSnippetType22StepperIncrementFail(it) }
    }

    override fun onAddClicked() {
        snippet.snippetData?.let { snippet.interaction?.onV3ImageTextSnippetType22StepperIncrease(it) }
        ZV3ImageTextSnippetType22.trackStepperCount(snippet, 1)
    }
}
