package payments.zomato.paymentkit.premiumcheckout

import java.io.Serializable

/**
 * What a make-payment reply says about a premium checkout ("premium_checkout_info"); it is passed
 * on to the host as it is, and nothing reads its fields yet.
 */
class PremiumCheckoutInfo : Serializable
