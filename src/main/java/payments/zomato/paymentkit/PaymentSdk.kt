package payments.zomato.paymentkit

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.google.android.apps.nbu.paisa.inapp.client.api.PaymentsClient
import com.zomato.commons.network.ConfigAccessor
import com.zomato.commons.network.NetworkConfigImpl
import okhttp3.OkHttpClient
import payments.zomato.paymentkit.cards.addcard.ZomatoAddCardActivity
import payments.zomato.paymentkit.cards.winecellar.wincellarservices.WineCellarCardApi
import payments.zomato.paymentkit.common.PaymentsTracker
import payments.zomato.paymentkit.common.TokenFetcher
import payments.zomato.paymentkit.linkpaytm.LinkWalletActivity
import payments.zomato.paymentkit.models.EnvironmentData
import payments.zomato.paymentkit.paymentmethods.repository.PaymentApi
import payments.zomato.paymentkit.promoforward.views.AddCardListener
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Process-wide state of the payments SDK: what initialize was given, and the APIs built from the
 * environment's base URLs, or from the kit's own payments host without environment data.
 */
object PaymentSdk {

    @JvmField
    var communicator: PaymentSdkCommunicator? = null

    @JvmField
    var paymentMethodsApi: PaymentApi? = null

    @JvmField
    var environmentData: EnvironmentData? = null

    @JvmField
    var tracker: PaymentsTracker? = null

    @JvmField
    var globalAccessTokenFetcher: TokenFetcher? = null

    @JvmField
    var globalCountryId: String? = null

    @JvmField
    var globalCompanyId: String? = null

    @JvmField
    var globalAccessToken: String? = null

    @JvmField
    var globalServiceType: String? = null

    @JvmField
    var amazonPayApiKey: String? = null

    /** Whether the in-app wallet pay readiness check is used, as passed to initialize. */
    @JvmField
    var inAppEnabled: Boolean? = null

    /** Outcome of the last in-app wallet pay readiness check; null until one has completed. */
    @JvmField
    var isReadyToPay: Boolean? = null

    /** The same flag as [inAppEnabled]. */
    val isInAppEnabled: Boolean?
        get() = inAppEnabled

    /** The in-app UPI payments client used while [isInAppEnabled] is true; null until one is set. */
    @JvmField
    var paymentsClient: PaymentsClient? = null

    @JvmField
    var sandboxEnabled: Boolean? = null

    /** Sent as "payment_method_v5_enable" with payment method requests. */
    @JvmField
    var enabledFlag: Boolean = false

    private var wineCellarService: WineCellarCardApi? = null

    /** Card tokenizing service; built on first use from the environment's wine cellar URL. */
    @JvmStatic
    val wineCellarApi: WineCellarCardApi
        get() = wineCellarService ?: createApi(
            requireNotNull(environmentData?.wineCellarBaseUrl) { "PaymentSdk has no wine cellar URL" },
            WineCellarCardApi::class.java
        ).also { wineCellarService = it }

    @JvmStatic
    fun initialize(
        tokenFetcher: TokenFetcher,
        countryId: String,
        accessToken: String,
        serviceType: String,
        tracker: PaymentsTracker?,
        environmentData: EnvironmentData?,
        appContext: Context,
        companyId: String,
        amazonPayApiKey: String?,
        shouldUseGpayIsReadyToPay: Boolean,
    ) {
        globalAccessTokenFetcher = tokenFetcher
        globalCountryId = countryId
        globalAccessToken = accessToken
        globalServiceType = serviceType
        this.tracker = tracker
        this.environmentData = environmentData
        globalCompanyId = companyId
        this.amazonPayApiKey = amazonPayApiKey
        inAppEnabled = shouldUseGpayIsReadyToPay
        wineCellarService = null
        // Without developer settings the kit runs on its own payments host.
        val paymentsBaseUrl = environmentData?.paymentsBaseUrl ?: "https://payments.example/v2/sdk/"
        paymentMethodsApi = createApi(paymentsBaseUrl, PaymentApi::class.java)
        // The kit's services and parser are created under the "payments" tag.
        ConfigAccessor.init(
            appContext.applicationContext,
            NetworkConfigImpl(networkPreferences = PaymentsNetworkPreferences(paymentsBaseUrl, countryId)),
            "payments")
    }

    /**
     * Opens the add card screen from [fragment], as opened from [source]; the added card comes back
     * to [fragment] as the result of [requestCode], which is where it takes it up. [listener] is
     * what the caller does with the outcome; the result is delivered to the fragment instead.
     */
    @Suppress("UNUSED_PARAMETER")
    fun addCard(fragment: Fragment, requestCode: Int, source: String, listener: AddCardListener) {
        val context = fragment.context ?: return
        val intent = Intent(context, ZomatoAddCardActivity::class.java).putExtra("source", source)
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * Opens the wallet-linking screen from [fragment] for a wallet of [walletType] named
     * [walletName] in [paymentCategory]; a non-empty [phone] skips the form and goes straight to
     * the OTP step. The linked wallet comes back as the result of [requestCode].
     */
    fun startPaymentWalletActivity(
        fragment: Fragment,
        requestCode: Int,
        paymentCategory: String,
        walletType: String?,
        walletName: String,
        phone: String
    ) {
        val context = fragment.context ?: return
        val intent = Intent(context, LinkWalletActivity::class.java)
            .putExtra("PAYMENT_CATEGORY", paymentCategory)
            .putExtra("wallet_type", walletType)
            .putExtra("WALLET_NAME", walletName)
        if (phone.isNotEmpty()) intent.putExtra("WALLET_PHONE_NO", phone)
        fragment.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getDeviceUid(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    private fun <T> createApi(baseUrl: String, service: Class<T>): T =
        Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
}
