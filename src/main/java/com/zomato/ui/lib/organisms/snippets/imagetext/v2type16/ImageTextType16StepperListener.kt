package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.molecules.ZStepper

/**
 * Stepper listener of the v2 type 16 snippet: a + tap marks the stepper's click action as an
 * increase (identifier 1), tracks it and reports the snippet's current item to its interaction.
 * The interaction has no callback for − taps or the maximum count.
 */
class ImageTextType16StepperListener(private val view: ImageTextSnippetType16View) : ZStepper.StepperListener {

    override fun onAddClicked() {
        val stepperData = view.currentData?.stepper
        stepperData?.clickAction?.actionIdentifier = 1
        if (stepperData != null && h_2.b != null) {
            AtomicInitConfig.trackingProvider.trackEvent(stepperData, "tap")
        }
        view.interaction?.onV2ImageTextSnippetType16StepperIncrement(view.currentData)
    }

    override fun onRemoveClicked() {
    }

    override fun onMaxCountReached() {
    }
}
