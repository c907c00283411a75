/*
 * Reads a stepper state JSON object into EnabledState or DisabledState, chosen by its "type"
 * string. It then passes the chosen class to the communicator's edition Gson for the actual field
 * mapping. Null is returned when the input is null, the type is missing or unknown, or no
 * communicator or Gson is available.
 */
package com.zomato.ui.atomiclib.data.stepper

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.lang.reflect.Type

class StepperStateDeserializer : JsonDeserializer<StepperState> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): StepperState? {
        // asJsonObject throws if the element is not a JSON object, so a bare string or array here
        // fails rather than giving null.
        return json?.asJsonObject?.let { jsonObject ->
            jsonObject["type"]?.asString
                ?.let { stateType ->
                    when (stateType) {
                        // For example {"type":"disabled_with_count"} selects DisabledState, and
                        // {"type":"paused"} selects nothing, so the result is null.
                        StepperData.STATE_ENABLED -> StepperState.EnabledState::class.java
                        StepperData.STATE_DISABLED,
                        StepperData.STATE_DISABLED_WITH_COUNT -> StepperState.DisabledState::class.java

                        else -> null
                    }?.let {
                        // The state payload sits under a key named after the type, or inline when absent
                        if (jsonObject[stateType] != null) {
                            // For {"type":"enabled","enabled":{...}} only the inner object is
                            // parsed as EnabledState.
                            return@deserialize jsonObject[stateType]?.asJsonObject?.let { json ->
                                AtomicContextHolder.communicator?.getEditionGson()?.fromJson(json, it)
                            }
                        } else {
                            // In this case the whole object, including its "type" key, is handed
                            // to Gson as the state.
                            return@deserialize AtomicContextHolder.communicator?.getEditionGson()?.fromJson(jsonObject, it)
                        }
                    }
                }
        }
    }
}
