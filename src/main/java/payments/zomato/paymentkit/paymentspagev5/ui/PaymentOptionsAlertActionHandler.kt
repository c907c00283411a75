package payments.zomato.paymentkit.paymentspagev5.ui

import android.app.Activity
import com.zomato.ui.atomiclib.data.button.ButtonData
import payments.zomato.paymentkit.clickActions.ClickActionHandler

/**
 * Button taps of an alert shown on the payment options page: the tapped button's click action is
 * run against the page's view model, the same way the page runs its snippets' actions.
 */
class PaymentOptionsAlertActionHandler(
    private val activity: Activity,
    private val fragment: PaymentOptionsFragment
) : (ButtonData?) -> Unit {
    override fun invoke(buttonData: ButtonData?) {
        ClickActionHandler.handleAction(activity, buttonData?.clickAction, fragment.viewModel)
    }
}
