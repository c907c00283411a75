/*
 * Groups up to three optional ImageData values for the initial, intermediate and final stages,
 * each read from the matching JSON key.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * A property may be named final because final is only a soft keyword in Kotlin.
 */
data class Asset(
    @Expose
    @SerializedName("initial")
    val initial : ImageData ?= null,
    @Expose
    @SerializedName("intermediate")
    val intermediate : ImageData ?= null,
    @Expose
    @SerializedName("final")
    val final : ImageData ?= null
) : Serializable
