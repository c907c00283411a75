@file:JvmName("PaymentsNoContentHelper")

package payments.zomato.paymentkit.ui.molecules

import android.view.View

// State: 1 = loading, 2 = error, 3 = hidden; any other value leaves the view unchanged
fun PaymentsNoContentView.setState(state : Int?) {
    // Entering state 1 or 2 makes the whole view visible again, which undoes an earlier state 3.
    when (state) {
        1 -> {
            visibility = View.VISIBLE
            showLoading()
        }
        2 -> {
            visibility = View.VISIBLE
            setErrorState(context)
        }
        3 -> visibility = View.GONE
    }
}
