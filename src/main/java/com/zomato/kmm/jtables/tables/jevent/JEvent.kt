package com.zomato.kmm.jtables.tables.jevent

import com.zomato.kmm.jtables.tables.base.JTableBase
import com.zomato.kmm.jtables.utils.JsonSerializers
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * A table that records events.
 *
 * The builder's attributes `var1`–`var5` are stored in their own columns. All other
 * attributes are collected into `var6`: as a JSON object when there is more than one,
 * otherwise as the plain `var6` value (or an empty string when it is missing or blank).
 */
@Serializable
class JEvent(@Transient private val jEventBuilder: JEventBuilder = JEventBuilder()) : JTableBase() {

    @Transient
    override val tableName: String = "jevent"

    @SerialName("ename")
    private val eventName: String? = null

    /**
     * Not serialized itself; its entries reach the output only through var1 to var6.
     */
    @Transient
    private val attributes = jEventBuilder.getAttributes()

    private val var1: String? = attributes["var1"]
    private val var2: String? = attributes["var2"]
    private val var3: String? = attributes["var3"]
    private val var4: String? = attributes["var4"]
    private val var5: String? = attributes["var5"]

    /**
     * Declared above extrasJson because property initializers run in order. If moved below, the
     * map would still be null when the run block fills it.
     */
    @Transient
    private val extras: HashMap<String, String> = HashMap()

    @SerialName("var6")
    private val extrasJson: String? = run {
        val named = setOf("var1", "var2", "var3", "var4", "var5")
        val overflow = attributes.filterKeys { it !in named }
        overflow.forEach { (k, v) -> extras[k] = v }

        // Two or more extras are encoded as one JSON object mapping string keys to string values.
        if (extras.size > 1) {
            JsonSerializers.json.encodeToString(MapSerializer(String.serializer(), String.serializer()), extras)
        } else {
            // With exactly one extra attribute, only a non-blank value under the key "var6" is
            // kept. A single attribute under any other key, or no extras at all, yields an empty
            // string.
            extras["var6"]?.takeIf { it.isNotBlank() }?.let { extras["var6"] } ?: ""
        }
    }
}
