package payments.zomato.paymentkit.cards.recachecard

import android.content.Context
import android.widget.Toast

/** Toasts of the CVV page. */
object ToastCreator {

    /** Shows [boldText] as a short toast; nothing without a context or a text. */
    fun showErrorToast(context: Context?, boldText: String?) {
        if (context == null || boldText.isNullOrEmpty()) return
        Toast.makeText(context, boldText, Toast.LENGTH_SHORT).show()
    }
}
