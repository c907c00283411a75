package com.zomato.ui.lib.utils.rv.viewrenderer

/**
 * Partial-bind payloads for form rows rendered by [FormFieldType2ViewRenderer]. [Payload.RequestFocus]
 * focuses the input with the given id; [Payload.InteractionState] marks an API-backed interaction
 * of the form as in flight ([Payload.InteractionState.isLoading] true) or finished.
 */
class FormFieldType2VR private constructor() {

    sealed class Payload {
        data class RequestFocus(val inputFieldId: String?) : Payload()

        data class InteractionState(val interactionId: String?, val isLoading: Boolean) : Payload()
    }
}
