/*
 * Holds an optional user-defined coordinate pair and an optional current coordinate pair, and
 * overrides equality and hashing so that two instances match when all four values match field by
 * field.
 */
package com.library.zomato.jumbo2.tables

data class JumboLocationInfo (
    val userDefinedLat: Double?,
    val userDefinedLong: Double?,
    val currentLat: Double?,
    val currentLong: Double?)
{
    companion object {}

    /**
     * Under the boxed comparison, NaN equals NaN, while 0.0 and -0.0 differ; Double.hashCode
     * follows the same rule, so hashCode stays consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JumboLocationInfo) return false

        // Boxed comparison: Double.equals semantics rather than IEEE 754
        if (userDefinedLat as Any? != other.userDefinedLat) return false
        if (userDefinedLong as Any? != other.userDefinedLong) return false
        if (currentLat as Any? != other.currentLat) return false
        if (currentLong as Any? != other.currentLong) return false

        return true
    }

    /**
     * Each null adds 0, so an instance with all four fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = userDefinedLat?.hashCode() ?: 0
        result = 31 * result + (userDefinedLong?.hashCode() ?: 0)
        result = 31 * result + (currentLat?.hashCode() ?: 0)
        result = 31 * result + (currentLong?.hashCode() ?: 0)
        return result
    }
}
