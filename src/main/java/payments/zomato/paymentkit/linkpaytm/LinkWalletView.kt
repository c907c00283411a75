package payments.zomato.paymentkit.linkpaytm

/** The screen a [LinkWalletModelMapper] fills: the wallet-linking form. */
interface LinkWalletView
