package payments.zomato.paymentkit.paymentmethods.model.data

import java.io.Serializable

/**
 * How a UPI collect subtype is linked from an expandable payment row
 * ("upi_collect_linking_data"); nothing reads its fields yet.
 */
class UpiCollectLinkingData : ExpandableLinkingData(), Serializable
