package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * One key/value row of a card, both sides styled text; Serializable so it can travel in bundles.
 */
data class ZiaCardItemContent(
    val key: TextData,
    val value: TextData
): Serializable {
    /**
     * The form the curator writes (the key as title). Its parameters are declared in another order
     * only so that its JVM signature differs from the primary one.
     */
    constructor(value: TextData, title: TextData) : this(title, value)
}
