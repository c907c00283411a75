package com.zomato.kmm.jtables.tables.base

import kotlinx.serialization.Serializable

@Serializable
abstract class JTableBase(
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val buttonText: String? = null,
    val imageUrl: String? = null,
    val iconUrl: String? = null,
    val deeplink: String? = null,
) {
    open var footer: String? = null

    /** The table each row of the subclass is sent to. */
    abstract val tableName: String
}
