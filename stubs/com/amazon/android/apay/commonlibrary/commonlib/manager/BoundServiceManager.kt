// Stand-in for the Amazon Pay SDK's bound-service manager (AmazonPayAndroidSDKCommonLibrary, not served here).
// Knows the app context once init has run, and tells whether the shopping app whose service gives device
// details is installed (through SignatureUtil's package lookup).
package com.amazon.android.apay.commonlibrary.commonlib.manager

import android.content.Context
import com.amazon.android.apay.commonlibrary.commonlib.utils.SignatureUtil

object BoundServiceManager {
    @Volatile
    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun isMshopInstalled(): Boolean {
        val context = context ?: return false
        return SignatureUtil.getMShopVersion(context).enabled
    }
}
