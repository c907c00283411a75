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
) : Serializable {
    /**
     * The form the curator writes (parent id and primary flag under shorter names). Its parameters
     * are declared in another order only so that its JVM signature differs from the primary one.
     */
    constructor(
        associatedParentMessageId: String?,
        ttl: Long,
        isPrimaryMessage: Boolean,
        ziaOptionData: Any?
    ) : this(ttl, associatedParentMessageId, isPrimaryMessage, ziaOptionData)
}
