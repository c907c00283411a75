/*
 * Provides a no-argument function whose result depends on the type given at construction.
 */
package com.application.zomato.eduikit.imagetext.type10

import com.zomato.cartkit.genericcartV2.GenericCartFragmentCurator
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.zGalleryV2.network.service.ZGalleryTabService

// Shared function object; the type selects which value is produced
class ProviderFunction(private val type: Int) : () -> Any? {
    /**
     * Each call builds a new value, and nothing is cached.
     */
    override fun invoke(): Any? {
        // Type 0 gives Unit and type 1 a new curator. Any other value, including a negative one,
        // creates the gallery service.
        return when (type) {
            0 -> Unit
            1 -> GenericCartFragmentCurator()
            else -> RetrofitHelper.createService(ZGalleryTabService::class.java, "DiningSdk")
        }
    }
}
