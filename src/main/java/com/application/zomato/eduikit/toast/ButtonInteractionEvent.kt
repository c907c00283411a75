package com.application.zomato.eduikit.toast

/**
 * A tap on one of the snackbar's buttons, as tracked: the button's id, the source (the toast's
 * reftag and event key), the custom data sent with it and the tapped action's analytics.
 */
data class ButtonInteractionEvent(
    val buttonId: String?,
    val sourceId: String?,
    val sourceName: String?,
    val customData: String?,
    val analytics: Any?,
) {
    companion object {
        @JvmStatic
        fun buttonInteractionEvent(
            buttonId: String?,
            sourceId: String?,
            sourceName: String?,
            customData: String?,
            analytics: Any?,
        ): ButtonInteractionEvent = ButtonInteractionEvent(buttonId, sourceId, sourceName, customData, analytics)
    }
}
