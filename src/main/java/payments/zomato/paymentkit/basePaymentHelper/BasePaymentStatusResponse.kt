package payments.zomato.paymentkit.basePaymentHelper

import java.io.Serializable

/**
 * The answer of a flow's payment status poll, as the payment helper hands it to the host screen;
 * each flow's own status response (the gift card purchase's, for one) implements it and the host
 * casts it back to read its fields.
 */
interface BasePaymentStatusResponse : Serializable
