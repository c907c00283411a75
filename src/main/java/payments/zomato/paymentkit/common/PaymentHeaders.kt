package payments.zomato.paymentkit.common

import android.content.Context
import payments.zomato.paymentkit.paymentszomato.utils.collectDeviceInfo

/**
 * The headers the payment pages send with their calls: the device details (carrier, screen size,
 * root check, free memory and disk, font scale) that [collectDeviceInfo] gathers.
 */
object PaymentHeaders {

    /** Built anew on each call, so the values are current when a page opens. */
    @JvmStatic
    fun getHeaderMap(context: Context): Map<String, String> = collectDeviceInfo()
}
