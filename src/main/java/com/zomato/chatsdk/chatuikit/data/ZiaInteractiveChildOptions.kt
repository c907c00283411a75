package com.zomato.chatsdk.chatuikit.data

import androidx.annotation.Keep

import java.io.Serializable

/**
 * Visibility is mutable so the whole option group can be hidden without rebuilding children.
 */
@Keep
data class ZiaInteractiveChildOptions(
    var visibility: Boolean,
    val children: List<ZiaInteractiveChildData>
) : Serializable
