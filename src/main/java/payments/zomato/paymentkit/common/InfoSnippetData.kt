package payments.zomato.paymentkit.common

import java.io.Serializable

/** The information snippet of a promo payment sheet ("info_snippet"); nothing reads its fields yet. */
class InfoSnippetData : Serializable
