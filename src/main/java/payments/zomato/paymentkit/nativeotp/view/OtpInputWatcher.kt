/*
 * After each change, forwards the OTP input field's text to the view model, with no length check
 * or tracking.
 */
package payments.zomato.paymentkit.nativeotp.view

import android.text.Editable
import android.text.TextWatcher

class OtpInputWatcher(private val activity: NativeOTPActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Nothing happens when the field or its inner edit text is null.
        activity.otpInputField?.editText?.let {
            activity.viewModel?.onOtpChanged(it.text.toString())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
