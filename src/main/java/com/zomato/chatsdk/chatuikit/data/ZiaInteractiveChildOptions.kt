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
) : Serializable {
    /**
     * The form the curator writes. Its parameters are declared in another order only so that its
     * JVM signature differs from the primary one.
     */
    constructor(interactiveDataList: List<ZiaInteractiveChildData>, isEnabled: Boolean) : this(isEnabled, interactiveDataList)
}
