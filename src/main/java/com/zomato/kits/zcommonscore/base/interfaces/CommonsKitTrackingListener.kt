package com.zomato.kits.zcommonscore.base.interfaces

/** A screen part that is told the commons-kit tag of the screen hosting it. */
interface CommonsKitTrackingListener {
    fun setCommonsKitTag(tag: String?) {}
}
