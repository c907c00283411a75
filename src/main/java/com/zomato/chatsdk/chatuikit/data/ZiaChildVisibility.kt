package com.zomato.chatsdk.chatuikit.data

/** Visibility to set on the options of an interactive bot bubble. */
enum class ZiaChildVisibility {
    VISIBLE,
    GONE
}
