/*
 * Holds a flag's name, nullable value and overridden mark, with equals and hashCode both covering
 * all three fields.
 */
package com.zomato.feature

internal class FlagNameValue<T> constructor(val name: String, val value: T?, val isOverridden: Boolean = false) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlagNameValue<*>) return false

        if (name != other.name) return false
        if (value != other.value) return false
        return isOverridden == other.isOverridden
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null value hashes as 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + isOverridden.hashCode()
        return result
    }

    override fun toString(): String {
        return "FlagNameValue(name=$name, value=$value, isOverridden=$isOverridden)"
    }
}
