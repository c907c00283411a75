/*
 * Handles button taps on a logout popup. The first action ends the session on this device, the
 * third ends it on all devices, and the other callbacks do nothing. Each of the two handlers gets
 * LoginRepository through a Hilt entry point and calls logout in the activity's lifecycle
 * coroutine scope. On success it records tracking data and sends the user to login through
 * LogoutHelper; on failure it shows a toast.
 */
package com.application.edition.login.utils

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.application.edition.login.communicator.LoginCommunicator
import com.application.edition.login.ui.repo.LoginRepository
import com.application.zomato.eduikit.popup.PopupActionListener
import com.application.zomato.eduikit.utils.TrackingHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

/**
 * Popup action listener that logs the user out, either from this device
 * or from all devices.
 */
class LogoutActionListener(val activity: FragmentActivity) : PopupActionListener {
    
    override fun onFirstAction(data: ActionItemData) {
        // Execute logout via coroutine
        activity.lifecycleScope.launch {
            // The repository is looked up on each tap from the application context, because this
            // listener is built with only an activity. The coroutine runs in the activity's
            // lifecycleScope, so if the activity is destroyed before logout returns, neither the
            // redirect nor the toast happens.
            val repository = EntryPointAccessors.fromApplication(
                LoginCommunicator.applicationContext,
                LoginRepository.EntryPoints.RepositoryProvider::class.java
            ).getRepository()
            
            val response = repository.logout(allDevices = false)
            
            if (response.status == Resource.Status.SUCCESS) {
                // Tracking fires only when the response carries api_common_data; the redirect
                // happens either way.
                response.data?.api_common_data?.let {
                    TrackingHelper.trackPageLoaded(it)
                }
                // Redirect to login
                LogoutHelper.redirectToLogin(activity)
            } else {
                // Prefers the server's message; if the body or its message is null, the generic
                // string resource is used instead.
                val errorMessage = response.data?.message 
                    ?: ResourceUtils.getString(R.string.something_went_wrong_generic)
                Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }
    
    /**
     * Same flow as onFirstAction (this device), but ends the session on every device.
     */
    override fun onThirdAction(data: ActionItemData) {
        // Execute logout all devices via coroutine
        activity.lifecycleScope.launch {
            val repository = EntryPointAccessors.fromApplication(
                LoginCommunicator.applicationContext,
                LoginRepository.EntryPoints.RepositoryProvider::class.java
            ).getRepository()
            
            val response = repository.logout(allDevices = true)
            
            if (response.status == Resource.Status.SUCCESS) {
                response.data?.api_common_data?.let {
                    TrackingHelper.trackPageLoaded(it)
                }
                // Redirect to login
                LogoutHelper.redirectToLogin(activity)
            } else {
                val errorMessage = response.data?.message 
                    ?: ResourceUtils.getString(R.string.something_went_wrong_generic)
                Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }
    
    /**
     * These callbacks do nothing, so dismissing or closing the popup leaves the session untouched.
     */
    override fun onDismissAction(data: ActionItemData) {
    }
    
    override fun onClose() {
    }
    
    override fun onSecondAction(data: ActionItemData) {
    }
    
    override fun onFourthAction(data: ActionItemData) {
    }
}
