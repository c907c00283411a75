/*
 * Creates an object on demand for an integer type fixed at construction. Implementing Function0
 * lets the provider be passed wherever a no-argument factory lambda is expected. Types 3, 4 and
 * any unlisted value build a new instance on every invoke, and type 4 first creates a Retrofit
 * DiningMapsService to back the repository.
 */
package com.application.zomato.eduikit.billboardsnippets.type2

import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.maps.network.DiningMapsRepository
import com.zomato.dining.maps.network.DiningMapsService
import com.zomato.dining.trBookingFlowV2.view.TrBookingCurator
import payments.zomato.paymentkit.upicollect.viewmodel.VPAVerificationActivityViewModel

/**
 * Shared factory; [type] selects which object is created.
 */
class ObjectProvider(val type: Int): Function0<Any?>{
    override fun invoke(): Any? {

        when (type) {
    
            4 -> {
                val service = RetrofitHelper.createService(DiningMapsService::class.java, "DiningSdk")
                return DiningMapsRepository(service)
            }

            0 -> {
                // Types 0, 1 and 2 all yield Unit rather than a constructed object.
                return Unit
            }

            1 -> {
                return Unit
            }

            2 -> {
                return Unit
            }

            3 -> {
                return TrBookingCurator()
            }

            else -> {
                // Any unlisted type, such as 5 or -1, ends here and gets a new
                // VPAVerificationActivityViewModel.
                return VPAVerificationActivityViewModel()
            }
    
        }

    }
}
