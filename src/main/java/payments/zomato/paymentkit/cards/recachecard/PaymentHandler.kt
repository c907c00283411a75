package payments.zomato.paymentkit.cards.recachecard

import android.app.Activity
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.paymentszomato.model.PaymentsEventKey

/** Hands the CVV page's payment actions and data on to the payment kit. */
object PaymentHandler {

    /**
     * Opens [actionData]'s deeplink through the kit's click actions, from [activity]; nothing
     * without one. [resultsDispatchId] names where the opened page's result goes; the deeplink
     * carries it no further.
     */
    @Suppress("UNUSED_PARAMETER")
    fun resolveActionData(actionData: DeeplinkActionData, activity: Activity?, resultsDispatchId: String?) {
        activity ?: return
        ClickActionHandler.handleClickAction(activity, ActionItemData("deeplink", actionData))
    }

    /** Publishes each item on the payment screens' event channel, so they take it up. */
    fun processData(list: List<Any>) {
        list.forEach { EventBus.publish(Event(PaymentsEventKey, it)) }
    }
}
