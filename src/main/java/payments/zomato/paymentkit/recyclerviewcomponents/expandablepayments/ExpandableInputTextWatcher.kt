/*
 * After each edit, copies the typed text into the bound ExpandablePaymentOption, clears its error
 * flag and hides the holder's error container, so an error vanishes once the user changes the
 * input.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class ExpandableInputTextWatcher(val option: ExpandablePaymentOption, val holder: ExpandablePaymentViewHolder) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
    override fun afterTextChanged(s: Editable) {
        option.inputText = s.toString()
        option.showErrorMessage = false
        holder.errorContainer.value.visibility = View.GONE
    }
}
