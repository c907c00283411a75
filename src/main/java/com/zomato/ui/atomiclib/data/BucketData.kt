package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

/**
 * A theme bucket: a color given by design token rather than by value. Parsed by
 * BucketDataDeserializer from {"token": "..."}.
 */
@JsonAdapter(BucketDataDeserializer::class)
data class BucketData(
    val colorToken: ColorToken? = null
) : Serializable
