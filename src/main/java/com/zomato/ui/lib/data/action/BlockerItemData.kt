package com.zomato.ui.lib.data.action

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable
import java.lang.reflect.Type

/** What a blocker is: its id (a dismissed id is not shown again) and its type, such as "click_action". */
data class BlockerConfigData(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("type") @Expose val type: String? = null
) : Serializable

/**
 * A blocker a page shows on load: its config and its payload, which for a "click_action" blocker
 * is the [ActionItemData] to run (read from "data").
 */
@JsonAdapter(BlockerItemData.Deserializer::class)
data class BlockerItemData(
    val blockerConfig: BlockerConfigData? = null,
    val blockerData: Any? = null
) : Serializable {

    class Deserializer : JsonDeserializer<BlockerItemData> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BlockerItemData? {
            val obj = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
            val config: BlockerConfigData? = obj.get("blocker_config")?.let { context?.deserialize(it, BlockerConfigData::class.java) }
            val payload = obj.get("data")
            val data: Any? = when (config?.type) {
                TYPE_CLICK_ACTION -> payload?.let { context?.deserialize<ActionItemData>(it, ActionItemData::class.java) }
                else -> null
            }
            return BlockerItemData(config, data)
        }
    }

    companion object {
        const val TYPE_CLICK_ACTION = "click_action"
    }
}

/** Kinds of page blocker; an ACTION blocker runs its click action. */
enum class BlockerType {
    @SerializedName("action")
    ACTION,

    @SerializedName("page")
    PAGE
}

/** A blocker a page's response carries: its kind and, for an ACTION blocker, the action to run. */
data class BlockerData(
    @SerializedName("type") @Expose val type: BlockerType? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null
) : Serializable
