package com.zomato.chatsdk.chatuikit.data

/** A child that shows snippets. */
data class ZiaGenericInteractiveChildType(override val type: String = "generic") : ZiaInteractiveChildType(type)
