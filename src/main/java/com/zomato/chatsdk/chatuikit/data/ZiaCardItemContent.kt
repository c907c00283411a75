/*
 * Pairs a key text with a value text, both as TextData.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class ZiaCardItemContent(
    val key: TextData,
    val value: TextData
): Serializable
