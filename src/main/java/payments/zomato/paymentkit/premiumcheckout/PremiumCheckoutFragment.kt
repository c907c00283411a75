package payments.zomato.paymentkit.premiumcheckout

import androidx.fragment.app.Fragment

/**
 * The payment kit's premium checkout screen. Nothing in this build opens it; the deferred suppliers
 * only touch [state] to load the class.
 */
class PremiumCheckoutFragment : Fragment() {

    /** The page's Lottie animation failed to load: the step that waited for it, [callback], runs at once. */
    fun handleLottieFailure(throwable: Throwable?, callback: Function0<Unit>?) {
        callback?.invoke()
    }

    companion object {
        /** Class-init marker read by the deferred suppliers; it carries no value. */
        const val state = 0
    }
}
