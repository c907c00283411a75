package com.zomato.android.zcommons.search.data

import java.io.Serializable

/** What the auto-suggest rows need beside their card: the page version and the typed query. */
data class ASAditionalInfo(
    val version: Version? = null,
    val query: String? = null,
) : Serializable
