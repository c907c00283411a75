/*
 * Turns one action JSON object into ActionItemData through Gson and parses its typed payload
 * separately. deserialize hands off to deserializeActionItem, which reads the plain fields and
 * calls resolvePayload. resolvePayload first notifies the provider registered under tag, then asks
 * AtomicContextHolder.logger for the payload class, and finally parses the nested element with the
 * Gson registered under the same tag. seenTypes lives on the instance, so it gathers every
 * non-null type passed in across calls.
 */
package com.zomato.ui.atomiclib.data.action

import com.application.edition.commons.crashlogger.CrashLogger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.GsonRegistry
import java.lang.reflect.Type

open class ActionItemJsonDeserializer(TAG: String) : JsonDeserializer<Any> {

    val tag: String = TAG
    /**
     * Insertion-ordered; add returns true only the first time this instance sees a type.
     */
    val seenTypes = LinkedHashSet<String>()

    override fun deserialize(json: JsonElement?, typeOfT: Type?,
                             context: JsonDeserializationContext?): Any? {
        return deserializeActionItem(json, typeOfT, context)
    }

    open fun deserializeActionItem(json: JsonElement?, typeOfT: Type?,
                                   context: JsonDeserializationContext?): ActionItemData {
        // A null json gives all-null fields, a null payload and a trigger limit of Int.MAX_VALUE;
        // a non-object element makes asJsonObject throw.
        val jsonObject = json?.asJsonObject
            return ActionItemData(
                jsonObject?.get("type")?.asString,
                resolvePayload(json?.asJsonObject,
                    jsonObject?.get("type")?.asString,
                    jsonObject?.get("deserializer_type")?.asString
                ),
                -1,
                jsonObject?.get("postback_params")?.asString,
                jsonObject?.get("interaction_id")?.asString,
                jsonObject?.get("max_trigger_count")?.asInt ?: Int.MAX_VALUE,
                jsonObject?.get("max_trigger_count_scope")?.asString
            )

    }

    fun resolvePayload(json: JsonObject?, type: String?, deserializerType: String?): Any?{
        // Returning here skips the provider call, the type lookup and seenTypes.
        if (type == null) return null

        val type = type ?: ""

        val gsonProvider = GsonRegistry.gsonProviders[tag]
        gsonProvider?.handleActionType(type, deserializerType)

        // With no logger set, adt stays null and the method returns null below.
        val adt: Type? = AtomicContextHolder.logger?.getActionDataType(type)

        try {
            if (seenTypes.add(type)) {
                AtomicContextHolder.logger?.let {
                }
            }
        } catch (throwable: Throwable) {
            // Caught errors are reported only while a logger is set.
            AtomicContextHolder.logger?.let { CrashLogger.logException(throwable) }
        }

        // The payload may sit under the type's own key, under "data" or under "content".
        val data = json?.get(type) ?: json?.get("data") ?: json?.get(
            "content")

        if (adt == null) {
            // Type not recognized by possible data holders
            return null
        }

        // Gson's get returns JsonNull for an explicit null, so "x": null under the type key still
        // wins over data; a missing Gson for tag gives null.
        return GsonRegistry.getGson(tag)?.fromJson<Any>(data, adt)
    }
}
