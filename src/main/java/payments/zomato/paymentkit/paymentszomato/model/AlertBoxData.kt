package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable
import payments.zomato.paymentkit.common.ButtonData

/**
 * Content of the SDK's two-button alert: title, message, the buttons, whether a touch outside
 * closes it, and an optional icon (icon font text and colour). Passed as "alert_box_data"; the
 * alert reads some values under other names, which return the same fields.
 */
data class AlertBoxData(
    val title: String? = null,
    val message: String? = null,
    val positiveButton: ButtonData? = null,
    val negativeButton: ButtonData? = null,
    val dismissible: Boolean? = null,
    val iconResource: String? = null,
    val iconColor: String? = null,
) : Serializable {
    val subtitle: String?
        get() = message

    val positiveButtonData: ButtonData?
        get() = positiveButton

    val negativeButtonData: ButtonData?
        get() = negativeButton

    val shouldCancelOnTouchOutside: Boolean?
        get() = dismissible
}
