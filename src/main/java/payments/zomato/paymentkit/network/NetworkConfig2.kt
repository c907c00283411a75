package payments.zomato.paymentkit.network

import payments.zomato.paymentkit.common.TokenFetcher

/**
 * The settings the payment kit's calls are made with: the service type they are made for, the
 * user's country, access token and token fetcher, the host's side of the calls, and the device,
 * company and app they come from. A screen that pays for another service (the wallet top-up, for
 * "RECHARGE") replaces them, and puts the kit's own back when it is left.
 */
object NetworkConfig2 {

    var serviceType: String? = null
        private set
    var countryId: String? = null
        private set
    var accessToken: String? = null
        private set
    var tokenFetcher: TokenFetcher? = null
        private set
    var networkClient: ApiEnvironment? = null
        private set
    var deviceId: String? = null
        private set
    var companyId: String? = null
        private set
    var packageName: String? = null
        private set

    /** Replaces every setting with the given ones. */
    @JvmStatic
    fun createWithDefaults(
        serviceType: String?,
        countryId: String?,
        accessToken: String?,
        tokenFetcher: TokenFetcher?,
        networkClient: ApiEnvironment?,
        deviceId: String?,
        companyId: String?,
        packageName: String?
    ) {
        this.serviceType = serviceType
        this.countryId = countryId
        this.accessToken = accessToken
        this.tokenFetcher = tokenFetcher
        this.networkClient = networkClient
        this.deviceId = deviceId
        this.companyId = companyId
        this.packageName = packageName
    }
}
