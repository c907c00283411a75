package payments.zomato.paymentkit.basePaymentHelper.newBaseCart

/**
 * The payment screens side of a cart's payment helper. A helper with no screens of its own (the web
 * checkout) passes this one.
 */
class PaymentViewImpl {

    /**
     * The add-phone step before paying, with the user's phone details. No line of the app shows what
     * it opens and no result depends on it (nothing asks for the add-phone step), so it does nothing.
     */
    fun onAddPhone(countryId: Int, countryIsdCode: Int, source: String, phoneNumber: String, userName: String?) {
    }
}
