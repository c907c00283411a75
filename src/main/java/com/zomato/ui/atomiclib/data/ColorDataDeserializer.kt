/*
 * Builds a ColorData from a JSON object. Each plain field is read by its key, and an absent or
 * JSON-null key becomes null. The theme bucket and theme config are handed to the Gson instance
 * that the logger in AtomicContextHolder supplies. shouldInvertForTheme is set last because it is
 * not a constructor parameter.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.lang.reflect.Type

class ColorDataDeserializer : JsonDeserializer<ColorData> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ColorData {
        val jobject = json?.asJsonObject
        val type = jobject?.get(ColorData.TYPE)?.takeUnless { it.isJsonNull }?.asString
        val tint = jobject?.get(ColorData.TINT)?.takeUnless { it.isJsonNull }?.asString
        val darkType = jobject?.get(ColorData.DARK_TYPE)?.takeUnless { it.isJsonNull }?.asString
        val darkTint = jobject?.get(ColorData.DARK_TINT)?.takeUnless { it.isJsonNull }?.asString
        // Absent transparency and alpha are passed as explicit nulls, so the constructor defaults
        // of 0.0 and 1.0 do not apply on this path.
        val transparency = jobject?.get(ColorData.TRANSPARENCY)?.takeUnless { it.isJsonNull }?.asDouble
        val alpha = jobject?.get(ColorData.ALPHA)?.takeUnless { it.isJsonNull }?.asDouble
        val hex = jobject?.get(ColorData.HEX)?.takeUnless { it.isJsonNull }?.asString
        val path = jobject?.get(ColorData.PATH)?.takeUnless { it.isJsonNull }?.asString

        // If the logger or its edition Gson is absent, both the bucket data and the theme config
        // come out null.
        val buckterData: BucketData? = AtomicContextHolder.logger?.getEditionGson()?.fromJson(
            jobject?.get(ColorData.THEME_BUCKET), BucketData::class.java)
        val themeConfig: List<ThemedConfigData>? = AtomicContextHolder.logger?.getEditionGson()?.fromJson(jobject?.get(ColorData.THEME_CONFIG),
            object : TypeToken<List<ThemedConfigData>>() {}.type)

        return ColorData(
            type = type,
            tint= tint,
            darkType = darkType,
            darkTint = darkTint,
            transparency = transparency,
            alpha = alpha,
            bucketData = buckterData,
            hex = hex,
            themedConfig = themeConfig,
            path = path
        ).apply {
            // This runs after construction because the property is declared in the class body, not
            // in the primary constructor.
            this.shouldInvertForTheme = (jobject?.get(ColorData.SHOULD_INVERT_FOR_THEME))?.takeUnless { it.isJsonNull }?.asBoolean
        }
    }
}
