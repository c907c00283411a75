package payments.zomato.paymentkit.promoforward.views

import java.io.Serializable

/** A wallet to link from the promo sheet: the option's [deepLink] and the wallet type it selects ([subSelection]). */
data class DeepLinkActionData(
    val deepLink: String?,
    val subSelection: String?
) : Serializable
