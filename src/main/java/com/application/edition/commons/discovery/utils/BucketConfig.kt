/*
 * Holds the two settings that decide how image dimensions are rounded, the step size and which
 * axis is rounded first, and compares configs by value on both fields.
 */
package com.application.edition.commons.discovery.utils

class BucketConfig(
    val intervalSize: Int = 256,
    val preferHeightBucketing: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BucketConfig) return false
        if (intervalSize != other.intervalSize) return false
        if (preferHeightBucketing != other.preferHeightBucketing) return false
        return true
    }

    /**
     * Combines both fields with the usual multiplier 31, so configs that are equal under equals
     * also hash alike.
     */
    override fun hashCode(): Int {
        var result = intervalSize
        result = 31 * result + preferHeightBucketing.hashCode()
        return result
    }

    override fun toString(): String {
        return "BucketConfig(intervalSize=$intervalSize, preferHeightBucketing=$preferHeightBucketing)"
    }


    companion object
}
