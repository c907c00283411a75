package payments.zomato.paymentkit

import android.app.Activity
import android.content.Context
import payments.zomato.paymentkit.actions.PaymentsClientActionData
import java.lang.ref.WeakReference

/**
 * What the host app does for the payments SDK: the activities it has open, actions the SDK hands
 * back to it, and sign-in when a payment page needs the user.
 */
interface PaymentSdkCommunicator {
    /** The host's open activities, oldest first. */
    fun getWeakContexts(): List<WeakReference<Context>>

    fun onClientActionPerformed(activity: Activity, data: PaymentsClientActionData)

    fun onTapAuth(activity: Activity)
}
