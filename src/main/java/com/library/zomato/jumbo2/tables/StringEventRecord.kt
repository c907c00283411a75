package com.library.zomato.jumbo2.tables

import org.json.JSONObject

/** A row for the table [tableName] whose fields are all written as text. */
open class StringEventRecord(
    @JvmField val tableName: String,
    private val fields: Map<String, String?>
) : JsonRecord {
    override fun toJson(): JSONObject = recordJson(*fields.toList().toTypedArray())
}
