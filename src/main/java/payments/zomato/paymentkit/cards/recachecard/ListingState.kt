package payments.zomato.paymentkit.cards.recachecard

import androidx.annotation.StringRes

/** Whether the entered CVV can be submitted; a failure may name the message to show. */
sealed class ListingState {
    class Failure(@StringRes val fieldRes: Int? = null) : ListingState()
    object Success : ListingState()
}
