package payments.zomato.paymentkit.promoforward.views

/** Values the promo sheet opens the SDK's screens with. */
object PaymentsAPIUrls {
    /** The payment category the wallet-linking screen is opened for. */
    const val WALLET_HOST = "wallet"
}
