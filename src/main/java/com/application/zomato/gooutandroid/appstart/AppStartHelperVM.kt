/*
 * Drives the app start network calls and turns their results into LiveData and stored preferences.
 * fetchAppStartConfig sends the app id through the repository, stores the whitelisted domains and
 * payment service type, starts a payment token fetch when both saved tokens exist, and publishes
 * the config or an error string. fetchAccessToken exchanges an SSO token and device id for app
 * tokens and passes every response to onLoginCompleted. That method wipes cached user fields,
 * saves the new tokens and publishes userToken, while a background coroutine records the user with
 * analytics and crash tools.
 */
package com.application.zomato.gooutandroid.appstart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.imagetext.type52.ImageTextType52SpacingDecoration
import com.application.zomato.gooutandroid.activity.ActionData
import com.application.zomato.gooutandroid.activity.AppStartConfig
import com.application.zomato.gooutandroid.activity.NitroHandlePlanData
import com.application.zomato.gooutandroid.init.clevertap.CleverTapHelper
import com.application.zomato.gooutandroid.models.TNUserTokenRequest
import com.application.zomato.gooutandroid.models.TNUserTokenResponse
import com.application.zomato.gooutandroid.userDetails.UserDetailsFetcherHelper
import com.appsflyer.AppsFlyerLib
import com.quavaren.location.LocationHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.library.paymentskit.utils.PaymentTokenManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

