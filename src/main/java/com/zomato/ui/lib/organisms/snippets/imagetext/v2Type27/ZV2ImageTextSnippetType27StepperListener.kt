/*
 * Relays stepper taps from a ZV2ImageTextSnippetType27View to its interaction. Each tap first
 * writes an identifier into the bound data's stepper click action, 1 for add and 2 for remove,
 * then passes that same data object on. Add taps also send a "tap" tracking event for the stepper
 * data when h_2.b is non-null; remove taps send no event.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27

import co.touchlab.kermit.h_2

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.molecules.ZStepper

class ZV2ImageTextSnippetType27StepperListener(private val view: ZV2ImageTextSnippetType27View) : ZStepper.StepperListener {

    override fun onRemoveClicked() {
        val v2ImageTextSnippetType27Data = view.data
        v2ImageTextSnippetType27Data?.stepper?.clickAction?.actionIdentifier = 2
        view.interaction?.onZV2ImageTextSnippetType27StepperDecrease(view.data)
    }

    override fun onMaxCountReached() {
    }

    override fun onAddClicked() {
        val v2ImageTextSnippetType27Data = view.data
        v2ImageTextSnippetType27Data?.stepper?.clickAction?.actionIdentifier = 1
        v2ImageTextSnippetType27Data?.stepper?.let { stepperData ->
            if (h_2.b != null) {
                AtomicInitConfig.trackingProvider.trackEvent(stepperData, "tap")
            }
        }
        // view.data is read again here, so the callback gets the object whose identifier was just
        // set; with nothing bound it receives null.
        view.interaction?.onZV2ImageTextSnippetType27StepperIncrease(view.data)

    }
}
