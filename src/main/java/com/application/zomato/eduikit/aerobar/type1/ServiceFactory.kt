/*
 * Supplies a value chosen by the type code each time it is invoked, and builds a new list or
 * network service on every call for the cases that do not return Unit.
 */
package com.application.zomato.eduikit.aerobar.type1

import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.dining360.network.Dining360NetworkImpl
import com.zomato.dining.dining360.network.Dining360Service
import com.zomato.dining.zGalleryV2.network.service.ZGalleryTabService
import java.util.concurrent.CopyOnWriteArrayList

class ServiceFactory(val type: Int) : () -> Any {
    // The type selects which value is supplied
    override fun invoke(): Any = when (type) {
        0 -> Unit
        1 -> Unit
        2 -> CopyOnWriteArrayList<Any>()
        // Wraps a freshly created Dining360Service in Dining360NetworkImpl; any type not listed
        // gets a bare ZGalleryTabService instead.
        3 -> Dining360NetworkImpl(
            RetrofitHelper.createService(Dining360Service::class.java, "DiningSdk")
        )
        else -> RetrofitHelper.createService(ZGalleryTabService::class.java, "DiningSdk")
    }
}
