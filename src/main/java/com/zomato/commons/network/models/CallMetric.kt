/*
 * Holds one call's connect, resolve and response times, IP address and connection state.
 * responseTime is fixed at construction, while the other four can be changed later.
 */
package com.zomato.commons.network.models

import com.library.zomato.jumbo2.tables.AppRequestMetric

class CallMetric(
        var connectTime: Long = 0L,
        var resolveTime: Long = 0L,
        var ipAddress: String = "",
        var connectionState: AppRequestMetric.ConnectionState = AppRequestMetric.ConnectionState.ESTABLISHED,
        val responseTime: Long = 0L
) {
    /** Other name of [connectTime]. */
    var time: Long
        get() = connectTime
        set(value) { connectTime = value }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CallMetric) return false

        // All five constructor fields must match; time adds nothing, because it reads connectTime.
        if (connectTime != other.connectTime) return false
        if (resolveTime != other.resolveTime) return false
        if (ipAddress != other.ipAddress) return false
        if (connectionState != other.connectionState) return false
        if (responseTime != other.responseTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same five fields as equals, so equal metrics always hash the same.
        var result = connectTime.hashCode()
        result = 31 * result + resolveTime.hashCode()
        result = 31 * result + ipAddress.hashCode()
        result = 31 * result + connectionState.hashCode()
        result = 31 * result + responseTime.hashCode()
        return result
    }

    override fun toString(): String {
        // Leaves out ipAddress and connectionState, e.g. "connectTime : 5 ,  resolveTime : 2 ,
        // responseTime : 9".
        return "connectTime : ${connectTime} ," +
                "  resolveTime : ${resolveTime} ," +
                " responseTime : ${responseTime}"

    }
}
