/*
 * Wires a service type into the shared preference, commons and network setup, then opens wallet,
 * gift card and settings screens for it. Constructing an instance registers configs under the tag
 * from buildTag, so it must happen before any screen or API call looks that tag up. Each opener
 * checks that the host activity is alive, packs source and postback params, and passes the tag on
 * so the launched screen resolves the same config.
 */
package com.zomato.walletkit

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.application.zomato.gooutandroid.zmoney.WalletKitCommunicatorImpl
import com.zomato.android.zcommons.genericlisting.view.GenericListingActivity
import com.zomato.android.zcommons.init.CommonsRegistry
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.ConfigAccessor
import com.zomato.commons.network.NetworkConfigImpl
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceActivity
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceActivity.InitModel
import com.zomato.walletkit.models.BaseWalletKitPageData
import com.zomato.walletkit.models.OpenAddMoneyRequestData
import com.zomato.walletkit.models.OpenGcClaimRequestData
import com.zomato.walletkit.models.OpenMoneySettingsData
import com.zomato.walletkit.wallet.ZWalletActivity
import com.zomato.walletkit.wallet.ZWalletPageType
import com.zomato.walletkit.wallet.utils.WalletAuthProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor

class WalletKit(context: Context, serviceType: String) {

    val helper = BottomSheetLauncher(serviceType)

    /**
     * These fields are static, so the latest value set applies to every WalletKit instance and to
     * the interceptor; a null communicator turns logging and error reporting into no-ops.
     */
    companion object WalletKitCompanion {
        @JvmField
        var companyId: String? = null
        @JvmField
        var authProvider: WalletAuthProvider? = null
        @JvmField
        var communicator: WalletKitCommunicatorImpl? = null

        // Namespaces a service type, so "food" gives "walletkit_food"; configs, screens and
        // Retrofit services are all keyed by this string.
        @JvmStatic
        fun buildTag(serviceType: String) = "walletkit_$serviceType"
    }

    // We initialize BasePreferencesManager with the application context
    init {
        val application = context.applicationContext
        BasePreferencesManager.initialize(application)

        // Registers the commons config under the tag, so screens opened with this tag get
        // WalletKitCommonsConfig's click handling and snippets.
        CommonsRegistry.registerConfig(buildTag(serviceType), WalletKitCommonsConfig(buildTag(serviceType)))

        // The interceptor gets the raw service type, which it sends as the x-service-type header,
        // while the network config itself is stored under the built tag.
        ConfigAccessor.init(
            context.applicationContext,
            NetworkConfigImpl(networkPreferences = WalletKitNetworkPreferences(arrayListOf<Interceptor>(WalletKitInterceptor(serviceType)), buildTag(serviceType))),
            buildTag(serviceType))
    }

    /**
     * Returns at once, and the call runs on the IO dispatcher in GlobalScope, so it outlives any
     * screen; failures reach the communicator's logger through WalletKitExceptionHandler.
     */
    fun configureWalletSdk(isConfiguring: Boolean) {
        if (!isConfiguring) return
        GlobalScope.launch(WalletKitExceptionHandler(CoroutineExceptionHandler) + Dispatchers.IO) {
            helper.configureWalletSdk()
        }
    }

    fun openGiftCardBalance(host: FragmentActivity, data: OpenGcClaimRequestData? = null) {
        // Nothing opens when no activity resolves from the host, or when it is finishing or
        // destroyed; the return leaves the whole method.
        ViewUtils2.getActivity(host)?.let {
            if (it.isFinishing || it.isDestroyed) return
            val clickActionData = GiftCardBalanceActivity.createClaimIntent(
                host,
                initModel = InitModel(
                    deeplinkQueryParams = hashMapOf<String, Any>().apply {
                        // Only non-null fields are added, so a null data yields an empty map.
                        data?.customerName?.let { name -> put("customer_name", name) }
                        data?.source?.let { source -> put("source", source) }
                        data?.additionalParams?.let { extraParams -> put("postback_params", extraParams) }
                    },
                    pageVersion = BaseWalletKitPageData.PageVersion.V2
                ),
                serviceType = buildTag(helper.serviceType)
            )
            host.startActivity(clickActionData)
        }
    }

    /**
     * Opens the add-money page with the amount and source; source and params travel in the page
     * data as they do for the gift card page.
     */
    fun openAddMoney(context: FragmentActivity, data: OpenAddMoneyRequestData) {
        ViewUtils2.getActivity(context)?.let {
            if (it.isFinishing || it.isDestroyed) return
            val initModel = ZWalletActivity.InitModel(
                pageType = ZWalletPageType.ADD_MONEY,
                deeplinkQueryParams = hashMapOf<String, Any>().apply {
                    data.source?.let { source -> put("source", source) }
                    data.additionalParams?.let { extraParams -> put("postback_params", extraParams) }
                },
                amount = data.amount,
                source = data.source
            )
            val intent = Intent(context, ZWalletActivity::class.java)
            intent.putExtra("KEY_CONFIG", initModel)
            // The tag travels under the x-service-type extra, the same key BottomSheetLauncher
            // uses in its fragment arguments.
            intent.putExtra("x-service-type", buildTag(helper.serviceType))
            context.startActivity(intent)
        }
    }

    fun openMoneySettings(host: FragmentActivity, data: OpenMoneySettingsData? = null) {
        ViewUtils2.getActivity(host)?.let {
            if (it.isFinishing || it.isDestroyed) return
            val serviceType = helper.serviceType
            GenericListingActivity.start(
                host,
                "gw/payments/in/zomato_money/settings",
                postBodyParams = try {
                    // Serialization uses the Gson parser registered for the tag; if it throws, the
                    // error is logged and the page loads with no post body.
                    BaseGsonParser.toJson(
                        hashMapOf<String, Any>().apply {
                            data?.source?.let { source -> put("source", source) }
                            data?.additionalParams?.let { extraParams ->
                                put("postback_params", extraParams)
                            }
                        },
                        buildTag(serviceType))
                } catch (e: Exception) {
                    communicator?.logException(e)
                    null
                },
                retryReloadLastLoadRequestIfInternetConnected = true,
                commonsKitTag = buildTag(serviceType)
            )
        }
    }
}
