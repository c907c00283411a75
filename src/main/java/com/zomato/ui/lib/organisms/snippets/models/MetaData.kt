/*
 * Carries an optional rank read from the JSON key rank, null when absent.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MetaData (
    @SerializedName("rank")
    @Expose
    val rank: Int? = null
) : Serializable
