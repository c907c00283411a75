package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/**
 * A floating view of a tab, as [TabFloatingViewJsonDeserializer] builds it: its id and type, the
 * payload read from the key named by type (null for an unknown type) and its config.
 */
data class TabFloatingViewData(
    val id: String? = null,
    val type: String? = null,
    val data: Serializable? = null,
    val config: Config? = null
) : Serializable
