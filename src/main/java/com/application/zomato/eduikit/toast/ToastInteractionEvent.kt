package com.application.zomato.eduikit.toast

/**
 * A tap on the snackbar itself, as tracked: the source (the toast's reftag and event key), the
 * custom data sent with it and the tapped action's analytics.
 */
data class ToastInteractionEvent(
    val sourceId: String?,
    val sourceName: String?,
    val customData: String?,
    val analytics: Any?,
) {
    companion object {
        @JvmStatic
        fun toastInteractionEvent(
            sourceId: String?,
            sourceName: String?,
            customData: String?,
            analytics: Any?,
        ): ToastInteractionEvent = ToastInteractionEvent(sourceId, sourceName, customData, analytics)
    }
}
