package com.zomato.walletkit.wallet.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a wallet deeplink inside this app, tagged with the caller's service type under
 * "x-service-type". With a request code and an activity the result comes back to that activity.
 */
object DeeplinkHelper {

    @JvmStatic
    fun handleDeeplink(url: String, context: Context, requestCode: Int?, serviceType: String) =
        openDeeplink(url, context, requestCode, serviceType)

    @JvmStatic
    fun openDeeplink(url: String?, context: Context?, requestCode: Int?, serviceType: String) {
        if (url.isNullOrBlank() || context == null) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .setPackage(context.packageName)
            .putExtra("x-service-type", serviceType)
        // A link no screen of this app handles is ignored.
        if (intent.resolveActivity(context.packageManager) == null) return
        val activity = context as? Activity
        when {
            activity != null && requestCode != null -> activity.startActivityForResult(intent, requestCode)
            activity != null -> activity.startActivity(intent)
            else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
