/*
 * An activity that hosts PaymentOptionsFragment. It reads the page type, the payment method
 * request and a retry flag from the intent, packs them into a PaymentOptionsInitModel, and adds
 * the fragment under a fixed tag. The other overrides find the fragment by that same tag and pass
 * activity results, back presses and the event source on to it. Popups are shown as an
 * AlertBoxType2Fragment dialog.
 */
package payments.zomato.paymentkit.paymentspagev5.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.zomato.commons.events.Event
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.atomiclib.utils.ViewUtils2

import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.models.Response.Popup
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsInitModel
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.ui.molecules.alertboxtype2.AlertBoxType2Data
import payments.zomato.paymentkit.ui.molecules.alertboxtype2.AlertBoxType2Fragment

import ticketnew.android.ui.R

class PaymentsOptionsActivityV5 : PaymentsBaseActivity(), PaymentOptionsFragment.PaymentOptionsListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payments_options_activity_v2)

        // The page type and the request are required extras. A missing value or one of the wrong
        // type ends the launch with a RuntimeException.
        val pageType =
            intent.extras?.getSerializable("page_option_page_type") as? PaymentOptionsPageType
                ?: throw RuntimeException("[CRASH] SDK could not figure out the request is for select or manage")
        val request =
            intent.extras?.getSerializable("payment_method_request") as? PaymentMethodRequest
                ?: throw RuntimeException("[CRASH] payment methods request not present")
        // This is a Boolean?: it is null when the intent has no extras, and false when extras
        // exist but lack the key.
        val isFromRetryFlow = intent.extras?.getBoolean("is_from_retry_flow")

        val fragment = supportFragmentManager.findFragmentByTag("PaymentOptionsFragment")
        // After recreation the fragment manager restores the tagged fragment itself, so a new one
        // is added only when none exists. This keeps two copies from stacking in the container.
        if (fragment !is PaymentOptionsFragment) {
            val paymentsOptionsFragment = PaymentOptionsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "init_model",
                        PaymentOptionsInitModel(
                            pageType = pageType,
                            paymentMethodRequest = request,
                            isFromRetryFlow = isFromRetryFlow,
                        ),
                    )
                }
            }

            (if (!isFinishing && !isDestroyed) this else null)?.let {
                // The keyboard is hidden before the fragment appears, so input focus from an
                // earlier screen does not carry over.
                KeyboardHelper.hideKeyboard(it)
                // commit() is asynchronous, so the fragment is not findable by tag until the
                // transaction runs.
                it.supportFragmentManager.beginTransaction().add(
                    R.id.fragment_container,
                    paymentsOptionsFragment,
                    "PaymentOptionsFragment",
                ).commit()
            }
        }
    }

    override fun applyStatusBarConfig(activity: Activity) {
        StatusBarStyler.applyStatusBarByTheme(
            this,
            StatusBarConfig.DEFAULT,
            this,
        )
    }

    /**
     * Returns null when the fragment has not been added yet or has another type.
     */
    override fun getEventSource(): TypedObserver<Event>? {
        val fragment = supportFragmentManager.findFragmentByTag("PaymentOptionsFragment")

        return if (fragment is PaymentOptionsFragment) {
            // The listener is a raw-typed Java observer of the page's events.
            fragment.headerComponentsCallback as TypedObserver<Event>
        } else {
            null
        }
    }

    override fun showPopup(popup: Popup?) {
        // Showing a dialog fragment on a finishing or destroyed activity would fail in the
        // fragment manager, so the popup is skipped then.
        if (!isFinishing && !isDestroyed) {
            val alertBoxType2Fragment = AlertBoxType2Fragment()
            val bundle = Bundle()
            // The bottom button shows whenever there is a subtitle (AlertBoxType2Fragment).
            val data = AlertBoxType2Data(
                iconResource = popup?.iconData?.code?.let { ViewUtils2.getIconText(it) },
                message = popup?.message,
                iconColor = popup?.iconData?.color,
                subtitle = popup?.subtitle,
                shouldCancelOnTouchOutside = true,
                textStyle = R.style.PaymentsTextAppearance_Payments_Medium_NineteenSp,
            )

            bundle.putSerializable("alert_box_type2_data", data)
            alertBoxType2Fragment.arguments = bundle
            // shouldCancelOnTouchOutside is set to true above, so the dialog is cancelable. A null
            // value would make it not cancelable.
            alertBoxType2Fragment.setCancelable(data.shouldCancelOnTouchOutside ?: false)
            alertBoxType2Fragment.show(supportFragmentManager, "Alert_box_fragment_type2")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.findFragmentByTag("PaymentOptionsFragment")

        if (fragment is PaymentOptionsFragment) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag("PaymentOptionsFragment")

        if (fragment is PaymentOptionsFragment) {
            // The view model may supply a click action to run on leaving the page. It runs before
            // the default back handling, which still always follows.
            val droppingURL = fragment.viewModel?.clickActionOnBackpress

            droppingURL?.let {
                // The action needs a context, so it is skipped when the fragment is not attached.
                fragment.context?.let { context ->
                    ClickActionHandler.handleAction(context, it)
                }
            }
        }
        super.onBackPressed()
    }
}
