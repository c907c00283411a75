/*
 * Tags an interactive child as a text box and passes its type string to the parent.
 */
package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

data class ZiaTextBoxInteractiveType(
    override val type: String = "textBox",
) : ZiaInteractiveChildType(type = type), Serializable
