package com.application.zomato.eduikit.imagesnippet.type2

import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.zomatoPayV3.ZomatoPayV3Api
import com.zomato.dining.zomatoPayV3.network.NotificationSettingRepository

// Provider selected by index; only the fallback index builds a repository, the others yield Unit
class ServiceProviderFunction(private val index: Int) : () -> Any {

    /**
     * Indexes 0 through 3 return Unit; every other index, including negatives, builds a new
     * repository on each call.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            else -> {
                NotificationSettingRepository(
                    RetrofitHelper.createService(ZomatoPayV3Api::class.java, "DiningSdk")
                )
            }
        }
    }
}
