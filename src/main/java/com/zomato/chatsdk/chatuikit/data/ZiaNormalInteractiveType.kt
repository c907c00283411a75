/*
 * Marks an interactive child of the "normal" type, which adds no fields.
 */
package com.zomato.chatsdk.chatuikit.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ZiaNormalInteractiveType(
    override val type: String =  "normal"


): ZiaInteractiveChildType(type = type), Serializable {

}
