/*
 * Makes Gson return ClickActionBridgeParams instead of a plain ActionItemData. Both overrides let
 * the base deserializer parse the element, then copy its actionType and actionData into a new
 * params object.
 */
package com.quavaren.webkit.bridges.clickaction

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ActionItemJsonDeserializer
import java.lang.reflect.Type

class ClickActionBridgeJsonDeserializer: ActionItemJsonDeserializer("Edition") {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ClickActionBridgeParams {
        // super refers to the base implementation, not the override below, so the two methods do
        // not recurse into each other.
        val actionItemData = super.deserializeActionItem(json, typeOfT, context)

        return ClickActionBridgeParams().apply {
            actionType = actionItemData.actionType
            actionData = actionItemData.actionData
        }
    }

    /**
     * Overriding this as well means that calls reaching deserializeActionItem on this class also
     * yield a ClickActionBridgeParams.
     */
    override fun deserializeActionItem(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ActionItemData {
        val actionItemData = super.deserializeActionItem(json, typeOfT, context)

        return ClickActionBridgeParams().apply {
            actionType = actionItemData.actionType
            actionData = actionItemData.actionData
        }
    }
}
