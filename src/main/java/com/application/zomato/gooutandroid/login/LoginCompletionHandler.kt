/*
 * On login, runs a background coroutine that stores the user's id and phone in preferences and
 * starts a payment token fetch. It then registers the user with CleverTap, AppsFlyer and crash
 * reporting, and last asks the injected fetcher for user details. The CleverTap profile map comes
 * from buildProfileInfo, which merges user fields with cached location values.
 */
package com.application.zomato.gooutandroid.login

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.chat.HandlerFactory
import com.application.zomato.gooutandroid.init.clevertap.CleverTapHelper
import com.application.zomato.gooutandroid.userDetails.UserDetailsFetcherHelper
import com.appsflyer.AppsFlyerLib
import com.quavaren.location.LocationHelper
import com.quavaren.snippetregistrykt.protos.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.paymentskit.utils.PaymentTokenManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginCompletionHandler(
    val userDetailsFetcher: UserDetailsFetcherHelper
) {

    fun onLoginCompleted(user: User?) {
        // GlobalScope is not tied to any lifecycle, so this method returns at once and the steps
        // below run later, in the order written.
        GlobalScope.launch(Dispatchers.Default) {

            // Value comes first, then key. An id of "123" stores 123, while a null or non-numeric
            // id such as "abc" stores 0.
            BasePreferencesManager.putInt(user?.id?.toIntOrNull() ?: 0, "uid")
            BasePreferencesManager.putString("user_id", user?.id ?: "")
            BasePreferencesManager.putString("phone_number", user?.phone_number ?: "")

            PaymentTokenManager.fetchToken(WeakReference(ResourceUtils.getAppContext()), HandlerFactory<Unit>(1))

            val profileInfo = buildProfileInfo(user)
            // If there is no CleverTap instance, the profile is silently not sent.
            CleverTapHelper.cleverTapInstance?.onUserLogin(profileInfo)

            AppsFlyerLib.getInstance().setCustomerUserId(user?.id)

            CrashLogger.setUserId(user?.id ?: "")
            // The userName key is written only for a non-null, non-empty name.
            user?.name?.takeIf { it.isNotEmpty() }?.let {
                FirebaseCrashlytics.getInstance().setCustomKey("userName", it)
            }

            userDetailsFetcher.fetchUserDetails()
        }
    }

    companion object ProfileInfoBuilder {
        /**
         * LinkedHashMap keeps keys in insertion order. With a null user only the location keys are
         * present. City id goes under both City_ID and PCity_ID, and the cached location is
         * re-read for each key.
         */
        fun buildProfileInfo(user: User?): LinkedHashMap<String, Any?> {
            return LinkedHashMap<String, Any?>().apply {
                user?.let {
                    put("Identity", it.id)
                    put("UserID", it.id)
                    put("Name", it.name)
                    put("Phone", it.phone_number)
                }
                put("City_ID", LocationHelper.getCityId())
                put("Country_Id", LocationHelper.getCountryId())
                put("Current_Latitude", LocationHelper.getCachedLocation().gps_lat)
                put("Current_Longitude", LocationHelper.getCachedLocation().gps_lng)
                put("PCity_ID", LocationHelper.getCityId())
                put("PCity_NAME", LocationHelper.getCachedLocation().city_name)
                put("Place_ID", LocationHelper.getCachedLocation().place_id.toString())
                put("Place_Type", LocationHelper.getCachedLocation().place_type.toString())
            }
        }
    }
}
