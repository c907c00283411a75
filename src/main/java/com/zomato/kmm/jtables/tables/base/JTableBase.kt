package com.zomato.kmm.jtables.tables.base

import kotlinx.serialization.Serializable

@Serializable
abstract class JTableBase(
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val buttonText: String?,
    val imageUrl: String?,
    val iconUrl: String?,
    val deeplink: String?,
) {
    open var footer: String? = null
}
