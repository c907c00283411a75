package com.zomato.kits.zcommonscore.base.views

import androidx.lifecycle.ViewModel
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener

/** View model that keeps the commons-kit tag its screen hands it. */
open class BaseCommonsKitViewModel : ViewModel(), CommonsKitTrackingListener {
    private var kitTag: String? = null

    val commonsKitTag: String?
        get() = kitTag

    override fun setCommonsKitTag(tag: String?) {
        kitTag = tag
    }
}
