package payments.zomato.paymentkit.paymentszomato.utils

import android.app.Activity
import android.content.pm.PackageManager

/** Helpers for invoking the Paytm app in the wallet invoke flow. */
object PaytmUtils {

    /**
     * Version name of the installed Paytm app, or null when the app is not installed.
     */
    fun getInstalledVersion(activity: Activity): String? {
        return try {
            activity.packageManager.getPackageInfo("net.one97.paytm", 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
