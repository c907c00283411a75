package com.zomato.chatsdk.activities

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.Toast
import com.application.edition.cart.base.UiActionHandler
import com.application.zomato.eduikit.navigation.type1.NavigationType1ClickHandler
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageBottomContainer
import com.zomato.lifecycle.TypedObserver
import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment

// Shared observer; the kind selects which screen or handler consumes the observed value.
class DispatchingConsumer(
    val target: Any?,
    val kind: Int,
) : TypedObserver<Any?> {

    /**
     * The kind alone decides how target and value are cast; a target whose type does not match its
     * kind fails with ClassCastException at the first event.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> {
                // The status page's bottom container: its button is shown only when it has
                // something to show, and a click passes the container on to the view model.
                val container = value as ZPayDiningStatusPageBottomContainer?
                val fragment = target as ZPayDiningStatusFragment
                fragment.button?.setMultiLineButtonDataWithVisibility(container?.button)
                fragment.button?.setOnClickListener(NavigationType1ClickHandler(2, fragment, container))
            }

            4 -> {
                // The order summary goes to the handler that feeds the gift card header.
                (target as UiActionHandler).invoke(value)
            }

            5 -> {
                // The whole terms message is the link; tapping it opens the terms URL through
                // TermsSpan.
                val message = (value as String?) ?: return
                val activity = target as ADCBTouchPointsActivity
                val spannable = SpannableString(message)
                spannable.setSpan(
                    ADCBTouchPointsActivity.TermsSpan(activity),
                    0,
                    message.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                activity.binding.termsText.text = spannable
                activity.binding.termsText.movementMethod = LinkMovementMethod.getInstance()
            }

            8 -> {
                // No toast once the fragment has lost its context.
                val message = value as String?
                val fragment = target as PaymentOptionsFragment
                fragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
            }

            9 -> {
                // A null title clears the text.
                val title = value as String?
                (target as NoneEligibleFragment).titleView?.text = title
            }
        }
    }
}
