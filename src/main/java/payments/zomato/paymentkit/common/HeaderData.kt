package payments.zomato.paymentkit.common

import java.io.Serializable

/** The banner of a promo payment sheet ("banner_data"); nothing reads its fields yet. */
class HeaderData : Serializable
