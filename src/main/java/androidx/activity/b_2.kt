package androidx.activity

import com.google.gson.Gson
import com.google.gson.JsonElement
import java.lang.reflect.Type

/** The app's typed JSON parse, which R8 moved into this package. */
object b_2 {
    /** [json] read as [type] by [gson]. */
    @JvmStatic
    fun d(type: Type?, gson: Gson, json: JsonElement?): Any? = gson.fromJson<Any?>(json, type)
}
