/*
 * Turns a tab theme JSON block into TabThemeConfigData. It reads "theme_type", takes the nested
 * object named by that value or else the "data" object, and parses it into TabThemeData. Any
 * exception is logged through CrashLogger under a guard and makes the result null.
 */
package com.zomato.android.zcommons.utils

import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.init.ZCommonsCommunicatorImpl
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.internal.c_2
import com.zomato.android.zcommons.tabbed.data.TabThemeConfigData
import com.zomato.android.zcommons.tabbed.data.TabThemeData
import com.zomato.commons.network.BaseGsonParser
import java.lang.reflect.Type

class TabThemeDeserializer :
    JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        return try {
            val rootObject = json?.asJsonObject
            val themeType = rootObject?.get("theme_type")?.asString
            // Example: {"theme_type":"dark","dark":{...}} parses the "dark" object; when no "dark"
            // object exists, the "data" object is used.
            val tabThemeBoolJsonObject =
                rootObject?.getAsJsonObject(themeType) ?: rootObject?.getAsJsonObject("data")

            // fails when the communicator has not been set up yet
            val communicator: ZCommonsCommunicatorImpl = c_2.a
            // If neither object exists, the variable is null and its toString gives the string
            // "null", which is what gets parsed.
            val tabThemeData = BaseGsonParser.fromJson<TabThemeData>(
                tabThemeBoolJsonObject.toString(),
                TabThemeData::class.java,
                "Edition"
            )
            TabThemeConfigData(themeType, tabThemeData)
        } catch (e: Exception) {
            if (h_2.b != null) {
                CrashLogger.logException(e)
            }
            null
        }
    }
}
