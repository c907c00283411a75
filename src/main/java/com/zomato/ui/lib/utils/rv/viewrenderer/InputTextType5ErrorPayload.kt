package com.zomato.ui.lib.utils.rv.viewrenderer

/**
 * Payload for a type-5 input text row: shows its error state when [showError] is true and clears
 * it when false. The zomato pay cart pushes it after every validation, right after [InputTextType5CompletePayload].
 */
data class InputTextType5ErrorPayload(val showError: Boolean)
