/*
 * Builds a GradientConfig from JSON by reading the type string and then parsing its payload into
 * the matching data class.
 */
package com.zomato.ui.atomiclib.data.gradientconfig

import com.application.edition.commons.crashlogger.CrashLogger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.lang.reflect.Type

class GradientConfigDeserializer : JsonDeserializer<GradientConfig> {
	override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): GradientConfig? {
		try {
			val jsonObj = json?.asJsonObject
			val type = jsonObj?.get(GradientConfig.CONFIG_TYPE)?.asString
			// The payload is looked up first under a key equal to the type, falling back to
			// "data"; for example, {"type":"radial","radial":{...}} parses the radial object.
			val data: GradientData? = parseData(json = jsonObj?.getAsJsonObject(type) ?: jsonObj?.getAsJsonObject("data"), gradientConfigType = type)
			return GradientConfig(
					type = type,
					data = data
			)
		}
		catch (e: Exception) {
			AtomicContextHolder.logger?.let {
				CrashLogger.logException(e)
			}
			// Any failure, such as a payload that is not an object, yields null instead of
			// propagating.
			return null
		}
	}

	private companion object {
		fun parseData(json: JsonObject?, gradientConfigType: String?): GradientData? {
			val dataType = when (gradientConfigType) {
				"linear" -> object : TypeToken<LinearGradientConfig>() {}.type
				"radial" -> object : TypeToken<RadialGradientConfig>() {}.type
				else -> null
			} ?: return null

			// Without a logger there is no Gson, so data comes back null; unknown types have
			// already returned null above.
			return AtomicContextHolder.logger?.getEditionGson()?.fromJson(
					json,
					dataType
			)
		}
	}
}
