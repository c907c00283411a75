/*
 * Returns a different object or side effect on each call, chosen by variant, cast to whatever T
 * the caller declared.
 */
package com.application.zomato.eduikit.chat

import android.os.Handler
import android.os.Looper
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.experiences.ExperiencePageApi
import com.zomato.dining.experiences.ExperienceDetailsRepository
import com.zomato.walletkit.WalletKit

// Factory callbacks selected by variant; variant 0 does nothing
class HandlerFactory<T>(val variant: Int) : () -> T {
    /**
     * The cast is unchecked, so a T that does not match the variant fails only where the caller
     * uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        return when (variant) {
            0 -> Unit
            1 -> {
                val context = ResourceUtils.getContext()
                val serviceType = BasePreferencesManager.getString("service_type", "TN_MOVIES")
                // The flag passed is true only when the stored user id is non-zero; the service
                // type defaults to "TN_MOVIES".
                WalletKit(context, serviceType).configureWalletSdk(BasePreferencesManager.getUserId() != 0)
                Unit
            }
            // Variant 2 and any unknown variant give a handler on the main looper.
            2 -> Handler(Looper.getMainLooper())
            3 -> ExperienceDetailsRepository(RetrofitHelper.createService(ExperiencePageApi::class.java, "DiningSdk"))
            // A no-argument Handler binds to the calling thread's Looper and throws on a thread
            // that has none.
            4 -> Handler()
            else -> Handler(Looper.getMainLooper())
        } as T
    }
}
