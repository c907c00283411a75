package com.zomato.ui.init

import com.google.gson.JsonElement
import java.lang.reflect.Type

/** The app's handler for what the UI library cannot decide itself. */
interface AtomicInitHandler {
    /** A snippet of [tag]'s responses carried a "ui_config" ([data]) for snippet type [tagData]. */
    fun handleTagEvent(tag: String, data: JsonElement?, tagData: String?)

    /** The class the payload of click actions of [type] parses into; null for unknown types. */
    fun getActionDataType(type: String): Type? = null
}
