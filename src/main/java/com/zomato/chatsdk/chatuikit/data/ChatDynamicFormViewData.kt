package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

/** The rows of a dynamic form, in display order: form headers followed by their input rows. */
data class ChatDynamicFormViewData(
    val items: List<Any>?
) : Serializable
