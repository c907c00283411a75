/*
 * Serializable value pairing a stepper count with its suffix text.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3

import java.io.Serializable

data class UpdateInteractiveSnippetStepperWithSuffixTextPayload(
    val count: Int,
    val suffixText: String
) : Serializable
