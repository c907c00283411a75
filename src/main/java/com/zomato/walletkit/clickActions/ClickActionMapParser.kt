/*
 * Parses a JSON object of string keys and values into a Map, using the app's Gson set up with the
 * tag for the given service type. Any exception during parsing, such as malformed JSON, yields an
 * empty map instead of propagating.
 */
package com.zomato.walletkit.clickActions

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.init.CommonsRegistryKt
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.walletkit.WalletKit

object ClickActionMapParser {

  fun parseMap(json: String?, serviceType: String): Map<String, String> {
    try {
      val type = object : TypeToken<Map<String, String>>() {}.type
      return BaseGsonParser.getGson(
          AdapterFactoryTypes.APP,
          CommonsRegistryKt.getTag(serviceType),
        ).fromJson(json, type)
    } catch (e: Exception) {
      if (WalletKit.communicator != null)
        // The crash is logged only when WalletKit.communicator has been set. Otherwise the error
        // is dropped silently and an empty map is still returned.
        com.application.edition.commons.crashlogger.CrashLogger.logException(e)
      return emptyMap()
    }
  }
}
