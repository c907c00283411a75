package payments.zomato.paymentkit.paymentmethods.model.data

import java.io.Serializable

/** Base of the data a subtype carries for linking it from an expandable payment row. */
open class ExpandableLinkingData : Serializable
