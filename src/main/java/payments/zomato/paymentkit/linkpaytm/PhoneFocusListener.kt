package payments.zomato.paymentkit.linkpaytm

import android.view.View
import payments.zomato.paymentkit.tracking.PaymentTracker

/**
 * Tracks the mobile number field of the wallet-linking form as the email field's listener tracks
 * the email: a tap when it gains focus, and the number entered when it loses focus after a tap,
 * so one entry produces one "entered" event.
 */
class PhoneFocusListener(private val views: LinkWalletActivity.LinkWalletViews) : View.OnFocusChangeListener {

    private var phoneFocused = false

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            phoneFocused = true
            PaymentTracker.track("SDKWalletLinkingPhoneTapped")
        } else if (phoneFocused) {
            phoneFocused = false
            PaymentTracker.trackWithValue("SDKWalletLinkingPhoneEntered", views.mobileField.editText.text.toString())
        }
    }
}
