package com.application.zomato.gooutandroid.userDetails

import com.google.gson.Gson
import com.zomato.commons.helpers.BasePreferencesManager
import com.quavaren.snippetregistrykt.protos.UserData
import com.zomato.commons.network.Resource

/**
 * Fetches the signed-in user's details after login and keeps them under "user_details", where the
 * web pages read them and logout removes them.
 */
class UserDetailsFetcherHelper(val repo: UserDetailsRepository) {

    suspend fun fetchUserDetails() {
        val resource = repo.fetchUserDetails()
        val userData = resource.data?.user_data
        if (resource.status == Resource.Status.SUCCESS && userData != null) {
            BasePreferencesManager.putString("user_details", Gson().toJson(userData))
        }
    }

    suspend fun fetchUserDetailsAndStore() = fetchUserDetails()

    /** The user data stored under "user_details" by [fetchUserDetails]; null when none is stored. */
    fun fetchUserData(): UserData? =
        Gson().fromJson(BasePreferencesManager.getString("user_details", ""), UserData::class.java)

    companion object {
        /** Lets code outside the injection graph reach the app's single helper. */
        interface UserDetailsEntryPoint {
            fun getUserDetailsFetcherHelper(): UserDetailsFetcherHelper
        }
    }
}
