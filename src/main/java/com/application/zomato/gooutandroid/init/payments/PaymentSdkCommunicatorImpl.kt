package com.application.zomato.gooutandroid.init.payments

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.application.edition.login.ui.activity.LoginActivity
import com.zomato.commons.helpers.BaseLifeCycleHandler
import payments.zomato.paymentkit.PaymentSdkCommunicator
import payments.zomato.paymentkit.actions.PaymentsClientActionData
import java.lang.ref.WeakReference

/**
 * The app's side of the payments SDK: it knows the current activity and opens sign-in.
 */
class PaymentSdkCommunicatorImpl : PaymentSdkCommunicator {

    override fun getWeakContexts(): List<WeakReference<Context>> =
        listOfNotNull(BaseLifeCycleHandler.activityRef)

    /** The app takes no client actions from payment pages. */
    override fun onClientActionPerformed(activity: Activity, data: PaymentsClientActionData) {}

    override fun onTapAuth(activity: Activity) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
}
