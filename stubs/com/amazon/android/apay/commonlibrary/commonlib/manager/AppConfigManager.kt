// Stand-in for the Amazon Pay SDK's app-config manager (AmazonPayAndroidSDKCommonLibrary, not served here).
// Reads the SDK configuration from the remote-configuration manager that RemoteConfigUtil sets up: the
// last synced configuration, else the default one from the app's assets.
package com.amazon.android.apay.commonlibrary.commonlib.manager

import android.content.Context
import com.amazon.android.apay.commonlibrary.commonlib.utils.RemoteConfigUtil
import org.json.JSONObject

class AppConfigManager {
    fun getConfigData(context: Context, merchantId: String?): JSONObject {
        val manager = RemoteConfigUtil.createConfigManager(context, merchantId)
        return JSONObject(manager.readLatestConfiguration().asJsonString)
    }
}
