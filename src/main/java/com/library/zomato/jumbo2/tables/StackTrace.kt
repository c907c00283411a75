/*
 * Describes one stack frame by file path, function name and line number. It can be serialized
 * through Gson annotations, Java serialization or an explicit JSONObject conversion, and all these
 * forms use the same keys.
 */
package com.library.zomato.jumbo2.tables

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable

class StackTrace @JvmOverloads constructor(
    @Expose @SerializedName("file_path") val filePath: String = "",
    @Expose@SerializedName("function_name") val functionName: String = "",
    @Expose@SerializedName("line_number") val lineNumber: Int = 0) : Serializable
{
    @Throws(JSONException::class)
    fun toJSONObject() : JSONObject
    {
        // Keys repeat the @SerializedName values, so Gson output and this object use identical
        // field names.
        return JSONObject().apply {
            put("file_path", filePath)
            put("function_name", functionName)
            put("line_number", lineNumber)
        }
    }
}