class AppStartHelperVM(
    private val appStartRepo: AppStartRepository
) : ViewModel() {

    /**
     * Must be assigned before any login completes, because the background block in
     * onLoginCompleted calls it and an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userDetailsFetcherHelper: UserDetailsFetcherHelper

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Runs after every token fetch, whether it succeeded or not, and must run on the main
         * thread since it ends with setValue; the synchronous part finishes before the background
         * coroutine does.
         */
        fun onLoginCompleted(vm: AppStartHelperVM, response : TNUserTokenResponse?) {

            // 1. Clearing all the old values

            // a. Clearing USER details
            BasePreferencesManager.putEmptyCacheString("sso_token")
            BasePreferencesManager.putEmptyCacheString("wallet_token")
            BasePreferencesManager.putEmptyCacheString("userid")
            BasePreferencesManager.putEmptyCacheString("user_lat")
            BasePreferencesManager.putEmptyCacheString("user_long")
            BasePreferencesManager.putEmptyCacheString("firstname")
            BasePreferencesManager.putEmptyCacheString("userPicture")
            BasePreferencesManager.putEmptyCacheString("displayname")
            BasePreferencesManager.putEmptyCacheString("mobile")
            BasePreferencesManager.putEmptyCacheString("email")
            BasePreferencesManager.putEmptyCacheString("lastName")
            BasePreferencesManager.putEmptyCacheString("gender")
            BasePreferencesManager.putEmptyCacheString("dob")

            // b.a. Setup tokens
            val token = response?.tnToken
            val userData = response?.tnUser

            // Tokens are written only when the response carries them; otherwise the cleared fields
            // stay empty and any earlier ed_ values are left as they were.
            if (token != null) {
                BasePreferencesManager.putString("ed_refresh_token", token.refreshToken)
                BasePreferencesManager.putString("ed_auth_token", token.accessToken)
                // putLong takes the value first and the key second, the reverse of putString.
                BasePreferencesManager.putLong(token.expiresAt, "ed_access_token_expiry")
                BasePreferencesManager.putString("ed_p_secret", token.pSecret)
                BasePreferencesManager.putString("ed_p_key", token.pKey)
                // An id that is missing or not numeric, such as "ab12", is stored as uid 0.
                BasePreferencesManager.putInt(userData?.id?.toIntOrNull() ?: 0, "uid")
            }


            // b.b. Setup USER data
            val user = response?.tnUser

            // GlobalScope ties this work to no lifecycle, so it keeps running if the view model is
            // cleared, and it may finish after userToken has already been published below.
            GlobalScope.launch(Dispatchers.Default) {
                BasePreferencesManager.putEmptyCacheString("sso_token")


                // uid is written here even when no token came back, so a null response leaves uid
                // 0.
                BasePreferencesManager.putInt(user?.id?.toIntOrNull() ?: 0, "uid")
                BasePreferencesManager.putString("user_id", user?.id ?: "")
                BasePreferencesManager.putString("phone_number", user?.phoneNumber ?: "")

                // Push the user's profile to CleverTap
                val profileInfo = LinkedHashMap<String, Any?>()
                // Identity fields are added only for a known user; the location fields below are
                // sent either way.
                if (user != null) {
                    profileInfo["Identity"] = user.id
                    profileInfo["UserID"] = user.id
                    profileInfo["Name"] = user.name
                    profileInfo["Phone"] = user.phoneNumber
                }
                profileInfo["City_ID"] = LocationHelper.getCityId()
                profileInfo["Country_Id"] = LocationHelper.getCountryId()
                profileInfo["Current_Latitude"] = LocationHelper.userLocation.gps_lat
                profileInfo["Current_Longitude"] = LocationHelper.userLocation.gps_lng
                profileInfo["PCity_ID"] = LocationHelper.getCityId()
                profileInfo["PCity_NAME"] = LocationHelper.userLocation.city_name
                profileInfo["Place_ID"] = LocationHelper.userLocation.place_id.toString()
                profileInfo["Place_Type"] = LocationHelper.userLocation.place_type.toString()
                // The ?. skips the CleverTap login entirely if the API instance is not set.
                CleverTapHelper.cleverTapAPI?.onUserLogin(profileInfo)

                AppsFlyerLib.getInstance().setCustomerUserId(user?.id)

                CrashLogger.setUserId(user?.id ?: "")

                // A null or empty name leaves the Crashlytics userName key untouched.
                if (!user?.name.isNullOrEmpty()) {
                    FirebaseCrashlytics.getInstance().setCustomKey("userName", user?.name ?: "")
                }

                // Fetch the full user details and store them
                vm.userDetailsFetcherHelper.fetchUserDetailsAndStore()
            }

            // Observers of userToken get the raw response, null included, as soon as the token
            // writes above are done.
            vm.mutableUserToken.setValue(response)
        }
    }

    /**
     * Holds the last successful config; failures leave it unchanged and go to errorMessage
     * instead.
     */
    private val mutableAppConfig = MutableLiveData<TNAppConfigResponse?>()
    internal val appConfig : LiveData<TNAppConfigResponse?> = mutableAppConfig


    private val mutableUserToken = MutableLiveData<TNUserTokenResponse?>()
    internal val userToken : LiveData<TNUserTokenResponse?> = mutableUserToken

    private val mutableErrorMessage = MutableLiveData<String?>()
    internal val errorMessage: LiveData<String?> = mutableErrorMessage

    // What the single activity does after app start (web experience or an action); nothing posts it yet (the activity's first-commit observer needs it).
    private val mutableAppStartConfig = MutableLiveData<AppStartConfig?>()
    internal val appStartConfig: LiveData<AppStartConfig?> = mutableAppStartConfig

    // The user's plan status for the app start nudge; nothing posts it yet (the activity's first-commit observer needs it).
    private val mutablePlanStatus = MutableLiveData<NitroHandlePlanData?>()
    internal val planStatus: LiveData<NitroHandlePlanData?> = mutablePlanStatus

    // The action from the app start call (e.g. open a web page); nothing posts it yet (the activity's first-commit observer needs it).
    private val mutableAppStartAction = MutableLiveData<ActionData?>()
    internal val appStartAction: LiveData<ActionData?> = mutableAppStartAction

    //region Api calls
    fun fetchAppStartConfig(appId: String) {
        // viewModelScope cancels the call when the view model is cleared, and
        // CrashLogger.loggingHandler receives any exception thrown inside.
        viewModelScope.launch(CrashLogger.loggingHandler) {
            val request = TNAppConfigRequest()
            request.appId = appId
            val response = appStartRepo.getAppStartResponse(request)
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    // A success status is taken to carry data; a null body would throw here and
                    // reach the logging handler.
                    val configResponse = response.data!!

                    BasePreferencesManager.putStringSet("whitelisted_web_view_urls", configResponse.whitelistedDomains.toSet())
                    BasePreferencesManager.putString("service_type", configResponse.paymentServiceType)
                    // The payment token fetch starts only when both the saved auth token and the
                    // saved refresh token are non-empty.
                    val sso = BasePreferencesManager.getString("ed_auth_token", "").isNotEmpty()
                    val refresh = BasePreferencesManager.getString("ed_refresh_token", "").isNotEmpty()
                    if (sso && refresh) {
                        PaymentTokenManager.fetchToken(WeakReference(ResourceUtils.getContext()), ImageTextType52SpacingDecoration(3))
                    }

                    // setValue works here because viewModelScope runs on the main thread; the
                    // error branch uses postValue, which can be called from any thread.
                    mutableAppConfig.setValue(configResponse)
                }

                else -> {
                    mutableErrorMessage.postValue(ResourceUtils.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    fun fetchAccessToken(ssoToken: String, deviceId: String) {
        viewModelScope.launch(CrashLogger.loggingHandler) {
            // fetch token
            val request = TNUserTokenRequest(ssoToken, deviceId)
            val response = appStartRepo.getUserTokenResponse(request)
            // Both branches call onLoginCompleted with response.data, so a failed call still
            // clears the cached user fields; with null data it writes no tokens, stores uid 0 and
            // empty ids, and emits null on userToken.
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    onLoginCompleted(this@AppStartHelperVM, response.data)
                }
                else -> {
                    onLoginCompleted(this@AppStartHelperVM, response.data)
                }
            }
        }
    }

    //endregion Api calls
}
