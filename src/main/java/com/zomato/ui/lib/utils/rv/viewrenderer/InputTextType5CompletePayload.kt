package com.zomato.ui.lib.utils.rv.viewrenderer

/**
 * Payload for a type-5 input text row: [isComplete] is true once the entered text has the
 * configured input length (the cart then runs the row's action) and false while it has not.
 */
data class InputTextType5CompletePayload(val isComplete: Boolean)
