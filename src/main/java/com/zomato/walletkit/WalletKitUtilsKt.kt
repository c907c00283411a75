/*
 * Shared helpers for wallet screens: endpoint URL lookup, JSON parameter parsing, overlay state
 * setup and page-shown error reporting. Failures and reports go through the shared communicator,
 * so with no communicator set they are dropped silently.
 */
@file:JvmName("WalletKitUtilsKt")

package com.zomato.walletkit

import android.net.ConnectivityManager
import com.google.gson.internal.c_2
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.ActionResolver
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.walletkit.WalletKit.WalletKitCompanion.communicator

/**
 * Relative paths with no leading slash, which buildEndpointUrl appends to the service's secondary
 * base URL.
 */
internal val endpointPaths = mapOf(
    WalletKitEndpointType.DASHBOARD_ENDPOINT to "gw/payments/zomato_wallet/dashboard",
    WalletKitEndpointType.TRANSACTIONS_ENDPOINT to "gw/payments/zomato_wallet/transactions",
    WalletKitEndpointType.ADD_MONEY_CART_ENDPOINT to "gw/payments/zomato_wallet/add_money",
    WalletKitEndpointType.ADD_MONEY_CART_MAKE_ENDPOINT to "gw/payments/zomato_wallet/order/make",
    WalletKitEndpointType.ADD_MONEY_CART_PAYMENT_STATUS_ENDPOINT to "gw/payments/zomato_wallet/get_payment_status",
    WalletKitEndpointType.INTRO_PAGE_ENDPOINT to "gw/payments/in/zomato_money_v2/intro",
    WalletKitEndpointType.CUSTOMISATION_PAGE_ENDPOINT to "gw/gift-cards/order/customization-page",
    WalletKitEndpointType.ORDER_SUMMARY_PAGE_ENDPOINT to "gw/gift-cards/order/details",
    WalletKitEndpointType.ORDER_HISTORY_PAGE_ENDPOINT to "gw/gift-cards/order/history",
    WalletKitEndpointType.GIFT_CARD_LANDING_PAGE_ENDPOINT to "gw/gift-cards/order/landing-page",
    WalletKitEndpointType.GIFT_CARD_CART_PAGE_ENDPOINT to "gw/gift-cards/order/cart",
    WalletKitEndpointType.GIFT_CARD_PLACE_ORDER_ENDPOINT to "gw/gift-cards/order/place",
    WalletKitEndpointType.GIFT_CARD_PAYMENT_STATUS_ENDPOINT to "gw/gift-cards/order/payment-status")

fun parseJsonMap(extraJsonParams: String?): HashMap<String, Any> {
    return try {
        // Null or empty input returns an empty map without calling the parser.
        if (extraJsonParams.isNullOrEmpty()) {
            linkedMapOf<String, Any>()
        } else {
            HashMap<String, Any>().apply {
                ActionResolver.fillMapFromJson(extraJsonParams, this)
            }
        }
    } catch (e: Exception) {
        // Any parse failure is logged and returns an empty map, discarding entries filled before
        // the error.
        communicator?.logException(e)
        linkedMapOf<String, Any>()
    }
}

fun buildEndpointUrl(serviceType: String, endpointType: WalletKitEndpointType): String {
    // Plain concatenation: no slash is inserted between the secondary URL and the path.
    return NetworkConfigHolder.getSecondaryUrl(serviceType) + endpointPaths[endpointType]
}

fun buildOverlayData(
    shimmer: Boolean = false,
    customEmptyState: Boolean = false,
    customErrorState: Boolean = false,
    retryClickHandler: () -> Any? = {}
): NitroOverlayData {
    return NitroOverlayData().apply {
        // Only the first true flag applies, checked in the order shimmer, empty, then error; with
        // all flags false the overlay keeps its defaults.
        when {
            shimmer -> {
                paddingTop = 1
                paddingBottom = 2
                spanCount = 6
            }
            customEmptyState -> {
                paddingBottom = 0
            }
            customErrorState -> {
                paddingBottom = 1
                spanCount = 6
                val connectivityManager = c_2.b.getSystemService("connectivity") as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // The no-content type is 1 only when an active network exists and is connected;
                // otherwise it is 0.
                noContentData.type = if (activeNetworkInfo != null && activeNetworkInfo.isConnected) 1 else 0
                // Retry taps call the handler and ignore its return value.
                callback = com.zomato.ui.atomiclib.data.interfaces.OverlayCallback { retryClickHandler() }
            }
        }
    }
}

fun trackPageShown(screenType: String, type: String?, source: String? = "", pageUrl: String?, exception: Throwable? = null, message: String? = null) {
    // Sends a fixed event name, turns a null type into an empty string and prefers the exception's
    // message over message; nothing is sent without a communicator.
    communicator?.reportAppError(
        "EVENT_NAME_NCV_ON_WALLET_KIT_PAGE_SHOWN",
        type.orEmpty(),
        source,
        screenType,
        exception?.javaClass?.simpleName,
        exception?.message ?: message)
}
