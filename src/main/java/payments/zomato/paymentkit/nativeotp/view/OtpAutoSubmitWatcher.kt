/*
 * Watches the OTP edit box after each change. When the text reaches the expected length it logs a
 * submit-tap event, and it always passes the text on to the view model.
 */
package payments.zomato.paymentkit.nativeotp.view

import android.text.Editable
import android.text.TextWatcher

class OtpAutoSubmitWatcher(private val activity: NativeOTPActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // This reads the activity's edit box, not the Editable passed in, and does nothing when
        // the box or its text is null.
        activity.otpEditBox?.text?.let {
            if (it.length == activity.otpLength) {
                activity.trackEvent("SDKNativeOtpSubmitTapped")
            }
            activity.viewModel?.onOtpChanged(it.toString())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
