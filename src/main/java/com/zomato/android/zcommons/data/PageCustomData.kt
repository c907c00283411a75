package com.zomato.android.zcommons.data

import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

/** A page update: its type and, for known types, the parsed payload. */
@JsonAdapter(PageDataJsonDeserializer::class)
data class PageCustomData(
    val type: String?,
    val pageData: Any?
) : Serializable
