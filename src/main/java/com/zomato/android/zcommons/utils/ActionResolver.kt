package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.internal.c_2
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.getClickActionHandler
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData

/**
 * Resolves a click action: the click action handler registered for the consumer's tag handles it; with no handler
 * registered, the commons communicator does. Also reads JSON post bodies into maps.
 */
object ActionResolver {

    @JvmStatic
    @JvmOverloads
    fun resolveAction(
        tag: String?,
        actionItemData: ActionItemData?,
        activity: Activity? = null,
        callback: ActionCallback? = null,
        context: Context? = null,
        snippetData: SnippetClickHandlerData? = null,
        flowType: FLOW_TYPE = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
    ): Boolean {
        actionItemData ?: return false
        val handler = tag?.let { getClickActionHandler(it) }
        if (handler != null) {
            return handler.handleClickAction(actionItemData, activity, callback, null, context ?: activity, flowType, snippetData, null)
        }
        c_2.a.handleAction(actionItemData, activity, context ?: activity, flowType)
        return true
    }

    @JvmStatic
    @JvmOverloads
    fun resolveActionItem(
        tag: String?,
        actionItemData: ActionItemData?,
        activity: Activity? = null,
        callback: ActionCallback? = null,
        context: Context? = null,
        flowType: FLOW_TYPE = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
    ): Boolean = resolveAction(tag, actionItemData, activity, callback, context, null, flowType)

    @JvmStatic
    @JvmOverloads
    fun handleActionItem(
        tag: String?,
        actionItemData: ActionItemData?,
        activity: Activity? = null,
        callback: ActionCallback? = null,
        context: Context? = null,
        flowType: FLOW_TYPE = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
    ): Boolean = resolveAction(tag, actionItemData, activity, callback, context, null, flowType)

    @JvmStatic
    @JvmOverloads
    fun handleAction(
        tag: String?,
        actionItemData: ActionItemData?,
        activity: Activity? = null,
        callback: ActionCallback? = null,
        context: Context? = null,
    ): Boolean = resolveAction(tag, actionItemData, activity, callback, context)

    private fun parseObject(json: String?): Map<String, Any?> {
        if (json.isNullOrBlank()) return emptyMap()
        return Gson().fromJson<Map<String, Any?>>(json, object : TypeToken<Map<String, Any?>>() {}.type) ?: emptyMap()
    }

    /** A JSON object as a map; null or blank text gives an empty map. Throws on text that is not a JSON object. */
    @JvmStatic
    fun jsonToMap(json: String?): HashMap<Any?, Any?> = HashMap(parseObject(json))

    /** Puts the non-null entries of a JSON object into [map]. */
    @JvmStatic
    fun fillMapFromJson(json: String?, map: MutableMap<String, Any>) {
        parseObject(json).forEach { (key, value) -> if (value != null) map[key] = value }
    }

    /** Puts the entries of a JSON post body into [params]. */
    @JvmStatic
    fun parsePostBody(body: String?, params: MutableMap<String, Any?>) {
        params.putAll(parseObject(body))
    }
}
