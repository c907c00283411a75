/*
 * Transparent host for the promo payment flows. It builds its view model from the "flow_type" and
 * "page_data" extras and observes the action and notification events. On first creation it posts
 * the page data to the LiveData for either the none-eligible or the multiple-eligible flow.
 * Activity results are forwarded to NoneEligibleFragment when it is attached.
 */
package payments.zomato.paymentkit.promoforward.views

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.eduikit.textfieldsnippet.type2.ActionDispatcher
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingsCallback
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistoryType2DeferredInvoker
import payments.zomato.paymentkit.base.BaseTransparentActivity
import payments.zomato.paymentkit.common.Event
import payments.zomato.paymentkit.common.EventObserver
import payments.zomato.paymentkit.common.ViewModelFactory
import payments.zomato.paymentkit.promoforward.viewmodels.PromoPaymentMethodViewModel

class PromoPaymentMethodActivity : BaseTransparentActivity() {
    lateinit var viewModel: PromoPaymentMethodViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // "flow_type" is cast to a non-null String, while "page_data" is passed on untyped.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                OrderHistoryType2DeferredInvoker(
                    1,
                    intent.extras?.getString("flow_type") as String,
                    intent.extras?.get("page_data")
                )
            )).get(PromoPaymentMethodViewModel::class.java)

        viewModel.actionEvents.observeWithOwner(this, EventObserver(ActionDispatcher(this, 12)))

        viewModel.notificationLive.observeWithOwner(this, EventObserver(NotificationSettingsCallback(this, 14)))

        // Only on a fresh start: after recreation the view model has survived, so posting again
        // would replay the flow.
        if (savedInstanceState == null) {
            viewModel.run {
                // Any other flow type posts nothing.
                if (flowType == "none_eligible") {
                    noneEligibleLive.setValue(Event(pageData as Bundle))
                } else if (flowType == "multiple_eligible") {
                    multipleEligibleLive.setValue(Event(pageData as Bundle))
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results reach the fragment only if it is attached under its tag; otherwise they are
        // dropped here.
        val fragment = supportFragmentManager.findFragmentByTag(NoneEligibleFragment.TAG)

        if (fragment is NoneEligibleFragment) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
