/*
 * Carries the optional attributes of one rider location ping, covering the ping's identity and
 * status, the entity and service it relates to, and the app, device and network it came from. Each
 * attribute defaults to null, so a caller sets only what it knows. Equality and hashing are
 * value-based over all fourteen properties, and the coordinates are compared as boxed Doubles.
 * Instances are immutable, so their hash stays fixed while they are stored in hashed collections.
 */
package com.library.zomato.jumbo2.tables

/**
 * Constructor parameters double as read-only properties; OSVersion keeps its capitalized name,
 * which also appears as-is in toString.
 */
class RiderPingTrackingBuilder(
    val pingId: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val pingStatus: String? = null,
    val rejectionReason: String? = null,
    val entityId: String? = null,
    val entityType: String? = null,
    val service: String? = null,
    val appType: String? = null,
    val appVersion: String? = null,
    val OSVersion: String? = null,
    val deviceName: String? = null,
    val networkType: String? = null,
    val networkOperator: String? = null
) {
    /**
     * A single differing property makes the instances unequal; a null field matches only another
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RiderPingTrackingBuilder) return false

        if (pingId != other.pingId) return false
        // Boxed comparison: Double.equals semantics rather than IEEE 754
        if (latitude as Any? != other.latitude) return false
        // Under the boxed rule a NaN longitude equals another NaN longitude, while 0.0 and -0.0
        // count as different.
        if (longitude as Any? != other.longitude) return false
        if (pingStatus != other.pingStatus) return false
        if (rejectionReason != other.rejectionReason) return false
        if (entityId != other.entityId) return false
        if (entityType != other.entityType) return false
        if (service != other.service) return false
        if (appType != other.appType) return false
        if (appVersion != other.appVersion) return false
        if (OSVersion != other.OSVersion) return false
        if (deviceName != other.deviceName) return false
        if (networkType != other.networkType) return false
        if (networkOperator != other.networkOperator) return false

        return true
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, adding 0 for each null; with
     * every field null the result is 0. Double.hashCode agrees with the boxed coordinate
     * comparison in equals.
     */
    override fun hashCode(): Int {
        var result = pingId?.hashCode() ?: 0
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (pingStatus?.hashCode() ?: 0)
        result = 31 * result + (rejectionReason?.hashCode() ?: 0)
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (entityType?.hashCode() ?: 0)
        result = 31 * result + (service?.hashCode() ?: 0)
        result = 31 * result + (appType?.hashCode() ?: 0)
        result = 31 * result + (appVersion?.hashCode() ?: 0)
        result = 31 * result + (OSVersion?.hashCode() ?: 0)
        result = 31 * result + (deviceName?.hashCode() ?: 0)
        result = 31 * result + (networkType?.hashCode() ?: 0)
        result = 31 * result + (networkOperator?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property in declaration order under the label Builder; an absent value prints as
     * null.
     */
    override fun toString(): String {
        return "Builder(pingId=$pingId, latitude=$latitude, longitude=$longitude, pingStatus=$pingStatus, rejectionReason=$rejectionReason, entityId=$entityId, entityType=$entityType, service=$service, appType=$appType, appVersion=$appVersion, OSVersion=$OSVersion, deviceName=$deviceName, networkType=$networkType, networkOperator=$networkOperator)"
    }

}
