package payments.zomato.paymentkit.ui.utils

import android.view.View
import android.widget.TextView

/**
 * View helpers of the SDK's screens.
 */
object PaymentsViewUtils {

    /**
     * Called once a text field has been filled from the server: shows the view when it holds text
     * and hides it when the text is missing, as [payments.zomato.paymentkit.ui.TextViewStyler]
     * does for its fields.
     */
    @JvmStatic
    fun applyTextStyle(view: TextView) {
        view.visibility = if (view.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
