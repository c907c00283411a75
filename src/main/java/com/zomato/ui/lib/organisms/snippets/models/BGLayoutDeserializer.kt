/*
 * Builds a BGLayoutModel from a Gson JSON object for the snippet named by TAG. It reads the
 * optional width_factor as a float and the type string, then returns a model that carries only the
 * width factor, so bgLayoutData keeps its null default.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.init.HorizontalButtonListener
import java.lang.reflect.Type

class BGLayoutDeserializer(val TAG: String) : JsonDeserializer<Any?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        val jsonObject = json?.asJsonObject
        val typeElement = jsonObject?.get("type")
        val jsonElementWidthFactor = jsonObject?.get("width_factor")
        // A missing width_factor gives 0f, so {"width_factor": 0.45} yields 0.45f and {} yields
        // 0f.
        val widthFactor: Float = if (jsonElementWidthFactor != null && jsonObject != null) {
            jsonObject["width_factor"].asFloat
        } else 0f
        val bgLayoutType: String? = typeElement?.asString
        if (jsonObject != null && bgLayoutType != null) {
            // The registered layout type is looked up, but the layout data is not built from it here
            val snippetObjectType =
                HorizontalButtonListener.snippetTypeToBgLayoutRegistry[TAG]
        }

        return BGLayoutModel(widthFactor = widthFactor)
    }
}
