package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

/**
 * The ttl here sits beside the interface's own ttl, and both can be set.
 */
data class ZiaBaseMetaData(
    val ttl: Long,
    val associatedParentInternalMessageId: String?,
    val isPrimaryZiaMessage: Boolean,
    val ziaOptionData: Any?
) : Serializable
