package payments.zomato.paymentkit.wallets.viewmodel

/**
 * The link-wallet data source under the name its implementing fetcher uses; it is the same
 * [LinkWalletFetcher] the link-wallet view model is built with.
 */
interface LinkWalletRepository : LinkWalletFetcher
