package com.application.edition.login.utils

import android.content.Context
import com.application.edition.login.communicator.LoginCommunicator
import com.application.edition.login.ui.repo.LoginRepository
import com.application.zomato.eduikit.utils.TrackingHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import dagger.hilt.android.EntryPointAccessors
import ticketnew.android.ui.R

/**
 * Logs out through the repository and reports the outcome to [onResult].
 *
 * @param allDevices If true, logs out from all devices. If false, logs out from current device only.
 * @param onResult Callback that receives (success: Boolean, errorMessage: String?)
 */
suspend fun logoutWithCallbackCoroutine(allDevices: Boolean, onResult: (Boolean, String?) -> Unit, context: Context) {
    // Fetched through the Hilt entry point because top-level functions cannot be injected.
    val repository = EntryPointAccessors.fromApplication(
        LoginCommunicator.applicationContext,
        LoginRepository.EntryPoints.RepositoryProvider::class.java
    ).getRepository()

    val response = repository.logout(allDevices = allDevices)

    if (response.status == Resource.Status.SUCCESS) {
        response.data?.api_common_data?.let {
            TrackingHelper.trackPageLoaded(it)
        }
        // The callback fires before the redirect, so its work runs while the current screen is
        // still shown.
        onResult(true, null)

        // Redirect to login after a successful logout
        LogoutHelper.redirectToLogin(context)
    } else {
        // Uses the server message when present, otherwise the generic error string; the callback
        // always gets a message on failure.
        val errorMessage = response.data?.message ?: ResourceUtils.getString(R.string.something_went_wrong_generic)
        onResult(false, errorMessage)
    }
}
