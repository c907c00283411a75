/*
 * Converts Wire enums to and from JSON. A constant can be read from its Kotlin name, from its
 * number as text, or from its declared proto name, and it is always written as its number.
 */
package com.zomato.commons.network

import com.squareup.wire.EnumAdapter
import com.squareup.wire.WireEnum
import com.squareup.wire.WireEnumConstant
import com.squareup.wire.internal.JsonFormatter

internal class ZEnumJsonFormatter<E : WireEnum>(
    adapter: EnumAdapter<E>
) : JsonFormatter<E> {

    private val valueMap: MutableMap<String, E>

    init {
        val valueMap = mutableMapOf<String, E>()
        val names = mutableMapOf<E, String>()
        // adapter.type must be non-null and an enum class, or this throws.
        val type = adapter.type!!.java as Class<E>
        for (constant in type.enumConstants) {
            val name: String = (constant as Enum<*>).name
            valueMap[name] = constant
            // For example, a constant whose value is 2 is also found under the text "2".
            valueMap[constant.value.toString()] = constant
            names[constant] = name
            val wireEnumConstant = type.getDeclaredField(name).getAnnotation(
                WireEnumConstant::class.java
            )
            // When a declared name exists, both it and the Kotlin name resolve to the constant.
            if (wireEnumConstant != null && wireEnumConstant.declaredName.isNotEmpty()) {
                valueMap[wireEnumConstant.declaredName] = constant
                names[constant] = wireEnumConstant.declaredName
            }
        }
        this.valueMap = valueMap
    }

    /**
     * Text that matches none of the keys returns null.
     */
    override fun fromString(value: String) = valueMap[value]

    override fun toStringOrNumber(value: E) = value.value
}
