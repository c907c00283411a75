package payments.zomato.paymentkit.nativeotp.view

import android.content.DialogInterface
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Button handler of the OTP page's own back button alert ([NativeOTPActivity]'s back button
 * dialog): the tapped button is reported to [onAction] as POSITIVE when it is the alert's positive
 * action and NEGATIVE otherwise. The alert closes itself after a tap, so no dialog is handed on.
 */
class GenericAlertActionCallback(
    private val onAction: (ActionData, DialogInterface?) -> Unit,
    private val activity: NativeOTPActivity,
    private val trackId: String
) : (ButtonData) -> Unit {

    override fun invoke(data: ButtonData) {
        val type = if (data == activity.backButtonDialog?.positiveAction) {
            ActionData.ActionType.POSITIVE
        } else {
            ActionData.ActionType.NEGATIVE
        }
        onAction(ActionData(type), null)
    }
}
