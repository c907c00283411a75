package com.library.zomato.jumbo2.tables

import org.json.JSONObject

/** A table row that writes its own fields as JSON; JumboHelper.serialize uses it. */
interface JsonRecord {
    fun toJson(): JSONObject
}

/** The non-null entries, in order, as one JSON object. */
internal fun recordJson(vararg fields: Pair<String, Any?>): JSONObject = JSONObject().apply {
    fields.forEach { (key, value) -> if (value != null) put(key, value) }
}
