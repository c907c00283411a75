/*
 * Builds the remote configuration manager for a fixed app configuration, tagged with device and
 * merchant attributes. If getInstance already finds an instance, it is returned as is. Otherwise
 * the merchant id is resolved and saved to the "lpaconfig" preferences. It is then joined with the
 * shopping app's version from SignatureUtil and the OS build into a DeviceInfo. The manager is
 * created with a default configuration that readDefaultConfig reads from a bundled JSON asset.
 */
package com.amazon.android.apay.commonlibrary.commonlib.utils

import android.content.Context
import android.os.Build
import com.amazon.android.apay.commonlibrary.interfaces.model.AppConfiguration
import com.amazon.android.apay.commonlibrary.interfaces.model.DeviceInfo
import com.amazonaws.mobileconnectors.remoteconfiguration.RemoteConfigurationManager
import org.json.JSONException
import org.json.JSONObject
import java.io.InputStream
import java.util.Scanner

object RemoteConfigUtil {

    fun createConfigManager(context: Context, merchantId: String? = null): RemoteConfigurationManager {
        val remoteConfigManager =
            RemoteConfigurationManager.getInstance("arn:aws:remote-config:us-west-2:000000000000:appConfig:YOUR_APP_CONFIG_ID")
        // Preferences and attributes are set only on the path below, so a call that finds an
        // existing instance ignores its merchantId argument.
        if (remoteConfigManager != null) {
            return remoteConfigManager
        }

        // A null merchantId falls back to the id saved by an earlier call, or "ALL" if none was
        // saved.
        val mid = merchantId ?: let { context.getSharedPreferences("lpaconfig", Context.MODE_PRIVATE).getString(
            "merchant_id", "ALL")!! }
        val appBuildVersion = SignatureUtil.getMShopVersion(context)

        val deviceInfo = DeviceInfo(
            appBuildVersion.enabled,
            mid,
            "Android",
            Build.VERSION.RELEASE,
            Build.VERSION.SDK_INT,
            appBuildVersion.minWidth,
            appBuildVersion.maxWidth,
            appBuildVersion.minHeight,
            appBuildVersion.maxHeight,
            "L.1.3.5" // register MerchantId, applicationVersion to RemoteConfig
        )

        val appConfigRequestMetaData =
            AppConfiguration(
                "arn:aws:remote-config:us-west-2:000000000000:appConfig:YOUR_APP_CONFIG_ID",
                "defaultArcusConfig.json",
                "UTF-8"
            )
        val sharedPreferences = context.getSharedPreferences("lpaconfig", Context.MODE_PRIVATE)
        val preferenceEditor = sharedPreferences.edit()
        // Saving the resolved id lets a later call with a null merchantId reuse it.
        preferenceEditor.putString("merchant_id", deviceInfo.merchantId)
        preferenceEditor.apply()

        val configManager = RemoteConfigurationManager.forAppId(
        context ,appConfigRequestMetaData.appConfigurationId)
            .withDefaultConfiguration(readDefaultConfig(context, appConfigRequestMetaData))
            .createOrGet()
        // is_mshop is false when the shopping app is missing or its version name cannot be parsed,
        // since getMShopVersion then reports it disabled.
        configManager.openAttributes().addAttribute("is_mshop", deviceInfo.enabled)
        configManager.openAttributes().addAttribute("merchant_id", deviceInfo.merchantId)
        configManager.openAttributes().addAttribute("os", deviceInfo.os)
        configManager.openAttributes().addAttribute("os_release_version", deviceInfo.model)
        configManager.openAttributes().addAttribute("os_sdk_version", deviceInfo.widthPx)
        configManager.openAttributes()
            .addAttribute("mshop_major_version", deviceInfo.heightPx)
        configManager.openAttributes()
            .addAttribute("mshop_release_version", deviceInfo.densityDpi)
        configManager.openAttributes()
            .addAttribute("mshop_patch_version", deviceInfo.screenLayout)
        configManager.openAttributes()
            .addAttribute("mshop_flavor_version", deviceInfo.orientation)
        configManager.openAttributes().addAttribute("super_sdk_version", deviceInfo.locale)

        return configManager
    }

    @Throws(JSONException::class)
    fun readDefaultConfig(
        context: Context,
        appConfigRequestMetaData: AppConfiguration
    ): JSONObject {
        val jsonObject: JSONObject

        val inputStream: InputStream = context.applicationContext.assets
            .open(appConfigRequestMetaData.defaultConfigurationFileName)

        // The \\A delimiter matches only at the start of input, so next returns the whole stream
        // as one token. An empty asset yields "", which JSONObject rejects with JSONException. use
        // closes the Scanner and with it the asset stream.
        val inputString =
            Scanner(inputStream, appConfigRequestMetaData.encoding).useDelimiter("\\A").use { s ->
                if (s.hasNext()) s.next()
                else ""
            }
        jsonObject = JSONObject(inputString)

        return jsonObject
    }
}
