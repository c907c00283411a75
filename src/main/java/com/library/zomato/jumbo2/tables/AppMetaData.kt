/*
 * Holds immutable device and app metadata built through a mutable Builder. build() copies the
 * Builder's current values into a new AppMetaData, and later changes to the Builder do not affect
 * that instance. The Builder defines equals, hashCode and toString over its five fields, but
 * AppMetaData itself does not.
 */
package com.library.zomato.jumbo2.tables

import com.library.zomato.jumbo2.tables.network.AppType

class AppMetaData private constructor(
    val appVersion: String?,
    val deviceModel: String?,
    val osVersion: String?,
    val appType: AppType,
    val tag: String?
) {
    /**
     * osVersion, deviceModel and appVersion are var so callers can set them in apply blocks.
     * appType and tag are val, fixed when the Builder is constructed, and default to
     * APP_TYPE_UNSPECIFIED and null.
     */
    class Builder(
        var osVersion: String? = null,
        var deviceModel: String? = null,
        var appVersion: String? = null,
        val appType: AppType = AppType.APP_TYPE_UNSPECIFIED,
        val tag: String? = null
    ) {
        fun build(): AppMetaData = AppMetaData(
            osVersion = osVersion,
            deviceModel = deviceModel,
            appVersion = appVersion,
            appType = appType,
            tag = tag
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Builder) return false

            if (osVersion != other.osVersion) return false
            if (deviceModel != other.deviceModel) return false
            if (appVersion != other.appVersion) return false
            if (appType != other.appType) return false
            if (tag != other.tag) return false

            return true
        }

        override fun hashCode(): Int {
            // Null fields count as 0, and each step multiplies by 31 before adding the next field.
            // For example, all-null strings with an appType hash of h give 0, 0, 0, h, then 31h.
            var result = osVersion?.hashCode() ?: 0
            result = 31 * result + (deviceModel?.hashCode() ?: 0)
            result = 31 * result + (appVersion?.hashCode() ?: 0)
            result = 31 * result + appType.hashCode()
            result = 31 * result + (tag?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Builder(osVersion=$osVersion, deviceModel=$deviceModel, appVersion=$appVersion, appType=$appType, tag=$tag)"
        }

    }

    companion object {

    }

}
