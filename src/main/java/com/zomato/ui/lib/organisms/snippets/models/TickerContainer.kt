/*
 * Generic wrapper for an optional list read from the JSON key items.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Deserialize with the full parameterized type, or Gson builds maps instead of T elements.
 */
data class TickerContainer<T>(
    @SerializedName("items")
    @Expose
    val itemList: List<T>? = null
) : Serializable
