package payments.zomato.paymentkit.cards.response

import java.io.Serializable

/**
 * Body of the get-card-validation-data call (PaymentApi.getCardValidationData); nothing reads its
 * fields yet, so it declares none.
 */
class CardValidationDataResponse : Serializable
