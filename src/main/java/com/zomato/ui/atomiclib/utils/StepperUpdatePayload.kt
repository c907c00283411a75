package com.zomato.ui.atomiclib.utils

/**
 * Partial-bind payload for a row's stepper: the new count, the text shown beside it, and an
 * optional ready-made title string that wins over the text when it is not empty.
 */
data class StepperUpdatePayload(
    val text: String?,
    val count: Int,
    val formattedText: String? = null,
)
