/*
 * Runs one of several fixed actions, chosen by the integer it was built with, whenever it is
 * invoked. Kinds 0 and 1 do nothing, 2 resets NotificationBlockerHelper, and 3 builds a white,
 * filled, center-aligned anti-aliased Paint. Any other kind builds a PromoInfoFetcherImpl backed
 * by a Retrofit PromoInfoService.
 */
package com.application.zomato.eduikit.accordiansnippet.type4

import android.graphics.Color
import android.graphics.Paint
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.network.PromoInfoFetcherImpl
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.network.PromoInfoService
import com.zomato.commons.network.retrofit.RetrofitHelper

class SwitchedFunction0(private val kind: Int) : () -> Any {
    /**
     * Returns Any because the branches produce Unit, a Paint or a fetcher. Callers must cast the
     * result to the type their kind yields.
     */
    override fun invoke(): Any = when (kind) {
        0 -> Unit
        1 -> Unit
        2 -> {
            NotificationBlockerHelper.reset()
            Unit
        }
        3 -> Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
        }
        else -> {
            // Fails fast when the communicator has not been initialized yet
            com.google.gson.internal.c_2.communicator
            PromoInfoFetcherImpl(RetrofitHelper.createService(PromoInfoService::class.java, "Edition"))
        }
    }
}
